/*
 * Keeps the doctor-side patient browsing state and sends patient-related requests to the server.
 * The default department is stored in DataManager under the key LOCAL_ACCOUNT_DEPT. The
 * constructor reconciles that stored value with the current account's department list, and the
 * getDefaultDept, saveDefaultDept and clearDefaultDept methods read, replace or remove it. Plain
 * fields hold the selected patient, its detail, the patient list and the area, department and
 * nursing-unit lists. The area, department and nursing-unit lists must be set before
 * getDeptRealCode or getCurrentAreaNursingUnit can return anything but an empty result. Every
 * other public method hands its arguments to a PatientHelper call, together with an activity and
 * an HttpObserver whose onNext passes the response code, desc and data to the caller's ICallback
 * on the UI thread.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.controller;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.AppManager;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.QueryOrderResEntity;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.UpdatePatientInfoBean;
import com.th.supcom.hlwyy.ydcf.lib_base.helper.PatientHelper;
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
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseController, which supplies getOwnActivity; the save and admission-notice methods
 * below use it instead of AppManager's current activity.
 */
public class PatientController extends BaseController {

    /**
     * A field initializer, so it runs before the constructor body, which already needs the current
     * account's department list from it.
     */
    private final AccountController accountController = Controllers.get(AccountController.class);
    /**
     * Stays -1 only when the account has no departments at construction time. Otherwise the
     * constructor sets it to an index into the account's deptList, and setDefaultDeptPosition
     * overwrites it. saveDefaultDept and clearDefaultDept never touch it.
     */
    private int defaultDeptPosition = -1; //默认科室在科室列表中的位置

    //当前被选中的患者信息
    private PatientVisitInfo currentSelectedPatient;

    //当前查询到的患者实体
    private PatientDetailResponseBody currentPatientDetail;

    /**
     * Holds whatever list the caller passes to setPatientDataList; the getter hands back that same
     * reference.
     */
    private List<PatientVisitInfo> patientDataList; //患者列表
    /**
     * Searched by getDeptRealCode and getCurrentAreaNursingUnit for the entry whose code equals
     * the given area code; that entry's parentId drives both lookups.
     */
    private List<InPatientWardBean> allArea; //全部病区列表
    /**
     * getDeptRealCode matches the area's parentId against each entry's id here, not against its
     * parentId.
     */
    private List<InPatientWardBean> allDept; //全部科室列表
    /**
     * getCurrentAreaNursingUnit matches each entry's parentId against the area's parentId, so it
     * collects every unit under the same parent.
     */
    private List<InPatientWardBean> allNursingUnit; //全部护理单元列表
    /**
     * Only read and written through setPatientInfoBean and getPatientInfoBean; savePatientInfo
     * takes its bean as an argument and does not read this field.
     */
    private UpdatePatientInfoBean updatePatientInfoBean;

    /**
     * Four cases come from whether a department is stored and whether the account has departments.
     * Stored plus found in the list sets the position only. Stored but not found falls back to
     * index 0 and overwrites the stored value. Stored with no account departments deletes the
     * stored value. Nothing stored with departments present picks index 0. Nothing stored and no
     * departments leaves the position at -1.
     */
    public PatientController() {
        // Null when nothing has been saved yet or after clearDefaultDept has deleted the key.
        DeptListBean deptListBean = DataManager.getInstance().get("LOCAL_ACCOUNT_DEPT", DeptListBean.class);
        // getCurrentAccount() must return an account here, since its deptList is read without a
        // null check. The list itself may be null, and every branch below checks for that.
        List<DeptListBean> deptList = accountController.getCurrentAccount().deptList;
        if (deptList != null) {
            Logger.dTag("HLWYY-DOCTOR", "--------PatientController----------> deptList.size() = " + deptList.size());
        }
        // For example, with nothing stored and an account list of three departments, the position
        // becomes 0 and the first department is written under LOCAL_ACCOUNT_DEPT.
        if (deptListBean == null) {
            if (deptList != null && deptList.size() > 0) {
                Logger.dTag("HLWYY-DOCTOR", "--------PatientController----------> deptList.size() = " + deptList.size());
                defaultDeptPosition = 0;
                DataManager.getInstance().put("LOCAL_ACCOUNT_DEPT", deptList.get(defaultDeptPosition));
            }
        } else {
            if (deptList != null && deptList.size() > 0) {
                // indexOf compares with DeptListBean.equals, so whether a stored bean is found
                // depends on how that class defines equality. When it is found, only the position
                // is set and the stored value is left as it was.
                defaultDeptPosition = deptList.indexOf(deptListBean);
                // The stored department is not among the account's departments, so index 0 becomes
                // the default and replaces the stored bean. This keeps getDefaultDept consistent
                // with the position.
                if (defaultDeptPosition < 0) {
                    defaultDeptPosition = 0;
                    DataManager.getInstance().put("LOCAL_ACCOUNT_DEPT", deptList.get(defaultDeptPosition));
                }
            } else {
                // The account has no departments, so a previously stored default is removed and
                // the position stays -1.
                DataManager.getInstance().delete("LOCAL_ACCOUNT_DEPT");
            }
        }
    }

    /**
     * Reads the stored bean on each call rather than caching it, so it reflects the latest
     * saveDefaultDept or clearDefaultDept.
     */
    public DeptListBean getDefaultDept() {
        return DataManager.getInstance().get("LOCAL_ACCOUNT_DEPT", DeptListBean.class);
    }

    /**
     * Matches on dept code against the account's list and stores the account's own bean, with the
     * argument's real dept code and name, when a code matches. Otherwise the argument itself is
     * stored. getDeptCode() of the argument must not be null.
     */
    public void saveDefaultDept(DeptListBean deptListBean) {
        List<DeptListBean> deptList = accountController.getCurrentAccount().deptList;
        // The account's deptList must not be null here, because the loop reads it without a check.
        // The first bean whose dept code equals the argument's dept code wins.
        for (DeptListBean bean : accountController.getCurrentAccount().deptList) {
            if (deptListBean.getDeptCode().equals(bean.getDeptCode())) {
                // Writes into the account's own bean, so that entry in the account list carries
                // the argument's real code and name afterwards, not only the stored copy.
                bean.realDeptCode = deptListBean.realDeptCode;
                bean.realDeptName = deptListBean.realDeptName;
                DataManager.getInstance().put("LOCAL_ACCOUNT_DEPT", bean);
                // Returning here skips the fallback below, and any later bean with the same dept
                // code is ignored.
                return;
            }
        }
        // Reached when no account department shares the argument's dept code, including when the
        // account list is empty.
        DataManager.getInstance().put("LOCAL_ACCOUNT_DEPT", deptListBean);
    }

    /**
     * Leaves defaultDeptPosition unchanged, so the position and the stored department can disagree
     * afterwards; getDefaultDept returns null until a department is saved again.
     */
    public void clearDefaultDept() {
        DataManager.getInstance().delete("LOCAL_ACCOUNT_DEPT");
    }

    /**
     * Not checked against the account list size; it is -1 when the constructor found no
     * departments.
     */
    public int getDefaultDeptPosition() {
        return defaultDeptPosition;
    }

    /**
     * Accepts any int without a range check and does not touch the stored department.
     */
    public void setDefaultDeptPosition(int defaultDeptPosition) {
        this.defaultDeptPosition = defaultDeptPosition;
    }

    /**
     * Set and read independently of currentPatientDetail; changing one does not update the other.
     */
    public PatientVisitInfo getCurrentSelectedPatient() {
        return currentSelectedPatient;
    }

    public void setCurrentSelectedPatient(PatientVisitInfo currentSelectedPatient) {
        this.currentSelectedPatient = currentSelectedPatient;
    }

    /**
     * Not fetched here; getPatientDetail and getPatientDetailByPatientId only deliver their result
     * to a callback, so a caller has to store it through setCurrentPatientDetail.
     */
    public PatientDetailResponseBody getCurrentPatientDetail() {
        return currentPatientDetail;
    }

    public void setCurrentPatientDetail(PatientDetailResponseBody currentPatientDetail) {
        this.currentPatientDetail = currentPatientDetail;
    }

    public List<PatientVisitInfo> getPatientDataList() {
        return patientDataList;
    }

    public void setPatientDataList(List<PatientVisitInfo> patientDataList) {
        this.patientDataList = patientDataList;
    }

    /**
     * Must be set before getDeptRealCode or getCurrentAreaNursingUnit can return a match.
     */
    public List<InPatientWardBean> getAllArea() {
        return allArea;
    }

    public void setAllArea(List<InPatientWardBean> allArea) {
        this.allArea = allArea;
    }

    public List<InPatientWardBean> getAllDept() {
        return allDept;
    }

    public void setAllDept(List<InPatientWardBean> allDept) {
        this.allDept = allDept;
    }

    public List<InPatientWardBean> getAllNursingUnit() {
        return allNursingUnit;
    }

    public void setAllNursingUnit(List<InPatientWardBean> allNursingUnit) {
        this.allNursingUnit = allNursingUnit;
    }

    /**
     * Resolves an area code to its department code in two steps: it takes the parentId of the
     * first area whose code matches, then the code of the first department whose id equals that
     * parentId. For example, area {code "W1", parentId "7"} and department {id "7", code "D3"}
     * give "D3" for "W1". On any miss it returns the empty string, never null.
     */
    public String getDeptRealCode(String areaCode) {
        String deptRealCode  = "";
        // Empty input or a missing or empty list short-circuits to the empty string before any
        // loop runs.
        if (TextUtils.isEmpty(areaCode) || allArea  == null || allArea.size() <= 0 || allDept == null || allDept.size() <= 0) {
            return deptRealCode;
        }
        String parentId = "";
        // Stops at the first area with the matching code, so duplicate codes further down are
        // never considered.
        for (int i = 0; i < allArea.size(); i++) {
            if (areaCode.equals(allArea.get(i).getCode())) {
                parentId = allArea.get(i).getParentId();
                break;
            }
        }
        // An area that was not found, or one with an empty parentId, leaves deptRealCode as the
        // empty string.
        if (TextUtils.isEmpty(parentId)) {

        } else {
            // Compares against the department's id; a department whose code merely equals the
            // parentId does not match.
            for (int i = 0; i < allDept.size(); i++) {
                if (parentId.equals(allDept.get(i).getId())) {
                    deptRealCode = allDept.get(i).getCode();
                    break;
                }
            }
        }

        return deptRealCode;
    }

    /**
     * Returns a freshly built list that is never null. With area {code "W1", parentId "7"} and
     * units A and B whose parentId is "7", calling it with "W1" returns [A, B] in allNursingUnit
     * order.
     */
    public List<InPatientWardBean> getCurrentAreaNursingUnit(String areaCode) {
        List<InPatientWardBean> nursingUnitList = new ArrayList<>();
        if (TextUtils.isEmpty(areaCode) || allArea  == null || allArea.size() <= 0 || allNursingUnit == null || allNursingUnit.size() <= 0) {
            // Empty result when the area code is empty or when allArea or allNursingUnit is null or
            // empty.
            return nursingUnitList;
        }

        // Same first-match area search as in getDeptRealCode; the lookups differ only in which
        // list is matched afterwards and on which field.
        String parentId = "";
        for (int i = 0; i < allArea.size(); i++) {
            if (areaCode.equals(allArea.get(i).getCode())) {
                parentId = allArea.get(i).getParentId();
                break;
            }
        }
        // When no parent id is found, the empty list built above is returned as is.
        if (TextUtils.isEmpty(parentId)) {

        } else {
            // Unlike the department lookup, this collects every matching unit instead of stopping
            // at the first.
            for (int i = 0; i < allNursingUnit.size(); i++) {
                if (parentId.equals(allNursingUnit.get(i).getParentId())) {
                    nursingUnitList.add(allNursingUnit.get(i));
                }
            }
        }

        return nursingUnitList;
    }

    /**
     * Every request method from here on follows the same path. It passes AppManager's current
     * activity and its arguments to PatientHelper, and when onNext fires it relays the response's
     * code, desc and data to the callback.
     */
    public void getPatientVisInfoList(String dept, String selfTerm, String cancelTerm, String selfRegions, ICallback<PatientListResponseBody> callback) {
        PatientHelper.getPatientVisInfoList(AppManager.getInstance().currentActivity(), dept, selfTerm, cancelTerm, selfRegions, new HttpObserver<CommonResponse<PatientListResponseBody>>() {
            // Only onNext is overridden, so the callback runs only when a response reaches onNext.
            // Anything else is left to HttpObserver's own handling and never reaches the callback
            // from this code.
            @Override
            public void onNext(CommonResponse<PatientListResponseBody> response) {
                // A null callback is allowed; the response is then dropped without any effect.
                if (callback != null) {
                    // The callback is posted to the UI thread, so it may touch views even if
                    // onNext runs on another thread. The response fields are read inside the
                    // posted lambda.
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The same request as the overload above, but the caller supplies the parameter map directly
     * instead of the four separate strings.
     */
    public void getPatientVisInfoList(HashMap<String, Object> paramsMap, ICallback<PatientListResponseBody> callback) {
        PatientHelper.getPatientVisInfoList(AppManager.getInstance().currentActivity(), paramsMap, new HttpObserver<CommonResponse<PatientListResponseBody>>() {
            @Override
            public void onNext(CommonResponse<PatientListResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Delivers a PatientDetailResponseBody but does not store it in currentPatientDetail.
     */
    public void getPatientDetail(String patientId, String deptCode, String dischargeBeforeDays, ICallback<PatientDetailResponseBody> callback) {
        PatientHelper.getPatientDetail(AppManager.getInstance().currentActivity(), patientId, deptCode, dischargeBeforeDays, new HttpObserver<CommonResponse<PatientDetailResponseBody>>() {
            @Override
            public void onNext(CommonResponse<PatientDetailResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Only the patient id is sent, unlike getPatientDetail, which also sends a department code and
     * a discharge-days value.
     */
    public void getPatientDetailByPatientId(String patientId, ICallback<PatientDetailResponseBody> callback) {
        PatientHelper.getPatientDetailByPatientId(AppManager.getInstance().currentActivity(), patientId, new HttpObserver<CommonResponse<PatientDetailResponseBody>>() {
            @Override
            public void onNext(CommonResponse<PatientDetailResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Delivers a list of reports for the given patient, visit, clinic number and sample type.
     */
    public void getReportList(String patientId, String visitId, String clinicNo,String sampleType, ICallback<List<ReportResponseBody>> callback) {
        PatientHelper.getReportList(AppManager.getInstance().currentActivity(), patientId, visitId, clinicNo, sampleType, new HttpObserver<CommonResponse<List<ReportResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<ReportResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes the request number together with patient and visit ids and delivers an
     * InspectionReportDetailResponseBody.
     */
    public void getInspectReportDetail(String patientId, String visitId, String requestNo, ICallback<InspectionReportDetailResponseBody> callback) {
        PatientHelper.getInspectReportDetail(AppManager.getInstance().currentActivity(), patientId, visitId,requestNo, new HttpObserver<CommonResponse<InspectionReportDetailResponseBody>>() {
            @Override
            public void onNext(CommonResponse<InspectionReportDetailResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Same arguments as getInspectReportDetail, but calls PatientHelper.getCheckReportDetail and
     * delivers a CheckReportDetailResponseBody.
     */
    public void getCheckReportDetail(String patientId, String visitId, String requestNo, ICallback<CheckReportDetailResponseBody> callback) {
        PatientHelper.getCheckReportDetail(AppManager.getInstance().currentActivity(), patientId, visitId, requestNo, new HttpObserver<CommonResponse<CheckReportDetailResponseBody>>() {
            @Override
            public void onNext(CommonResponse<CheckReportDetailResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Delivers a list of CheckItemTrendResponseBody for one patient and item type label.
     */
    public void getCheckItemTrendDataList(String patientId, String itemTypeLabel, ICallback<List<CheckItemTrendResponseBody>> callback) {
        PatientHelper.getCheckItemTrendDataList(AppManager.getInstance().currentActivity(), patientId, itemTypeLabel, new HttpObserver<CommonResponse<List<CheckItemTrendResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<CheckItemTrendResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * This overload sends no report type; the one below adds it.
     */
    public void getDocTree(String patientId, ICallback<List<DocTreeResponseBody>> callback) {
        PatientHelper.getDocTree(AppManager.getInstance().currentActivity(), patientId, new HttpObserver<CommonResponse<List<DocTreeResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DocTreeResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void getDocTree(String patientId, String reportType, ICallback<List<DocTreeResponseBody>> callback) {
        PatientHelper.getDocTree(AppManager.getInstance().currentActivity(), patientId, reportType, new HttpObserver<CommonResponse<List<DocTreeResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DocTreeResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The data handed to the callback is a plain String.
     */
    public void getDocHtml(String docId, ICallback<String> callback) {
        PatientHelper.getDocHtml(AppManager.getInstance().currentActivity(), docId, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The status string is passed through unchanged to PatientHelper.getNoteMaster.
     */
    public void getNoteMaster(String patientId, String visitId, String status, ICallback<List<NoteResponseBody>> callback) {
        PatientHelper.getNoteMaster(AppManager.getInstance().currentActivity(), patientId, visitId, status, new HttpObserver<CommonResponse<List<NoteResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<NoteResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Builds a two-entry parameter map with the keys patientVisitId and title.
     */
    public void addNoteMaster(String patientVisitId, String title, ICallback<NoteResponseBody> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("patientVisitId", patientVisitId);
        paramsMap.put("title", title);
        PatientHelper.addNoteMaster(AppManager.getInstance().currentActivity(), paramsMap, new HttpObserver<CommonResponse<NoteResponseBody>>() {
            @Override
            public void onNext(CommonResponse<NoteResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Delivers the items of one note as a NoteItemResponseBody.
     */
    public void getNoteItem(String noteId, ICallback<NoteItemResponseBody> callback) {
        PatientHelper.getNoteItem(AppManager.getInstance().currentActivity(), noteId, new HttpObserver<CommonResponse<NoteItemResponseBody>>() {
            @Override
            public void onNext(CommonResponse<NoteItemResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Sends the keys noteId and title in a map; the callback receives a String.
     */
    public void updateNoteMaster(String noteId, String title, ICallback<String> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("noteId", noteId);
        paramsMap.put("title", title);
        PatientHelper.updateNoteMaster(AppManager.getInstance().currentActivity(), paramsMap, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The text, photo and voice variants all call PatientHelper.addNoteItem and differ only in the
     * itemType value and the fields they fill. Here msg goes under title and idea under content,
     * and no extInfo entry is added.
     */
    public void addNoteItemText(String noteId, String msg, String idea, ICallback<String> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("noteId", noteId);
        paramsMap.put("itemType", "text");
        paramsMap.put("title", msg);
        paramsMap.put("content", idea);
        PatientHelper.addNoteItem(AppManager.getInstance().currentActivity(), paramsMap, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The image file name goes under content, and its dimensions and size go into a nested extInfo
     * map. The ints and the long are autoboxed, so extInfo carries Integer width and height and a
     * Long fileLength.
     */
    public void addNoteItemPhoto(String noteId, String fileName, int width, int height, long fileLength, ICallback<String> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("noteId", noteId);
        paramsMap.put("itemType", "img");
        paramsMap.put("content", fileName);
        HashMap<String, Object> extInfoMap = new HashMap<>();
        // The type is fixed to jpg whatever the file name says.
        extInfoMap.put("type", "jpg");
        extInfoMap.put("height", height);
        extInfoMap.put("width", width);
        extInfoMap.put("fileLength", fileLength);
        paramsMap.put("extInfo", extInfoMap);
        PatientHelper.addNoteItem(AppManager.getInstance().currentActivity(), paramsMap, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The voice variant puts msg under title and the file name under content. Its extInfo holds a
     * fixed type of mp3, the file length and the lengthOfTime value.
     */
    public void addNoteItemRecord(String noteId, String msg, String fileName, long fileLength, int lengthOfTime, ICallback<String> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("noteId", noteId);
        paramsMap.put("itemType", "voice");
        paramsMap.put("title", msg);
        paramsMap.put("content", fileName);
        HashMap<String, Object> extInfoMap = new HashMap<>();
        extInfoMap.put("type", "mp3");
        extInfoMap.put("fileLength", fileLength);
        extInfoMap.put("lengthOfTime", lengthOfTime);
        paramsMap.put("extInfo", extInfoMap);
        PatientHelper.addNoteItem(AppManager.getInstance().currentActivity(), paramsMap, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Both the note id and the item id are passed; the callback's data is typed Void.
     */
    public void delNoteItem(String noteId, String noteItemId, ICallback<Void> callback) {
        PatientHelper.delNoteItem(AppManager.getInstance().currentActivity(), noteId, noteItemId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The item id goes under the key id, and itemType comes from the caller, so it must be one of
     * the values the add methods use for that kind of item.
     */
    public void updateNoteItem(String noteId, String noteItemId, String type, String msg, String idea, ICallback<Void> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("noteId", noteId);
        paramsMap.put("id", noteItemId);
        paramsMap.put("itemType", type);
        paramsMap.put("title", msg);
        paramsMap.put("content", idea);
        PatientHelper.updateNoteItem(AppManager.getInstance().currentActivity(), paramsMap, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes only the patient visit id and delivers a NoteResponseBody.
     */
    public void getOrCreateNote(String patientVisitId, ICallback<NoteResponseBody> callback) {
        PatientHelper.getOrCreateNote(AppManager.getInstance().currentActivity(), patientVisitId, new HttpObserver<CommonResponse<NoteResponseBody>>() {
            @Override
            public void onNext(CommonResponse<NoteResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes a single patient id; attentionCancel below takes a list instead.
     */
    public void attentionPatient(String patientId, ICallback<Void> callback) {
        PatientHelper.attentionPatient(AppManager.getInstance().currentActivity(), patientId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The caller's list is sent under the key patientVisitIdList in a one-entry map.
     */
    public void attentionCancel(List<String> patientIdList, ICallback<Void> callback) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("patientVisitIdList", patientIdList);
        PatientHelper.attentionCancel(AppManager.getInstance().currentActivity(), paramsMap, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes no arguments besides the callback; PatientHelper receives only the activity and the
     * observer.
     */
    public void getAttentionPatientList(ICallback<AttentionPatientResponseBody> callback) {
        PatientHelper.getAttentionPatientList(AppManager.getInstance().currentActivity(), new HttpObserver<CommonResponse<AttentionPatientResponseBody>>() {
            @Override
            public void onNext(CommonResponse<AttentionPatientResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The visit id is an int here, while the other methods in this class take it as a String.
     */
    public void getTemperatureByPatientId(String patientId, int visitId, ICallback<List<TemperatureResponseBody>> callback) {
        PatientHelper.getTemperatureByPatientId(AppManager.getInstance().currentActivity(), patientId, visitId, new HttpObserver<CommonResponse<List<TemperatureResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<TemperatureResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void getPatientInfo(String patientId, ICallback<PatientInfoResponseBody> callback) {
        PatientHelper.getPatientInfo(AppManager.getInstance().currentActivity(), patientId, new HttpObserver<CommonResponse<PatientInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<PatientInfoResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Uses getOwnActivity instead of AppManager's current activity and sends the
     * PatientInfoResponseBody as given.
     */
    public void savePatientInfoByPatientInfoResponseBody(PatientInfoResponseBody bean, ICallback<String> callback) {
        PatientHelper.savePatientInfoByPatientInfoResponseBody(getOwnActivity(), bean, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Sends the bean passed in, not the one held by setPatientInfoBean; a caller that staged a
     * bean there must pass it explicitly.
     */
    public void savePatientInfo(UpdatePatientInfoBean updatePatientInfoBean, ICallback<String> callback) {
        PatientHelper.savePatientInfo(getOwnActivity(), updatePatientInfoBean, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void setPatientInfoBean(UpdatePatientInfoBean updatePatientInfoBean) {
        this.updatePatientInfoBean = updatePatientInfoBean;
    }

    public UpdatePatientInfoBean getPatientInfoBean() {
        return updatePatientInfoBean;
    }

    /**
     * Delivers a PatientInHospitalInfoResponseBody; addAdmissionNotice and updateAdmissionNotice
     * below send that same type back.
     */
    public void getPatientInHospitalInfo(String patientId, ICallback<PatientInHospitalInfoResponseBody> callback) {
        PatientHelper.getPatientInHospitalInfo(AppManager.getInstance().currentActivity(), patientId, new HttpObserver<CommonResponse<PatientInHospitalInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<PatientInHospitalInfoResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes only an id and uses AppManager's current activity, unlike the add and update variants
     * that follow.
     */
    public void cancelAdmissionNotice(String id, ICallback<String> callback) {
        PatientHelper.cancelAdmissionNotice(AppManager.getInstance().currentActivity(), id, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Add and update share the argument type and both use getOwnActivity; they differ only in
     * which PatientHelper method they call.
     */
    public void addAdmissionNotice(PatientInHospitalInfoResponseBody patientInHospitalInfoResponseBody, ICallback<String> callback) {
        PatientHelper.addAdmissionNotice(getOwnActivity(), patientInHospitalInfoResponseBody, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void updateAdmissionNotice(PatientInHospitalInfoResponseBody patientInHospitalInfoResponseBody, ICallback<String> callback) {
        PatientHelper.updateAdmissionNotice(getOwnActivity(), patientInHospitalInfoResponseBody, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Both dates are passed through as strings without any parsing or checking here.
     */
    public void getDeptScheduleMappingList(String startDate, String endDate, ICallback<List<DeptScheduleMappingResponseBody>> callback) {
        PatientHelper.getDeptScheduleMappingList(AppManager.getInstance().currentActivity(), startDate, endDate, new HttpObserver<CommonResponse<List<DeptScheduleMappingResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DeptScheduleMappingResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes a mapping id; addDeptDutySchedule takes a full DeptScheduleMappingResponseBody
     * instead.
     */
    public void deleteDeptDutySchedule(String mappingId, ICallback<Void> callback) {
        PatientHelper.deleteDeptDutySchedule(AppManager.getInstance().currentActivity(), mappingId, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void addDeptDutySchedule(DeptScheduleMappingResponseBody body, ICallback<Void> callback) {
        PatientHelper.addDeptDutySchedule(AppManager.getInstance().currentActivity(), body, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Delivers a HandOverResponseBody for the given send date, duty time and sending department.
     */
    public void findPaiVisitInfoVOForDutyShift(String sendDate, String dutyTime, String sendDept, ICallback<HandOverResponseBody> callback) {
        PatientHelper.findPaiVisitInfoVOForDutyShift(AppManager.getInstance().currentActivity(), sendDate, dutyTime, sendDept, new HttpObserver<CommonResponse<HandOverResponseBody>>() {
            @Override
            public void onNext(CommonResponse<HandOverResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Delivers a HandOverDetailResponseBody; addHandDutyShift and updateHandDutyShift send that
     * same type.
     */
    public void getHandOverDetail(String handOverId, ICallback<HandOverDetailResponseBody> callback) {
        PatientHelper.getHandOverDetail(AppManager.getInstance().currentActivity(), handOverId, new HttpObserver<CommonResponse<HandOverDetailResponseBody>>() {
            @Override
            public void onNext(CommonResponse<HandOverDetailResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Delivers a list of SearchDoctorResponseBody for the receiving department.
     */
    public void findInvitedDoctor(String receiveDept, ICallback<List<SearchDoctorResponseBody>> callback) {
        PatientHelper.findInvitedDoctor(AppManager.getInstance().currentActivity(), receiveDept, new HttpObserver<CommonResponse<List<SearchDoctorResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<SearchDoctorResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Add and update pass the same body type and differ only in the PatientHelper method they
     * call.
     */
    public void addHandDutyShift(HandOverDetailResponseBody body, ICallback<Void> callback) {
        PatientHelper.addHandDutyShift(AppManager.getInstance().currentActivity(), body, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void updateHandDutyShift(HandOverDetailResponseBody body, ICallback<Void> callback) {
        PatientHelper.updateHandDutyShift(AppManager.getInstance().currentActivity(), body, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes only an id; the data handed to the callback is typed Void.
     */
    public void deleteDutyShift(String id, ICallback<Void> callback) {
        PatientHelper.deleteDutyShift(AppManager.getInstance().currentActivity(), id, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * dateType is a boxed Long, so a caller may pass null; it is forwarded as is, together with
     * the six other filters.
     */
    public void getAllDutyShiftInfo(String orgCode, String startDate, String endDate, String dutyTime, Long dateType, String status, ICallback<List<DutyShiftResponseBody>> callback) {
        PatientHelper.getAllDutyShiftInfo(AppManager.getInstance().currentActivity(), orgCode, startDate, endDate, dutyTime, dateType, status, new HttpObserver<CommonResponse<List<DutyShiftResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DutyShiftResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Sends the whole list in one request instead of one request per DutySucceedRequestBody entry.
     */
    public void receiveDutyShiftList(List<DutySucceedRequestBody> list, ICallback<Void> callback) {
        PatientHelper.receiveDutyShiftList(AppManager.getInstance().currentActivity(), list, new HttpObserver<CommonResponse<Void>>() {
            @Override
            public void onNext(CommonResponse<Void> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Delivers a String for the given patient id and pathway code.
     */
    public void getInPatientCheckHaveSelectPathway(String patientId, String pathwayCode, ICallback<String> callback) {
        PatientHelper.getInPatientCheckHaveSelectPathway(AppManager.getInstance().currentActivity(), patientId, pathwayCode, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * The category string is forwarded unchanged; getPatientDiagnoseList and getOrderSummaryList
     * take the same three arguments.
     */
    public void getPatientOrders(String patientId, String visitId, String category, ICallback<List<QueryOrderResEntity>> callback) {
        PatientHelper.getPatientOrders(AppManager.getInstance().currentActivity(), patientId, visitId, category, new HttpObserver<CommonResponse<List<QueryOrderResEntity>>>() {
            @Override
            public void onNext(CommonResponse<List<QueryOrderResEntity>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes only the patient id and delivers a list of VisitSummaryResponseBody.
     */
    public void getHistoryVisitSummary(String patientId, ICallback<List<VisitSummaryResponseBody>> callback) {
        PatientHelper.getHistoryVisitSummary(AppManager.getInstance().currentActivity(), patientId, new HttpObserver<CommonResponse<List<VisitSummaryResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<VisitSummaryResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void getPatientDiagnoseList(String patientId, String visitId, String category, ICallback<List<PatientDiagnoseResponseBody>> callback) {
        PatientHelper.getPatientDiagnoseList(AppManager.getInstance().currentActivity(), patientId, visitId, category, new HttpObserver<CommonResponse<List<PatientDiagnoseResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<PatientDiagnoseResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void getOrderSummaryList(String patientId, String visitId, String category, ICallback<List<OrderSummaryResponseBody>> callback) {
        PatientHelper.getOrderSummaryList(AppManager.getInstance().currentActivity(), patientId, visitId, category, new HttpObserver<CommonResponse<List<OrderSummaryResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<OrderSummaryResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Passes four filter strings, including menzhenNo, through unchanged.
     */
    public void getConsultationList(String patientId, String menzhenNo, String type, String status, ICallback<List<ConsultationInfoResponseBody>> callback) {
        PatientHelper.getConsultationList(AppManager.getInstance().currentActivity(), patientId, menzhenNo, type, status, new HttpObserver<CommonResponse<List<ConsultationInfoResponseBody>>>() {
            @Override
            public void onNext(CommonResponse<List<ConsultationInfoResponseBody>> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * Takes a consultation id; getConsultationById takes the same id and delivers the full
     * ConsultationInfoResponseBody.
     */
    public void joinConsultationGroup(String consultationId, ICallback<String> callback) {
        PatientHelper.joinConsultationGroup(AppManager.getInstance().currentActivity(), consultationId, new HttpObserver<CommonResponse<String>>() {
            @Override
            public void onNext(CommonResponse<String> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void getConsultationById(String consultationId, ICallback<ConsultationInfoResponseBody> callback) {
        PatientHelper.getConsultationById(AppManager.getInstance().currentActivity(), consultationId, new HttpObserver<CommonResponse<ConsultationInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<ConsultationInfoResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    /**
     * saveSuggestion and submitSuggestion take the same request body and deliver the same type,
     * differing only in which PatientHelper method they call.
     */
    public void saveSuggestion(UpdateConsultationRequestBody requestBody, ICallback<ConsultationInfoResponseBody> callback) {
        PatientHelper.saveSuggestion(AppManager.getInstance().currentActivity(), requestBody, new HttpObserver<CommonResponse<ConsultationInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<ConsultationInfoResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }

    public void submitSuggestion(UpdateConsultationRequestBody requestBody, ICallback<ConsultationInfoResponseBody> callback) {
        PatientHelper.submitSuggestion(AppManager.getInstance().currentActivity(), requestBody, new HttpObserver<CommonResponse<ConsultationInfoResponseBody>>() {
            @Override
            public void onNext(CommonResponse<ConsultationInfoResponseBody> response) {
                if (callback != null) {
                    CommonUtils.runInUIThread(() -> callback.callback(response.code, response.desc, response.data));
                }
            }
        });
    }
}
