/*
 * Lets the user edit a set of goods shown in two three-column grids, one for the chosen goods and
 * one for all available goods, and setCurrentGoods and setAllGoods replace each grid's list
 * wholesale. Tapping a good in the full grid toggles its selected flag, then adds it to or removes
 * it from the chosen grid by id, while addGood appends to both grids. Closing from the top bar
 * returns the chosen list to the caller.
 */
package com.elrivia.video.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.AddGoodBinding
import app.mvp.base.BaseMvpFragment
import app.mvp.view.BaseView
import com.elrivia.video.R
import com.elrivia.video.adapter.GoodsAtAdapter
import com.elrivia.video.bean.Good
import com.elrivia.video.presenter.IModifyGoodPresenter

class ModifyGoodActivity : BaseMvpFragment<IModifyGoodPresenter>(), BaseView {
    private lateinit var binding: AddGoodBinding

    private val currentGoodsAdapter = GoodsAtAdapter(mutableListOf())
    private val allGoodsAdapter = GoodsAtAdapter(mutableListOf())

    /**
     * Returns true and, as a side effect, inflates the layout and assigns binding, so every later
     * use of the lateinit binding depends on this having run.
     */
    override fun shouldSkipContentView() =
        true.apply {
            binding = DataBindingUtil.setContentView(this@ModifyGoodActivity, R.layout.activity_modify_good)
        }

    override fun initViews() {
        initTopBarWithImage("擅长修改", true, -1) {
            // A result with code 10002 and a copied ArrayList under result_goods is set only when
            // at least one good is chosen; an empty list closes without setting a result.
            if (currentGoodsAdapter.data.size > 0) {
                val intent = Intent()
                intent.putParcelableArrayListExtra("result_goods", ArrayList(currentGoodsAdapter.data))
                setResult(10002, intent)
            }
            finish()
        }
        intent?.let {
            // The grids, the presenter load and the listeners are set up only when the goods extra
            // is present; without it the screen stays empty and inert.
            it.getStringExtra("goods")?.let {
                binding.currentGoodRv.layoutManager = GridLayoutManager(this@ModifyGoodActivity, 3)
                binding.currentGoodRv.adapter = currentGoodsAdapter
                binding.allGoodRv.layoutManager = GridLayoutManager(this@ModifyGoodActivity, 3)
                binding.allGoodRv.adapter = allGoodsAdapter
                presenter?.loadGoodsList(it)
                initListeners()
            }
        }
    }

    private fun initListeners() {
        //所有擅长列表的点击添加
        allGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            val good = adapter.data[position] as Good
            good.isSelect = !good.isSelect!!
            adapter.notifyItemChanged(position, good)
            var isRemove = false
            // Loops over a snapshot so that removing from the live list does not disturb the loop.
            // Example: if chosen holds ids 1 and 2, tapping id 2 leaves only id 1, while tapping
            // id 3 finds no match and appends it.
            currentGoodsAdapter.data.toList().forEachIndexed { i, item ->
                val myGood = item as Good
                if (good.id == myGood.id) {
                    isRemove = true
                    currentGoodsAdapter.data.removeAt(i)
                    currentGoodsAdapter.notifyDataSetChanged()
                }
            }
            if (!isRemove) {
                currentGoodsAdapter.addData(good)
            }
        }
        //监听用户输入，控制添加按钮是否显示
        binding.goodInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.addGoodTv.visibility = if (s.toString().isEmpty()) View.GONE else View.VISIBLE
            }
        })
        //添加擅长
        bindThrottledClick(binding.addGoodTv) {
            presenter?.loadGood(binding.goodInputEt.text.toString())
            hideSoftKeyboard()
            // Clearing the field fires afterTextChanged with empty text, which hides the add
            // button again.
            binding.goodInputEt.setText("")
        }
    }

    fun setCurrentGoods(newGoods: MutableList<Good>) {
        currentGoodsAdapter.setNewInstance(newGoods)
    }

    fun getCurrentGoodsAdapter() = currentGoodsAdapter

    fun setAllGoods(result: MutableList<Good>?) {
        allGoodsAdapter.setNewInstance(result)
    }

    fun addGood(good: Good?) {
        // The same Good object, marked selected, goes into both adapters, so the grids share its
        // flag; good must not be null here.
        currentGoodsAdapter.addData(good?.apply { isSelect = true }!!)
        allGoodsAdapter.addData(good.apply { isSelect = true })
    }

    companion object {
        fun start(activity: Activity, goodsAt: String) {
            val intent = Intent(activity, ModifyGoodActivity::class.java)
            intent.putExtra("goods", goodsAt)
            activity.startActivityForResult(intent, 10001)
        }
    }
}
