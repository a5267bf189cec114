/*
 * Sends duty scheduling requests (query by department, save, batch save, update, delete, batch
 * delete) and looks up consultation departments by hospital area. Each method follows the same two
 * steps: build a call from a DoctorApi proxy, then hand it with the caller's observer to
 * HttpUtils.executeAsync together with the activity. Every method returns Unit, so outcomes reach
 * the caller only through httpObserver. No state is kept between calls.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.helper

import android.app.Activity

import com.th.supcom.hlwyy.lib.http.ApiUtils
import com.th.supcom.hlwyy.lib.http.CommonResponse
import com.th.supcom.hlwyy.lib.http.HttpTask
import com.th.supcom.hlwyy.lib.http.HttpUtils
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingEntity
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingView
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean
import com.th.supcom.hlwyy.ydcf.lib_base.http.api.DoctorApi

/**
 * @ Overview:  医生排班相关请求
 */
object DoctorHelper {

    /**
     * 根据科室ID查询对应科室的排班信息
     */
    fun getDeptScheduleData(activity: Activity?, hashMap: HashMap<String, Any>, httpObserver: HttpObserver<CommonResponse<List<DutySchedulingView>>>) {
        // The map is passed unchanged as the request parameters. A fresh DoctorApi proxy is
        // created on every call.
        val call = ApiUtils.create(DoctorApi::class.java).getDeptScheduleData(hashMap)
        // The HttpTask type argument mirrors the observer's response type with nullable parts. It
        // wraps the call and the observer so the response reaches the observer.
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<List<DutySchedulingView?>?>?>(call, httpObserver))
    }

    /**
     * 保存排班信息
     */
    fun saveDutySchedule(activity: Activity?, schedulingVo: DutySchedulingEntity, httpObserver: HttpObserver<CommonResponse<Void>>) {
        // Sends a single entity. The reply carries no data, so the observer only learns whether
        // the call succeeded.
        val call = ApiUtils.create(DoctorApi::class.java).saveDutySchedule(schedulingVo)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<Void?>?>(call, httpObserver))
    }

    /**
     * 批量保存排班信息
     */
    fun saveDutyScheduleBatch(activity: Activity?, list: List<DutySchedulingEntity>, httpObserver: HttpObserver<CommonResponse<Void>>) {
        // The whole list goes in one request rather than one request per entity.
        val call = ApiUtils.create(DoctorApi::class.java).saveDutyScheduleBatch(list)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<Void?>?>(call, httpObserver))
    }

    /**
     * 更新排班信息
     */
    fun updateDutySchedule(activity: Activity?, schedulingVo: DutySchedulingEntity, httpObserver: HttpObserver<CommonResponse<Void>>) {
        val call = ApiUtils.create(DoctorApi::class.java).updateDutySchedule(schedulingVo)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<Void?>?>(call, httpObserver))
    }

    /**
     * 删除排班信息
     */
    fun deleteDutySchedule(activity: Activity?, id: String, httpObserver: HttpObserver<CommonResponse<Void>>) {
        // Removes one schedule by its id. The batch variant below takes a list of ids instead.
        val call = ApiUtils.create(DoctorApi::class.java).deleteDutySchedule(id)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<Void?>?>(call, httpObserver))
    }

    /**
     * 批量删除排班信息
     */
    fun deleteDutyScheduleBatch(activity: Activity?, ids: List<String>, httpObserver: HttpObserver<CommonResponse<Void>>) {
        // All ids go in one request.
        val call = ApiUtils.create(DoctorApi::class.java).deleteDutyScheduleBatch(ids)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<Void?>?>(call, httpObserver))
    }

    /**
     * 根据院区查询会诊科室
     */
    fun getConsultDept(activity: Activity?, hospitalArea:String,httpObserver: HttpObserver<CommonResponse<List<InPatientWardBean>>>) {
        // Takes a hospital area string and replies with ward beans, the same bean type that
        // getOrgList in ParamsHelper returns.
        val call = ApiUtils.create(DoctorApi::class.java).getConsultDept(hospitalArea)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<List<InPatientWardBean?>?>?>(call, httpObserver))
    }

}
