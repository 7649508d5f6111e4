/*
 * Collects a registration form's name, gender, unit, department and job title, then passes them to
 * the presenter once every field is set. Option lists arrive from the presenter through the set
 * and update methods, and the pickers read them. Each picker writes the chosen label into its
 * input and the matching id into a nullable field. Picking a unit clears the department and asks
 * the presenter for that unit's departments, so a department can only be chosen after a unit.
 */
package app.collection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.elrivia.video.bean.FilterBean
import app.databinding.RegisterBinding2
import app.mvp.base.BaseActivity
import app.mvp.base.BaseMvpFragment2
import app.mvp.view.BaseView
import com.elrivia.video.presenter.RegisterPresenter
import io.reactivex.functions.Consumer

class RegisterFragment : BaseMvpFragment2<RegisterPresenter>(), BaseView {

    private lateinit var binding: RegisterBinding2

    /**
     * Stays null until a pick is made; genderOptions has no -1 entry, so any pick sets it to 1 or
     * 2.
     */
    var gender: Int? = null
    val genderOptions = arrayListOf(FilterBean(1, "男"), FilterBean(2, "女"))
    /**
     * Holds the chosen unit's id; it is null when nothing is picked or the -1 entry is picked, and
     * a null value blocks registration.
     */
    private var unitId: Int? = null
    /**
     * The unit picker returns without showing while this is null.
     */
    var unitOptions:MutableList<FilterBean>? = null
        private set
    private var departmentId: Int? = null
    var departmentOptions:MutableList<FilterBean>? = null
        private set
    private var jobTitleId: Int? = null
    var jobTitleOptions:MutableList<FilterBean>? = null
        private set

    companion object {
        fun newInstance(): RegisterFragment {
            val fragment = RegisterFragment()
            val args = Bundle()
            return fragment
        }
    }

    override fun createView(layoutInflater: LayoutInflater,parent: ViewGroup?): View {
        binding = RegisterBinding2.inflate(layoutInflater, parent, false)
        return binding.root
    }

    override fun initView(view: View){
        // Starts loading the lists the pickers read; until a list arrives, its picker does nothing
        // when tapped.
        presenter?.loadFilters()
        presenter?.loadHospitals()
        presenter?.loadTitles()

        debounceClick(binding.confirmTv, Consumer {
            val name = binding.inputName.binding.inputEt.text.toString()

            // The checks run in form order, and the first missing field shows an alert and leaves
            // the lambda. So register is reached only with a non-empty name and all four ids
            // non-null; a name of only spaces still passes.
            if (TextUtils.isEmpty(name)) {
                showAlert("请输入姓名后注册")
                return@Consumer
            }

            if (gender == null) {
                showAlert("请选择性别后注册")
                return@Consumer
            }

            if (unitId == null) {
                showAlert("请选择单位后注册")
                return@Consumer
            }

            if (departmentId == null) {
                showAlert("请选择部门后注册")
                return@Consumer
            }

            if (jobTitleId == null) {
                showAlert("请选择职称后注册")
                return@Consumer
            }
            presenter?.register(name, gender, unitId, departmentId, jobTitleId)
        })

        debounceClick(binding.inputSex.binding.inputEt, Consumer {
            (activity as BaseActivity).hideSoftKeyboard()
            showGenderPicker()
        })

        debounceClick(binding.inputHospital.binding.inputEt, Consumer {
            (activity as BaseActivity).hideSoftKeyboard()
            showUnitPicker()
        })

        debounceClick(binding.inputDepart.binding.inputEt, Consumer {
            (activity as BaseActivity).hideSoftKeyboard()
            showDepartmentPicker()
        })

        debounceClick(binding.inputTitle.binding.inputEt, Consumer {
            (activity as BaseActivity).hideSoftKeyboard()
            showJobTitlePicker()
        })
    }

    override fun initData() {
    }

    // Each options list gets an "all" entry with id -1 in front; picking it clears the selection
    fun setUnitOptions(result: MutableList<FilterBean>?) {
        // Inserting at index 0 shifts the loaded entries by one: picker index 0 maps to the -1
        // entry and index n to the nth loaded item. The caller's own list is changed in place.
        result?.add(0, FilterBean(-1, "全部"))
        this.unitOptions = result!!
    }
    fun setDepartmentOptions(result: MutableList<FilterBean>?) {
        result?.add(0, FilterBean(-1, "全部"))
        this.departmentOptions = result
    }

    fun setJobTitleOptions(result: MutableList<FilterBean>?) {
        result?.add(0, FilterBean(-1, "全部"))
        this.jobTitleOptions = result
    }

    /**
     * Replaces the department list as given, with no -1 entry added in front; the department
     * picker shows whichever list was set last.
     */
    fun updateDepartmentOptions(result: MutableList<FilterBean>?) {
        this.departmentOptions = result
    }

    private fun showGenderPicker() {
        val builder = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
            binding.inputSex.binding.inputEt.setText(genderOptions[options1].name)
            // options1 is the index of the selected row in genderOptions, the list passed to
            // setPicker.
            this.gender = if (genderOptions[options1].id != -1) genderOptions[options1].id else null
        })
        builder.setSubmitText("确定")
        builder.setCancelText("取消")
        builder.setTitleText("性别")
        builder.build<FilterBean>().let {
            it.setPicker(genderOptions)
            it.show()
        }
    }

    private fun showUnitPicker() {
        if (unitOptions == null) return
        val builder = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
            unitOptions?.let {
                binding.inputHospital.binding.inputEt.setText(it[options1].name)
                // Example: picking index 0 (id -1) sets unitId to null and reloads units through
                // loadHospitals; picking an entry with id 7 sets unitId to 7 and loads departments
                // for unit 7.
                this.unitId = if (it[options1].id != -1) it[options1].id else null
                // Clearing the department keeps an id from an earlier unit from being sent with
                // the new unit.
                this.departmentId = null
                binding.inputDepart.binding.inputEt.setText("")
                // Departments depend on the chosen unit
                if (unitId!=null) {
                    presenter?.loadDepartments(unitId)
                } else {
                    presenter?.loadHospitals()
                }
            }
        })
        builder.setSubmitText("确定")
        builder.setCancelText("取消")
        builder.setTitleText("单位")
        builder.build<FilterBean>().let {
            // The listener reads the row index back from this same list, so the two must stay in
            // step.
            it.setPicker(unitOptions)
            it.show()
        }
    }

    private fun showDepartmentPicker() {
        if (departmentOptions == null) return
        val builder = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
            departmentOptions?.let {
                binding.inputDepart.binding.inputEt.setText(it[options1].name)
                // The -1 entry clears departmentId, so confirm keeps alerting until a real
                // department is chosen.
                this.departmentId = if (it[options1].id != -1) it[options1].id else null
            }
        })
        builder.setSubmitText("确定")
        builder.setCancelText("取消")
        builder.setTitleText("部门")
        builder.build<FilterBean>().let {
            it.setPicker(departmentOptions)
            it.show()
        }
    }

    private fun showJobTitlePicker() {
        if (jobTitleOptions == null) return
        val builder = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
            jobTitleOptions?.let {
                binding.inputTitle.binding.inputEt.setText(it[options1].name)
                // As with departments, the -1 entry leaves jobTitleId null and registration
                // blocked.
                this.jobTitleId = if (it[options1].id != -1) it[options1].id else null
            }
        })
        builder.setSubmitText("确定")
        builder.setCancelText("取消")
        builder.setTitleText("职称")
        builder.build<FilterBean>().let {
            it.setPicker(jobTitleOptions)
            it.show()
        }
    }

}
