/*
 * Shows one inpatient's summary page: a header with bed, name, allergies, case and cost tags and
 * nursing level, lists of vital-sign trends and diagnosis records, a grid of function tiles, and a
 * popup for switching to another patient. onCreate builds the views, wires the listeners, then
 * calls initData. initData loads the current patient's detail through patientController, either by
 * patient id alone when the JUMP_IS_SCAN extra is true or by visit id, patient id and hospital
 * area otherwise. setUIData fills every view and stores the returned visit in patientVisitInfo,
 * which the tile handlers require. Picking a patient in the switch popup changes the controller's
 * selection and reruns initData.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.utils.ValueOf;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiseaseDocInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.MipsVitalSignsInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SuffererItem;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.PermissionUtil;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererInfoBinding;
import com.th.supcom.hlwyy.ydcf.phone.note.NoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.MedicalRecordActivity;
import com.th.supcom.hlwyy.ydcf.phone.report.ReportInfoActivity;
import com.th.supcom.hlwyy.ydcf.phone.visits.PreviousVisitsActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.NoteWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.HospitalizationTrendsAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererItemAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererRecordAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SwitchSuffererAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.popup.PathPhasePopupView;
import com.th.supcom.hlwyy.ydcf.phone.workbench.popup.SwitchSuffererPopupView;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on members from its superclass chain, namely patientController, which holds the selected
 * patient, its detail and the switchable patient list, and restartIfKilled.
 */
public class SuffererInfoActivity extends QuickNoteActivity {

    /**
     * Taken from the Controllers registry when the activity is constructed; here it is read only
     * for the current user name in the ward patient-list request.
     */
    private AccountController accountController = Controllers.get(AccountController.class);

    private ActivitySuffererInfoBinding mBinding;

    /**
     * Set from the intent on each initData call. It picks which detail request is used, here and
     * in onResume and the tile handlers, and whether setUIData also reloads the switch list for
     * the patient's ward.
     */
    private boolean isScanJump;

    /**
     * Popup whose cancel button leads to the medical order page and whose confirm button leads to
     * path import, each behind its own permission check.
     */
    private BasePopupView pathPopupView;

    /**
     * Paired by index with itemNames. The icon id also serves as the key in the tile click switch,
     * so the two arrays must keep the same length and order; for example, index 2 pairs "报告" with
     * ic_sufferer_item_4, which opens the report page.
     */
    private final int[] itemIconResIds = new int[]{R.drawable.ic_sufferer_item_1, R.drawable.ic_sufferer_item_2, R.drawable.ic_sufferer_item_4, R.drawable.ic_sufferer_item_6, R.drawable.ic_sufferer_item_8, R.drawable.ic_sufferer_item_9};

    private final String[] itemNames = new String[]{"病历", "医嘱", "报告", "体征", "诊断信息", "历次就诊"};
    // 切换患者列表相关
    private SwitchSuffererAdapter switchSuffererAdapter;

    private BasePopupView switchSuffererPopupView;
    // 更多功能列表相关
    private SuffererItemAdapter suffererItemAdapter;

    /**
     * Set after a tile refetches detail and opens a web page; onResume consumes it once to reload
     * the page when the user comes back.
     */
    private boolean needUpdatePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs inside the callback given to restartIfKilled. Order matters: the binding
        // must exist before initViews, initViews creates the adapters that addListener attaches
        // to, and initData's callbacks write into those views.
        restartIfKilled(() -> {
            mBinding = ActivitySuffererInfoBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());

            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
        // Must run after inflation, because the switch popup is anchored to mBinding.vBottom.
        initSwitchSuffererUI();

        // The width is 4/5 of the screen width, using integer arithmetic with the multiply first;
        // for example, 1080 px gives 864 px.
        pathPopupView = new XPopup.Builder(this).popupWidth(ScreenUtils.getScreenWidth() * 4 / 5).asCustom(new PathPhasePopupView(this, new PathPhasePopupView.OnClickCustomViewListener() {
            @Override
            public void onClickCancelView() {
                // Dismisses before checking permission, so the popup closes even when the user is
                // then refused.
                pathPopupView.dismiss();
                // Either order permission, query or edit, is enough to open the order page.
                if (!PermissionUtil.hasPermission("ORD_QUERY") && !PermissionUtil.hasPermission("ORD_EDIT")) {
                    ToastUtils.warning("暂无操作权限");
                    return;
                }
                jumpMedicalOrderWeb();
            }

            @Override
            public void onClickConfirmView() {
                pathPopupView.dismiss();
                if (!PermissionUtil.hasPermission("PATH_EXCUTE")) {
                    ToastUtils.warning("暂无操作权限");
                    return;
                }
                jumpPathImportWeb();
            }
        }));

        suffererItemAdapter = new SuffererItemAdapter();
        mBinding.rvItems.setAdapter(suffererItemAdapter);

        // Builds one tile per name with the icon at the same index.
        ArrayList<SuffererItem> list = new ArrayList<>();
        for (int i = 0; i < itemNames.length; i++) {
            list.add(new SuffererItem(itemNames[i], itemIconResIds[i]));
        }
        suffererItemAdapter.refresh(list);

        // 住院体征
        hospitalizationTrendsAdapter = new HospitalizationTrendsAdapter();
        mBinding.rvTrends.setAdapter(hospitalizationTrendsAdapter);
        // 诊断记录
        suffererRecordAdapter = new SuffererRecordAdapter();
        mBinding.rvRecord.setAdapter(suffererRecordAdapter);
    }

    /**
     * Assigned in initViews and filled by setUIData on every detail load.
     */
    private HospitalizationTrendsAdapter hospitalizationTrendsAdapter;
    private SuffererRecordAdapter suffererRecordAdapter;

    private void initSwitchSuffererUI() {
        switchSuffererAdapter = new SwitchSuffererAdapter();
        // Anchored at the bottom view and not dismissible by an outside touch, so only the popup's
        // close callback or a selection closes it. The height is capped at 3/4 of the screen, for
        // example 1800 px on a 2400 px screen.
        switchSuffererPopupView = new XPopup.Builder(this)
                .atView(mBinding.vBottom)
                .dismissOnTouchOutside(false)
                .maxHeight((int) (ScreenUtils.getScreenHeight() * 3 / 4))
                .asCustom(new SwitchSuffererPopupView(this, switchSuffererAdapter, () -> {
                    // Guards the close callback in case it fires before the field has been
                    // assigned.
                    if (switchSuffererPopupView != null) {
                        switchSuffererPopupView.dismiss();
                    }
                }));

        // 点击切换患者发起请求
        switchSuffererAdapter.setOnItemClickListener((view, info, i) -> {
            // Closes the popup after 300 ms while the new patient's request is already being sent.
            switchSuffererPopupView.delayDismiss(300);

            // Makes the tapped entry the current patient so that initData reads its ids; setUIData
            // later replaces it with the visit object the server returns.
            patientController.setCurrentSelectedPatient(info);
            // 重新初始化页面
            initData();
        });

        // Initial fill from the controller's list; in scan mode, requestSuffererListData replaces
        // it once the ward list arrives.
        switchSuffererAdapter.refresh(patientController.getPatientDataList());
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvDetail.setOnClickListener(view -> startActivity(new Intent(this, SuffererDetailActivity.class)));

        mBinding.ivSwitch.setOnClickListener(view -> {
            // Shows the popup only when it is currently dismissed, so repeated taps do not re-show
            // it.
            if (switchSuffererPopupView != null && switchSuffererPopupView.isDismiss()) {
                switchSuffererPopupView.show();
            }
        });

        suffererItemAdapter.setOnItemClickListener((view, item, i) -> {
            // Debounce: the view's tag holds its last click time in ms, and a tap within 1000 ms
            // of it is ignored. With a tag of 10000, a tap at 10800 gives 800 < 1000 and is
            // dropped, while a tap at 11200 proceeds and stores the new time. Each tile view keeps
            // its own tag.
            if (view.getTag() != null && System.currentTimeMillis() - ((long) view.getTag()) < 1000) {
                return;
            }
            view.setTag(System.currentTimeMillis());

            // patientVisitInfo stays null until a setUIData call gets a non-null visit, so taps
            // made before the first load finishes are refused.
            if (patientVisitInfo == null) {
                ToastUtils.warning("未获取到患者信息");
                return;
            }

            // The action is chosen by the tile's icon resource id, not by its name.
            switch (item.getIconResId()) {
                case R.drawable.ic_sufferer_item_1: {
                    if (!PermissionUtil.hasPermission("MED_RECORD_QUERY")) {
                        ToastUtils.warning("暂无操作权限");
                        return;
                    }
                    startActivity(new Intent(this, MedicalRecordActivity.class));
                    break;
                }
                case R.drawable.ic_sufferer_item_2:
                    // 医嘱
                    if (!PermissionUtil.hasPermission("ORD_QUERY") && !PermissionUtil.hasPermission("ORD_EDIT")) {
                        ToastUtils.warning("暂无操作权限");
                        return;
                    }
                    if (isScanJump) {
                        // The order tile refetches the detail in the same mode as initData,
                        // refreshes the page and only then opens the order web page with the fresh
                        // visit. needUpdatePage makes onResume reload the page on return. On
                        // failure it only shows a toast and the page stays open, unlike initData's
                        // requests.
                        patientController.getPatientDetailByPatientId(patientController.getCurrentSelectedPatient().getPatientId(), (code, message, body) -> {
                            if (TextUtils.equals(code, "0")) {
                                // 设置页面数据
                                setUIData(body);

                                handleMedicalOrder();
                                needUpdatePage = true;
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    } else {
                        // The non-scan variant identifies the visit by visit id, patient id and
                        // hospital area.
                        patientController.getPatientDetail(patientController.getCurrentSelectedPatient().getPatientVisitId(), patientController.getCurrentSelectedPatient().getPatientId(), patientController.getCurrentSelectedPatient().getHospitalArea(), (code, message, body) -> {
                            if (TextUtils.equals(code, "0")) {
                                // 设置页面数据
                                setUIData(body);

                                handleMedicalOrder();
                                needUpdatePage = true;
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    }
                    break;
                case R.drawable.ic_sufferer_item_3:
                    // 路径
                    if (isScanJump) {
                        patientController.getPatientDetailByPatientId(patientController.getCurrentSelectedPatient().getPatientId(), (code, message, body) -> {
                            if (TextUtils.equals(code, "0")) {
                                // 设置页面数据
                                setUIData(body);

                                handlePath();
                                needUpdatePage = true;
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    } else {
                        patientController.getPatientDetail(patientController.getCurrentSelectedPatient().getPatientVisitId(), patientController.getCurrentSelectedPatient().getPatientId(), patientController.getCurrentSelectedPatient().getHospitalArea(), (code, message, body) -> {
                            if (TextUtils.equals(code, "0")) {
                                // 设置页面数据
                                setUIData(body);

                                handlePath();
                                needUpdatePage = true;
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    }
                    break;
                case R.drawable.ic_sufferer_item_4: {
                    // The report page needs REPORT_QUERY and is opened with REPORT_IS_INSPECTION
                    // set to true.
                    if (!PermissionUtil.hasPermission("REPORT_QUERY")) {
                        ToastUtils.warning("暂无操作权限");
                        return;
                    }
                    Intent intent = new Intent(this, ReportInfoActivity.class);
                    intent.putExtra("REPORT_IS_INSPECTION", true);
                    startActivity(intent);

                    break;
                }
                case R.drawable.ic_sufferer_item_5: {
                    Map<String, Object> params = new HashMap<>();
                    params.put("selectedVisit", patientVisitInfo);
                    String PAGE_URL = HlwyyLib.getInstance().PAGE_URL;
                    String id = patientVisitInfo.getPatientId();
                    // The exam-appointment route receives the patient id as a query parameter, and
                    // the selected visit is passed in the params map.
                    NoteWebActivity.open(this, NoteWebActivity.class, PAGE_URL + "/index.html#/exam-appoint?patientId=" + id, params);
                    break;
                }
                case R.drawable.ic_sufferer_item_6: {
                    // There is no permission check here. The visit id comes as a String (it is
                    // also passed to setText) and is converted with ValueOf.toInt before being
                    // passed, so "3" becomes 3.
                    Intent intent = new Intent(this, PhysiologicalActivity.class);
                    intent.putExtra("PATIENT_ID", patientVisitInfo.getPatientId());
                    intent.putExtra("VISIT_ID", ValueOf.toInt(patientVisitInfo.getVisitId()));
                    intent.putExtra("IS_SHOW_QUICK_NOTE", true);
                    startActivity(intent);
                    break;
                }
                case R.drawable.ic_sufferer_item_7:
                    startActivity(new Intent(this, NoteActivity.class));
                    break;
                case R.drawable.ic_sufferer_item_8: {
                    // 诊断信息
                    if (!PermissionUtil.hasPermission("DIAGNOSE_QUERY") && !PermissionUtil.hasPermission("DIAGNOSE_EDIT")) {
                        ToastUtils.warning("暂无操作权限");
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("selectedVisit", patientVisitInfo);
                    String PAGE_URL = HlwyyLib.getInstance().PAGE_URL;
                    NoteWebActivity.open(this, NoteWebActivity.class, PAGE_URL + "/index.html#/my-diagnose/0", params);
                    break;
                }
                case R.drawable.ic_sufferer_item_9: {
                    // Previous visits are opened by patient id only, with no permission check.
                    Intent intent = new Intent(this, PreviousVisitsActivity.class);
                    intent.putExtra("PATIENT_ID", patientVisitInfo.getPatientId());
                    intent.putExtra("IS_SHOW_QUICK_NOTE", true);
                    startActivity(intent);
                    break;
                }
                case R.drawable.ic_sufferer_item_10: {
                    Map<String, Object> params = new HashMap<>();
                    params.put("selectedVisit", patientVisitInfo);
                    String PAGE_URL = HlwyyLib.getInstance().PAGE_URL;
                    String name = patientVisitInfo.getPatientName();
                    String id = patientVisitInfo.getPatientVisitId();
                    // The route's last two path segments are the patient name, then the patient
                    // visit id.
                    NoteWebActivity.open(this, NoteWebActivity.class, PAGE_URL + "/index.html#/quality/resultDetail/"+ name + "/"+ id, params);
                    break;
                }
                default:
                    // Any icon id without a case of its own falls back to a toast naming the tile.
                    ToastUtils.info("点击" + item.getName());
            }
        });

        // Diagnosis records use the same 1000 ms per-view debounce and open SimpleWebActivity with
        // the record id.
        suffererRecordAdapter.setOnItemClickListener((view, info, i) -> {
            if (view.getTag() != null && System.currentTimeMillis() - ((long) view.getTag()) < 1000) {
                return;
            }
            view.setTag(System.currentTimeMillis());

            Intent intent = new Intent(this, SimpleWebActivity.class);
            intent.putExtra("RECORD_ID", info.getId());
            intent.putExtra("IS_SHOW_QUICK_NOTE", true);
            startActivity(intent);
        });
    }

    /**
     * Has no permission check of its own; the tile handler checks ORD_QUERY or ORD_EDIT before
     * sending the request.
     */
    private void handleMedicalOrder() {
        jumpMedicalOrderWeb();
    }

    /**
     * Runs after setUIData, so it reads the refreshed pathway status. "0" opens the phase page and
     * needs PATH_QUERY. Any other value, including null, opens path import and needs PATH_EXCUTE.
     * If the response had no visit info, patientVisitInfo still holds the previous load's visit.
     */
    private void handlePath() {
        if ("0".equals(patientVisitInfo.getPathwayStatus())) {
            // 路径态
            if (!PermissionUtil.hasPermission("PATH_QUERY")) {
                ToastUtils.warning("暂无操作权限");
                return;
            }
            jumpPathPhaseWeb();
        } else {
            // 非路径态
            if (!PermissionUtil.hasPermission("PATH_EXCUTE")) {
                ToastUtils.warning("暂无操作权限");
                return;
            }
            jumpPathImportWeb();
        }
    }

    /**
     * Each jump method builds a params map with the selected visit and opens NoteWebActivity at
     * PAGE_URL from the HlwyyLib singleton plus an index.html hash route.
     */
    private void jumpMedicalOrderWeb() {
        Map<String, Object> params = new HashMap<>();
        params.put("selectedVisit", patientVisitInfo);
        String PAGE_URL = HlwyyLib.getInstance().PAGE_URL;
        NoteWebActivity.open(this, NoteWebActivity.class, PAGE_URL + "/index.html#/medical-order-home", params);
    }

    private void jumpPathPhaseWeb() {
        Map<String, Object> params = new HashMap<>();
        params.put("selectedVisit", patientVisitInfo);
        String PAGE_URL = HlwyyLib.getInstance().PAGE_URL;
        NoteWebActivity.open(this, NoteWebActivity.class, PAGE_URL + "/index.html#/phase", params);
    }

    private void jumpPathImportWeb() {
        Map<String, Object> params = new HashMap<>();
        params.put("selectedVisit", patientVisitInfo);
        String PAGE_URL = HlwyyLib.getInstance().PAGE_URL;
        NoteWebActivity.open(this, NoteWebActivity.class, PAGE_URL + "/index.html#/path-import/diagnose", params);
    }

    // 住院体征数据
    private List<MipsVitalSignsInfo> mipsVitalSignsDataList = new ArrayList<>();

    // 诊断记录数据
    private List<DiseaseDocInfo> suffererRecordDataList = new ArrayList<>();

    /**
     * Holds the visit from the last successful setUIData; it is the same object the controller
     * held as current patient at that moment.
     */
    private PatientVisitInfo patientVisitInfo;

    private void initData() {

        // Read again on every initData, including after a patient switch; the intent does not
        // change, so the page keeps the mode it was opened with.
        isScanJump = getIntent().getBooleanExtra("JUMP_IS_SCAN", false);

        if (isScanJump) {
            // 根据患者id获取就诊信息
            getPatientDetailByPatientId(patientController.getCurrentSelectedPatient().getPatientId());
        } else {
            // 根据 患者id 和 就诊记录id 获取就诊信息
            getPatientDetail(patientController.getCurrentSelectedPatient().getPatientVisitId(), patientController.getCurrentSelectedPatient().getPatientId(), patientController.getCurrentSelectedPatient().getHospitalArea());
        }

    }

    /**
     * On failure it shows a toast and closes the activity, since the page cannot show a patient
     * without detail.
     */
    private void getPatientDetail(String patientVisitId, String patientId, String hospitalArea) {
        patientController.getPatientDetail(patientVisitId, patientId, hospitalArea, (code, message, body) -> {
            if (TextUtils.equals(code, "0")) {
                // 设置页面数据
                setUIData(body);
            } else {
                ToastUtils.error(message);
                finish();
            }
        });
    }

    /**
     * Scan-mode counterpart that needs only the patient id, with the same close-on-failure rule.
     */
    private void getPatientDetailByPatientId(String patientId) {
        patientController.getPatientDetailByPatientId(patientId, (code, message, body) -> {
            if (TextUtils.equals(code, "0")) {
                // 设置页面数据
                setUIData(body);
            } else {
                ToastUtils.error(message);
                finish();
            }
        });
    }

    private void setUIData(PatientDetailResponseBody responseBody) {
        // Stores the whole response in the controller before any view work, so the controller
        // holds it even when the visit info checked below is missing.
        patientController.setCurrentPatientDetail(responseBody);

        if (responseBody.getAllergicRecords() != null && responseBody.getAllergicRecords().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String allergic : responseBody.getAllergicRecords()) {
                sb.append(allergic);
                sb.append("、");
            }
            // Each allergy is followed by "、", and the text is cut at the last separator to drop
            // the trailing one: ["青霉素","花粉"] becomes "青霉素、花粉、" and then "青霉素、花粉".
            mBinding.tvAllergy.setText(sb.subSequence(0, sb.lastIndexOf("、")));
            mBinding.tvAllergyTip.setVisibility(View.VISIBLE);
            mBinding.tvAllergy.setVisibility(View.VISIBLE);
        } else {
            // With no allergies the text is set to "无", but both the label and the text are
            // hidden.
            mBinding.tvAllergy.setText("无");
            mBinding.tvAllergyTip.setVisibility(View.GONE);
            mBinding.tvAllergy.setVisibility(View.GONE);
        }

        // Clears and refills the same list instance before refreshing the adapter; an empty or
        // null response shows the empty hint instead of the list.
        mipsVitalSignsDataList.clear();
        if (responseBody.getMipsVitalSignsInfo() != null && responseBody.getMipsVitalSignsInfo().size() > 0) {
            mipsVitalSignsDataList.addAll(responseBody.getMipsVitalSignsInfo());
            mBinding.tvTrendsEmpty.setVisibility(View.GONE);
            mBinding.rvTrends.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTrendsEmpty.setVisibility(View.VISIBLE);
            mBinding.rvTrends.setVisibility(View.GONE);
        }
        hospitalizationTrendsAdapter.refresh(mipsVitalSignsDataList);

        suffererRecordDataList.clear();
        if (responseBody.getDiseaseDocInfos() != null && responseBody.getDiseaseDocInfos().size() > 0) {
            suffererRecordDataList.addAll(responseBody.getDiseaseDocInfos());
            mBinding.tvRecordEmpty.setVisibility(View.GONE);
            mBinding.rvRecord.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRecordEmpty.setVisibility(View.VISIBLE);
            mBinding.rvRecord.setVisibility(View.GONE);
        }
        suffererRecordAdapter.refresh(suffererRecordDataList);

        // When visit info is missing, the lists above are already updated, but the header fields
        // and patientVisitInfo keep the previous load's values.
        if (responseBody.patientVisitInfo == null) {
            ToastUtils.error("患者问诊信息为空");
            return;
        }

        // Makes the server's visit object the current selection, so later requests and onResume
        // use its ids.
        patientController.setCurrentSelectedPatient(responseBody.patientVisitInfo);

        patientVisitInfo = patientController.getCurrentSelectedPatient();
        // 顶部切换患者信息
        mBinding.tvTitle.setText(patientVisitInfo.getBedCode() + "床 " + patientVisitInfo.getPatientName());
        // 患者信息
        if ("1".equals(patientVisitInfo.getPatientGender())) {

            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
        } else {

            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
        }

        mBinding.tvBedNumber.setText(patientVisitInfo.getBedCode() + "床 " + patientVisitInfo.getPatientName());

        mBinding.tvSuffererInfo.setText(patientVisitInfo.getPatientAgeString() + " | " + patientVisitInfo.getCurrentWardName());
        mBinding.tvSymptom.setText("入院诊断：" + patientVisitInfo.getIcdName());

        // Case statuses "2" and "3" each get their own outline and text colour, and any other
        // value uses the 23C343 style. Whether the tag is shown depends only on the status name.
        if (TextUtils.equals(patientVisitInfo.getCaseStatus(), "2")) {
            mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_fe7200_round_2);
            mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_FE7200));
        } else if (TextUtils.equals(patientVisitInfo.getCaseStatus(), "3")) {
            mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_f76560_round_2);
            mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_F76560));
        } else {
            mBinding.tvCaseType.setBackgroundResource(R.drawable.shape_stroke_23c343_round_2);
            mBinding.tvCaseType.setTextColor(mBinding.tvCaseType.getContext().getColor(R.color.color_23C343));
        }
        if (TextUtils.isEmpty(patientVisitInfo.getCaseStatusName())) {
            mBinding.tvCaseType.setVisibility(View.GONE);
        } else {
            mBinding.tvCaseType.setText(patientVisitInfo.getCaseStatusName());
            mBinding.tvCaseType.setVisibility(View.VISIBLE);
        }

        // 费用类型
        if (TextUtils.isEmpty(patientVisitInfo.costTypeName)) {
            mBinding.tvCostType.setVisibility(View.GONE);
        } else {
            mBinding.tvCostType.setText(patientVisitInfo.costTypeName);
            if (TextUtils.equals("A", patientVisitInfo.getCostType())) {
                mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_dedee0_round_2);
                mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_666666));
            } else {
                mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_ff9a2e_round_2);
                mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_FF9A2E));
            }
        }

        // The admission time is shown as "yyyy-MM-dd HH:mm", formatted in the device's default
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mBinding.tvJoinTime.setText(DateUtils.date2String(patientVisitInfo.getNewInDeptDate(), simpleDateFormat));
        // Appending "" turns the value into a String; if it is an int, setText(int) would instead
        // treat it as a string resource id.
        mBinding.tvDays.setText(patientVisitInfo.getInDays() + "");
        mBinding.tvTimes.setText(patientVisitInfo.getVisitId());
        // An empty doctor name leaves only the label.
        mBinding.tvDoctor.setText("主治医生：" + (!TextUtils.isEmpty(patientVisitInfo.getDoctorAttendingName()) ? patientVisitInfo.getDoctorAttendingName() : ""));
        mBinding.tvHospitalNumber.setText("住院号：" + patientVisitInfo.getPatientId());

        // The collaboration icon shows only when the status is exactly "0".
        mBinding.ivCollaboration.setVisibility("0".equals(patientVisitInfo.getCollaborationStatus()) ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(patientVisitInfo.getNursingLevelName())) {
            mBinding.ivCareLevel.setVisibility(View.GONE);
        } else {
            mBinding.ivCareLevel.setVisibility(View.VISIBLE);
            // Nursing levels "0" to "3" each map to an icon. Any other level with a non-empty name
            // leaves the view visible with whatever image it already had.
            if ("0".equals(patientVisitInfo.getNursingLevel())) {
                mBinding.ivCareLevel.setImageResource(R.drawable.ic_care_level_0);
            } else if ("1".equals(patientVisitInfo.getNursingLevel())) {
                mBinding.ivCareLevel.setImageResource(R.drawable.ic_care_level_1);
            } else if ("2".equals(patientVisitInfo.getNursingLevel())) {
                mBinding.ivCareLevel.setImageResource(R.drawable.ic_care_level_2);
            } else if ("3".equals(patientVisitInfo.getNursingLevel())) {
                mBinding.ivCareLevel.setImageResource(R.drawable.ic_care_level_3);
            }
        }

        // Only in scan mode is the switch list reloaded, from the patient's current ward and
        // hospital area, so the popup lists that ward's patients.
        if (isScanJump) {
            requestSuffererListData(patientVisitInfo.getCurrentWard(), patientVisitInfo.getHospitalArea());
        }
    }

    private void requestSuffererListData(String wardCode, String hospitalArea) {
        // On success it replaces the controller's patient list and refreshes the popup adapter. A
        // null body is ignored, and on failure only a toast is shown.
        patientController.getPatientVisInfoList("3", accountController.getCurrentAccount().userName, wardCode, hospitalArea, (code, message, body) -> {
            if (TextUtils.equals(code, "0")) {
                if (body != null) {
                    patientController.setPatientDataList(body.getPatientVisitInfo());
                    switchSuffererAdapter.refresh(patientController.getPatientDataList());
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate; the flag starts false, so that first resume
        // does not repeat initData's request. The flag is cleared before the request, so each set
        // triggers a single reload.
        if (needUpdatePage) {
            needUpdatePage = false;
            if (isScanJump) {
                // 根据患者id获取就诊信息
                getPatientDetailByPatientId(patientController.getCurrentSelectedPatient().getPatientId());
            } else {
                // 根据 患者id 和 就诊记录id 获取就诊信息
                getPatientDetail(patientController.getCurrentSelectedPatient().getPatientVisitId(), patientController.getCurrentSelectedPatient().getPatientId(), patientController.getCurrentSelectedPatient().getHospitalArea());
            }
        }

    }
}
