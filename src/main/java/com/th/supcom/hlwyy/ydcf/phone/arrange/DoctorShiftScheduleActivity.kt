/*
 * Shows one department's duty schedule as a swipeable pager, with one page per schedule entry
 * returned by the server. On start it loads the doctor's default ward and requests two
 * organisation lists. When both lists have arrived, it works out the department that owns the
 * ward, saves it and fetches that department's schedule. Results go to setFragments, which reuses
 * the existing pages where it can. The department picker, the month picker and an RxBus event all
 * change or reuse selectedDeptCode and selectedTime, then fetch the schedule again.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.th.supcom.hlwyy.lib.base.BaseActivity
import com.th.supcom.hlwyy.lib.base.Controllers
import com.th.supcom.hlwyy.lib.bus.RxBus
import com.th.supcom.hlwyy.lib.bus.RxEvent
import com.th.supcom.hlwyy.lib.ui.ToastUtils
import com.th.supcom.hlwyy.ydcf.lib_base.controller.DoctorController
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingView
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean
import com.th.supcom.hlwyy.ydcf.phone.arrange.adapter.FragmentStateViewPager2Adapter
import com.th.supcom.hlwyy.ydcf.phone.arrange.fragment.ShiftScheduleFragment
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDoctorShiftScheduleBinding
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xutil.common.logger.Logger
import com.xuexiang.xutil.data.DateUtils
import io.reactivex.rxjava3.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DoctorShiftScheduleActivity : BaseActivity() {

    private lateinit var mBinding: ActivityDoctorShiftScheduleBinding

    /**
     * Index last chosen in the department picker, used as that picker's initial selection the next
     * time it opens.
     */
    private var inhospitalDeptSelectOption = 0

    private val paramsController by lazy { Controllers.get(ParamsController::class.java) }

    private val doctorController by lazy { Controllers.get(DoctorController::class.java) }

    private val patientController by lazy { Controllers.get(PatientController::class.java) }

    private lateinit var mAdapter: FragmentStateViewPager2Adapter

    private val fragments = mutableListOf<Fragment>()

    private var mDatePicker: TimePickerView? = null

    /**
     * Department resolved from the default ward in setDeptData; it stays empty until both lists
     * have loaded and a match is found.
     */
    private var defaultDeptCode = ""

    /**
     * Department currently shown; fragments are told whether it equals defaultDeptCode.
     */
    private var selectedDeptCode = ""

    /**
     * Epoch millis sent as dutyDate; starts at the current time and is replaced by the date chosen
     * in the month picker.
     */
    private var selectedTime = System.currentTimeMillis()

    /**
     * Set in onCreate before any request starts, because setDeptData and updateScheduleData both
     * read it; setDeptData also fills in its real department fields.
     */
    private lateinit var doctorSelectedWard: DeptListBean

    /**
     * Both lists stay null until their request succeeds; setDeptData does nothing while either is
     * null.
     */
    private var mExecDepts: List<InPatientWardBean>? = null

    private var mPatientWards: List<InPatientWardBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restartIfKilled {
            mBinding = ActivityDoctorShiftScheduleBinding.inflate(layoutInflater)
            setContentView(mBinding.root)
            // Must run before initData, since the request callbacks read doctorSelectedWard.
            doctorSelectedWard = patientController.getDefaultDept()
            // The class's simple name is the registration key; onDestroy unregisters with the same
            // key and consumer.
            RxBus.get().registerOnMainThread(DoctorShiftScheduleActivity::class.java.simpleName, refreshConsumer)
            initViews()
            initData()
            addListener()
        }
    }

    private fun initData() {
        // The two responses can arrive in either order; each one calls setDeptData, and only the
        // call that finds both lists present goes on.
        getAllExecDepts("1")
        getAllExecDepts("2")
    }

    private fun getDeptScheduleData(
            hospitalAreaCode: String,
            deptCode: String
    ) {
        val param = HashMap<String, Any>()
        param["hospitalAreaCode"] = hospitalAreaCode
        param["deptCode"] = deptCode
        param["dutyDate"] = selectedTime
        doctorController.getDeptScheduleData(
                param
        ) { code: String, message: String?, bean: List<DutySchedulingView>? ->
            if (TextUtils.equals(code, "0")) {
                // An empty result removes all pages. The adapter is touched only when fragments
                // exist, because mAdapter is first assigned when pages are first built; the next
                // non-empty result then builds a fresh adapter.
                if (bean.isNullOrEmpty()) {
                    ToastUtils.info("未查询到值班数据")
                    if (fragments.isNotEmpty()) {
                        fragments.clear()
                        mAdapter.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                } else {
                    setFragments(bean)
                }
            } else {
                ToastUtils.error(message.toString())
            }
        }
    }

    // Reuses the existing pages, adding or dropping fragments so their count matches the data.
    private fun setFragments(data: List<DutySchedulingView>) {
        val size = data.size
        val size1 = fragments.size
        // True when the doctor is viewing their own default department rather than one picked by
        // hand.
        val equalDept = TextUtils.equals(defaultDeptCode, selectedDeptCode)
        // Covers the first load and any load after the pages were cleared. Setting
        // offscreenPageLimit to the page count keeps every page alive.
        if (fragments.isEmpty()) {
            for (i in 0 until size) {
                fragments.add(ShiftScheduleFragment(i, data[i], equalDept, selectedTime))
            }
            mAdapter = FragmentStateViewPager2Adapter(this)
            mAdapter.addFragments(fragments)
            mBinding.viewPager.adapter = mAdapter
            mBinding.viewPager.offscreenPageLimit = fragments.size
        } else {
            if (size != size1) {
                if (size < size1) {
                    val iterator = fragments.iterator()
                    // Surplus pages are removed from the front of the list. For example, with 5
                    // pages and 3 entries, the first 2 are dropped and the remaining 3 are
                    // re-indexed 0 to 2 by updateData.
                    var element = size1 - size
                    while (iterator.hasNext() && element > 0) {
                        iterator.remove()
                        element--
                    }
                    mAdapter.clear()
                    mAdapter.addFragments(fragments)
                    mAdapter.notifyDataSetChanged()
                    mBinding.viewPager.offscreenPageLimit = size
                    fragments.forEachIndexed { index, fragment ->
                        (fragment as ShiftScheduleFragment).updateData(index, data[index], equalDept, selectedTime)
                    }
                } else {
                    // New pages are built from data[0] onward, but the forEachIndexed below
                    // rewrites every page with its own index and entry. For example, growing from
                    // 2 to 4 pages adds 2 pages, then updates all 4.
                    for (i in 0 until size - size1) {
                        val fragment =
                                ShiftScheduleFragment(i, data[i], equalDept, selectedTime)
                        fragments.add(fragment)
                        mAdapter.addFragment(fragment)
                    }
                    mAdapter.notifyDataSetChanged()
                    mBinding.viewPager.offscreenPageLimit = size
                    fragments.forEachIndexed { index, fragment ->
                        (fragment as ShiftScheduleFragment).updateData(index, data[index], equalDept, selectedTime)
                    }
                }
            } else {
                // With the same count, every page keeps its fragment and only receives new data.
                for (i in 0 until size) {
                    (fragments[i] as ShiftScheduleFragment).updateData(
                            i,
                            data[i],
                            equalDept,
                            selectedTime
                    )
                }
            }
        }
    }

    /**
     * Any event posted under this activity's key refetches the schedule with the current
     * department and date.
     */
    private val refreshConsumer = Consumer<RxEvent<String>> {
        updateScheduleData()
    }

    // Resolves the department whose id is the parent of the default ward, once both lists are loaded.
    private fun setDeptData() {
        // Returns early until both lists are loaded, so only the later of the two callbacks gets
        // past this point.
        val execDepts = mExecDepts ?: return
        val patientWards = mPatientWards ?: return
        var parentId = ""
        // Finds the ward whose code matches the default ward's deptCode; if several match, the
        // last one wins, and parentId stays empty if none does.
        patientWards.forEach {
            if (TextUtils.equals(it.code, doctorSelectedWard.deptCode)) {
                parentId = it.parentId.toString()
            }
        }
        // The department whose id equals the ward's parent becomes both the default and the
        // selected department, and is written back into the ward bean.
        execDepts.forEach {
            if (TextUtils.equals(it.id, parentId)) {
                mBinding.tvDept.text = String.format(
                        "当前科室：%s",
                        "${doctorSelectedWard.areaName}${it.name}"
                )
                defaultDeptCode = it.code.toString()
                selectedDeptCode = defaultDeptCode
                doctorSelectedWard.realDeptCode = it.code
                doctorSelectedWard.realDeptName = it.name
            }
        }
        // Runs even when no department matched, so the bean is saved and the schedule requested
        // with whatever defaultDeptCode already held.
        patientController.saveDefaultDept(doctorSelectedWard)
        getDeptScheduleData(doctorSelectedWard.areaCode, defaultDeptCode)
    }

    /**
     * Public entry point that refetches with the selected department, not the default one.
     */
    fun updateScheduleData() {
        getDeptScheduleData(doctorSelectedWard.areaCode, selectedDeptCode)
    }

    private fun initViews() {
        // The label starts as the current year-month; selectTime checks whether it is empty when
        // choosing the picker's start date.
        mBinding.tvDate.text = SimpleDateFormat("yyyy-MM")
                .run { DateUtils.date2String(Date(), this) }
    }

    private fun addListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Pages are indexed the same as fragments, so a position maps directly to its
            // fragment. A pager emptied for a department without shifts still reports page 0.
            override fun onPageSelected(position: Int) {
                (fragments.getOrNull(position) as? ShiftScheduleFragment)?.onWeekChange(position)
            }
        })
        mBinding.btnChangeDept.setOnClickListener { selectDept() }
        mBinding.tvDate.setOnClickListener { selectTime() }
    }

    private fun addExchangeShift() {
        val param = HashMap<String, String>()
        param["hospitalAreaCode"] = ""
        param["deptCode"] = ""
    }

    private fun selectDept() {
        // A local copy lets the null-and-empty check smart-cast the list for the code below.
        val execDepts = mExecDepts
        if (execDepts.isNullOrEmpty()) {
            ToastUtils.error("入院科室数据为空")
            return
        }
        val aidTypeName = mutableListOf<String>()
        execDepts.forEach { bean -> bean.name?.let { aidTypeName.add(it) } }
        val pickerView = OptionsPickerBuilder(this) { _, option2, _, _ ->
            mBinding.tvDept.text = String.format("当前科室：%s", aidTypeName[option2])
            // Remembered so the picker reopens on this choice.
            inhospitalDeptSelectOption = option2
            selectedDeptCode = mExecDepts!![option2].code.toString()
            updateScheduleData()
            false
        }.setTitleText("请选择科室")
            .setSelectOptions(inhospitalDeptSelectOption)
            .setDecorView(decorView)
            .build<Any>()
        pickerView.setPicker(aidTypeName)
        pickerView.show()
    }

    private fun selectTime() {
        // The selectable range runs from 20 years before the current year to 10 years after it.
        val firstCalendar = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate[Calendar.YEAR] = firstCalendar[Calendar.YEAR] - 20
        val endDate = Calendar.getInstance()
        endDate[Calendar.YEAR] = firstCalendar[Calendar.YEAR] + 10
        // The picker is built once and reused; its callback updates the label and selectedTime,
        // then refetches.
        if (mDatePicker == null) {
            mDatePicker = TimePickerBuilder(
                this
            ) { date, _ ->
                mBinding.tvDate.text = SimpleDateFormat("yyyy-MM")
                    .run { DateUtils.date2String(date, this) }
                selectedTime = DateUtils.date2Millis(date)
                updateScheduleData()
            }.setTimeSelectChangeListener { date -> Logger.e("onTimeSelectChanged=$date") }
                .setTitleText("请选择日期")
                .setDecorView(decorView)
                .setRangDate(startDate, endDate)
                .build()
        }
        val content = mBinding.tvDate.text
        // Opens the picker at selectedTime whenever the label has text, which initViews always
        // provides; otherwise it opens at the current time.
        if (!TextUtils.isEmpty(content)) {
            firstCalendar.time = DateUtils.millis2Date(selectedTime)
        }
        mDatePicker?.setDate(firstCalendar)
        mDatePicker?.show()
    }

    /**
     * Requests the organisation list of type YL. On success, subType 1 fills the department list
     * and subType 2 fills the ward list; any other value is ignored.
     */
    private fun getAllExecDepts(subType: String) {
        val param = HashMap<String, Any>()
        param["type"] = "YL"
        param["subType"] = subType
        paramsController.getOrgList(param) { code, message, bean ->
            if (TextUtils.equals(code, "0")) {
                if (TextUtils.equals(subType, "1")) {
                    mExecDepts = bean
                    setDeptData()
                } else if (TextUtils.equals(subType, "2")) {
                    mPatientWards = bean
                    setDeptData()
                }
            } else {
                ToastUtils.error("$message")
            }
        }
    }

    /**
     * The window's content root, used as the parent view for both pickers.
     */
    private val decorView: ViewGroup
        get() = window.findViewById<ViewGroup>(android.R.id.content)!!

    override fun onDestroy() {
        // Removes the RxBus subscription registered in onCreate before the activity is destroyed.
        RxBus.get().unregister(DoctorShiftScheduleActivity::class.java.simpleName, refreshConsumer)
        super.onDestroy()
    }
}
