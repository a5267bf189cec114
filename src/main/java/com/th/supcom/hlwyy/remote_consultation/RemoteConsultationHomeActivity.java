/*
 * Hosts the remote-consultation home screen: a bottom navigation bar bound to a two-page
 * ViewPager2 of web pages. The first page loads the consultation site's index route and the second
 * a fixed external address. Other code can set or clear an unread-count badge on the bar's item at
 * index 2. Pressing back asks for confirmation; confirming finishes the screen and flags that the
 * whole process should end, which onDestroy then carries out.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.BaseController;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.remote_consultation.databinding.ActivityRemoteConsultationHomeBinding;
import com.th.supcom.hlwyy.ydcf.lib_base.ui.BnvVp2Mediator;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.BNVNotificationBadgeUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程会诊首页
 */
public class RemoteConsultationHomeActivity extends BaseActivity {
    private ActivityRemoteConsultationHomeBinding mBinding;
    /**
     * Set only when the exit dialog is confirmed; onDestroy reads it to decide whether to end the
     * process.
     */
    private boolean needExitApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRemoteConsultationHomeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
    }

    private void initViews() {
        mBinding.tvTitle.setText("远程会诊");

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        Logger.e("远程会诊域名" + HlwyyLib.getInstance().RM_PAGE_URL);
        // The page URL is the configured base plus "/#/index", so a base of X opens X/#/index.
        fragmentList.add(DefaultWebFragment.newInstance(HlwyyLib.getInstance().RM_PAGE_URL + "/#/index"));
        fragmentList.add(DefaultWebFragment.newInstance("https://www.sina.com"));
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(fragmentList, getSupportFragmentManager(), getLifecycle());
        mBinding.vp2Main.setAdapter(mainViewPagerAdapter);
        mBinding.vp2Main.setUserInputEnabled(false); // 禁止用户滑动切换fragment
        // With two fragments this limit is 2, so both pages stay alive.
        mBinding.vp2Main.setOffscreenPageLimit(fragmentList.size()); // 保持数量的fragment在内存中，切换回来时，可以避免重新创建
        // 底部导航栏和ViewPage2的绑定
        BnvVp2Mediator bnvVp2Mediator = new BnvVp2Mediator(mBinding.bnvMain, mBinding.vp2Main, null);
        bnvVp2Mediator.attach();
    }

    public void setUnreadMsgCount(String msgCount) {
        // Checks for an existing badge first, so repeated calls update one badge's text instead of
        // adding another; index 2 is also used in removeUnreadMsgCount.
        if (BNVNotificationBadgeUtil.judgeBadgeExist(mBinding.bnvMain, 2)) {
            BNVNotificationBadgeUtil.modifyNotificationBadgeContent(mBinding.bnvMain, 2, msgCount);
        } else {
            BNVNotificationBadgeUtil.addNotificationBadge(mBinding.bnvMain, 2, msgCount);
        }
    }

    public void removeUnreadMsgCount() {
        // Does nothing when no badge is shown, so it can be called repeatedly.
        if (BNVNotificationBadgeUtil.judgeBadgeExist(mBinding.bnvMain, 2)) {
            BNVNotificationBadgeUtil.removeNotificationBadge(mBinding.bnvMain, 2);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave straight away; the system back behaviour runs only from the dialog's
        // positive action, and the other button just closes the dialog.
        WidgetUtils.showConfirmDialog(BaseController.getOwnActivity(), -1, -1, R.string.tip_exit, R.string.tag_exist_anyway, R.string.tag_stay_longer,
                (dialog, action) -> {
                    if (action == DialogAction.POSITIVE) {
                        super.onBackPressed();
                        // onDestroy runs after finish takes effect, later than this callback, so
                        // the flag is already true when it is checked.
                        needExitApplication = true;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (needExitApplication) {
            // Ends the whole process, not just this screen, once the user has confirmed exit.
            System.exit(0);
        }
    }
}
