/*
 * Wraps parameter and dictionary lookups as calls to ParamsHelper, covering area data, dictionary
 * items, medical groups, western diagnoses and organisations. Each call passes the activity from
 * getOwnActivity() and an HttpObserver whose onNext hands code, desc and data to an ICallback on
 * CommonUtils.runInUIThread. Most methods forward the caller's map untouched, but getAreaData and
 * batchGetDictListByCodes build the map themselves from their string arguments. getAreaData is the
 * only method that checks its input, and it can answer without sending any request.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.controller

import android.text.TextUtils
import com.th.supcom.hlwyy.lib.base.BaseController
import com.th.supcom.hlwyy.lib.commons.CommonUtils
import com.th.supcom.hlwyy.lib.commons.ICallback
import com.th.supcom.hlwyy.lib.http.CommonResponse
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiagnoseResponse
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DictItem
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.MedicalGroupBean
import com.th.supcom.hlwyy.ydcf.lib_base.helper.ParamsHelper
import java.util.HashMap

/**
 * 参数相关控制器
 */
class ParamsController : BaseController() {

    /**
     * 根据tid和pid查询区域数据
     */
    fun getAreaData(tid: String, pid: String, callback: ICallback<String>?) {
        // Both parameters are non-null, so TextUtils.isEmpty is true here only for a zero-length
        // string, and a value of " " passes. For example, tid = "" with pid = "5" takes the error
        // branch.
        if (TextUtils.isEmpty(tid) || TextUtils.isEmpty(pid)) {
            // This error answer is given synchronously on the caller's thread, not through
            // runInUIThread, and no request is sent. Callers must treat code "-1" as a local
            // validation failure.
            callback?.callback("-1", "tid或pid不能为空", null)
        } else {
            val param: HashMap<String, Any> = HashMap()
            param["tid"] = tid
            param["pid"] = pid
            ParamsHelper.getAreaData(
                getOwnActivity(),
                param,
                object : HttpObserver<CommonResponse<String>>() {
                    override fun onNext(t: CommonResponse<String>) {
                        CommonUtils.runInUIThread {
                            callback?.callback(t.code, t.desc, t.data)
                        }
                    }
                })
        }
    }

    /**
     * 根据字典code获取名称
     */
    fun getDictListByCode(
        hashMap: HashMap<String, Any>,
        callback: ICallback<List<DictItem>>?
    ) {
        ParamsHelper.getDictListByCode(
            getOwnActivity(),
            hashMap,
            object : HttpObserver<CommonResponse<List<DictItem>>>() {
                override fun onNext(t: CommonResponse<List<DictItem>>) {
                    CommonUtils.runInUIThread {
                        callback?.callback(t.code, t.desc, t.data)
                    }
                }
            })
    }

    /**
     * 根据code获取医疗组
     */
    fun getMedicalGroupByCode(
        hashMap: HashMap<String, Any>,
        callback: ICallback<List<MedicalGroupBean>>?
    ) {
        ParamsHelper.getMedicalGroupByCode(
            getOwnActivity(),
            hashMap,
            object : HttpObserver<CommonResponse<List<MedicalGroupBean>>>() {
                override fun onNext(t: CommonResponse<List<MedicalGroupBean>>) {
                    CommonUtils.runInUIThread {
                        callback?.callback(t.code, t.desc, t.data)
                    }
                }
            })
    }


    /**
     * 查询西医诊断
     */
    fun getWesternDiagnoses(hashMap: HashMap<String, Any>, callback: ICallback<DiagnoseResponse>?) {
        ParamsHelper.getWesternDiagnoses(getOwnActivity(), hashMap, object : HttpObserver<CommonResponse<DiagnoseResponse>>() {
            override fun onNext(t: CommonResponse<DiagnoseResponse>) {
                CommonUtils.runInUIThread {
                    callback?.callback(t.code, t.desc, t.data)
                }
            }
        })
    }

    /**
     * 批量查询字典code获取名称
     */
    fun batchGetDictListByCodes(
        codes: String,
        callback: ICallback<HashMap<String, List<DictItem>>>?
    ) {
        val param: HashMap<String, Any> = HashMap()
        param["codes"] = codes
        // The observer is typed with a nullable response, map and list entries, so onNext may
        // receive null at every level. codes is sent as a single string under the key codes.
        ParamsHelper.batchGetDictListByCodes(getOwnActivity(), param, object : HttpObserver<CommonResponse<HashMap<String, List<DictItem?>>?>?>() {
            override fun onNext(t: CommonResponse<HashMap<String, List<DictItem?>>?>?) {
                CommonUtils.runInUIThread {
                    // If t is null, code, desc and data all reach the callback as null. The cast
                    // only changes the static type: generics are erased, so nothing checks that
                    // list entries are non-null, and a null DictItem from the server would stay in
                    // the list.
                    @Suppress("UNCHECKED_CAST")
                    callback?.callback(t?.code, t?.desc, t?.data as HashMap<String, List<DictItem>>?)
                }
            }
        })
    }


    /**
     * 查询机构列表
     */
    fun getOrgList(
        hashMap: HashMap<String, Any>,
        callback: ICallback<List<InPatientWardBean>>
    ) {
        ParamsHelper.getOrgList(getOwnActivity(), hashMap, object : HttpObserver<CommonResponse<List<InPatientWardBean>>>() {
            override fun onNext(t: CommonResponse<List<InPatientWardBean>>) {
                CommonUtils.runInUIThread {
                    // Here callback is non-null, so it is always invoked on a response, unlike the
                    // other methods where a null callback is skipped.
                    callback.callback(t.code, t.desc, t.data)
                }
            }
        })
    }
}
