/*
 * Builds a top bar by inflating its binding into itself, filling three labels and a view count
 * from the MainTopView XML attributes, and wiring the search button to open SearchActivity. The
 * fields source, showType and callInviteImBean are read only when the search button is tapped, so
 * callers can set them at any time after construction.
 */
package com.elrivia.video.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MainTopBinding
import app.util2.ActivityStack
import com.elrivia.video.R
import com.elrivia.video.activity.SearchActivity
import com.elrivia.video.bean.im.CallInviteImBean

class MainTopView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passed to SearchActivity.start on each search tap; the click handler asserts it is non-null,
     * so it must hold a value by then.
     */
    var source: Int? = 1
    var showType: Int? = 1
    var callInviteImBean : CallInviteImBean?=null

    var binding: MainTopBinding

    init {
        val inflater = LayoutInflater.from(context)

        binding = MainTopBinding.inflate(inflater, this, true)
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.MainTopView
        )
        val leftStr = ta.getString(R.styleable.MainTopView_leftText)
        val centerStr = ta.getString(R.styleable.MainTopView_centerText)
        val rightStr = ta.getString(R.styleable.MainTopView_rightText)
        // Defaults to 3 when the attribute is absent; 2 or less hides the right label, so
        // viewNum=2 hides it and 3 shows it.
        val viewNum = ta.getInteger(R.styleable.MainTopView_viewNum, 3)
        binding.mainTopLeftTv.text = leftStr
        binding.mainTopCenterTv.text = centerStr
        binding.mainTopRightTv.text = rightStr
        if (viewNum <= 2) {
            binding.mainTopRightTv.visibility = View.GONE
        }else{
            binding.mainTopRightTv.visibility = View.VISIBLE
        }
        binding.searchTv.setOnClickListener {
            // Opens from the top activity from ActivityStack rather than this view's context.
            val activity: Activity = ActivityStack.getInstance().currentActivity()
            SearchActivity.start(activity, showType, source!!, callInviteImBean)
        }
        ta.recycle()
    }
}
