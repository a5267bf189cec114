/*
 * Hosts the remote-consultation web page inside this tab. On each resume, when the current studio
 * code is RM_APP, it shows a loading dialog and runs ResourceUpdater for the www_rm package.
 * Whether the update succeeds or fails, it then opens RM_PAGE_URL + "/index.html" in a
 * DefaultWebFragment placed in fragment_container. Download progress updates the dialog text as a
 * percentage. setDefaultDept only arms isSwitch, and the requestData it leads to has an empty
 * body.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.sub;

import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.remote_consultation.DefaultWebFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentRmBinding;
import com.th.supcom.hlwyy.ydcf.phone.welcome.web.ResourceUpdater;
import com.th.supcom.hlwyy.ydcf.phone.welcome.web.WebResCallback;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.logger.Logger;

public class RMFragment extends BaseFragment<FragmentRmBinding> {

    private static final String TAG = "HLWYY-DOCTOR";

    /**
     * Created on the first showFragment call and reused after that.
     */
    private DefaultWebFragment webFragment;
    private final AccountController accountController = Controllers.get(AccountController.class);

    private DeptListBean defaultDept;

    /**
     * Created lazily on the first check and then reused. The progress callback updates its message
     * only when it exists.
     */
    private MiniLoadingDialog mMiniLoadingDialog;

    /**
     * Set by setDefaultDept and cleared on the next onResume, which then calls requestData.
     */
    private boolean isSwitch = true;

    public static RMFragment newInstance() {
        return new RMFragment();
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_rm;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    public void setDefaultDept(DeptListBean defaultDept) {
        this.defaultDept = defaultDept;
        isSwitch = true;
    }

    /**
     * 检查web资源
     */
    private void checkRMResource() {
        if (mMiniLoadingDialog == null) {
            mMiniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getContext());
        }
        mMiniLoadingDialog.updateMessage("资源更新中...");
        mMiniLoadingDialog.show();
        // Both outcomes open the same page and differ only in logging, so a failed update still
        // leads to the consultation view.
        checkResource("www_rm", "www_rm.zip", "BASE_IN-DOCTOR_RM_WEB", new WebResCallback() {
            @Override
            public void onSuccess() {
                mMiniLoadingDialog.dismiss();
                CommonUtils.runInUIThread(() -> {
                    String url = HlwyyLib.getInstance().RM_PAGE_URL + "/index.html";
                    Logger.eTag(TAG, " 打开的远程会诊地址为: " + url);
                    showFragment(url);//显示远程会诊
                });
            }

            @Override
            public void onFail() {
                mMiniLoadingDialog.dismiss();
                Logger.eTag(TAG, "远程会诊web资源下载失败");
                CommonUtils.runInUIThread(() -> {
                    String url = HlwyyLib.getInstance().RM_PAGE_URL + "/index.html";
                    Logger.eTag(TAG, " 打开的远程会诊地址为: " + url);
                    showFragment(url);//显示远程会诊
                });
            }
        });
    }


    public void requestData() {

    }

    private void showFragment(String url) {
        Logger.eTag("HLWYY-LIB", "showFragment====" + url);
        // Uses the activity's fragment manager, so the web fragment lives in the activity's
        // fragment_container rather than under this fragment's child manager.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The first call adds and commits the fragment. Later calls show the existing fragment and
        // call its onResume, and the url passed in is not used again.
        if (webFragment == null) {
            webFragment = DefaultWebFragment.newInstance(url);
            webFragment.setRefreshEnable(true);
            transaction.add(R.id.fragment_container, webFragment);
            transaction.commit();
        } else {
            transaction.show(webFragment);
            webFragment.onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //如果是远程版
        if (TextUtils.equals("RM_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
            checkRMResource();
        }

        if (isSwitch) {
            isSwitch = false;
            requestData();
        }


    }

    private void checkResource(final String resourceDirName, final String assetResourceName, final String webAppId,
                               WebResCallback webResCallback) {
        Logger.dTag(TAG, String.format("开始更新web资源 resourceDirName=%s  assetResourceName=%s webAppId=%s", resourceDirName, assetResourceName, webAppId));
        // ResourceUpdater is looked up by directory, asset zip and web-app id. Code "0" means
        // success, and the returned version is stored under KEY_RM_WEB_VERSION after onSuccess is
        // called.
        ResourceUpdater.getInstance(resourceDirName, assetResourceName, webAppId).start(getActivity(), (code, desc, version) -> {
            if ("0".equals(code)) {
                Logger.dTag(TAG, resourceDirName + " 资源更新成功");
                webResCallback.onSuccess();
                // 存储版本号
                DataManager.getInstance().put("KEY_RM_WEB_VERSION", version);
            } else {
                Logger.dTag(TAG, resourceDirName + " 资源更新失败");
                webResCallback.onFail();
            }
            Logger.dTag(TAG, "--------desc---------->" + desc);
        }, (status, totalSize, currentSize) -> {
            // Status -1 (failure) and status 1 (completion) only log; status 0 reports bytes
            // received so far.
            switch (status) {
                case -1: // 失败
                    Logger.dTag(TAG, "下载失败");
                    break;
                case 0: // 下载中
                    CommonUtils.runInUIThread(() -> {
                        // For example, 512 of 2048 gives 25.0, shown as "25 %". Values over 100
                        // are clamped. With totalSize 0 the float division yields Infinity, which
                        // is clamped to 100, or NaN when currentSize is also 0, which casts to 0.
                        float percent = currentSize * 100.0F / totalSize;
                        if (percent > 100) {
                            percent = 100;
                        }
                        if (mMiniLoadingDialog != null) {
                            mMiniLoadingDialog.updateMessage("资源更新中" + (int) percent + " %");
                        }
                        Logger.dTag(TAG, "资源更新：" + (int) percent + " %");

                    });
                    break;
                case 1: // 下载完成
                    Logger.dTag(TAG, "下载完成");
                    break;
                default:
                    break;
            }
        });
    }


}
