/*
 * Declares the Retrofit endpoints for doctor duty schedules: editing, adding one or a list,
 * deleting by ID or by a list of IDs, and reading filtered schedules and consultation departments.
 * Each method only builds a Call, and nothing is sent until the caller executes or enqueues it.
 * Every body comes back wrapped in CommonResponse, with Void meaning the write endpoints return no
 * payload.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.api

import com.th.supcom.hlwyy.lib.http.CommonResponse
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingEntity
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingView
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * The annotation names the interceptor classes to attach to the client built for this interface.
 */
@HttpApiConfig(
    interceptors = [RequestSignInterceptor::class, LoggingInterceptor::class, GetRequestInterceptor::class]
)
interface DoctorApi {
    /**
     *
     * 修改医生排班
     * @param schedulingVo
     */
    @POST("rds/inpatientScheduling/editDutySchedule")
    fun updateDutySchedule(@Body schedulingVo: DutySchedulingEntity):   Call<CommonResponse<Void>>

    /**
     * 批量新增医生排班
     * @param schedulingVoList
     */
    @POST("rds/inpatientScheduling/addDutyScheduleList")
    fun saveDutyScheduleBatch(@Body schedulingVoList: List<@JvmSuppressWildcards DutySchedulingEntity>): Call<CommonResponse<Void>>

    /**
     * 新增医生排班
     * @param schedulingVo
     */
    @POST("rds/inpatientScheduling/addDutySchedule")
    fun saveDutySchedule(@Body schedulingVo: DutySchedulingEntity): Call<CommonResponse<Void>>

    /**
     * 删除医生排班
     * @param id
     */
    @POST("rds/inpatientScheduling/removeDutySchedule/{id}")
    fun deleteDutySchedule(@Path("id") id: String): Call<CommonResponse<Void>>

    /**
     * 批量删除医生排班
     * @param schedulingVoList 排班ID列表
     */
    @POST("rds/inpatientScheduling/removeDutyScheduleList")
    fun deleteDutyScheduleBatch(@Body schedulingVoList: List<String>): Call<CommonResponse<Void>>

    /**
     *获取会诊科室列表
     */
    @GET("rds/org/getConsultOrgList")
    fun getConsultDept(@Query("hospitalArea") hospitalArea: String?): Call<CommonResponse<List<InPatientWardBean>>>

    /**
     * 根据搜索条件获取医生排班列表
     */
    @GET("rds/inpatientScheduling/getDutyScheduleListByParam")
    fun getDeptScheduleData(@QueryMap params: HashMap<String, Any>): Call<CommonResponse<List<DutySchedulingView>>>

}
