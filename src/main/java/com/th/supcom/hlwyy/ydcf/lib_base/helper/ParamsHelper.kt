/*
 * Fetches reference data: area data, dictionary lists by code (single or batch), organisations,
 * medical groups and Western diagnoses. Every method creates a ParamsApi proxy, builds a call from
 * the caller's parameter map and passes it with the observer to HttpUtils.executeAsync. Methods
 * return Unit, so the caller receives results only through its HttpObserver.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.helper

import android.app.Activity

import com.th.supcom.hlwyy.lib.http.ApiUtils
import com.th.supcom.hlwyy.lib.http.CommonResponse
import com.th.supcom.hlwyy.lib.http.HttpTask
import com.th.supcom.hlwyy.lib.http.HttpUtils
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiagnoseResponse
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DictItem
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.MedicalGroupBean
import com.th.supcom.hlwyy.ydcf.lib_base.http.api.ParamsApi

/**
 * @ Overview: 入参查询类
 */
object ParamsHelper {

    /**
     * 省一下子所有地区数据
     */
    fun getAreaData(activity: Activity?, hashMap: HashMap<String, Any>, httpObserver: HttpObserver<CommonResponse<String>>) {
        // The reply body is typed as a plain String, so any parsing of the area data is left to
        // the observer.
        val call = ApiUtils.create(ParamsApi::class.java).getAreaData(hashMap)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<String?>?>(call, httpObserver))
    }

    /**
     * 根据编码批量查询数据字典列表
     */
    fun batchGetDictListByCodes(activity: Activity?, hashMap: HashMap<String, Any>, httpObserver: HttpObserver<CommonResponse<HashMap<String, List<DictItem?>>?>?>) {
        // The reply is a map from String keys to DictItem lists. Unlike the other methods, the
        // observer type here is nullable at every level.
        val call = ApiUtils.create(ParamsApi::class.java).batchGetDictListByCodes(hashMap)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<HashMap<String, List<DictItem?>>?>?>(call, httpObserver))
    }

    /**
     * 根据编码查询数据字典列表
     */
    fun getDictListByCode(activity: Activity?, hashMap: HashMap<String, Any>, httpObserver: HttpObserver<CommonResponse<List<DictItem>>>) {
        // Single-code variant whose reply is one DictItem list rather than a map of lists.
        val call = ApiUtils.create(ParamsApi::class.java).getDictListByCode(hashMap)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<List<DictItem?>?>?>(call, httpObserver))
    }

    /**
     * 查询类型的组织机构
     */
    fun getOrgList(activity: Activity?, hashMap: HashMap<String, Any>, httpObserver: HttpObserver<CommonResponse<List<InPatientWardBean>>>) {
        // Uses the same InPatientWardBean reply type as DoctorHelper.getConsultDept.
        val call = ApiUtils.create(ParamsApi::class.java).getOrgList(hashMap)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<List<InPatientWardBean?>?>?>(call, httpObserver))
    }

    /**
     * 根据编码查询医疗分组
     */
    fun getMedicalGroupByCode(activity: Activity?, hashMap: HashMap<String, Any>, httpObserver: HttpObserver<CommonResponse<List<MedicalGroupBean>>>) {
        // The map is forwarded as-is. The observer receives a list of MedicalGroupBean.
        val call = ApiUtils.create(ParamsApi::class.java).getMedicalGroupByCode(hashMap)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<List<MedicalGroupBean?>?>?>(call, httpObserver))
    }

    /**
     * 查询西医诊断
     */
    fun getWesternDiagnoses(activity: Activity?, hashMap: HashMap<String, Any>, httpObserver: HttpObserver<CommonResponse<DiagnoseResponse>>) {
        // The reply is a single DiagnoseResponse object, not a list.
        val call = ApiUtils.create(ParamsApi::class.java).getWesternDiagnoses(hashMap)
        HttpUtils.executeAsync(activity, HttpTask<CommonResponse<DiagnoseResponse?>?>(call, httpObserver))
    }

}
