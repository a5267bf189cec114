/*
 * Request body for saving or submitting a consultation opinion. It only passes its three
 * arguments, in the same order, to the base class constructor.
 */
package com.th.supcom.hlwyy.im.http.request;

import com.th.supcom.hlwyy.ydcf.lib_base.http.request.UpdateConsultationRequestBody;

/**
 * 保存/提交会诊意见的请求体
 */
public class IMUpdateConsultationRequestBody extends UpdateConsultationRequestBody {

    /**
     * 参数顺序：会诊记录id、会诊意见人、会诊意见。
     */
    public IMUpdateConsultationRequestBody(String id, String sugUser, String sug) {
        super(id, sugUser, sug);
    }
}
