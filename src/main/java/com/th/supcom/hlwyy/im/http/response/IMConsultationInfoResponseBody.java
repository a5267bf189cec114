package com.th.supcom.hlwyy.im.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ConsultationInfoResponseBody;

/**
 * 群聊绑定的会诊信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IMConsultationInfoResponseBody extends ConsultationInfoResponseBody {
}
