/*
 * Declares the Retrofit GET endpoints for reference data: western diagnoses, area and dictionary
 * lists, organizations and medical teams. Every method takes its filters as a QueryMap, so each
 * map entry becomes one query parameter. Each returns an unsent Call whose body is wrapped in
 * CommonResponse.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.api

import com.th.supcom.hlwyy.lib.http.CommonResponse
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiagnoseResponse
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DictItem
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.MedicalGroupBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Same interceptor classes as the doctor API, listed in the same order.
 */
@HttpApiConfig(
    interceptors = [RequestSignInterceptor::class, LoggingInterceptor::class, GetRequestInterceptor::class]
)
/**
 * getAreaData yields its payload as a raw String for the caller to parse, while
 * batchGetDictListByCodes returns dictionary items grouped in a map keyed by String.
 */
interface ParamsApi {
    /**
     *
     * 西医诊断列表
     */
    @GET("rds/diag/icd10List")
    fun getWesternDiagnoses(@QueryMap params: HashMap<String, Any>): Call<CommonResponse<DiagnoseResponse>>

    /**
     *
     * 获取区域列表
     */
    @GET("rds/dict/getDictList")
    fun getAreaData(@QueryMap params: HashMap<String, Any>): Call<CommonResponse<String>>

    /**
     * 获取机构列表
     */
    @GET("rds/org/getOrgList")
    fun getOrgList(@QueryMap params: HashMap<String, Any>): Call<CommonResponse<List<InPatientWardBean>>>


    /**
     * 根据类型获取字典列表数据
     */
    @GET("rds/dict/getDictListByCode")
    fun getDictListByCode(@QueryMap params: HashMap<String, Any>): Call<CommonResponse<List<DictItem>>>

    /**
     * 批量根据类型获取字典列表数据
     */
    @GET("rds/dict/batchGetDictListByCodes")
    fun batchGetDictListByCodes(
        @QueryMap params: HashMap<String, Any>
    ): Call<CommonResponse<HashMap<String,List<DictItem>>>>


    /**
     * 获取医疗组列表
     */
    @GET("rds/dict/getBasicOrgMdTeamEntityListByCode")
    fun getMedicalGroupByCode(@QueryMap params: HashMap<String, Any>): Call<CommonResponse<List<MedicalGroupBean>>>

}
