/*
 * Shows one week of duty scheduling as a timetable grid, with the duty type names as the left-side
 * titles, and lets editors open, copy, paste and delete the duty entries of a cell. handleData
 * flattens weekData into scheduleItems, day by day and then duty type by duty type. Each click
 * handler finds its cell again from the day and start it receives, using the same flat index. Copy
 * keeps that index and a snapshot of the cell's entries; a later long-click on a flag layout
 * pastes them into another cell through the doctor controller. Saves and deletes post the schedule
 * activity's class name on RxBus when they succeed, and updateData lets the host swap in another
 * week and rebuild the grid.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.th.supcom.hlwyy.lib.base.Controllers
import com.th.supcom.hlwyy.lib.bus.RxBus
import com.th.supcom.hlwyy.lib.ui.ToastUtils
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.BaseFragment
import com.th.supcom.hlwyy.ydcf.lib_base.controller.DoctorController
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingEntity
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingView
import com.th.supcom.hlwyy.ydcf.phone.R
import com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorShiftScheduleActivity
import com.th.supcom.hlwyy.ydcf.phone.arrange.DutyDoctorListActivity
import com.th.supcom.hlwyy.ydcf.phone.arrange.EditDutyDoctorActivity
import com.th.supcom.hlwyy.ydcf.phone.arrange.bean.ScheduleItem
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentShiftScheduleBinding
import com.xuexiang.xutil.common.logger.Logger
import com.zhuangfei.timetable.listener.ISchedule
import com.zhuangfei.timetable.listener.OnSlideBuildAdapter
import com.zhuangfei.timetable.model.Schedule
import com.zhuangfei.timetable.utils.ScreenUtils

/**
 *@ClassName ShiftScheduleFragment
 */
class ShiftScheduleFragment(
    private var page: Int,
    dutySchedulingView: DutySchedulingView,
    private var canEdit: Boolean,
    private var selectedTime: Long,
) : BaseFragment<FragmentShiftScheduleBinding>() {
    /**
     * Resolved on first use, so the controller is only fetched when a save or delete actually
     * runs.
     */
    private val doctorController by lazy { Controllers.get(DoctorController::class.java) }

    /**
     * Replaced by updateData; handleData and getLeftTitles always read the current value.
     */
    private var weekData: DutySchedulingView = dutySchedulingView
    private lateinit var scheduleItems: MutableList<ScheduleItem>
    private var copyPosition = -1 // 记录当前复制的是哪个
    /**
     * Holds entries copied from a cell, taken as a separate list at copy time, so paste still
     * works after scheduleItems is rebuilt.
     */
    private var copiedEntities: MutableList<DutySchedulingEntity> = arrayListOf()

    override fun initView() {
        initTimetableView()
    }

    override fun initData() {
        handleData()
    }

    private fun handleData() {
        // A new list is built on every call, so indexes taken before a rebuild may point at
        // different cells afterwards.
        scheduleItems = arrayListOf<ScheduleItem>()
        weekData.list.forEachIndexed { index, week ->
            week.list.forEachIndexed { index2, dutyTodayData ->
                val scheduleItem = ScheduleItem().apply {
                    curWeek = page
                    dutyTypeName = dutyTodayData.dutyTypeName
                    dutyType = dutyTodayData.dutyType
                    dutyDateString = week.dutyDateString
                    dutyDate = week.dutyDate
                    // The day is 1-based from the day's position, and start is 1-based from the
                    // duty type's position within that day. The flat position of an item is
                    // therefore titles × (day − 1) + (start − 1). For example, with 3 duty types,
                    // day 2 and start 3 give 3 × 1 + 2 = 5.
                    day = index + 1
                    start = index2 + 1
                    list = dutyTodayData.list
                }
                scheduleItems.add(scheduleItem)
            }
        }

        val leftTitles = getLeftTitles()
        // The number of slide items equals the number of duty types, so the grid gets one left
        // title per type.
        mBinding.idTimetableView.maxSlideItem(leftTitles.size)
        (mBinding.idTimetableView.onSlideBuildListener() as OnSlideBuildAdapter).setTitles(leftTitles)
        mBinding.idTimetableView.source(scheduleItems).showView()
    }

    private fun getLeftTitles(): MutableList<String> {
        val titles = arrayListOf<String>()
        // Titles come only from the first day, and the flat index math assumes every day has this
        // many duty types. An empty week list throws here.
        val firstItem = weekData.list[0]
        firstItem?.list?.forEach {
            titles.add(it.dutyTypeName)
        }
        return titles
    }

    private fun initTimetableView() {
        // The library's week is 1-based, so page 0 is shown as week 1; onWeekChange and updateData
        // add one in the same way.
        mBinding.idTimetableView.curWeek(page + 1)
            .setSelectedTime(selectedTime)
            .isShowFlaglayout(canEdit)
            .callback(ISchedule.OnItemClickListener { _, scheduleList ->
                if (!canEdit) return@OnItemClickListener // 不能编辑
                // Only the first schedule of the clicked cell is used to locate it.
                val schedule = scheduleList[0]
                val index = getLeftTitles().size * (schedule.day - 1) + (schedule.start - 1)
                val scheduleItem = scheduleItems[index]
                val intent = Intent(activity, DutyDoctorListActivity::class.java)
                intent.putExtra(ScheduleItem::class.java.simpleName, scheduleItem)
                startActivity(intent)
            })
            .callback(ISchedule.OnItemLongClickListener { view, scheduleList ->
                if (!canEdit) return@OnItemLongClickListener // 不能编辑
                showCustomWindow(view, scheduleList[0])
                Logger.e("OnItemLongClickListener====${scheduleList[0]}")
            })
            .callback(ISchedule.OnFlagLayoutClickListener { _, day, start ->
                // 按 day 与 start 计算平铺后的下标
                val index = getLeftTitles().size * (day) + (start - 1)
                val scheduleItem = scheduleItems[index]
                val intent = Intent(activity, EditDutyDoctorActivity::class.java)
                intent.putExtra(ScheduleItem::class.java.simpleName, scheduleItem)
                startActivity(intent)
            })
            .callback(object : ISchedule.OnFlagLayoutLongClickListener {
                override fun onFlagLayoutLongClick(view: View, schedule: Schedule) {
                    if (!canEdit) return // 不能编辑
                    if (copyPosition == -1) return // 还没有复制数据
                    showPasteWindow(view, schedule)
                }
            })
            .callback {
                Logger.e("第${it}周")
            }
            .showView()
    }


    /**
     * 粘贴
     */
    private fun showPasteWindow(view: View, schedule: Schedule) {
        //测量视图高宽为后续计算偏移量做准备
        val beAttachedView = view
        val beAttachedViewWidth = beAttachedView.width
        val beAttachedViewHeight = beAttachedView.height

        //准备popuwindow
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.space_view_on_long_click, null)
        val popHeight = ScreenUtils.dip2px(context, 76f)
        val popWidth = ScreenUtils.dip2px(context, 91f)
        val popupWindow = PopupWindow(inflate, popWidth, popHeight)

        // 粘贴
        inflate.findViewById<View>(R.id.tvPaste)!!.setOnClickListener {
            savePasteData(schedule)
            popupWindow.dismiss()
        }

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // 计算弹窗偏移量
        val offsetX = ((beAttachedViewWidth - popWidth) * 0.5f).toInt()
        // showAsDropDown places the popup below the anchor, so shifting it up by the cell height
        // plus the popup height puts it above the cell.
        val offsetY = -(beAttachedViewHeight + popHeight)
        //show一个popupWindow
        popupWindow.showAsDropDown(
            view,
            offsetX,
            offsetY,
            Gravity.TOP
        )
    }

    private fun savePasteData(newSchedule: Schedule) {
        // The entries taken at copy time are used, so a later handleData rebuild does not change them.
        val sourceSchedule: MutableList<DutySchedulingEntity> = copiedEntities
        val entityList =  arrayListOf<DutySchedulingEntity>()
        sourceSchedule.forEach {
            // The new entity copies the doctor, department and remark fields from the copied
            // entry. Its date, weekday and duty type come from the target cell, and no id is set.
            val newEntity = DutySchedulingEntity()
            newEntity.apply {
                hospitalAreaCode = it.hospitalAreaCode
                deptCode = it.deptCode
                deptName = it.deptName// 科室名称
                dutyDate = newSchedule.dutyDate
                // The target's 1-based day is sent as a string.
                dayOfWeek = newSchedule.day.toString()
                dutyType = newSchedule.dutyType
                dutyTypeName = newSchedule.dutyTypeName
                doctor = it.doctor
                doctorName = it.doctorName
                doctorPhone = it.doctorPhone
                onDutyAtime = it.onDutyAtime
                consultationDept = it.consultationDept
                consultationDeptName = it.consultationDeptName
                dutyNurseUnitCode = it.dutyNurseUnitCode
                dutyNurseUnitName = it.dutyNurseUnitName
                dutyRemark = it.dutyRemark
            }
            entityList.add(newEntity)
        }
        doctorController.saveDutyScheduleBatch(entityList) { s, s1, _ ->
            if (TextUtils.equals(s, "0")) {
                // Posting this name asks listeners to reload the schedule, which reaches this
                // fragment through updateData.
                RxBus.get().post(DoctorShiftScheduleActivity::class.java.simpleName)
                // 归位 默认值
                copyPosition = -1
            } else {
                // copyPosition stays set on failure, so the paste can be retried from the same
                // copy.
                ToastUtils.error(s1 + "")
            }

        }
    }


    /**
     * 排班选项
     */
    private fun showCustomWindow(view: View, schedule: Schedule) {
        //测量视图高宽为后续计算偏移量做准备
        val beAttachedView = view
        val beAttachedViewWidth = beAttachedView.width
        val beAttachedViewHeight = beAttachedView.height

        //准备popuwindow
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.view_on_long_click, null)
        // This popup is wider than the paste popup because it holds both copy and delete.
        val popWidth = ScreenUtils.dip2px(context, 168f)
        val popHeight = ScreenUtils.dip2px(context, 76f)
        val popupWindow = PopupWindow(inflate, popWidth, popHeight)


        // 复制
        inflate.findViewById<View>(R.id.tvCopy)!!.setOnClickListener {
            // The flat index and a snapshot of the entries are kept; -1 means nothing is copied, and paste
            // long-clicks are ignored until this is set.
            copyPosition =
                getLeftTitles().size * (schedule.day - 1) + (schedule.start - 1)
            copiedEntities = scheduleItems[copyPosition].list.toMutableList()
            popupWindow.dismiss()
        }
        // 删除
        inflate.findViewById<View>(R.id.tvDelete)!!.setOnClickListener {
            val index =
                getLeftTitles().size * (schedule.day - 1) + (schedule.start - 1)
            // All entries of the cell are deleted together by their ids.
            val entities: MutableList<DutySchedulingEntity> = scheduleItems[index].list
            deleteDutyScheduleBatch(entities)
            popupWindow.dismiss()
        }

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // 计算弹窗偏移量
        val offsetX = ((beAttachedViewWidth - popWidth) * 0.5f).toInt()
        val offsetY = -(beAttachedViewHeight + popHeight)
        //show一个popupWindow
        popupWindow.showAsDropDown(
            view,
            offsetX,
            offsetY,
            Gravity.NO_GRAVITY
        )
        // Outlines the long-pressed cell while the options popup is open, and the dismiss listener
        // removes the outline again.
        view.setBackgroundResource(R.drawable.bg_dash_stroke_3370ff_round_6)
        popupWindow.setOnDismissListener {
            view.background = null
        }
    }

    private fun deleteDutyScheduleBatch(entities: MutableList<DutySchedulingEntity>) {
        val ids: MutableList<String> = arrayListOf()
        entities.forEach {
            // Each entry's id is collected. An empty cell yields an empty id list, which is still
            // sent.
            ids.add(it.id)
        }
        doctorController.deleteDutyScheduleBatch(ids) { s, s1, _ ->
            if (TextUtils.equals(s, "0")) {
                RxBus.get().post(DoctorShiftScheduleActivity::class.java.simpleName)
            } else {
                ToastUtils.error(s1 + "")
            }

        }
    }

    fun onWeekChange(position: Int) {
        // Refreshes the date header for the given 0-based pager position by passing it as a
        // 1-based week.
        mBinding.idTimetableView.onDateBuildListener().onUpdateDate(1, position + 1)
    }

    /**
     * Assigns the fields first because handleData and the click handlers read them. A pending copy
     * is kept across the update.
     */
    fun updateData(page: Int, dutySchedulingView: DutySchedulingView, canEdit: Boolean, selectedTime: Long) {
        this.page = page
        weekData = dutySchedulingView
        this.canEdit = canEdit
        this.selectedTime = selectedTime

        // Re-applies only the edit flag and the selected time to the existing view instead of
        // rebuilding the whole grid.
        mBinding.idTimetableView.isShowFlaglayout(canEdit)
            .setSelectedTime(selectedTime)

        handleData()

        // Refreshes the date header after the grid source has changed, using the same 1-based
        // week.
        mBinding.idTimetableView.onDateBuildListener().onUpdateDate(1, page + 1)
    }

    override fun layoutID(): Int = R.layout.fragment_shift_schedule
}
