/*
 * Shows the current workstation's icon and name in a header and hosts three child pages in a
 * ViewPager2, choosing which page is visible from the current studio code. `initView` builds the
 * pages in a fixed order and then calls `switchUIStyle`, which reads the account from
 * `AccountController` and selects the matching page. Tapping the header opens a popup of the
 * account's studios. Confirming a different studio calls `switchStudio`, which updates the login
 * state and the default department and permissions, then runs `switchUIStyle` again.
 * `currentAccount`, `defaultDept` and the popup reference are shared between these steps.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.Watermark;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.VP2LazyFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.StudioBean;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.PermissionUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentHomePageBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.MainActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.SystemMessageActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MainViewPagerAdapter;
import com.th.supcom.hlwyy.ydcf.phone.main.popup.SelectStudioPopupView;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.DoctorFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.RMFragment;
import com.th.supcom.hlwyy.ydcf.phone.main.sub.TaskFragment;
import com.xuexiang.xui.widget.textview.BadgeView;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends VP2LazyFragment<FragmentHomePageBinding> {

    private final AccountController accountController = Controllers.get(AccountController.class);

    private final PatientController patientController = Controllers.get(PatientController.class);

    private DoctorFragment doctorFragment;

    private TaskFragment taskFragment;

    private RMFragment rmFragment;

    /**
     * Cached account, refreshed each time `switchUIStyle` runs; the header click listener reads
     * the studio count from it.
     */
    private LocalAccountInfo currentAccount;
    /**
     * Held so the popup callbacks and the success path of `switchStudio` can dismiss it; assigned
     * in `showSwitchStudioPopupView` before `show()`.
     */
    private BasePopupView selectStudioPopupView;

    private BadgeView badgeView;

    /**
     * May be null; it is replaced after a successful studio switch and handed to whichever child
     * page `switchUIStyle` selects.
     */
    private DeptListBean defaultDept;

    @Override
    protected void initView() {
        // Permissions are applied only when a default department exists; a null department leaves
        // them untouched here.
        defaultDept = patientController.getDefaultDept();
        if (defaultDept != null) {
            PermissionUtil.handlePermissions(defaultDept.getDeptCode());
        }
        //初始化数据
        currentAccount = accountController.getCurrentAccount();
        ImageLoadUtil.loadImage(currentAccount.getCurrentStudio().getIcon(), mBinding.ivStudio);
        mBinding.tvStudioName.setText(currentAccount.getCurrentStudio().getName());
        // With a single studio the trailing drawable is removed, and the header click listener
        // also ignores taps in that case.
        if (currentAccount.getStudios().size() == 1) {
            mBinding.tvStudioName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The insertion order fixes the page indices used in `switchUIStyle`: 0 is the doctor
        // page, 1 the task page, 2 the RM page.
        List<Fragment> fragmentList = new ArrayList<>();
        doctorFragment = DoctorFragment.newInstance();
        fragmentList.add(doctorFragment);

        taskFragment = TaskFragment.newInstance();
        fragmentList.add(taskFragment);

        rmFragment = RMFragment.newInstance();
        fragmentList.add(rmFragment);

        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(fragmentList, getChildFragmentManager(), getLifecycle());
        mBinding.vp2Content.setAdapter(mainViewPagerAdapter);
        // A limit equal to the page count lets all three pages be kept around offscreen instead of
        // being recreated when the page changes.
        mBinding.vp2Content.setOffscreenPageLimit(fragmentList.size());
        // Swiping is disabled, so the page changes only through `setCurrentItem` in
        // `switchUIStyle`.
        mBinding.vp2Content.setUserInputEnabled(false);

        switchUIStyle();
    }

    @Override
    protected void addListener() {
        super.addListener();
        mBinding.flSwitchStudio.setOnClickListener(v -> {
            if (currentAccount.getStudios().size() == 1) {
                return;
            }
            showSwitchStudioPopupView();
        });

        mBinding.ivMessage.setOnClickListener(v -> {
            // Two studio codes open the system message screen. `RM_APP` opens a web page built
            // from `RM_PAGE_URL` plus a fixed hash route. Any other code does nothing.
            if (TextUtils.equals("RDS_YISHENG_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
            } else if (TextUtils.equals("RM_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                String PATH = HlwyyLib.getInstance().RM_PAGE_URL;
                String url = PATH + "/index.html#/newsCerter";
                Logger.e("url===" + url);
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, url);
            } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                startActivity(new Intent(getActivity(), SystemMessageActivity.class));
            }
        });

        // The cast assumes the host activity is `MainActivity`.
        mBinding.ivScan.setOnClickListener(v -> {
            ((MainActivity) getActivity()).doScan();
        });
    }

    @Override
    public void onRequestData() {
        super.onRequestData();
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_home_page;
    }

    /**
     * 切换工作站Popupview
     */
    private void showSwitchStudioPopupView() {
        // Stays -1 when the current studio's code is not found in the list; the value is passed to
        // the popup as the preselected index.
        int position = -1;
        for (int i = 0; i < accountController.getCurrentAccount().getStudios().size(); i++) {
            if (TextUtils.equals(accountController.getCurrentAccount().getStudios().get(i).getCode(), accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                position = i;
                break;
            }
        }

        // Touching outside does not close it, so it closes only through cancel, confirming the
        // same studio, or a successful switch.
        selectStudioPopupView = new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .asCustom(new SelectStudioPopupView(getActivity(), accountController.getCurrentAccount().getStudios(), position, new SelectStudioPopupView.OnClickCustomViewListener() {
                    @Override
                    public void onClickCancelView() {
                        selectStudioPopupView.dismiss();
                    }

                    @Override
                    public void onClickConfirmView(StudioBean bean) {
                        // No selection gives a warning toast and the popup stays open.
                        if (bean == null) {
                            ToastUtils.warning("请选择工作站");
                            return;
                        }

                        // Re-selecting the current studio just closes the popup without sending a
                        // request.
                        if (TextUtils.equals(bean.getCode(), accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                            selectStudioPopupView.dismiss();
                            return;
                        }

                        switchStudio(bean);
                    }
                }));

        selectStudioPopupView.show();

    }

    /**
     * 切换系统
     *
     * @param bean 当前选中系统
     */
    private void switchStudio(StudioBean bean) {
        // A result code of "0" means success; on any other code the message is toasted and the
        // popup stays open for another choice.
        accountController.switchStudio(bean.getCode(), (code, msg, responseBody) -> {
            if (TextUtils.equals(code, "0")) {
                selectStudioPopupView.dismiss();
                // Feeds the response into the login handling before anything else reads
                // `getCurrentAccount()`, so the later steps see the new studio.
                accountController.onLoginResult(responseBody);
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).getIMConfig();
                    // Only when hosted by `MainActivity`, this removes the first `FrameLayout`
                    // found directly under `android.R.id.content`, on the UI thread, before the
                    // watermark is shown again.
                    CommonUtils.runInUIThread(() -> {
                        ViewGroup content = getActivity().findViewById(android.R.id.content);
                        for (int i = 0; i < content.getChildCount(); i++) {
                            if (content.getChildAt(i) instanceof FrameLayout) {
                                content.removeView(content.getChildAt(i));
                                break;
                            }
                        }
                    });
                }

                Watermark.getInstance().show(getActivity());

                SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_CHAT_SESSION_VERSION", "");

                // With departments, the first one becomes the default and its permissions are
                // applied; with a null or empty list, the default and the permissions are cleared.
                // `defaultDept` is re-read from the controller in both cases, so it matches what
                // was saved.
                if (accountController.getCurrentAccount().deptList != null && accountController.getCurrentAccount().deptList.size() > 0) {
                    patientController.saveDefaultDept(accountController.getCurrentAccount().deptList.get(0));
                    defaultDept = patientController.getDefaultDept();
                    PermissionUtil.handlePermissions(defaultDept.getDeptCode());
                } else {
                    patientController.clearDefaultDept();
                    defaultDept = patientController.getDefaultDept();
                    PermissionUtil.clearPermission();
                }
                // The default-department position is reset to 0 in both branches.
                patientController.setDefaultDeptPosition(0);

                // Runs after `defaultDept` is updated, because it passes `defaultDept` to the
                // selected child page.
                switchUIStyle();

            } else {
                ToastUtils.error(msg);
            }
        });
    }

    private void switchUIStyle() {
        //初始化数据
        currentAccount = accountController.getCurrentAccount();
        ImageLoadUtil.loadImage(currentAccount.getCurrentStudio().getIcon(), mBinding.ivStudio);
        mBinding.tvStudioName.setText(currentAccount.getCurrentStudio().getName());
        if (currentAccount.getStudios().size() == 1) {
            mBinding.tvStudioName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // For example, `RDS_YIWU_APP` hands the department to `taskFragment` and shows page 1
        // without animation. An unknown code only shows a toast and leaves the current page as it
        // was.
        if (TextUtils.equals("RDS_YISHENG_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            doctorFragment.setDefaultDept(defaultDept);
            mBinding.vp2Content.setCurrentItem(0, false);
        } else if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            taskFragment.setDefaultDept(defaultDept);
            mBinding.vp2Content.setCurrentItem(1, false);
        } else if (TextUtils.equals("RM_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            rmFragment.setDefaultDept(defaultDept);
            mBinding.vp2Content.setCurrentItem(2, false);
        } else {
            ToastUtils.success("模块开发中，敬请期待");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
