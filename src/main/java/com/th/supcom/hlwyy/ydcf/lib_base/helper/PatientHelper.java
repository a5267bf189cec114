/*
 * Wraps the app's patient-related server requests in static helpers. Each method asks
 * ApiUtils.create for a PatientApi instance and gets a Retrofit Call from the matching PatientApi
 * method. It then wraps that Call with the caller's observer in an HttpTask and passes the task,
 * together with the Activity, to HttpUtils.executeAsync. The methods return void and never read a
 * response, so the observer handed to HttpTask is the caller's only link to the outcome. The class
 * has no fields, so its calls share no state and it imposes no call order. A few methods add fixed
 * string arguments that the caller cannot set.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.helper;

import android.app.Activity;

import com.th.supcom.hlwyy.lib.http.ApiUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.HttpTask;
import com.th.supcom.hlwyy.lib.http.HttpUtils;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.QueryOrderResEntity;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.UpdatePatientInfoBean;
import com.th.supcom.hlwyy.ydcf.lib_base.http.api.PatientApi;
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

import io.reactivex.rxjava3.core.Observer;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Static-only helper with no fields; every public method repeats the same three steps (get a Call,
 * wrap it in an HttpTask, pass it to executeAsync), so a new endpoint is added by copying that
 * body with the new PatientApi method and its response type.
 */
public class PatientHelper {

    /**
     * Requests one page of visit records for a department and doctor; pageNum and pageSize travel
     * as Strings, so any numeric check or conversion is left to PatientApi and the server, not
     * done here.
     */
    public static void getPatientVisInfoList(Activity activity, String deptId, String doctorId, String pageNum, String pageSize,
                                             Observer<CommonResponse<PatientListResponseBody>> observer) {
        // ApiUtils.create is called on every request instead of being kept in a field, and each
        // Call is built fresh, which matters because a Retrofit Call instance can be executed only
        // once.
        Call<CommonResponse<PatientListResponseBody>> patientList = ApiUtils.create(PatientApi.class).getPatientVisInfoList(deptId, doctorId, pageNum, pageSize);
        // Pairs the Call with the caller's observer; nothing else about the request is kept, so
        // the observer is the only way the outcome reaches the caller.
        HttpTask<CommonResponse<PatientListResponseBody>> task = new HttpTask<>(patientList, observer);
        // The activity goes along with the task for HttpUtils to use; this method returns as soon
        // as executeAsync returns and never waits on or inspects the response itself.
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Overload that sends whatever entries the caller puts in the map instead of four fixed
     * values; nothing here checks the keys, so they must already be the names the PatientApi
     * method expects.
     */
    public static void getPatientVisInfoList(Activity activity, HashMap<String, Object> map,
                                             Observer<CommonResponse<PatientListResponseBody>> observer) {
        Call<CommonResponse<PatientListResponseBody>> patientList = ApiUtils.create(PatientApi.class).getPatientVisInfoList(map);
        HttpTask<CommonResponse<PatientListResponseBody>> task = new HttpTask<>(patientList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Looks up one patient's detail from visitType, regNo and deptId; getPatientDetailByPatientId
     * below yields the same PatientDetailResponseBody type from a patient id alone.
     */
    public static void getPatientDetail(Activity activity, String visitType, String regNo, String deptId, Observer<CommonResponse<PatientDetailResponseBody>> observer) {
        Call<CommonResponse<PatientDetailResponseBody>> patientDetail = ApiUtils.create(PatientApi.class).getPatientDetail(visitType, regNo, deptId);
        HttpTask<CommonResponse<PatientDetailResponseBody>> task = new HttpTask<>(patientDetail, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Patient-id variant of the detail lookup; callers holding only a patient id use this instead
     * of the three-value form above.
     */
    public static void getPatientDetailByPatientId(Activity activity, String patientId, Observer<CommonResponse<PatientDetailResponseBody>> observer) {
        Call<CommonResponse<PatientDetailResponseBody>> patientDetail = ApiUtils.create(PatientApi.class).getPatientDetailByPatientId(patientId);
        HttpTask<CommonResponse<PatientDetailResponseBody>> task = new HttpTask<>(patientDetail, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Paged report list for one visit, narrowed by reportType; like the other paged calls here,
     * page values are Strings forwarded unchanged.
     */
    public static void getReportList(Activity activity, String visitId, String reportType, String pageNum, String pageSize, Observer<CommonResponse<List<ReportResponseBody>>> observer) {
        Call<CommonResponse<List<ReportResponseBody>>> reportList = ApiUtils.create(PatientApi.class).getReportList(visitId, reportType, pageNum, pageSize);
        HttpTask<CommonResponse<List<ReportResponseBody>>> task = new HttpTask<>(reportList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Takes the same reportType, visitId and regRecNo as getCheckReportDetail below but calls a
     * different PatientApi method and yields InspectionReportDetailResponseBody, so the caller
     * must pick the helper that matches the report being opened.
     */
    public static void getInspectReportDetail(Activity activity, String reportType, String visitId, String regRecNo, Observer<CommonResponse<InspectionReportDetailResponseBody>> observer) {
        Call<CommonResponse<InspectionReportDetailResponseBody>> inspectReportDetail = ApiUtils.create(PatientApi.class).getInspectReportDetail(reportType, visitId, regRecNo);
        HttpTask<CommonResponse<InspectionReportDetailResponseBody>> task = new HttpTask<>(inspectReportDetail, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Counterpart of getInspectReportDetail with identical arguments; only the PatientApi method
     * and the response type CheckReportDetailResponseBody differ.
     */
    public static void getCheckReportDetail(Activity activity, String reportType, String visitId, String regRecNo, Observer<CommonResponse<CheckReportDetailResponseBody>> observer) {
        Call<CommonResponse<CheckReportDetailResponseBody>> checkReportDetail = ApiUtils.create(PatientApi.class).getCheckReportDetail(reportType, visitId, regRecNo);
        HttpTask<CommonResponse<CheckReportDetailResponseBody>> task = new HttpTask<>(checkReportDetail, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Fetches a list of trend entries for one inspFacId within one visit, delivered as
     * CommonResponse<List<CheckItemTrendResponseBody>>.
     */
    public static void getCheckItemTrendDataList(Activity activity, String inspFacId, String visitId, Observer<CommonResponse<List<CheckItemTrendResponseBody>>> observer) {
        Call<CommonResponse<List<CheckItemTrendResponseBody>>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).getCheckItemTrendDataList(inspFacId, visitId);
        HttpTask<CommonResponse<List<CheckItemTrendResponseBody>>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Document tree for a visit with no docType filter; the overload below adds docType and yields
     * the same list type.
     */
    public static void getDocTree(Activity activity, String visitId, Observer<CommonResponse<List<DocTreeResponseBody>>> observer) {
        Call<CommonResponse<List<DocTreeResponseBody>>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).getDocTree(visitId);
        HttpTask<CommonResponse<List<DocTreeResponseBody>>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Same request as the one-argument getDocTree plus docType, forwarded unchanged to PatientApi.
     */
    public static void getDocTree(Activity activity, String visitId, String docType, Observer<CommonResponse<List<DocTreeResponseBody>>> observer) {
        Call<CommonResponse<List<DocTreeResponseBody>>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).getDocTree(visitId, docType);
        HttpTask<CommonResponse<List<DocTreeResponseBody>>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    public static void getDocHtml(Activity activity, String visitId, Observer<CommonResponse<String>> observer) {
        // The second argument to PatientApi.getDocHtml is fixed to "1", so every caller of this
        // helper sends that same value; a caller needing any other value has to call PatientApi
        // directly. The body arrives as one String.
        Call<CommonResponse<String>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).getDocHtml(visitId, "1");
        HttpTask<CommonResponse<String>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Lists note master records for a visit; noteType and isTemplate are both Strings passed
     * through untouched, so their accepted values are set by the endpoint.
     */
    public static void getNoteMaster(Activity activity, String visitId, String noteType, String isTemplate, Observer<CommonResponse<List<NoteResponseBody>>> observer) {
        Call<CommonResponse<List<NoteResponseBody>>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).getNoteMaster(visitId, noteType, isTemplate);
        HttpTask<CommonResponse<List<NoteResponseBody>>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Creates a note master from the caller's map and yields the resulting NoteResponseBody,
     * unlike updateNoteMaster, whose body is only a String.
     */
    public static void addNoteMaster(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<NoteResponseBody>> observer) {
        Call<CommonResponse<NoteResponseBody>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).addNoteMaster(map);
        HttpTask<CommonResponse<NoteResponseBody>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Loads note items for one noteSrc in a single NoteItemResponseBody rather than a list.
     */
    public static void getNoteItem(Activity activity, String noteSrc, Observer<CommonResponse<NoteItemResponseBody>> observer) {
        Call<CommonResponse<NoteItemResponseBody>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).getNoteItem(noteSrc);
        HttpTask<CommonResponse<NoteItemResponseBody>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Map-driven update of a note master; the map must carry whatever the endpoint needs to
     * identify the record, since no id parameter exists here.
     */
    public static void updateNoteMaster(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).updateNoteMaster(map);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Adds a note item from a map and yields a String body; the matching update and delete helpers
     * below yield Void.
     */
    public static void addNoteItem(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).addNoteItem(map);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Deletes one note item by noteItemSrc and also sends userId; the Void response type means the
     * caller learns success or failure only through the CommonResponse wrapper.
     */
    public static void delNoteItem(Activity activity, String noteItemSrc, String userId, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).delNoteItem(noteItemSrc, userId);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Updates a note item from a map; the Void response type means the caller gets no updated
     * object back and must re-query to see the new state.
     */
    public static void updateNoteItem(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).updateNoteItem(map);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Gets a note by noteSrc through PatientApi.getOrCreateNote and yields a NoteResponseBody, so
     * the caller receives one object without first checking whether it exists.
     */
    public static void getOrCreateNote(Activity activity, String noteSrc, Observer<CommonResponse<NoteResponseBody>> observer) {
        Call<CommonResponse<NoteResponseBody>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).getOrCreateNote(noteSrc);
        HttpTask<CommonResponse<NoteResponseBody>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Marks attention on a patient from a visitId only, whereas the cancel below needs a map, so
     * the two calls are not symmetric in their inputs.
     */
    public static void attentionPatient(Activity activity, String visitId, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).attentionPatient(visitId);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Cancels attention from a caller-built map; the keys it needs are decided by PatientApi, not
     * checked here.
     */
    public static void attentionCancel(Activity activity, HashMap<String, Object> map, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).attentionCancel(map);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Takes no request values at all, so which patients are returned is decided outside this
     * method.
     */
    public static void getAttentionPatientList(Activity activity, Observer<CommonResponse<AttentionPatientResponseBody>> observer) {
        Call<CommonResponse<AttentionPatientResponseBody>> checkItemTrendDataList = ApiUtils.create(PatientApi.class).getAttentionPatientList();
        HttpTask<CommonResponse<AttentionPatientResponseBody>> task = new HttpTask<>(checkItemTrendDataList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * patientId and visitId are forwarded as is; visitId is an int.
     */
    public static void getTemperatureByPatientId(Activity activity, String patientId, int visitId, Observer<CommonResponse<List<TemperatureResponseBody>>> observer) {
        // visitId is an int here while most helpers take it as a String, so a caller holding the
        // String form must parse it first, and a non-numeric value fails in the caller before any
        // request is built.
        Call<CommonResponse<List<TemperatureResponseBody>>> temperatureByPatientId = ApiUtils.create(PatientApi.class).getTemperatureByPatientId(patientId, visitId);
        HttpTask<CommonResponse<List<TemperatureResponseBody>>> task = new HttpTask<>(temperatureByPatientId, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Saves a whole PatientInfoResponseBody, the type getPatientInfo yields, so a fetched object
     * can be edited and sent back; the observer must be an HttpObserver, not a plain Observer.
     */
    public static void savePatientInfoByPatientInfoResponseBody(Activity activity, PatientInfoResponseBody patientInfoResponseBody, HttpObserver<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> updatePatientInfo = ApiUtils.create(PatientApi.class).savePatientInfoByPatientInfoResponseBody(patientInfoResponseBody);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(updatePatientInfo, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Alternative save path taking an UpdatePatientInfoBean instead of the full response type; it
     * also requires an HttpObserver.
     */
    public static void savePatientInfo(Activity activity, UpdatePatientInfoBean updatePatientInfoBean, HttpObserver<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> updatePatientInfo = ApiUtils.create(PatientApi.class).savePatientInfo(updatePatientInfoBean);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(updatePatientInfo, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Fetches a patient's info by patientId; the PatientInfoResponseBody it yields is the same
     * type savePatientInfoByPatientInfoResponseBody accepts.
     */
    public static void getPatientInfo(Activity activity, String patientId, Observer<CommonResponse<PatientInfoResponseBody>> observer) {
        Call<CommonResponse<PatientInfoResponseBody>> patientInfo = ApiUtils.create(PatientApi.class).getPatientInfo(patientId);
        HttpTask<CommonResponse<PatientInfoResponseBody>> task = new HttpTask<>(patientInfo, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Fetches in-hospital information for a visit; its PatientInHospitalInfoResponseBody is the
     * type addAdmissionNotice and updateAdmissionNotice send.
     */
    public static void getPatientInHospitalInfo(Activity activity, String visitId, Observer<CommonResponse<PatientInHospitalInfoResponseBody>> observer) {
        Call<CommonResponse<PatientInHospitalInfoResponseBody>> patientInfo = ApiUtils.create(PatientApi.class).getPatientInHospitalInfo(visitId);
        HttpTask<CommonResponse<PatientInHospitalInfoResponseBody>> task = new HttpTask<>(patientInfo, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Cancels an admission notice by id alone and yields a String body.
     */
    public static void cancelAdmissionNotice(Activity activity, String id, Observer<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> patientInfo = ApiUtils.create(PatientApi.class).cancelAdmissionNotice(id);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(patientInfo, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Creates an admission notice from a PatientInHospitalInfoResponseBody despite the parameter
     * name, so a body obtained from getPatientInHospitalInfo can be edited and posted; it requires
     * an HttpObserver.
     */
    public static void addAdmissionNotice(Activity activity, PatientInHospitalInfoResponseBody patientDetailResponseBody, HttpObserver<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> patientInfo = ApiUtils.create(PatientApi.class).addAdmissionNotice(patientDetailResponseBody);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(patientInfo, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Same body and observer types as addAdmissionNotice but calls the update endpoint, so the
     * caller chooses between them by whether the notice already exists.
     */
    public static void updateAdmissionNotice(Activity activity, PatientInHospitalInfoResponseBody patientDetailResponseBody, HttpObserver<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> patientInfo = ApiUtils.create(PatientApi.class).updateAdmissionNotice(patientDetailResponseBody);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(patientInfo, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Lists department schedule mappings; param and physicianId are forwarded as given, and the
     * list items share their type with the body addDeptDutySchedule sends.
     */
    public static void getDeptScheduleMappingList(Activity activity, String param, String physicianId, Observer<CommonResponse<List<DeptScheduleMappingResponseBody>>> observer) {
        Call<CommonResponse<List<DeptScheduleMappingResponseBody>>> deptScheduleMapping = ApiUtils.create(PatientApi.class).getDeptScheduleMappingList(param, physicianId);
        HttpTask<CommonResponse<List<DeptScheduleMappingResponseBody>>> task = new HttpTask<>(deptScheduleMapping, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Removes one department duty schedule by id; Void body, so the caller re-queries the list to
     * see the change.
     */
    public static void deleteDeptDutySchedule(Activity activity, String id, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> deptDutySchedule = ApiUtils.create(PatientApi.class).deleteDeptDutySchedule(id);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Adds a duty schedule using a DeptScheduleMappingResponseBody, the same type the list call
     * yields, so a list entry can serve as a template.
     */
    public static void addDeptDutySchedule(Activity activity, DeptScheduleMappingResponseBody bean, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> deptDutySchedule = ApiUtils.create(PatientApi.class).addDeptDutySchedule(bean);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Queries hand-over visit information for a department, doctor and type, returning one
     * HandOverResponseBody rather than a list.
     */
    public static void findPaiVisitInfoVOForDutyShift(Activity activity, String deptId, String doctorId, String type, Observer<CommonResponse<HandOverResponseBody>> observer) {
        Call<CommonResponse<HandOverResponseBody>> deptDutySchedule = ApiUtils.create(PatientApi.class).findPaiVisitInfoVOForDutyShift(deptId, doctorId, type);
        HttpTask<CommonResponse<HandOverResponseBody>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Loads one hand-over record by id; its HandOverDetailResponseBody is also the request type
     * for addHandDutyShift and updateHandDutyShift.
     */
    public static void getHandOverDetail(Activity activity, String id, Observer<CommonResponse<HandOverDetailResponseBody>> observer) {
        Call<CommonResponse<HandOverDetailResponseBody>> deptDutySchedule = ApiUtils.create(PatientApi.class).getHandOverDetail(id);
        HttpTask<CommonResponse<HandOverDetailResponseBody>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Searches doctors by a free-text filterStr and yields a list; an empty or null string is
     * passed on unchanged, so what it matches is decided by the endpoint.
     */
    public static void findInvitedDoctor(Activity activity, String filterStr, Observer<CommonResponse<List<SearchDoctorResponseBody>>> observer) {
        Call<CommonResponse<List<SearchDoctorResponseBody>>> deptDutySchedule = ApiUtils.create(PatientApi.class).findInvitedDoctor(filterStr);
        HttpTask<CommonResponse<List<SearchDoctorResponseBody>>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Creates a duty shift from a HandOverDetailResponseBody; the update below sends the same type
     * to a different endpoint.
     */
    public static void addHandDutyShift(Activity activity, HandOverDetailResponseBody requestBody, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> deptDutySchedule = ApiUtils.create(PatientApi.class).addHandDutyShift(requestBody);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Sends an edited HandOverDetailResponseBody to the update endpoint; Void body, so no merged
     * record comes back.
     */
    public static void updateHandDutyShift(Activity activity, HandOverDetailResponseBody requestBody, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> deptDutySchedule = ApiUtils.create(PatientApi.class).updateHandDutyShift(requestBody);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Deletes a duty shift by id with a Void response.
     */
    public static void deleteDutyShift(Activity activity, String id, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> deptDutySchedule = ApiUtils.create(PatientApi.class).deleteDutyShift(id);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * startTime is a boxed Long while endTime is a String, so the two ends of the range use
     * different types; a null startTime is passed on, and how it is sent depends on PatientApi.
     */
    public static void getAllDutyShiftInfo(Activity activity, String deptId, String userId, String type, String visitNo,
                                           Long startTime, String endTime, Observer<CommonResponse<List<DutyShiftResponseBody>>> observer) {
        Call<CommonResponse<List<DutyShiftResponseBody>>> deptDutySchedule = ApiUtils.create(PatientApi.class).getAllDutyShiftInfo(deptId,
                userId, type, visitNo, startTime, endTime);
        HttpTask<CommonResponse<List<DutyShiftResponseBody>>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Sends every DutySucceedRequestBody in one request rather than one call per item; the list
     * goes through as given, empty or not.
     */
    public static void receiveDutyShiftList(Activity activity, List<DutySucceedRequestBody> requestBodies, Observer<CommonResponse<Void>> observer) {
        Call<CommonResponse<Void>> deptDutySchedule = ApiUtils.create(PatientApi.class).receiveDutyShiftList(requestBodies);
        HttpTask<CommonResponse<Void>> task = new HttpTask<>(deptDutySchedule, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Checks, for a visit and user, whether a pathway has been selected; the answer comes back as
     * a String body, and the observer must be an HttpObserver.
     */
    public static void getInPatientCheckHaveSelectPathway(Activity activity, String visitId, String userId, HttpObserver<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> attentionPatient = ApiUtils.create(PatientApi.class).getInPatientCheckHaveSelectPathway(visitId, userId);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(attentionPatient, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Lists orders for a visit filtered by prescriptType and type, both forwarded unchanged to
     * PatientApi.
     */
    public static void getPatientOrders(Activity activity, String visitId, String prescriptType, String type, HttpObserver<CommonResponse<List<QueryOrderResEntity>>> observer) {
        Call<CommonResponse<List<QueryOrderResEntity>>> attentionPatient = ApiUtils.create(PatientApi.class).getPatientOrders(visitId, prescriptType, type);
        HttpTask<CommonResponse<List<QueryOrderResEntity>>> task = new HttpTask<>(attentionPatient, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Lists earlier visit summaries starting from the current visitId.
     */
    public static void getHistoryVisitSummary(Activity activity, String visitId, HttpObserver<CommonResponse<List<VisitSummaryResponseBody>>> observer) {
        Call<CommonResponse<List<VisitSummaryResponseBody>>> historyVisitSummary = ApiUtils.create(PatientApi.class).getHistoryVisitSummary(visitId);
        HttpTask<CommonResponse<List<VisitSummaryResponseBody>>> task = new HttpTask<>(historyVisitSummary, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Paged diagnosis list for one visit; pageNum and pageSize are Strings like the other paged
     * helpers here.
     */
    public static void getPatientDiagnoseList(Activity activity, String visitId, String pageNum, String pageSize,
                                              HttpObserver<CommonResponse<List<PatientDiagnoseResponseBody>>> observer) {
        Call<CommonResponse<List<PatientDiagnoseResponseBody>>> patientDiagnoseList = ApiUtils.create(PatientApi.class).getPatientDiagnoseList(visitId, pageNum, pageSize);
        HttpTask<CommonResponse<List<PatientDiagnoseResponseBody>>> task = new HttpTask<>(patientDiagnoseList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    public static void getOrderSummaryList(Activity activity, String visitId, String pageNum, String pageSize,
                                           HttpObserver<CommonResponse<List<OrderSummaryResponseBody>>> observer) {
        // A fourth argument fixed to "6" is appended after the paging values, so every
        // order-summary request from this helper carries it and callers cannot change it.
        Call<CommonResponse<List<OrderSummaryResponseBody>>> orderSummaryList = ApiUtils.create(PatientApi.class).getOrderSummaryList(visitId, pageNum, pageSize, "6");
        HttpTask<CommonResponse<List<OrderSummaryResponseBody>>> task = new HttpTask<>(orderSummaryList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    public static void getConsultationList(Activity activity, String applyDeptId, String userId, String pageNum, String pageSize,
                                           HttpObserver<CommonResponse<List<ConsultationInfoResponseBody>>> observer) {
        // A fixed "2" is inserted between applyDeptId and userId, so the argument order here
        // differs from this method's own signature and must be kept when editing.
        Call<CommonResponse<List<ConsultationInfoResponseBody>>> consultationList = ApiUtils.create(PatientApi.class).
                getConsultationList(applyDeptId, "2", userId, pageNum, pageSize);
        HttpTask<CommonResponse<List<ConsultationInfoResponseBody>>> task = new HttpTask<>(consultationList, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Joins a consultation group by groupId and yields a String body; it requires an HttpObserver.
     */
    public static void joinConsultationGroup(Activity activity, String groupId, HttpObserver<CommonResponse<String>> observer) {
        Call<CommonResponse<String>> consultationDoctor = ApiUtils.create(PatientApi.class).joinConsultationGroup(groupId);
        HttpTask<CommonResponse<String>> task = new HttpTask<>(consultationDoctor, observer);
        HttpUtils.executeAsync(activity, task);
    }


    public static void getConsultationById(Activity activity, String consultationId, HttpObserver<CommonResponse<ConsultationInfoResponseBody>> observer) {
        // A fixed "1" follows consultationId in every request, so callers of this helper always
        // get that variant of the consultation record.
        Call<CommonResponse<ConsultationInfoResponseBody>> consultationById = ApiUtils.create(PatientApi.class).
                getConsultationById(consultationId, "1");
        HttpTask<CommonResponse<ConsultationInfoResponseBody>> task = new HttpTask<>(consultationById, observer);
        HttpUtils.executeAsync(activity, task);
    }


    /**
     * Saves a consultation suggestion and yields the resulting ConsultationInfoResponseBody;
     * submitSuggestion below sends the same body type to a different endpoint.
     */
    public static void saveSuggestion(Activity activity, UpdateConsultationRequestBody requestBody, Observer<CommonResponse<ConsultationInfoResponseBody>> observer) {
        Call<CommonResponse<ConsultationInfoResponseBody>> saveSuggestion = ApiUtils.create(PatientApi.class).
                saveSuggestion(requestBody);
        HttpTask<CommonResponse<ConsultationInfoResponseBody>> task = new HttpTask<>(saveSuggestion, observer);
        HttpUtils.executeAsync(activity, task);
    }

    /**
     * Same request and response types as saveSuggestion, but calls PatientApi.submitSuggestion, so
     * the two are told apart only by which helper the caller invokes.
     */
    public static void submitSuggestion(Activity activity, UpdateConsultationRequestBody requestBody, Observer<CommonResponse<ConsultationInfoResponseBody>> observer) {
        Call<CommonResponse<ConsultationInfoResponseBody>> submitSuggestion = ApiUtils.create(PatientApi.class).submitSuggestion(requestBody);
        HttpTask<CommonResponse<ConsultationInfoResponseBody>> task = new HttpTask<>(submitSuggestion, observer);
        HttpUtils.executeAsync(activity, task);
    }
}
