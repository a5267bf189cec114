/*
 * Shows a doctor's inpatient list for one department, patient group and optional count subtype,
 * loaded through PatientController and cached per query. Popups for department, patient group and
 * sort order, plus a count-grid popup, change queryType, subType, deptCode and areaCode. Each
 * change then either reuses a cached PatientListResponseBody or calls requestData, whose reply
 * flows through setPageData into the list adapter. A search box filters the last loaded list
 * locally and re-applies the chosen sort, while RxBus subscriptions turn token and account-status
 * events into dialogs. onCreate must run initViews before addListener and initData, because both
 * use adapters that initViews creates.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.upgrade.AppUpgradeHelper;
import com.th.supcom.hlwyy.lib.utils.Watermark;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientCountDetailInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientListResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.message.MessageBizType;
import com.th.supcom.hlwyy.ydcf.lib_base.message.payload.AccountKickOutPayload;
import com.th.supcom.hlwyy.ydcf.lib_base.message.payload.AccountStatusChangedPayload;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.PermissionUtil;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.DeviceManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererListBinding;
import com.th.supcom.hlwyy.ydcf.phone.login.LoginActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MyCenterActivity;
import com.th.supcom.hlwyy.ydcf.phone.note.NoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.utils.RedirectHandler;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererCountGridListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererSingleChoiceAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.popup.SuffererCountPopupView;
import com.th.supcom.hlwyy.ydcf.phone.workbench.popup.SuffererSingleChoicePopupView;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SuffererListActivity extends BaseActivity {
    /**
     * Request code given to EasyPermissions when the storage permissions are missing on devices
     * below Android Q.
     */
    private static final int STORAGE_PERM = 1000;
    /**
     * Static, so it outlives this instance; set to true once onCreate has built the screen and
     * reset to false in the forced-logout dialog.
     */
    public static boolean initialed;
    private final AccountController accountController = Controllers.get(AccountController.class);
    private final PatientController patientController = Controllers.get(PatientController.class);
    private final TempDataController tempDataController = Controllers.get(TempDataController.class);
    /**
     * Count breakdown shown in the count-grid popup; it is refilled only while
     * isNeedUpdateCountData is true.
     */
    private final List<PatientCountDetailInfo> patientCountDataList = new ArrayList<>();
    /**
     * Full patient list from the last response shown. The search filter always reads from it, and
     * setPageData also hands it to patientController.setPatientDataList.
     */
    private final List<PatientVisitInfo> originalPatientDataList = new ArrayList<>();
    private final List<PatientVisitInfo> filteredPatientDataList = new ArrayList<>();
    /**
     * Read from the controller when the activity is constructed, and replaced when the user picks
     * another department in the area popup.
     */
    private DeptListBean defaultDept = patientController.getDefaultDept();
    private ActivitySuffererListBinding mBinding;
    private SuffererListAdapter suffererListAdapter;
    private BasePopupView orderTypePopupView;
    private SuffererSingleChoiceAdapter orderTypeAdapter;
    private SuffererSingleChoiceAdapter suffererGroupAdapter;
    private BasePopupView suffererGroupPopupView;
    private BasePopupView areaPopupView;
    private SuffererSingleChoiceAdapter areaAdapter;
    private BasePopupView suffererCountPopupView;
    private SuffererCountGridListAdapter suffererCountAdapter;
    /**
     * The patient-group value, "1" to "5", taken straight from the group popup items; initData
     * starts it at "1".
     */
    private String queryType;
    /**
     * typeCode of the selected count item, or "" when none is selected; "queryType_subType" is the
     * cache key.
     */
    private String subType = "";
    /**
     * Successful responses keyed by "queryType_subType", for example "1_" for the first group with
     * no subtype. The key holds no department, so a department switch clears the whole map.
     */
    private final HashMap<String, PatientListResponseBody> cacheHashMap = new HashMap<>();
    /**
     * True when the next setPageData should refresh the total and the count grid. Group and
     * department changes set it, and setPageData clears it, so picking a subtype keeps the counts
     * of the whole group.
     */
    private boolean isNeedUpdateCountData = true;
    /**
     * Department and area sent with each request; requestData compares them with its snapshot to
     * drop replies for a department the user has already left.
     */
    private String deptCode;
    private String areaCode;
    /**
     * Set when the user confirms the exit dialog; onDestroy then ends the process with
     * System.exit(0).
     */
    private boolean needExitApplication;
    /**
     * Closes any open widget and shows an alert; confirming it opens LoginActivity with true.
     */
    private final Consumer<RxEvent<AccountKickOutPayload>> tokenUnauthorizedConsumer = payloadRxEvent -> {
        WidgetUtils.dismiss();
        WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), -1, R.string.tag_tips, R.string.tip_invalide_token, (dialog, which) -> LoginActivity.open(SuffererListActivity.this, true));
    };
    /**
     * One consumer serves all five account bizTypes and branches on the payload's businessType
     * rather than on the RxBus tag.
     */
    private final Consumer<RxEvent<AccountStatusChangedPayload>> accountConsumer = payloadRxEvent -> {
        WidgetUtils.dismiss();

        AccountStatusChangedPayload data = payloadRxEvent.getData();
        switch (data.businessType) {
            case "RDS_LOGIN":
                // An empty payload content falls back to the generic account-risk string; the
                // other branches fall back the same way.
                String content = TextUtils.isEmpty(data.content) ? getString(R.string.tip_account_risk) : data.content;
                // Only the positive button acts, opening DeviceManageActivity; the negative button
                // just closes the dialog.
                WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(), null, "上线提醒", content, "查看详情", "忽略", (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        Intent intent = new Intent(SuffererListActivity.this, DeviceManageActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            case "RDS_KICK_OUT":
            // Kick-out and device removal share one forced-logout dialog; confirming it is the
            // only path here that calls logout.
            case "RDS_REMOVE_DEVICE":
                String content2 = TextUtils.isEmpty(data.content) ? getString(R.string.tip_account_risk) : data.content;
                WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, ResUtils.getString(R.string.tag_force_logout), content2, "确定", (dialog, which) -> {
                    // The logout steps are ordered. Auto-login is switched off on the stored
                    // account and SuffererListActivity.initialed is reset. The watermark text is cleared
                    // before the splash screen starts.
                    Controllers.get(AccountController.class).logout();

                    LocalAccountInfo localAccountInfo = accountController.getCurrentAccount();
                    localAccountInfo.autoLoginFlag = false;
                    accountController.updateLocalAccountInfo(localAccountInfo);
                    initialed = false;

                    Watermark.getInstance().setText("");

                    Intent intent = new Intent(SuffererListActivity.this, SplashActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this activity and the rest of its task, so
                    // Back cannot return to the patient list after logout.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                Logger.e("位置的业务类型");
                break;
            case "RDS_RESET_PASSWORD":
                String content5 = TextUtils.isEmpty(data.content) ? ResUtils.getString(R.string.tip_password_reset_content) : data.content;
                // A password reset and a phone reset each send the user to LoginActivity once the
                // alert is confirmed, without the logout steps of the kick-out branch.
                WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, ResUtils.getString(R.string.tip_password_reset), content5, "确定", (dialog, which) -> LoginActivity.open(SuffererListActivity.this, true));
                break;
            case "RDS_RESET_PHONE":
                String content6 = TextUtils.isEmpty(data.content) ? ResUtils.getString(R.string.tip_phone_reset_content) : data.content;
                WidgetUtils.showAlertDialog(BaseController.getOwnActivity(), null, ResUtils.getString(R.string.tip_phone_reset), content6, "确定", (dialog, which) -> LoginActivity.open(SuffererListActivity.this, true));
                break;
            default:
                Logger.e("位置的业务类型");
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs inside the callback given to restartIfKilled, and mBinding is assigned
        // only there.
        restartIfKilled(() -> {
            mBinding = ActivitySuffererListBinding.inflate(getLayoutInflater());

            initialed = true;

            setContentView(mBinding.getRoot());

            // Runs before the views exist, so a permission request or upgrade prompt may appear
            // while the screen is still being built.
            checkAppUpgrade();

            initViews();
            addListener();

            // Needs initViews first, because it selects position 0 on suffererGroupAdapter and
            // requestData writes to the refresh layout.
            initData();
            // An auto or fingerprint login comes straight here, so chat is logged in for the
            // current studio here as well as in MainActivity.
            MainActivity.getIMConfig(this);

            // Registered on the main thread because the consumers show dialogs; onDestroy removes
            // the same six registrations.
            RxBus.get().registerOnMainThread("DOC_APP_TOKEN_UNAUTHORIZED", tokenUnauthorizedConsumer);
            RxBus.get().registerOnMainThread(MessageBizType.RDS_LOGIN.name(), accountConsumer);
            RxBus.get().registerOnMainThread(MessageBizType.RDS_KICK_OUT.name(), accountConsumer);
            RxBus.get().registerOnMainThread(MessageBizType.RDS_REMOVE_DEVICE.name(), accountConsumer);
            RxBus.get().registerOnMainThread(MessageBizType.RDS_RESET_PASSWORD.name(), accountConsumer);
            RxBus.get().registerOnMainThread(MessageBizType.RDS_RESET_PHONE.name(), accountConsumer);
        });
    }

    /**
     * Runs the upgrade check only when the current time is not before the fixed cutoff and
     * TempDataController holds no "isLogin" entry. From Android Q on it starts AppUpgradeHelper
     * directly. Below Q it first needs read and write external storage, and if they are missing it
     * asks for them with STORAGE_PERM instead of starting the upgrade here.
     */
    private void checkAppUpgrade() {
        if (!belongCalendarBefore("2024-10-01") && Controllers.get(TempDataController.class).getData("isLogin", String.class) == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUpgradeHelper.start(this, HlwyyLib.getInstance().GATEWAY_URL + "/rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
            } else {
                String[] perms = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                if (EasyPermissions.hasPermissions(this, perms)) {
                    AppUpgradeHelper.start(this, HlwyyLib.getInstance().GATEWAY_URL + "/rdm/upgrade/findUpgrade", "BASE_IN-DOCTOR_ANDROID01");
                } else {
                    EasyPermissions.requestPermissions(this, "\u5e94\u7528\u7f3a\u5c11\u5fc5\u8981\u6743\u9650\uff0c\u5c06\u5bfc\u81f4APP\u5e94\u7528\u5185\u5347\u7ea7\u529f\u80fd\u65e0\u6cd5\u4f7f\u7528\uff0c\u662f\u5426\u5f00\u542f\u6743\u9650\uff1f", STORAGE_PERM, perms);
                }
            }
        }
    }

    /**
     * Parses the "yyyy-MM-dd" string as midnight in the default time zone and reports whether now
     * is earlier. A string that fails to parse returns false, which checkAppUpgrade treats as the
     * cutoff having passed.
     */
    public static boolean belongCalendarBefore(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar nowTime = Calendar.getInstance();
            // Cloning now gives a calendar of the same type and zone; setTime then overwrites its
            // instant with the parsed date.
            Calendar specialTime = (Calendar) (nowTime.clone());
            specialTime.setTime(sdf.parse(date));
            return nowTime.before(specialTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void initData() {
        // Uses the same label as the first group entry, to match selecting position 0 with
        // queryType "1".
        mBinding.tvSuffererType.setText("\u6211\u7684\u60a3\u8005");
        suffererGroupAdapter.setSelectedPosition(0);
        queryType = "1";
        // With no default department both codes stay null, and requestData sends them as null.
        deptCode = defaultDept != null ? defaultDept.getDeptCode() : null;
        areaCode = defaultDept != null ? defaultDept.getAreaCode() : null;
        requestData();
    }

    private void requestData() {
        // Snapshots of the key and the department are taken at send time, because the user may
        // change any of these fields before the reply arrives.
        final String cacheKey = queryType + "_" + subType;
        final String sentDeptCode = deptCode;
        final String sentAreaCode = areaCode;
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("queryType", queryType);
        requestBody.put("subType", subType);
        // The doctor is identified by the current account's userName, so a current account is
        // required here.
        requestBody.put("doctorCode", accountController.getCurrentAccount().userName);
        requestBody.put("deptCode", deptCode);
        requestBody.put("areaCode", areaCode);
        patientController.getPatientVisInfoList(requestBody, (errorCode, message, result) -> {
            // The pull-to-refresh indicator is stopped on success and on error alike.
            mBinding.sfRefresh.finishRefresh();
            if (TextUtils.equals(errorCode, "0")) {
                // A reply for a department left since the request is dropped: the switch cleared
                // the cache and sent its own request.
                if (!TextUtils.equals(sentDeptCode, deptCode) || !TextUtils.equals(sentAreaCode, areaCode)) {
                    return;
                }
                // The cache key is built from queryType and subType as they were when the request
                // was sent. Only successful responses are cached.
                cacheHashMap.put(cacheKey, result);
                // The reply is cached under the key it was sent for, but shown only if that key is
                // still current. For example, a reply for "2_" that arrives after the user has
                // switched to group "3" is cached for later and not displayed.
                if (TextUtils.equals(cacheKey, queryType + "_" + subType)) {
                    setPageData(result);
                }
            } else {
                // On an error the list and the cache stay as they were.
                ToastUtils.error(message);
            }
        });
    }

    /**
     * Replaces the stored list, toggles the empty view and pushes the list to the adapter. When
     * the entry-date order (position 1) is selected, it re-sorts the adapter's data ascending by
     * getNewInDeptDate. With bed order selected, the list keeps the response's order.
     */
    private void setPageData(PatientListResponseBody result) {
        if (result == null) return;

        originalPatientDataList.clear();
        if (result.getPatientVisitInfo() != null && result.getPatientVisitInfo().size() > 0) {
            originalPatientDataList.addAll(result.getPatientVisitInfo());
            mBinding.rvSufferer.setVisibility(View.VISIBLE);
            mBinding.groupEmpty.setVisibility(View.GONE);
        } else {
            mBinding.rvSufferer.setVisibility(View.GONE);
            mBinding.groupEmpty.setVisibility(View.VISIBLE);
        }
        suffererListAdapter.refresh(originalPatientDataList);
        if (orderTypeAdapter.getSelectedPosition() == 1) {
            Collections.sort(suffererListAdapter.getData(), (patientVisitInfo, t1) -> patientVisitInfo.getNewInDeptDate().compareTo(t1.getNewInDeptDate()));
            suffererListAdapter.notifyDataSetChanged();
            mBinding.rvSufferer.scrollToPosition(0);
        }
        patientController.setPatientDataList(originalPatientDataList);

        if (isNeedUpdateCountData) {
            isNeedUpdateCountData = false;
            // getCountInfo() is read without a null check, so every response shown here must carry
            // count info.
            mBinding.tvCount.setText(String.valueOf(result.getCountInfo().getAllPatient()));
            patientCountDataList.clear();
            if (result.getCountInfo().getDetailInfoList() != null && result.getCountInfo().getDetailInfoList().size() > 0) {
                patientCountDataList.addAll(result.getCountInfo().getDetailInfoList());
            }
            suffererCountAdapter.refresh(patientCountDataList);
        }
    }

    /**
     * Sets the title from the default department, or a placeholder when there is none, and passes
     * the department code to PermissionUtil. It builds the three choice popups and the count popup
     * before the list adapter.
     */
    private void initViews() {
        if (defaultDept != null) {
            mBinding.tvTitle.setText(defaultDept.getDeptName());
            PermissionUtil.handlePermissions(defaultDept.getDeptCode());

        } else {
            mBinding.tvTitle.setText("\u5c1a\u672a\u5206\u914d\u79d1\u5ba4");
        }

        initAreaModuleUI();
        initSuffererGroupUI();
        initOrderTypeUI();
        initSuffererCountUI();

        // Underlined "detail" text
        TextPaint tp = mBinding.tvDetail.getPaint();
        tp.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tp.setAntiAlias(true);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_8));
        mBinding.rvSufferer.addItemDecoration(itemDecoration);
        // With no item animator, notifyItemChanged after a follow toggle redraws the row without a
        // change animation.
        mBinding.rvSufferer.setItemAnimator(null);
        suffererListAdapter = new SuffererListAdapter(new SuffererListAdapter.OnClickSubItemViewListener() {
            @Override
            public void onClickNoteListener(int position, PatientVisitInfo patientVisitInfo) {
                // Fetches the full patient detail first. Only when it holds a patientVisitInfo
                // does it store both the visit and the detail in PatientController before opening
                // NoteActivity.
                patientController.getPatientDetail(patientVisitInfo.getPatientVisitId(), patientVisitInfo.getPatientId(), patientVisitInfo.getHospitalArea(), (errorCode, message, result) -> {
                    if (TextUtils.equals(errorCode, "0")) {
                        if (result == null || result.patientVisitInfo == null) {
                            ToastUtils.warning("\u672a\u83b7\u53d6\u5230\u60a3\u8005\u4fe1\u606f");
                        } else {
                            patientController.setCurrentSelectedPatient(result.patientVisitInfo);
                            patientController.setCurrentPatientDetail(result);
                            SuffererListActivity.this.startActivity(new Intent(SuffererListActivity.this, NoteActivity.class));
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                });
            }

            @Override
            public void onClickWatchListener(int position, PatientVisitInfo patientVisitInfo) {
                // "1" means the visit is already followed, so the click cancels the follow;
                // cancelling takes a list of visit ids, here a single one.
                if (TextUtils.equals("1", patientVisitInfo.getIsAttention())) {
                    ArrayList<String> ids = new ArrayList<>();
                    ids.add(patientVisitInfo.getPatientVisitId());
                    patientController.attentionCancel(ids, (errorCode, message, result) -> {
                        if (TextUtils.equals(errorCode, "0")) {
                            // The row is updated in place at the position captured at click time,
                            // without reloading the list.
                            PatientVisitInfo info = suffererListAdapter.getItem(position);
                            info.setIsAttention("");
                            suffererListAdapter.notifyItemChanged(position);
                            // Which temp-data flag is raised depends on whether the
                            // discharged-awaiting-archive group, queryType "5", is shown.
                            if ("5".equals(queryType)) {
                                tempDataController.saveData("needUpdateAttentionWithLeaveHospital", "true");
                            } else {
                                tempDataController.saveData("needUpdateAttention", "true");
                            }
                        } else {
                            ToastUtils.error(message);
                        }
                    });
                } else {
                    patientController.attentionPatient(patientVisitInfo.getPatientVisitId(), (errorCode, message, result) -> {
                        if (TextUtils.equals(errorCode, "0")) {
                            PatientVisitInfo info = suffererListAdapter.getItem(position);
                            info.setIsAttention("1");
                            suffererListAdapter.notifyItemChanged(position);
                            if ("5".equals(queryType)) {
                                tempDataController.saveData("needUpdateAttentionWithLeaveHospital", "true");
                            } else {
                                tempDataController.saveData("needUpdateAttention", "true");
                            }
                        } else {
                            ToastUtils.error(message);
                        }
                    });
                }
            }
        });
        mBinding.rvSufferer.setAdapter(suffererListAdapter);
    }

    private void initAreaModuleUI() {
        areaAdapter = new SuffererSingleChoiceAdapter();
        // Anchored under the title bar; on dismiss the title arrow turns back from the 180 degrees
        // set when the popup opened.
        areaPopupView = new XPopup.Builder(this).atView(mBinding.rlTitle).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                mBinding.ivTitleIcon.animate().rotation(0).setDuration(300).start();
            }
        }).asCustom(new SuffererSingleChoicePopupView(this, areaAdapter));

        ArrayList<SingleChoiceItem> data = new ArrayList<>();

        // Items are built in deptList order, so a popup position is also an index into deptList in
        // the click handler below.
        if (accountController.getCurrentAccount().deptList != null && accountController.getCurrentAccount().deptList.size() > 0) {
            for (DeptListBean deptListBean : accountController.getCurrentAccount().deptList) {
                data.add(new SingleChoiceItem(deptListBean.getDeptName(), deptListBean.getDeptCode(), deptListBean.getAreaCode(), deptListBean.getAreaName()));
            }
        }
        // The initial selection comes from the position PatientController saved, not from matching
        // defaultDept.
        areaAdapter.setSelectedPosition(patientController.getDefaultDeptPosition());
        areaAdapter.refresh(data);
        areaAdapter.setOnItemClickListener((view, item, position) -> {
            // Picking the department already selected does nothing, so no request or cache reset
            // happens.
            if (areaAdapter.getSelectedPosition() == position) {
                return;
            }
            // Clearing the search fires keyTextWatcher, which shows the old department's full list
            // until the new reply arrives.
            mBinding.etSearch.setText("");
            defaultDept = accountController.getCurrentAccount().deptList.get(position);
            patientController.setDefaultDeptPosition(position);
            patientController.saveDefaultDept(defaultDept);
            // Raises the needUpdateIndexData flag in TempDataController.
            tempDataController.saveData("needUpdateIndexData", "true");

            mBinding.tvTitle.setText(item.getKey());
            areaAdapter.setSelectedPosition(position);
            areaPopupView.delayDismiss(300);
            PermissionUtil.handlePermissions(defaultDept.getDeptCode());

            // Switching department resets the patient group to the first entry
            mBinding.tvSuffererType.setText("\u6211\u7684\u60a3\u8005");
            suffererGroupAdapter.setSelectedPosition(0);

            // The cache is cleared because its keys hold no department. The counts are marked for
            // refresh, and the query goes back to the first group with no subtype, matching the
            // reset above.
            cacheHashMap.clear();
            isNeedUpdateCountData = true;
            subType = "";
            queryType = "1";
            deptCode = defaultDept.getDeptCode();
            areaCode = defaultDept.getAreaCode();
            requestData();
        });
    }

    /**
     * Five fixed groups whose values "1" to "5" become queryType directly.
     */
    private void initSuffererGroupUI() {
        suffererGroupAdapter = new SuffererSingleChoiceAdapter();
        suffererGroupPopupView = new XPopup.Builder(this).atView(mBinding.rlSuffererType).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                mBinding.ivSuffererTypeIcon.animate().rotation(0).setDuration(300).start();
            }
        }).asCustom(new SuffererSingleChoicePopupView(this, suffererGroupAdapter));

        ArrayList<SingleChoiceItem> data = new ArrayList<>();
        data.add(new SingleChoiceItem("\u6211\u7684\u60a3\u8005", "1"));
        data.add(new SingleChoiceItem("\u8bca\u7597\u7ec4\u60a3\u8005", "2"));
        data.add(new SingleChoiceItem("\u672c\u75c5\u533a\u60a3\u8005", "3"));
        data.add(new SingleChoiceItem("\u5df2\u8f6c\u79d1\u60a3\u8005", "4"));
        data.add(new SingleChoiceItem("\u51fa\u9662\u5f85\u5f52\u6863\u60a3\u8005", "5"));
        suffererGroupAdapter.refresh(data);
        suffererGroupAdapter.setOnItemClickListener((view, item, position) -> {
            // Reselecting the current group is ignored.
            if (suffererGroupAdapter.getSelectedPosition() == position) {
                return;
            }
            mBinding.etSearch.setText("");
            mBinding.tvSuffererType.setText(item.getKey());
            suffererGroupAdapter.setSelectedPosition(position);
            suffererGroupPopupView.delayDismiss(300);
            // A new group drops any subtype and unselects the highlighted count item.
            // isNeedUpdateCountData is set, so even a cached result refreshes the total and the
            // grid.
            isNeedUpdateCountData = true;
            subType = "";
            queryType = item.getValue();
            suffererCountAdapter.setQueryType(queryType);
            if (suffererCountAdapter.getSelectedItem() != null) {
                suffererCountAdapter.getSelectedItem().selected = false;
            }

            // With subType "", the key is "queryType_", for example "3_" for the third group; a
            // cache hit skips the network.
            PatientListResponseBody result = cacheHashMap.get(queryType + "_" + subType);
            if (result != null) {
                setPageData(result);
            } else {
                requestData();
            }

            // The bottom bar that anchors the count popup is hidden for group "5" and shown for
            // every other group.
            if (TextUtils.equals(queryType, "5")) {
                mBinding.flBottom.setVisibility(View.GONE);
            } else {
                mBinding.flBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Two sort orders: position 0 by bed code, position 1 by entry date. Changing the order only
     * reorders the adapter's current data and sends no request.
     */
    private void initOrderTypeUI() {
        orderTypeAdapter = new SuffererSingleChoiceAdapter();
        orderTypePopupView = new XPopup.Builder(this).atView(mBinding.rlOrderType).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                mBinding.ivOrderTypeIcon.animate().rotation(0).setDuration(300).start();
            }
        }).asCustom(new SuffererSingleChoicePopupView(this, orderTypeAdapter));

        ArrayList<SingleChoiceItem> data = new ArrayList<>();
        data.add(new SingleChoiceItem("\u6309\u5e8a\u53f7\u6392\u5e8f", "1"));
        data.add(new SingleChoiceItem("\u6309\u5165\u79d1\u65f6\u95f4\u6392\u5e8f", "2"));
        orderTypeAdapter.refresh(data);
        orderTypeAdapter.setOnItemClickListener((view, item, position) -> {
            if (orderTypeAdapter.getSelectedPosition() == position) {
                return;
            }
            mBinding.tvOrderType.setText(item.getKey());
            orderTypeAdapter.setSelectedPosition(position);
            orderTypePopupView.delayDismiss(300);

            // On an empty list only the label and the selection change.
            if (suffererListAdapter.getData() == null || suffererListAdapter.getData().size() <= 0) {
                return;
            }
            if (position == 1) {
                Collections.sort(suffererListAdapter.getData(), (patientVisitInfo, t1) -> patientVisitInfo.getNewInDeptDate().compareTo(t1.getNewInDeptDate()));
                suffererListAdapter.notifyDataSetChanged();
            } else {
                // The string sort is followed by fixBedOrderData, which regroups numeric and "+"
                // bed codes, and its new list replaces the adapter's data.
                Collections.sort(suffererListAdapter.getData(), (patientVisitInfo, t1) -> patientVisitInfo.getBedCode().compareTo(t1.getBedCode()));
                suffererListAdapter.refresh(fixBedOrderData(suffererListAdapter.getData()));
            }
            mBinding.rvSufferer.scrollToPosition(0);
        });
    }

    /**
     * The count grid is anchored at the bottom bar. Tapping the selected item clears subType, and
     * tapping another item selects only that one. For example, in group "1", selecting an item
     * gives the key "1_" plus its typeCode, and tapping it again returns to "1_".
     * isNeedUpdateCountData stays false here, so the counts do not change.
     */
    private void initSuffererCountUI() {
        suffererCountAdapter = new SuffererCountGridListAdapter();
        suffererCountPopupView = new XPopup.Builder(this).atView(mBinding.flBottom).asCustom(new SuffererCountPopupView(this, suffererCountAdapter));
        suffererCountAdapter.setOnItemClickListener((view, item, position) -> {
            if (item.selected) {
                subType = "";
                item.selected = false;
            } else {
                subType = item.typeCode;
                for (PatientCountDetailInfo datum : suffererCountAdapter.getData()) {
                    datum.selected = false;
                }
                item.selected = true;
            }
            suffererCountAdapter.notifyDataSetChanged();
            // The cache is checked before the network, the same way as a group change.
            PatientListResponseBody result = cacheHashMap.get(queryType + "_" + subType);
            if (result != null) {
                setPageData(result);
            } else {
                requestData();
            }
            suffererCountPopupView.delayDismiss(300);
        });
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.ivSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SuffererListActivity.this, MyCenterActivity.class));
            }
        });
        mBinding.tvTitle.setOnClickListener(v -> {
            // Each popup opens only when it is dismissed, which prevents a second show while it is
            // visible; the arrow turns 180 degrees and the popup's onDismiss turns it back.
            if (areaPopupView != null && areaPopupView.isDismiss()) {
                mBinding.ivTitleIcon.animate().rotation(180).setDuration(300).start();
                areaPopupView.show();
            }
        });

        mBinding.etSearch.addTextChangedListener(keyTextWatcher);

        mBinding.rlSuffererType.setOnClickListener(v -> {
            if (suffererGroupPopupView != null && suffererGroupPopupView.isDismiss()) {
                mBinding.ivSuffererTypeIcon.animate().rotation(180).setDuration(300).start();
                suffererGroupPopupView.show();
            }
        });
        mBinding.rlOrderType.setOnClickListener(v -> {
            if (orderTypePopupView != null && orderTypePopupView.isDismiss()) {
                mBinding.ivOrderTypeIcon.animate().rotation(180).setDuration(300).start();
                orderTypePopupView.show();
            }
        });
        suffererListAdapter.setOnItemClickListener((view, item, position) -> {
            // Ignore repeated clicks within one second
            if (view.getTag() != null) {
                // The tag holds the last click time in milliseconds. For example, clicks at t and
                // t+600 ms open the detail once, and a click at t+1200 ms opens it again.
                long lastClickTime = (long) view.getTag();
                if ((System.currentTimeMillis() - lastClickTime) < 1000) {
                    return;
                }
            }
            view.setTag(System.currentTimeMillis());
            // The patient is stored in PatientController before SuffererInfoActivity starts.
            patientController.setCurrentSelectedPatient(item);
            SuffererListActivity.this.startActivity(new Intent(SuffererListActivity.this, SuffererInfoActivity.class));
        });
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            // The watcher is removed while the search text is cleared, so clearing does not
            // re-render the old list locally; requestData then reloads the current key and
            // overwrites its cache entry.
            mBinding.etSearch.removeTextChangedListener(keyTextWatcher);
            mBinding.etSearch.setText("");
            mBinding.etSearch.addTextChangedListener(keyTextWatcher);

            requestData();
        });
        mBinding.tvDetail.setOnClickListener(v -> {
            if (suffererCountPopupView != null && suffererCountPopupView.isDismiss()) {
                suffererCountPopupView.show();
            }
        });
    }

    /**
     * Filters originalPatientDataList locally and updates the empty view to match the result.
     */
    private final TextWatcher keyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String key = editable.toString().trim();
            // An empty or blank key restores the full list; only the entry-date order is
            // re-applied, so bed order shows the list as loaded.
            if (TextUtils.isEmpty(key)) {
                suffererListAdapter.refresh(originalPatientDataList);
                if (orderTypeAdapter.getSelectedPosition() == 1) {
                    Collections.sort(suffererListAdapter.getData(), (patientVisitInfo, t1) -> patientVisitInfo.getNewInDeptDate().compareTo(t1.getNewInDeptDate()));
                    suffererListAdapter.notifyDataSetChanged();
                    mBinding.rvSufferer.scrollToPosition(0);
                }
            } else {
                if (originalPatientDataList.size() > 0) {
                    ArrayList<PatientVisitInfo> temp = new ArrayList<>();
                    for (PatientVisitInfo patientVisitInfo : originalPatientDataList) {
                        // Name and bed code match as case-sensitive substrings, and the pinyin
                        // code matches ignoring case; null or empty fields never match.
                        if ((!TextUtils.isEmpty(patientVisitInfo.getPatientName()) && patientVisitInfo.getPatientName().contains(key))
                                || (!TextUtils.isEmpty(patientVisitInfo.getBedCode()) && patientVisitInfo.getBedCode().contains(key))
                                || (!TextUtils.isEmpty(patientVisitInfo.getPatientPinyinCode()) && patientVisitInfo.getPatientPinyinCode().toLowerCase().contains(key.toLowerCase()))) {
                            temp.add(patientVisitInfo);
                        }
                    }

                    // Matches are ordered like the main list: ascending entry date for position 1,
                    // otherwise fixBedOrderData.
                    if (temp.size() > 0) {
                        if (orderTypeAdapter.getSelectedPosition() == 1) {
                            Collections.sort(temp, (patientVisitInfo, t1) -> patientVisitInfo.getNewInDeptDate().compareTo(t1.getNewInDeptDate()));
                        } else {
                            temp = fixBedOrderData(temp);
                        }
                    }

                    suffererListAdapter.refresh(temp);
                } else {
                    suffererListAdapter.refresh(originalPatientDataList);
                }
            }

            if (suffererListAdapter.getData().size() > 0) {
                mBinding.rvSufferer.setVisibility(View.VISIBLE);
                mBinding.groupEmpty.setVisibility(View.GONE);
            } else {
                mBinding.rvSufferer.setVisibility(View.GONE);
                mBinding.groupEmpty.setVisibility(View.VISIBLE);
            }
        }
    };

    // Numeric bed codes are ordered by value; codes containing "+" are appended after them in string order
    private ArrayList<PatientVisitInfo> fixBedOrderData(List<PatientVisitInfo> data) {
        // Requires a non-null bed code on every item. For example, codes "10", "2", "3+1", "1"
        // split into simple ["10", "2", "1"] and complex ["3+1"], and the result is 1, 2, 10, 3+1.
        ArrayList<PatientVisitInfo> simpleData = new ArrayList<>();
        ArrayList<PatientVisitInfo> complexData = new ArrayList<>();
        for (PatientVisitInfo item : data) {
            if (item.getBedCode().contains("+")) {
                complexData.add(item);
            } else {
                simpleData.add(item);
            }
        }
        Collections.sort(simpleData, (o1, o2) -> {
            String bedCode1 = o1.getBedCode();
            String bedCode2 = o2.getBedCode();
            // Only two all-digit codes are compared by value; any other pair compares as equal.
            if (TextUtils.isDigitsOnly(bedCode1) && TextUtils.isDigitsOnly(bedCode2)) {
                int bed1 = Integer.parseInt(bedCode1);
                int bed2 = Integer.parseInt(bedCode2);
                if (bed1 > bed2) {
                    return 1;
                } else if (bed1 == bed2) {
                    return 0;
                } else {
                    return -1;
                }
            }
            return 0;
        });
        if (complexData.size() > 0) {
            Collections.sort(complexData, (o1, o2) -> o1.getBedCode().compareTo(o2.getBedCode()));
            simpleData.addAll(complexData);
        }
        return simpleData;
    }

    @Override
    public void onBackPressed() {
        // Only the positive button exits: super.onBackPressed finishes the activity, and the flag
        // is set before onDestroy runs later in the lifecycle.
        WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(), -1, -1, R.string.tip_exit, R.string.tag_exist_anyway, R.string.tag_stay_longer, (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                super.onBackPressed();
                needExitApplication = true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume hands the "Notification-Main" redirect to RedirectHandler with the biz type,
        // id and extras that autoRedirect supplies.
        autoRedirect("Notification-Main", (bizType, bizId, ext) -> {
            return RedirectHandler.get().handle(this, bizType, bizId, ext);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (needExitApplication) {
            System.exit(0);
        }
        // Removes the six RxBus registrations made in onCreate, using the same tags and consumer
        // instances.
        RxBus.get().unregister("DOC_APP_TOKEN_UNAUTHORIZED", tokenUnauthorizedConsumer);
        RxBus.get().unregister(MessageBizType.RDS_LOGIN.name(), accountConsumer);
        RxBus.get().unregister(MessageBizType.RDS_KICK_OUT.name(), accountConsumer);
        RxBus.get().unregister(MessageBizType.RDS_REMOVE_DEVICE.name(), accountConsumer);
        RxBus.get().unregister(MessageBizType.RDS_RESET_PASSWORD.name(), accountConsumer);
        RxBus.get().unregister(MessageBizType.RDS_RESET_PHONE.name(), accountConsumer);
    }
}
