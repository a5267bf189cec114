/*
 * Builds a home screen whose layout, data and actions depend on the code of the account's current
 * studio. "RDS_YISHENG_APP" shows counters and shift tools, "RDS_YIWU_APP" shows audit and
 * management tiles, "RM_APP" embeds a web fragment, and any other code shows a placeholder.
 * initView reads the saved default dept, creates both tile adapters, then calls switchUIStyle;
 * onRequestData loads counts for the active studio, and onResume refreshes the header and may
 * reload data. Switching studio or dept rewrites the shared defaultDept, re-derives permissions,
 * reruns switchUIStyle and requests data again.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.Watermark;
import com.th.supcom.hlwyy.remote_consultation.DefaultWebFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ExamineItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ManageItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.RoutineBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeptScheduleMappingResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.PermissionUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.AcceptPlanActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DepartmentMaintenanceActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorShiftScheduleActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.HandOverActivity;
import com.th.supcom.hlwyy.ydcf.phone.consultation.MyConsultationActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentMainBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MyWatchActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.SystemMessageActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.ExamineItemAdapter;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.ManageItemAdapter;
import com.th.supcom.hlwyy.ydcf.phone.main.popup.SelectStudioPopupView;
import com.th.supcom.hlwyy.ydcf.phone.notice.SuffererInfoSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.welcome.web.ResourceUpdater;
import com.th.supcom.hlwyy.ydcf.phone.welcome.web.WebResCallback;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.textview.BadgeView;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Several methods read fields set by others: initData and onResume read currentAccount, which
 * switchUIStyle sets. So switchUIStyle, reached from initView, must run before them or they hit a
 * null account.
 */
public class MainFragment extends VP2LazyFragment<FragmentMainBinding> {

    /**
     * The three controllers are looked up once, when the fragment is constructed, and then shared
     * by every handler below.
     */
    private final AccountController accountController = Controllers.get(AccountController.class);
    private final PatientController patientController = Controllers.get(PatientController.class);
    private final TempDataController tempDataController = Controllers.get(TempDataController.class);
    /**
     * Created on the first showFragment call and reused after that, so the remote consultation
     * page is loaded only once per fragment instance.
     */
    private DefaultWebFragment webFragment;
    private LocalAccountInfo currentAccount;
    /**
     * Created lazily in checkRMResource; the progress callback in checkResource writes into it
     * only when it is non-null.
     */
    private MiniLoadingDialog mMiniLoadingDialog;
    /**
     * A null value means no dept or area is chosen. The request methods and several click handlers
     * check it and stop or show a prompt instead of sending a request.
     */
    private DeptListBean defaultDept;
    /**
     * Reused on every shift query: it is cleared, refilled with filtered entries and passed whole
     * as an Intent extra. Because that goes through the Serializable overload, its elements must
     * be serializable.
     */
    private final ArrayList<DeptScheduleMappingResponseBody> classesDataList = new ArrayList<>();

    private ExamineItemAdapter examineItemAdapter;
    private ManageItemAdapter manageItemAdapter;

    /**
     * The icon, name (and, for manage tiles, tip) arrays are parallel: index i in each describes
     * the same tile. The click handlers switch on that same index, so reordering one array without
     * the others and the switch cases mislabels or misroutes tiles.
     */
    private int[] examineIconRes = {R.drawable.ic_home_consultation_examine, R.drawable.ic_home_path, R.drawable.ic_home_blood};
    private String[] examineItemName = {"会诊审核", "路径管理", "输血审批"};

    private int[] manageIconRes = {R.drawable.ic_home_treatment, R.drawable.ic_home_diagnosis, R.drawable.ic_home_quality_manage};
    private String[] manageItemName = {"医疗行为授权", "诊疗小组管理", "质控管理"};
    private String[] manageItemTips = {"医疗权限管理", "诊疗小组创建与管理", "质控体系创建与管理"};
    /**
     * Kept as a field so the audit-count callback can set counts on the same items that were just
     * shown, then refresh the adapter with them.
     */
    private ArrayList<ExamineItem> examineItems = new ArrayList<>();

    @Override
    protected int layoutID() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        // Which label gets the saved dept depends on the studio: dept name for the doctor-style
        // studio, area name for the other one. Any other studio shows neither.
        defaultDept = patientController.getDefaultDept();
        if (defaultDept != null) {
            if (TextUtils.equals("RDS_YISHENG_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                mBinding.tvSelectedDept.setText(defaultDept.getDeptName());
            } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                mBinding.tvAreaInfo.setText(defaultDept.getAreaName());
            }
            // Called here, after a studio switch and in the area picker, so the permission codes
            // checked in addListener follow whichever dept is currently selected.
            PermissionUtil.handlePermissions(defaultDept.getDeptCode());
        } else {
            mBinding.tvSelectedDept.setText("未选择科室");
            mBinding.tvAreaInfo.setText("未选择院区");
        }
        // Adapters must exist before switchUIStyle and onRequestData run, because requestYWData
        // refreshes them directly.
        initYWUI();
        switchUIStyle();
    }

    private void initYWUI() {
        examineItemAdapter = new ExamineItemAdapter();
        mBinding.rvExamine.setAdapter(examineItemAdapter);
        // Position 0, 1 or 2 matches examineItemName order. Every tile opens a hash route under
        // PAGE_URL, and nothing opens until a dept or area has been chosen.
        examineItemAdapter.setOnItemClickListener((itemView, item, position) -> {
            if (defaultDept == null) {
                ToastUtils.warning("未选择院区");
                return;
            }
            switch (position) {
                case 0://会诊审核
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/consultation-check");
                    break;
                case 1://路径管理
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/pathway-manage");
                    break;
                case 2://输血审批
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/transf-list");
                    break;
            }
        });

        manageItemAdapter = new ManageItemAdapter();
        mBinding.rvManage.setAdapter(manageItemAdapter);
        // Unlike the examine tiles, these open without a selected dept; position again follows
        // manageItemName order.
        manageItemAdapter.setOnItemClickListener((itemView, item, position) -> {
            switch (position) {
                case 0://医疗行为授权
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/author-doctor-select");
                    break;
                case 1://诊疗小组管理
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class,
                            HlwyyLib.getInstance().PAGE_URL + "/index.html#/medgroup-list");
                    break;
                case 2://质控管理
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class,
                            HlwyyLib.getInstance().PAGE_URL + "/index.html#/quactrl-system-list");
                    break;
            }
        });

    }

    /**
     * Hides every studio-specific view first, then shows only the set for the current code, so
     * calling it again after a studio switch leaves no views from the previous studio visible.
     */
    private void switchUIStyle() {
        currentAccount = accountController.getCurrentAccount();
        GlideUtils.loadImage(currentAccount.getCurrentStudio().getIcon(), mBinding.ivStudio);
        mBinding.tvStudioName.setText(currentAccount.getCurrentStudio().getName());
        // With a single studio, the studio name loses its compound drawable; the flSwitchStudio
        // click handler likewise ignores taps in that case.
        if (currentAccount.getStudios().size() == 1) {
            mBinding.tvStudioName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        mBinding.tvName.setVisibility(View.GONE);
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.tvWatch.setVisibility(View.GONE);
        mBinding.tvNameCenter.setVisibility(View.GONE);
        mBinding.groupDoctor.setVisibility(View.GONE);
        mBinding.groupMedicalMatters.setVisibility(View.GONE);
        if (TextUtils.equals("RDS_YISHENG_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            hideFragment();
            mBinding.ivPortrait.setVisibility(View.VISIBLE);
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvWatch.setVisibility(View.VISIBLE);
            mBinding.groupDoctor.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            // Set to true so the first onResume after this point skips onRequestData for this
            // studio and only clears the flag.
            isFirstCome = true;
            hideFragment();
            mBinding.ivPortrait.setVisibility(View.VISIBLE);
            mBinding.tvNameCenter.setVisibility(View.VISIBLE);
            mBinding.groupMedicalMatters.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("RM_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            // For this studio the flag stays true until checkRMResource's callback sets it to
            // false, so an onResume before the download ends does not start a second update.
            isFirstCome = true;
            //不显示头像，但保留占位
            mBinding.ivPortrait.setVisibility(View.INVISIBLE);
            // Both visible web pages depend on the download; the other studios instead hide the
            // web container via hideFragment.
            checkRMResource();
        } else {
            hideFragment();
            mBinding.tvNameCenter.setVisibility(View.VISIBLE);
            mBinding.ivPortrait.setVisibility(View.VISIBLE);
            ToastUtils.success("模块开发中，敬请期待");
        }
    }

    /**
     * 加载远程会诊的 web资源
     */
    private void checkRMResource() {
        // Shows a progress dialog, updates the resource bundle, then opens the same RM_PAGE_URL
        // index page whether the update succeeded or failed. Only the log line differs.
        if (mMiniLoadingDialog == null) {
            mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
        }
        mMiniLoadingDialog.updateMessage("资源更新中...");
        mMiniLoadingDialog.show();
        checkResource("www_rm", "www_rm.zip", "BASE_IN-DOCTOR_RM_WEB", new WebResCallback() {
            @Override
            public void onSuccess() {
                // Clearing the flag lets the next onResume run checkRMResource again, and that
                // call sets it back to true.
                isFirstCome = false;
                mMiniLoadingDialog.dismiss();
                // The page is opened through CommonUtils.runInUIThread because it adds a fragment
                // and changes view visibility.
                CommonUtils.runInUIThread(() -> {
                    String url = HlwyyLib.getInstance().RM_PAGE_URL + "/index.html";
                    Logger.eTag("HLWYY-DOCTOR", " 打开的远程会诊地址为: " + url);
                    showFragment(url);
                });
            }

            @Override
            public void onFail() {
                isFirstCome = false;
                mMiniLoadingDialog.dismiss();
                Logger.eTag("HLWYY-DOCTOR", "远程会诊web资源下载失败");
                CommonUtils.runInUIThread(() -> {
                    String url = HlwyyLib.getInstance().RM_PAGE_URL + "/index.html";
                    Logger.eTag("HLWYY-DOCTOR", " 打开的远程会诊地址为: " + url);
                    showFragment(url);
                });
            }
        });
    }

    /**
     * Hides the container view; the fragment is hidden, not removed, so a later showFragment can
     * show the same instance again.
     */
    private void hideFragment() {
        mBinding.fragmentContainer.setVisibility(View.GONE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (webFragment != null) {
            transaction.hide(webFragment);
        }
    }

    /**
     * On the first call it creates the web fragment with rmWebUrl and adds it into
     * fragment_container. Later calls show the existing instance and call its onResume, so the URL
     * argument only takes effect once.
     */
    private void showFragment(String rmWebUrl) {
        Logger.eTag("HLWYY-LIB", "showFragment====" + rmWebUrl);
        mBinding.fragmentContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (webFragment != null) {
            transaction.show(webFragment);
            webFragment.onResume();
        } else {
            webFragment = DefaultWebFragment.newInstance(rmWebUrl);
            transaction.add(R.id.fragment_container, webFragment);
            transaction.commit();
        }
    }

    /**
     * Held as a field so the listener callbacks, created before the assignment finishes, can
     * dismiss the popup that contains them.
     */
    private BasePopupView selectStudioPopupView;

    private void showSwitchStudioPopupView() {
        // Index of the current studio in the account's studio list, or -1 when no code matches; it
        // is handed to the popup as the initial selection.
        int selectPos = -1;
        for (int i = 0; i < accountController.getCurrentAccount().getStudios().size(); i++) {
            if (TextUtils.equals(accountController.getCurrentAccount().getStudios().get(i).getCode(), accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                selectPos = i;
                break;
            }
        }

        // Touches outside are ignored, so only the cancel and confirm callbacks below close the
        // popup.
        selectStudioPopupView = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new SelectStudioPopupView(getActivity(), accountController.getCurrentAccount().getStudios(), selectPos, new SelectStudioPopupView.OnClickCustomViewListener() {
                    @Override
                    public void onClickCancelView() {
                        selectStudioPopupView.dismiss();
                    }

                    @Override
                    public void onClickConfirmView(StudioBean studio) {
                        // With nothing picked, the popup stays open and shows a warning.
                        if (studio == null) {
                            ToastUtils.warning("请选择工作站");
                            return;
                        }
                        // Confirming the studio that is already active just closes the popup and
                        // makes no switch request.
                        if (TextUtils.equals(studio.getCode(), accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                            selectStudioPopupView.dismiss();
                            return;
                        }
                        switchStudio(studio);
                        selectStudioPopupView.dismiss();
                    }
                }));
        selectStudioPopupView.show();
    }

    /**
     * Asks the server to switch to the chosen studio. On result code "0" it updates the header and
     * stores the new login response. If the host is MainActivity, it reloads IM config and, on the
     * UI thread, removes the first FrameLayout child of the activity's content root. It then calls
     * Watermark.show and blanks the saved chat session version. Any other code only shows the
     * server message.
     */
    private void switchStudio(StudioBean studio) {
        accountController.switchStudio(studio.getCode(), (code, message, loginResponse) -> {
            if (TextUtils.equals(code, "0")) {
                ImageLoadUtil.loadImage(studio.getIcon(), mBinding.ivStudio);
                mBinding.tvStudioName.setText(studio.getName());
                accountController.onLoginResult(loginResponse);
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getIMConfig();
                    CommonUtils.runInUIThread(() -> {
                        ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            if (viewGroup.getChildAt(i) instanceof FrameLayout) {
                                viewGroup.removeView(viewGroup.getChildAt(i));
                                break;
                            }
                        }
                    });
                }
                Watermark.getInstance().show(getActivity());
                SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_CHAT_SESSION_VERSION", "");
                //切换工作站完了 责任科室
                if (accountController.getCurrentAccount().deptList != null && accountController.getCurrentAccount().deptList.size() > 0) {
                    patientController.saveDefaultDept(accountController.getCurrentAccount().deptList.get(0));
                    defaultDept = patientController.getDefaultDept();
                    if (defaultDept != null) {
                        if (TextUtils.equals("RDS_YISHENG_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                            mBinding.tvSelectedDept.setText(defaultDept.getDeptName());
                        } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                            mBinding.tvAreaInfo.setText(defaultDept.getAreaName());
                        }
                        PermissionUtil.handlePermissions(defaultDept.getDeptCode());
                    } else {
                        mBinding.tvSelectedDept.setText("未选择科室");
                        mBinding.tvAreaInfo.setText("未选择院区");
                    }
                } else {
                    patientController.clearDefaultDept();
                    defaultDept = patientController.getDefaultDept();
                    mBinding.tvSelectedDept.setText("未选择科室");
                    mBinding.tvAreaInfo.setText("未选择院区");
                }
                // Resetting the position to 0 keeps the area picker's preselection in step with
                // the dept just saved from index 0.
                patientController.setDefaultDeptPosition(0);
                // Rebuilds the layout for the new studio code, then loads that studio's data using
                // the dept chosen above.
                switchUIStyle();
                onRequestData();
            } else {
                ToastUtils.error(message);
            }
        });
    }

    /**
     * Lists the account's depts in a picker titled by the caller. A null or empty list only shows
     * a warning.
     */
    private void showAreaPicker(String title) {
        List<DeptListBean> deptList = accountController.getCurrentAccount().deptList;
        if (deptList == null || deptList.size() == 0) {
            ToastUtils.warning("当前账号未配置院区");
            return;
        }
        // For this studio, each bean in the account's own dept list is flagged with
        // setShowAreaName(true). The beans are mutated in place, so the flag stays on them after
        // the picker closes.
        if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            for (DeptListBean deptListBean : deptList) {
                deptListBean.setShowAreaName(true);
            }
        }

        // options1 indexes deptList directly. The choice and its position are both saved, so the
        // next picker opens on it; then permissions follow the new dept code and data is requested
        // again.
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), (v, options1, option2, options3) -> {
            defaultDept = deptList.get(options1);
            patientController.setDefaultDeptPosition(options1);
            patientController.saveDefaultDept(defaultDept);

            if (TextUtils.equals("RDS_YISHENG_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                mBinding.tvSelectedDept.setText(defaultDept.getDeptName());
            } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                mBinding.tvAreaInfo.setText(defaultDept.getAreaName());
            }
            PermissionUtil.handlePermissions(defaultDept.getDeptCode());
            onRequestData();
            return false;
        }).setTitleText(title).build();
        // Preselects the saved position before the list is set. After a studio switch that
        // position is 0.
        pickerView.setSelectOptions(patientController.getDefaultDeptPosition());
        pickerView.setPicker(deptList);
        pickerView.show();
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.tvName.setText(currentAccount.realName);
        mBinding.tvNameCenter.setText(currentAccount.realName);
        mBinding.tvTitle.setText(accountController.getCurrentAccount().workProfessionalName);
    }

    @Override
    public void onRequestData() {
        super.onRequestData();
        if (TextUtils.equals("RDS_YISHENG_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            if (defaultDept == null) {
                return;
            }
            // Raw HashMap request body carrying both the dept code and area code of the current
            // default dept.
            HashMap indexDataRequest = new HashMap();
            indexDataRequest.put("deptCode", defaultDept.getDeptCode());
            indexDataRequest.put("areaCode", defaultDept.getAreaCode());
            accountController.getIndexData(indexDataRequest, (code, message, indexDataResponse) -> {
                if (TextUtils.equals(code, "0")) {
                    List<RoutineBean> routineList = indexDataResponse.getRoutineList();
                    if (routineList != null && routineList.size() > 0) {
                        mBinding.tvNewCount.setText(routineList.get(0).getRoutineValue());
                        mBinding.tvMySufferer.setText(routineList.get(1).getRoutineValue());
                        mBinding.tvLeaveHospital.setText(routineList.get(2).getRoutineValue());
                        mBinding.tvIll.setText(routineList.get(3).getRoutineValue());
                        mBinding.tvSevere.setText(routineList.get(4).getRoutineValue());
                    } else {
                        mBinding.tvNewCount.setText("0");
                        mBinding.tvMySufferer.setText("0");
                        mBinding.tvLeaveHospital.setText("0");
                        mBinding.tvIll.setText("0");
                        mBinding.tvSevere.setText("0");
                        mBinding.tvCriticalCount.setText("0");
                    }
                } else {
                    ToastUtils.error(message);
                }
            });
        } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            requestYWData();
        } else if (TextUtils.equals("RM_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            //远程会诊在此不请求数据
        }
    }

    /**
     * Rebuilds the tiles with zero counts and shows them at once, so the tiles appear even without
     * a dept or when the count request fails. The audit response then fills counts by fixed index:
     * consultation at 0, path at 1 and transfusion at 2, matching examineItemName order.
     */
    private void requestYWData() {
        examineItems.clear();
        for (int i = 0; i < examineIconRes.length; i++) {
            examineItems.add(new ExamineItem(examineIconRes[i], examineItemName[i], 0));
        }
        examineItemAdapter.refresh(examineItems);

        ArrayList<ManageItem> manageItems = new ArrayList<>();
        for (int i = 0; i < manageIconRes.length; i++) {
            manageItems.add(new ManageItem(manageIconRes[i], manageItemName[i], manageItemTips[i]));
        }
        manageItemAdapter.refresh(manageItems);

        // Without a default dept no count request is sent, and all three tiles keep a count of 0.
        if (defaultDept != null)
            accountController.getAuditCount(defaultDept.getAreaCode(), (code, message, auditCountInfoResponse) -> {
                if (TextUtils.equals(code, "0")) {
                    examineItems.get(0).setCount(auditCountInfoResponse.getConsultationCount());
                    examineItems.get(1).setCount(auditCountInfoResponse.getPathCount());
                    examineItems.get(2).setCount(auditCountInfoResponse.getTransBloodCount());
                    examineItemAdapter.refresh(examineItems);
                } else {
                    ToastUtils.error(message);
                }
            });
    }

    @Override
    protected void addListener() {
        super.addListener();
        // The cast assumes the host activity is MainActivity; scanning is delegated to it.
        mBinding.ivScan.setOnClickListener(v -> ((MainActivity) getActivity()).doScan());
        mBinding.tvWatch.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyWatchActivity.class)));
        mBinding.flSwitchStudio.setOnClickListener(v -> {
            // A single studio means there is nothing to switch to, so the popup is never opened.
            if (currentAccount.getStudios().size() == 1) {
                return;
            }
            showSwitchStudioPopupView();
        });
        // The doctor and YIWU studios open the native message screen; RM opens a hash route under
        // RM_PAGE_URL; any other studio code does nothing.
        mBinding.ivMessage.setOnClickListener(v -> {
            if (TextUtils.equals("RDS_YISHENG_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
            } else if (TextUtils.equals("RM_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                String url = HlwyyLib.getInstance().RM_PAGE_URL + "/index.html#/newsCerter";
                Logger.e("url===" + url);
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, url);
            } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
            }
        });

        mBinding.tvSelectedDept.setOnClickListener(v -> {
            // The tag stores the time of the last accepted click in milliseconds. For clicks at
            // 5000 and 5600, the gap of 600 is under 1000, so the second is ignored. Ignored
            // clicks do not update the tag, so the window counts from the last accepted click.
            if (v.getTag() != null && System.currentTimeMillis() - (long) v.getTag() < 1000) {
                return;
            }
            v.setTag(System.currentTimeMillis());
            showAreaPicker("请选择病区");
        });

        mBinding.clStart.setOnClickListener(v -> {
            if (v.getTag() != null && System.currentTimeMillis() - (long) v.getTag() < 1000) {
                return;
            }
            v.setTag(System.currentTimeMillis());
            startActivity(new Intent(getActivity(), SuffererListActivity.class));
        });

        mBinding.llSubscribe.setOnClickListener(v -> {
            // Each entry below is gated by PermissionUtil.hasPermission codes, which depend on the
            // dept last passed to handlePermissions.
            boolean hasExamAppointPermission = PermissionUtil.hasPermission("CHECK_APPOINT");
            if (hasExamAppointPermission) {
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/exam-appoint");
            } else {
                ToastUtils.info("暂无操作权限");
            }
        });
        mBinding.llConsultation.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyConsultationActivity.class)));
        mBinding.llHospitalization.setOnClickListener(v -> {
            boolean hasSufferersNoticePermission = PermissionUtil.hasPermission("NOTICE_EDIT");
            if (!hasSufferersNoticePermission) {
                ToastUtils.warning("暂无操作权限");
                return;
            }
            startActivity(new Intent(getActivity(), SuffererInfoSearchActivity.class));
        });
        mBinding.llQuality.setOnClickListener(v -> {
            boolean hasQualityResultSearchPermission = PermissionUtil.hasPermission("QC_RECORD_QUERY") || PermissionUtil.hasPermission("QC_CLASS_EDIT");
            if (!hasQualityResultSearchPermission) {
                ToastUtils.warning("暂无操作权限");
                return;
            }
            DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/quality/resultSearch");
        });

        // Needs the TURN_ON_DUTY permission and a selected dept. The dept code is mapped through
        // getDeptRealCode before the shift query, and entries without a dept code are dropped. A
        // null or empty response and a fully filtered list show different errors.
        mBinding.tvArrange1.setOnClickListener(v -> {
            boolean hasAcceptPlanPermission = PermissionUtil.hasPermission("TURN_ON_DUTY");
            if (!hasAcceptPlanPermission) {
                ToastUtils.warning("暂无操作权限");
                return;
            }
            if (defaultDept == null) {
                ToastUtils.info("请先选择病区");
                return;
            }
            String accountAreaCode = defaultDept.getAreaCode();
            String deptCode = patientController.getDeptRealCode(defaultDept.getDeptCode());
            patientController.getDeptScheduleMappingList(accountAreaCode, deptCode, (code, message, data) -> {
                if (TextUtils.equals(code, "0")) {
                    if (data != null && data.size() > 0) {
                        classesDataList.clear();
                        for (DeptScheduleMappingResponseBody classesInfo : data) {
                            //过滤掉没有科室编码的班次
                            if (!TextUtils.isEmpty(classesInfo.getDeptCode())) {
                                classesDataList.add(classesInfo);
                            }
                        }

                        if (classesDataList.size() > 0) {
                            Intent acceptIntent = new Intent(getActivity(), AcceptPlanActivity.class);
                            acceptIntent.putExtra("ACCEPT_PLAN_CLASSES_INFO", classesDataList);
                            startActivity(acceptIntent);
                        } else {
                            ToastUtils.error("没有可选班次");
                        }
                    } else {
                        ToastUtils.error("未查询到班次");
                    }
                } else {
                    ToastUtils.error(message);
                }
            });
        });
        // Hand-over only needs the TURN_OFF_DUTY permission; no dept check is made here.
        mBinding.tvArrange2.setOnClickListener(v -> {
            boolean hasAcceptPlanPermission = PermissionUtil.hasPermission("TURN_OFF_DUTY");
            if (!hasAcceptPlanPermission) {
                ToastUtils.warning("暂无操作权限");
                return;
            }
            //交班
            startActivity(new Intent(getActivity(), HandOverActivity.class));
        });
        mBinding.tvArrange3.setOnClickListener(v -> {
            // Either DUTY_EDIT or DUTY_QUERY is enough, and a dept must also be selected.
            boolean hasAcceptPlanPermission = PermissionUtil.hasPermission("DUTY_EDIT") || PermissionUtil.hasPermission("DUTY_QUERY");
            if (!hasAcceptPlanPermission) {
                ToastUtils.warning("暂无操作权限");
                return;
            }
            if (defaultDept == null) {
                ToastUtils.info("请先选择病区");
                return;
            }
            startActivity(new Intent(getActivity(), DoctorShiftScheduleActivity.class));
        });

        mBinding.tvArrange4.setOnClickListener(v -> {
            // Needs DUTY_TYPE_EDIT only; it does not require a selected dept.
            boolean hasAcceptPlanPermission = PermissionUtil.hasPermission("DUTY_TYPE_EDIT");
            if (!hasAcceptPlanPermission) {
                ToastUtils.warning("暂无操作权限");
                return;
            }
            startActivity(new Intent(getActivity(), DepartmentMaintenanceActivity.class));
        });

        // Same one-second click guard as the dept label, opening the same picker with the area
        // title.
        mBinding.tvSwitchArea.setOnClickListener(v -> {
            if (v.getTag() != null && System.currentTimeMillis() - (long) v.getTag() < 1000) {
                return;
            }
            v.setTag(System.currentTimeMillis());
            showAreaPicker("请选择院区");
        });
    }

    /**
     * Shared by switchUIStyle, checkRMResource and onResume. For the YIWU studio it makes the
     * first resume skip a data reload; for RM it stops onResume from starting a resource check
     * while one is pending.
     */
    private boolean isFirstCome = true;

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(accountController.getCurrentAccount().userAvatar))
            GlideUtils.loadImage(accountController.getCurrentAccount().userAvatar, mBinding.ivPortrait, R.drawable.ic_center_portrait, R.drawable.ic_center_portrait);

        GlideUtils.loadImage(currentAccount.getCurrentStudio().getIcon(), mBinding.ivStudio);
        if (TextUtils.equals("RM_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            if (!isFirstCome) {
                checkRMResource();
                isFirstCome = true;
            }
        }
        // Any non-empty value in the temp store counts as the flag. It is deleted before use so
        // the reload runs once. Both labels are rewritten from the saved dept whatever the studio,
        // then data is requested.
        if (!TextUtils.isEmpty(tempDataController.getString("needUpdateIndexData"))) {
            tempDataController.delete("needUpdateIndexData");
            defaultDept = patientController.getDefaultDept();
            if (defaultDept != null) {
                mBinding.tvSelectedDept.setText(defaultDept.getDeptName());
                mBinding.tvAreaInfo.setText(defaultDept.getAreaName());
            } else {
                mBinding.tvSelectedDept.setText("未选择科室");
                mBinding.tvAreaInfo.setText("未选择院区");
            }
            onRequestData();
        } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            if (isFirstCome) {
                isFirstCome = false;
            } else {
                onRequestData();
            }
        }
        getUnReadMsgCount();
    }

    /**
     * Null or 0 hides an existing badge. 1 to 99 shows the number, and 100 or more shows "99+", so
     * 150 gives "99+". The badge is created once, on the first non-zero count, and attached to the
     * message icon; a negative count leaves it as it is.
     */
    private void getUnReadMsgCount() {
        accountController.getUnreadMsgCount((code, message, unReadMsgCount) -> {
            if (TextUtils.equals(code, "0")) {
                if (unReadMsgCount == null || unReadMsgCount == 0) {
                    if (badgeView != null) {
                        badgeView.hide();
                    }
                } else if (unReadMsgCount > 0 && unReadMsgCount < 100) {
                    if (badgeView == null) {
                        badgeView = new BadgeView(getActivity());
                        badgeView.setBadgeMargin(18, 0, 0, 0);
                        badgeView.setTargetView(mBinding.ivMessage);
                    }
                    badgeView.setBadgeCount(unReadMsgCount);
                } else if (unReadMsgCount >= 100) {
                    if (badgeView == null) {
                        badgeView = new BadgeView(getActivity());
                        badgeView.setBadgeMargin(18, 0, 0, 0);
                        badgeView.setTargetView(mBinding.ivMessage);
                    }
                    badgeView.setText("99+");
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

    /**
     * Stays null until the first positive unread count, then is reused for later updates.
     */
    private BadgeView badgeView;

    /**
     * 检查并更新web资源
     */
    private void checkResource(String resourceDirName, String assetResourceName, String webAppId, WebResCallback callback) {
        // ResourceUpdater is keyed by the directory name, bundled asset name and web app id.
        // Result code "0" calls onSuccess and any other code calls onFail. checkRMResource posts
        // its UI work through CommonUtils.runInUIThread.
        Logger.dTag("HLWYY-DOCTOR", String.format("开始更新web资源 resourceDirName=%s  assetResourceName=%s webAppId=%s", resourceDirName, assetResourceName, webAppId));
        ResourceUpdater.getInstance(resourceDirName, assetResourceName, webAppId).start(getActivity(), (code, message, data) -> {
            if ("0".equals(code)) {
                Logger.dTag("HLWYY-DOCTOR", resourceDirName + " 资源更新成功");
                callback.onSuccess();
            } else {
                Logger.dTag("HLWYY-DOCTOR", resourceDirName + " 资源更新失败");
                callback.onFail();
            }
            Logger.dTag("HLWYY-DOCTOR", "--------desc---------->" + message);
        }, (code, fileSize, percent) -> {
            // Progress code -1 and 1 are only logged; code 0 updates the dialog text on the UI
            // thread.
            switch (code) {
                case -1:
                    Logger.dTag("HLWYY-DOCTOR", "下载失败");
                    break;
                case 0:
                    CommonUtils.runInUIThread(() -> {
                        // Computed in float and capped at 100: percent 512 with fileSize 2048
                        // gives 25.0, shown as 25. A fileSize of 0 gives infinity, capped to 100,
                        // or NaN when percent is also 0, which the int cast turns into 0.
                        float v = percent * 100f / fileSize;
                        int progress = (int) ((v > 100) ? 100 : v);
                        if (mMiniLoadingDialog != null)
                            mMiniLoadingDialog.updateMessage("资源更新中" + progress + " %");
                        Logger.dTag("HLWYY-DOCTOR", "资源更新：" + progress + " %");
                    });
                    break;
                case 1:
                    Logger.dTag("HLWYY-DOCTOR", "下载完成");
                    break;
            }
        });
    }

}
