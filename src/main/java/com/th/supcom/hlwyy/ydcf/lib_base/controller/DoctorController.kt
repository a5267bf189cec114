/*
 * Forwards doctor duty-schedule requests to DoctorHelper, along with the consult-department
 * lookup, and gives each call an activity and an HttpObserver. The requests cover query, single
 * and batch save, update, and single and batch delete. Each observer overrides only onNext and
 * passes the response's code, desc and data to the caller's ICallback from inside
 * CommonUtils.runInUIThread. The controller holds no state of its own, so the calls are
 * independent and can be made in any order.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.controller

import com.th.supcom.hlwyy.lib.AppManager
import com.th.supcom.hlwyy.lib.base.BaseController
import com.th.supcom.hlwyy.lib.commons.CommonUtils
import com.th.supcom.hlwyy.lib.commons.ICallback
import com.th.supcom.hlwyy.lib.http.CommonResponse
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingEntity
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingView
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean
import com.th.supcom.hlwyy.ydcf.lib_base.helper.DoctorHelper
import java.util.HashMap

/**
 * 医生相关控制器
 */

class DoctorController : BaseController() {

    /**
     * 查询排班
     */
    fun getDeptScheduleData(hashMap: HashMap<String, Any>, callback: ICallback<List<DutySchedulingView>>?) {
        // The activity here comes from getOwnActivity(), while the other methods in this class use
        // AppManager.getInstance().currentActivity(). The map is passed on as given, with no
        // checks in this method.
        DoctorHelper.getDeptScheduleData(getOwnActivity(), hashMap, object : HttpObserver<CommonResponse<List<DutySchedulingView>>>() {
            override fun onNext(t: CommonResponse<List<DutySchedulingView>>) {
                CommonUtils.runInUIThread {
                    // The safe call skips a null callback, but the request is still sent. The
                    // response is unpacked field by field without looking at code, so callers
                    // decide success from code themselves.
                    callback?.callback(t.code, t.desc, t.data)
                }
            }
        })
    }

    /**
     * 新增排班
     */
    fun saveDutySchedule(schedulingVo: DutySchedulingEntity, callback: ICallback<Void>?) {
        // The response type is Void, so t.data carries no payload and callers act on code and desc
        // alone.
        DoctorHelper.saveDutySchedule(AppManager.getInstance().currentActivity(), schedulingVo, object : HttpObserver<CommonResponse<Void>>() {
            override fun onNext(t: CommonResponse<Void>) {
                CommonUtils.runInUIThread {
                    callback?.callback(t.code, t.desc, t.data)
                }
            }
        })
    }

    /**
     * 批量新增排班
     */
    fun saveDutyScheduleBatch(list: List<DutySchedulingEntity>, callback: ICallback<Void>?) {
        // The whole list goes out in one request, and an empty list is not filtered out here but
        // sent as is.
        DoctorHelper.saveDutyScheduleBatch(AppManager.getInstance().currentActivity(), list, object : HttpObserver<CommonResponse<Void>>() {
            override fun onNext(t: CommonResponse<Void>) {
                CommonUtils.runInUIThread {
                    callback?.callback(t.code, t.desc, t.data)
                }
            }
        })
    }

    /**
     * 更新排班
     */
    fun updateDutySchedule(schedulingVo: DutySchedulingEntity, callback: ICallback<Void>?) {
        DoctorHelper.updateDutySchedule(AppManager.getInstance().currentActivity(), schedulingVo, object : HttpObserver<CommonResponse<Void>>() {
            override fun onNext(t: CommonResponse<Void>) {
                CommonUtils.runInUIThread {
                    callback?.callback(t.code, t.desc, t.data)
                }
            }
        })
    }

    /**
     * 删除排班
     */
    fun deleteDutySchedule(id: String, callback: ICallback<Void>?) {
        DoctorHelper.deleteDutySchedule(AppManager.getInstance().currentActivity(), id, object : HttpObserver<CommonResponse<Void>>() {
            override fun onNext(t: CommonResponse<Void>) {
                CommonUtils.runInUIThread {
                    callback?.callback(t.code, t.desc, t.data)
                }
            }
        })
    }

    /**
     * 批量删除排班
     */
    fun deleteDutyScheduleBatch(ids: List<String>, callback: ICallback<Void>?) {
        // This follows the same pattern as deleteDutySchedule, but all ids go in one call, so the
        // caller gets one code and desc for the whole batch rather than one per id.
        DoctorHelper.deleteDutyScheduleBatch(AppManager.getInstance().currentActivity(), ids, object : HttpObserver<CommonResponse<Void>>() {
            override fun onNext(t: CommonResponse<Void>) {
                CommonUtils.runInUIThread {
                    callback?.callback(t.code, t.desc, t.data)
                }
            }
        })
    }

    /**
     * 根据院区查询会诊科室
     */
    fun getConsultDept(hospitalArea: String, callback: ICallback<List<InPatientWardBean>>?) {
        DoctorHelper.getConsultDept(AppManager.getInstance().currentActivity(), hospitalArea, object : HttpObserver<CommonResponse<List<InPatientWardBean>>>() {
            override fun onNext(t: CommonResponse<List<InPatientWardBean>>) {
                CommonUtils.runInUIThread {
                    callback?.callback(t.code, t.desc, t.data)
                }
            }
        })
    }
}
