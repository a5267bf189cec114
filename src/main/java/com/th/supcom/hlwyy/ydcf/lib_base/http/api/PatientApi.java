/*
 * Declares the Retrofit endpoints for patient work: visit lists, admission notices, patient
 * details and edits, medical-record documents, diagnoses, followed patients, bedside notes,
 * orders, duty-shift handover, reports, temperature, clinical pathways and consultations. Each
 * method returns an unexecuted Call whose payload is wrapped in CommonResponse. Two pairs of
 * overloads share an endpoint: getPatientVisInfoList takes either four fixed query values or a
 * free-form map, and getDocTree is called with or without patientType. What goes on the wire is
 * the name in the @Query or @Path annotation, not the Java parameter name. For example,
 * getPatientOrders and getOrderSummaryList send their patientVisitId argument as patientId. For a
 * @Path value, Retrofit throws on null and URL-encodes the value before putting it into the path.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.api;

import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.annotation.HttpApiConfig;
import com.th.supcom.hlwyy.lib.http.interceptor.GetRequestInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.LoggingInterceptor;
import com.th.supcom.hlwyy.lib.http.interceptor.RequestSignInterceptor;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.QueryOrderResEntity;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.UpdatePatientInfoBean;
import com.th.supcom.hlwyy.ydcf.lib_base.http.request.DutySucceedRequestBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.request.UpdateConsultationRequestBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.AttentionPatientResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.CheckItemTrendResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.CheckReportDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ConsultationInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeptScheduleMappingResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DocTreeResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DutyShiftResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.HandOverDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.HandOverResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.InspectionReportDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.NoteItemResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.NoteResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.OrderSummaryResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDiagnoseResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientInHospitalInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientListResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ReportResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SearchDoctorResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.TemperatureResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.VisitSummaryResponseBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 患者相关api
 */
@HttpApiConfig(interceptors = {RequestSignInterceptor.class, LoggingInterceptor.class, GetRequestInterceptor.class})
public interface PatientApi {

    /**
     * 查询患者列表
     */
    @GET("rds/patient/getPatientVisInfoList")
    Call<CommonResponse<PatientListResponseBody>> getPatientVisInfoList(@Query("queryType") String queryType, @Query("doctorCode") String doctorCode, @Query("deptCode") String deptCode, @Query("areaCode") String areaCode);


    /**
     * 查询患者列表
     */
    @GET("rds/patient/getPatientVisInfoList")
    Call<CommonResponse<PatientListResponseBody>> getPatientVisInfoList(@QueryMap HashMap<String, Object> map);


    /**
     * app获取入院通知
     */
    @GET("rds/admission/getPatientInHospitalInfo")
    Call<CommonResponse<PatientInHospitalInfoResponseBody>> getPatientInHospitalInfo(@Query("patientId") String patientId);


    /**
     * 添加入院通知
     */
    @POST("rds/admission/addAdmissionNotice")
    Call<CommonResponse<String>> addAdmissionNotice(@Body PatientInHospitalInfoResponseBody noticeInfo);


    /**
     * app发送通知
     */
    @POST("rds/admission/updateAdmissionNotice")
    Call<CommonResponse<String>> updateAdmissionNotice(@Body PatientInHospitalInfoResponseBody noticeInfo);


    /**
     * app取消入院通知
     */
    @POST("rds/admission/cancelAdmissionNotice/{noticeId}")
    Call<CommonResponse<String>> cancelAdmissionNotice(@Path("noticeId") String noticeId);


    /**
     * 查询病人信息
     */
    @GET("rds/pca/getPatientInfo")
    Call<CommonResponse<PatientInfoResponseBody>> getPatientInfo(@Query("patientId") String patientId);


    /**
     * 查询病人详情
     */
    @GET("rds/patient/findPatientDetailInfo")
    Call<CommonResponse<PatientDetailResponseBody>> getPatientDetail(@Query("patientVisitId") String patientVisitId, @Query("patientId") String patientId, @Query("areaCode") String areaCode);


    /**
     * 查询病人详情
     */
    @GET("rds/patient/findPatientDetailInfoById")
    Call<CommonResponse<PatientDetailResponseBody>> getPatientDetailByPatientId(@Query("patientId") String patientId);


    /**
     * 修改病人信息
     */
    @POST("rds/pca/updatePatientInfo")
    Call<CommonResponse<String>> savePatientInfoByPatientInfoResponseBody(@Body PatientInfoResponseBody patientInfoResponseBody);

    // Posts to the same rds/pca/updatePatientInfo endpoint as
    // savePatientInfoByPatientInfoResponseBody, but with an UpdatePatientInfoBean body. The JSON
    // sent is whatever the converter produces from that bean's fields. Renaming or dropping a
    // field in either bean changes what this one endpoint receives.
    @POST("rds/pca/updatePatientInfo")
    Call<CommonResponse<String>> savePatientInfo(@Body UpdatePatientInfoBean patientInfo);

    /**
     * 查询出入院记录文档树
     */
    @GET("rds/medRecord/getDocTree")
    Call<CommonResponse<List<DocTreeResponseBody>>> getDocTree(@Query("patientVisitId") String patientVisitId);

    /**
     * 查询某项医疗文件
     */
    @GET("rds/medRecord/getDocTree")
    Call<CommonResponse<List<DocTreeResponseBody>>> getDocTree(@Query("patientVisitId") String patientVisitId, @Query("patientType") String patientType);

    /**
     * 获取文档内容
     */
    @GET("rds/medRecord/getDocHtml")
    Call<CommonResponse<String>> getDocHtml(@Query("docIds") String docIds, @Query("withStyle") String withStyle);

    /**
     * 查询患者诊断详情
     */
    @GET("rds/diag/findPatientDiagnoseList")
    Call<CommonResponse<List<PatientDiagnoseResponseBody>>> getPatientDiagnoseList(@Query("patientId") String patientId, @Query("patientVisitId") String visitId, @Query("patientType") String patientType);


    /**
     * 查询重点关注病人列表
     */
    @GET("rds/attention/queryAttentionPatientList")
    Call<CommonResponse<AttentionPatientResponseBody>> getAttentionPatientList();

    /**
     * 取消关注病人
     */
    @POST("rds/attention/attentionCancel")
    Call<CommonResponse<Void>> attentionCancel(@Body Map<String, Object> map);

    /**
     * 关注病人
     */
    @POST("rds/attention/attentionPatient/{patientVisitId}")
    Call<CommonResponse<Void>> attentionPatient(@Path("patientVisitId") String patientVisitId);

    /**
     * 获取床头卡笔记
     */
    @GET("rds/note/queryNoteItem")
    Call<CommonResponse<NoteItemResponseBody>> getNoteItem(@Query("noteId") String noteId);

    /**
     * 获取床头卡笔记
     */
    @GET("rds/note/queryNoteMaster")
    Call<CommonResponse<List<NoteResponseBody>>> getNoteMaster(@Query("patientVisitId") String patientVisitId, @Query("patientId") String patientId, @Query("visitId") String visitId);

    /**
     * 获取床头卡笔记
     */
    @POST("rds/note/getOrCreateNote/{patientVisitId}")
    Call<CommonResponse<NoteResponseBody>> getOrCreateNote(@Path("patientVisitId") String patientVisitId);

    /**
     * 添加笔记
     */
    @POST("rds/note/addNoteMaster")
    Call<CommonResponse<NoteResponseBody>> addNoteMaster(@Body Map<String, Object> map);

    /**
     * 修改笔记
     */
    @POST("rds/note/updateNoteMaster")
    Call<CommonResponse<String>> updateNoteMaster(@Body Map<String, Object> map);

    /**
     * 添加笔记条目
     */
    @POST("rds/note/addNoteItem")
    Call<CommonResponse<String>> addNoteItem(@Body Map<String, Object> map);

    /**
     * 修改笔记条目
     */
    @POST("rds/note/updateNoteItem")
    Call<CommonResponse<Void>> updateNoteItem(@Body Map<String, Object> map);

    /**
     * 删除笔记条目
     */
    @POST("rds/note/delNoteItem/{noteId}/{id}")
    Call<CommonResponse<Void>> delNoteItem(@Path("noteId") String noteId, @Path("id") String id);

    /**
     * 查询病人开单信息
     */
    @GET("rds/order/findOrderList")
    Call<CommonResponse<List<QueryOrderResEntity>>> getPatientOrders(@Query("patientId") String patientVisitId, @Query("visitId") String visitId, @Query("orderStatusType") String orderStatusType);


    /**
     * 查询病人开单全量摘要
     */
    @GET("rds/order/findOrderSummaryList")
    Call<CommonResponse<List<OrderSummaryResponseBody>>> getOrderSummaryList(@Query("patientId") String patientVisitId, @Query("patientType") String patientType, @Query("visitId") String visitId, @Query("orderStatusType") String orderStatusType);

    /**
     * 查询历史就诊摘要全量
     */
    @GET("rds/patient/getHistoryVisitSummary")
    Call<CommonResponse<List<VisitSummaryResponseBody>>> getHistoryVisitSummary(@Query("patientId") String patientId);


    // Sends hospitalAreaCode and deptCode as query parameters and returns a list of
    // DeptScheduleMappingResponseBody. That is the same type addDeptDutySchedule posts as its
    // body, so an entry read here can be edited and posted back. Deletion instead goes through
    // deleteDeptDutySchedule using a mappingId path value. A null argument is dropped from the URL
    // rather than sent empty.
    @GET("rds/inpatientScheduling/getDeptScheduleMappingListByParam")
    Call<CommonResponse<List<DeptScheduleMappingResponseBody>>> getDeptScheduleMappingList(@Query("hospitalAreaCode") String hospitalAreaCode, @Query("deptCode") String deptCode);

    // Fetches the patients for a duty shift using three query values: type, currentNursingUnit and
    // currentDept. It returns one HandOverResponseBody object rather than a list. The per-patient
    // detail comes from getHandOverDetail, keyed by paiVisitId, and its HandOverDetailResponseBody
    // type is also the body that addHandDutyShift and updateHandDutyShift post.
    @GET("rds/inpatientScheduling/findPaiVisitInfoVOForDutyShift")
    Call<CommonResponse<HandOverResponseBody>> findPaiVisitInfoVOForDutyShift(@Query("type") String type,
                                                                              @Query("currentNursingUnit") String currentNursingUnit,
                                                                              @Query("currentDept") String currentDept);

    // Takes six query values. handShiftTime is a boxed Long, so passing null omits it from the
    // URL, while a value is written as its decimal digits; for example, 5 becomes handShiftTime=5.
    // The method returns every matching shift as a list of DutyShiftResponseBody. Records built
    // from it are later acted on through deleteDutyShift, by path id, and receiveDutyShiftList,
    // which posts a list of DutySucceedRequestBody.
    @GET("rds/inpatientScheduling/findAllDutyShiftInfo")
    Call<CommonResponse<List<DutyShiftResponseBody>>> getAllDutyShiftInfo(@Query("hospitalArea") String hospitalArea,
                                                                          @Query("handShiftDept") String handShiftDept,
                                                                          @Query("handShiftWard") String handShiftWard,
                                                                          @Query("handShiftNurseUnit") String handShiftNurseUnit,
                                                                          @Query("handShiftTime") Long handShiftTime,
                                                                          @Query("dutyShiftType") String dutyShiftType);

    /**
     * 查询交接班某一个患者详情
     */
    @GET("rds/inpatientScheduling/findDutyShiftDetailForPatient")
    Call<CommonResponse<HandOverDetailResponseBody>> getHandOverDetail(@Query("paiVisitId") String paiVisitId);


    /**
     * 添加新的分级护理
     */
    @POST("rds/inpatientScheduling/addDeptDutyScheduleMapping")
    Call<CommonResponse<Void>> addDeptDutySchedule(@Body DeptScheduleMappingResponseBody deptScheduleMappingResponseBody);

    /**
     * 删除分级护理
     */
    @POST("rds/inpatientScheduling/deleteDeptDutyScheduleMapping/{mappingId}")
    Call<CommonResponse<Void>> deleteDeptDutySchedule(@Path("mappingId") String mappingId);


    /**
     * 手动交班制作
     */
    @POST("rds/inpatientScheduling/addHandDutyShift")
    Call<CommonResponse<Void>> addHandDutyShift(@Body HandOverDetailResponseBody handOverDetailResponseBody);


    /**
     * 手动交班签名/修改
     */
    @POST("rds/inpatientScheduling/updateHandDutyShift")
    Call<CommonResponse<Void>> updateHandDutyShift(@Body HandOverDetailResponseBody handOverDetailResponseBody);


    /**
     * 删除交班记录
     */
    @POST("rds/inpatientScheduling/removeDutyShift/{dutyShiftId}")
    Call<CommonResponse<Void>> deleteDutyShift(@Path("dutyShiftId") String dutyShiftId);

    /**
     * 签收
     */
    @POST("rds/inpatientScheduling/receiveDutyShiftList")
    Call<CommonResponse<Void>> receiveDutyShiftList(@Body List<DutySucceedRequestBody> dutySucceedRequestBody);


    /**
     * 查询患者历史检验检查列表
     */
    @GET("rds/report/list")
    Call<CommonResponse<List<ReportResponseBody>>> getReportList(@Query("patientId") String patientId,
                                                                 @Query("patientVisitId") String patientVisitId,
                                                                 @Query("applyType") String applyType,
                                                                 @Query("days") String days);

    /**
     * 查询检验报告结果详情
     */
    @GET("rds/report/checkReportDetail")
    Call<CommonResponse<CheckReportDetailResponseBody>> getCheckReportDetail(@Query("patientId") String patientId,
                                                                             @Query("reportId") String reportId,
                                                                             @Query("orderApplyId") String orderApplyId);

    /**
     * 查询检查报告结果详情
     */
    @GET("rds/report/inspectReportDetail")
    Call<CommonResponse<InspectionReportDetailResponseBody>> getInspectReportDetail(@Query("patientId") String patientId,
                                                                                    @Query("reportId") String reportId,
                                                                                    @Query("orderApplyId") String orderApplyId);

    /**
     * 查询检验项目趋势数据
     */
    @GET("rds/report/getCheckItemTrendDataList")
    Call<CommonResponse<List<CheckItemTrendResponseBody>>> getCheckItemTrendDataList(@Query("patientId") String patientId, @Query("visitId") String visitId);

    /**
     * 查询入院临床路径
     */
    @GET("rds/pathway/queryInPatientCheckHaveSelectPathway")
    Call<CommonResponse<String>> getInPatientCheckHaveSelectPathway(@Query("wardCode") String wardCode,
                                                                    @Query("patientVisitId") String patientVisitId);

    /**
     * 获取体温记录
     */
    @GET("rds/report/getTemperatureByPatientId")
    Call<CommonResponse<List<TemperatureResponseBody>>> getTemperatureByPatientId(@Query("patientId") String patientId, @Query("visitId") int visitId);


    /**
     * 查询会诊详情
     */
    @GET("rds/consultation/getConsultationById")
    Call<CommonResponse<ConsultationInfoResponseBody>> getConsultationById(@Query("id") String id, @Query("withMember") String memberType);

    /**
     * 查询会诊列表
     */
    @GET("rds/consultation/qeuryConsultation")
    Call<CommonResponse<List<ConsultationInfoResponseBody>>> getConsultationList(@Query("applyOrInvite") String applyOrInvite,
                                                                                 @Query("patientSource") String patientSource,
                                                                                 @Query("areaCode") String areaCode,
                                                                                 @Query("dept") String dept,
                                                                                 @Query("beginTimeStr") String beginTimeStr);


    /**
     * 搜索被邀会诊人
     */
    @GET("rds/order/findInvitedDoctor")
    Call<CommonResponse<List<SearchDoctorResponseBody>>> findInvitedDoctor(@Query("fitter") String fitter);


    /**
     * 保存会诊意见
     */
    @POST("rds/consultation/saveSuggestion")
    Call<CommonResponse<ConsultationInfoResponseBody>> saveSuggestion(@Body UpdateConsultationRequestBody updateConsultationRequestBody);


    /**
     * 提交会诊意见
     */
    @POST("rds/consultation/submitSuggestion")
    Call<CommonResponse<ConsultationInfoResponseBody>> submitSuggestion(@Body UpdateConsultationRequestBody updateConsultationRequestBody);


    /**
     * 邀请被邀会诊人
     */
    @POST("rds/consultation/joinConsultationGroup/{id}")
    Call<CommonResponse<String>> joinConsultationGroup(@Path("id") String consultationId);


}
