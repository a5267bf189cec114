/*
 * Personal-center screen that fills its header and switches from the account held by
 * AccountController and wires each row to a sub-screen or a setting change. The auto-login and
 * multi-device switches call the server first; on code "0" they update the shared currentAccount
 * and save it with updateLocalAccountInfo, otherwise they show the message and flip the switch
 * back. Fingerprint login is verified through a FingerprintVerifyManager whose callback records
 * the flag on success. An avatar is chosen in a bottom sheet, returned through onActivityResult,
 * uploaded as a file, and then bound to the account by its resource id.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.th.supcom.hlwyy.fingerprint.FingerprintCallback;
import com.th.supcom.hlwyy.fingerprint.FingerprintVerifyManager;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.ResUploader;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;
import com.th.supcom.hlwyy.lib.utils.PictureFileUtil;
import com.th.supcom.hlwyy.lib.utils.Watermark;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.LocalAccountInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.DeviceManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.FeedbackActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.ModifyPhoneNumberVerifyActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.ResetPasswordActivity;
import com.th.supcom.hlwyy.ydcf.phone.center.VersionInfoActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentCenterBinding;
import com.th.supcom.hlwyy.ydcf.phone.handbook.QuestionActivity;
import com.th.supcom.hlwyy.ydcf.phone.main.MyWatchActivity;
import com.th.supcom.hlwyy.ydcf.phone.welcome.SplashActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.data.SPUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 描述:个人中心
 * <p>
 */
public class CenterFragment extends BaseFragment<FragmentCenterBinding> {

    /**
     * Request code handed to PictureFileUtil.openCamera; results are matched in onActivityResult
     * against PictureConfig constants.
     */
    public static final int REQUEST_CODE_IMAGE = 0;
    /**
     * Fetched once when the fragment is constructed and used for every account read, server call
     * and local save below.
     */
    private AccountController accountController = Controllers.get(AccountController.class);
    /**
     * Loaded in initView; every handler changes this one object and saves it with
     * updateLocalAccountInfo, so edits from different switches add up in the same instance.
     */
    private LocalAccountInfo currentAccount;
    /**
     * Built only when the fingerprint switch is turned on, and kept so biologicalLoginOpen and
     * onDestroy can close it.
     */
    private FingerprintVerifyManager fingerprintVerifyManager;
    /**
     * Shared by every manager built from builder; the failure, cancel and no-enrolled paths turn
     * the switch back off, so it shows on only after onSucceeded.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            biologicalLoginOpen();
        }

        @Override
        public void onFailed() {
            mBinding.stSwitchFinger.setSwitchIsChecked(false);

        }

        @Override
        public void onUsepwd() {
            ToastUtils.warning("2");
        }

        @Override
        public void onCancel() {
            mBinding.stSwitchFinger.setSwitchIsChecked(false);
        }

        @Override
        public void onHwUnavailable() {
            ToastUtils.warning("当前硬件不支持指纹识别");
        }

        @Override
        public void onNoneEnrolled() {
            mBinding.stSwitchFinger.setSwitchIsChecked(false);
            // With no fingerprint enrolled, the user is offered a jump to the system Settings
            // root; FLAG_ACTIVITY_NEW_TASK starts it as its own task.
            WidgetUtils.showConfirmDialog(getActivity(), -1, R.string.biometricprompt_tip, R.string.tips_add_fringerprint, R.string.text_sure, R.string.text_cancel,
                    (MaterialDialog.SingleButtonCallback) (dialog, action) -> {
                        // Only the positive button opens Settings; any other action just lets the
                        // dialog close.
                        if (action == DialogAction.POSITIVE) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        }
    };
    /**
     * Created in initView only when fingerprint hardware is detected; otherwise the fingerprint
     * switch is hidden, so its listener never reads a missing builder.
     */
    FingerprintVerifyManager.Builder builder;

    @Override
    protected void initView() {
        // The lines below read fields straight from this account, and every later handler relies
        // on this assignment having run first.
        currentAccount = accountController.getCurrentAccount();
        mBinding.tvName.setText(currentAccount.realName);
        mBinding.tvDoctorTitle.setText(accountController.getCurrentAccount().workProfessionalName);
        mBinding.tvDept.setText(accountController.getCurrentAccount().deptName);
        // An empty avatar URL keeps the layout's default image; otherwise Glide loads it with the
        // same drawable as placeholder and error image.
        if (!TextUtils.isEmpty(currentAccount.userAvatar)) {
            GlideUtils.loadImage(currentAccount.userAvatar, mBinding.ivPortrait, R.drawable.ic_center_portrait, R.drawable.ic_center_portrait);
        }
        mBinding.tvVersion.setText(AppUtils.getAppVersionName());
        mBinding.stAutoLogin.setSwitchIsChecked(currentAccount.autoLoginFlag);
        // This checks hardware only, not enrollment; a device without enrolled fingerprints is
        // reported later through onNoneEnrolled.
        boolean isHardwareAvailable = FingerprintManagerCompat.from(getActivity()).isHardwareDetected();
        if (!isHardwareAvailable) {
            mBinding.stSwitchFinger.setVisibility(View.GONE);
        } else {
            boolean isOpen = currentAccount != null && currentAccount.fingerprintLoginFlag;
            mBinding.stSwitchFinger.setSwitchIsChecked(isOpen);
            builder = new FingerprintVerifyManager.Builder(getActivity())
                    .callback(fingerprintCallback);
        }
        // Only "NONE" (several devices allowed, switch on) and "STRICT" (switch off) are mapped;
        // any other value leaves the switch as the layout sets it.
        if (TextUtils.equals(currentAccount.kickOutStrategy, "NONE")) {
            mBinding.stMultiDeviceLogin.setSwitchIsChecked(true, true);
        } else if (TextUtils.equals(currentAccount.kickOutStrategy, "STRICT")) {
            mBinding.stMultiDeviceLogin.setSwitchIsChecked(false, true);
        }
    }

    @Override
    protected void addListener() {
        super.addListener();
        //头像
        mBinding.ivPortrait.setOnClickListener(view -> showBottomSheet());
        //手机号修改
        mBinding.clModifyPhone.setOnClickListener(view -> startActivity(new Intent(getActivity(), ModifyPhoneNumberVerifyActivity.class)));

        //修改密码
        mBinding.llResetPsw.setOnClickListener(view -> accountController.getRuntimeParam("RDS", "LOGIN_PASSWORD_POLICY", (code, message, level) -> {
            // The level returned for the RDS LOGIN_PASSWORD_POLICY parameter is passed on as
            // CENTER_PASSWORD_LEVEL; for any code other than "0" the reset screen is not opened.
            if (TextUtils.equals(code, "0")) {
                Intent intent = new Intent(getActivity(), ResetPasswordActivity.class);
                intent.putExtra("CENTER_PASSWORD_LEVEL", level);
                startActivity(intent);
            } else {
                ToastUtils.error(message);
            }
        }));

        mBinding.clFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyWatchActivity.class);
                startActivity(intent);

            }
        });
        //自动登陆
        mBinding.stAutoLogin.setSwitchCheckedChangeListener((button, isChecked) -> {
            // Turning on calls the server at once, while turning off first asks for confirmation.
            if (isChecked) {
                accountController.updateAutoLoginFlag(isChecked, (code, message, data) -> {
                    if (TextUtils.equals("0", code)) {
                        currentAccount.autoLoginFlag = true;
                        accountController.updateLocalAccountInfo(currentAccount);
                        ToastUtils.success("开启成功");
                    } else {
                        ToastUtils.error(message);
                        // On failure the switch goes back to off, so it matches the unchanged
                        // server state.
                        mBinding.stAutoLogin.setSwitchIsChecked(false, true);
                    }
                });
            } else {
                WidgetUtils.showConfirmDialog(getActivity(), -1, R.string.tag_tips, R.string.tip_close_auto_login, R.string.tag_confirm, R.string.tag_cancel, (dialog, action) -> {
                    dialog.dismiss();
                    // The switch has already moved to off when the dialog appears, so NEGATIVE
                    // puts it back on; POSITIVE sends false to the server, and any other action
                    // changes nothing.
                    switch (action) {
                        case NEGATIVE: {
                            mBinding.stAutoLogin.setSwitchIsChecked(true, true);
                            break;
                        }
                        case POSITIVE: {
                            accountController.updateAutoLoginFlag(isChecked, (code, message, data) -> {
                                if (TextUtils.equals("0", code)) {
                                    currentAccount.autoLoginFlag = false;
                                    accountController.updateLocalAccountInfo(currentAccount);
                                    ToastUtils.success("关闭成功");
                                } else {
                                    ToastUtils.error(message);
                                    // A failed close restores the on state, which the server still
                                    // holds.
                                    mBinding.stAutoLogin.setSwitchIsChecked(true, true);
                                }
                            });
                            break;
                        }
                    }
                });
            }
        });

        //生物登陆
        mBinding.stSwitchFinger.setSwitchCheckedChangeListener((button, isChecked) -> {
            // Turning on only builds the verifier; fingerprintLoginFlag is written later, in
            // biologicalLoginOpen, once onSucceeded fires.
            if (isChecked) {
                fingerprintVerifyManager = builder.build();
            } else {
                // Turning off is local only: the flag and secretKey are cleared and saved with no
                // server call.
                currentAccount.fingerprintLoginFlag = false;
                currentAccount.secretKey = null;
                accountController.updateLocalAccountInfo(currentAccount);
            }

        });

        //多端登陆
        mBinding.stMultiDeviceLogin.setSwitchCheckedChangeListener((button, isChecked) -> {
            // Checked maps to "NONE" and unchecked to "STRICT"; see updateKickOutStrategy for the
            // revert on failure.
            updateKickOutStrategy(isChecked);
        });
        //登录设备管理
        mBinding.stLoginDeviceManage.setOnClickListener(view -> startActivity(new Intent(getActivity(), DeviceManageActivity.class)));

        //常见问题
        mBinding.stQuestion.setOnClickListener(view -> accountController.getGuideGroupList((code, message, list) -> {
            if (TextUtils.equals("0", code)) {
                // A successful reply with a null or empty list does nothing visible: no screen and
                // no toast.
                if (list != null && list.size() > 0) {
                    Intent intent = new Intent(getActivity(), QuestionActivity.class);
                    intent.putExtra("INDEX_GUIDE_GROUP_DATA", list);
                    startActivity(intent);
                }
            } else {
                ToastUtils.error(message);
            }
        }));

        //意见反馈
        mBinding.stFeedback.setOnClickListener(view -> startActivity(new Intent(getActivity(), FeedbackActivity.class)));

        //版本信息
        mBinding.llVersion.setOnClickListener(view -> startActivity(new Intent(getActivity(), VersionInfoActivity.class)));

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        // Keeps the first three characters and everything from index 7, so "13812345678" shows as
        // "138****5678"; the number needs at least seven characters.
        mBinding.tvPhone.setText(accountController.getCurrentAccount().phoneNumber.substring(0, 3) + "****" + accountController.getCurrentAccount().phoneNumber.substring(7));
        // The new-version mark is shown whenever an APP_UPDATE_INFO entry is held in
        // TempDataController, and is rechecked on every resume.
        AppVersionInfo currAppInfo = Controllers.get(TempDataController.class).getData("APP_UPDATE_INFO", AppVersionInfo.class);
        if (currAppInfo == null) {
            mBinding.vNewVersion.setVisibility(View.GONE);
        } else {
            mBinding.vNewVersion.setVisibility(View.VISIBLE);
        }
    }

    private void biologicalLoginOpen() {
        ToastUtils.success("指纹登录开启成功");
        // The verifier is closed before the switch and flag are set; the flag is saved locally
        // only, with no server call.
        fingerprintVerifyManager.close();
        mBinding.stSwitchFinger.setSwitchIsChecked(true);
        currentAccount.fingerprintLoginFlag = true;
        accountController.updateLocalAccountInfo(currentAccount);
    }

    private void updateKickOutStrategy(boolean isChecked) {
        // Checked sends "NONE" and unchecked "STRICT"; the local copy is changed only after the
        // server answers "0".
        accountController.updateKickOutStrategy(isChecked ? "NONE" : "STRICT", (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                currentAccount.kickOutStrategy = isChecked ? "NONE" : "STRICT";
                accountController.updateLocalAccountInfo(currentAccount);
                ToastUtils.success("设置成功");
            } else {
                // The switch is put back to its previous state, since the server kept the old
                // strategy.
                mBinding.stMultiDeviceLogin.setSwitchIsChecked(!isChecked, true);
                ToastUtils.error(message);
            }
        });
    }

    private void onLogout() {
        WidgetUtils.showConfirmDialog(getActivity(), -1, R.string.tag_tips, R.string.tip_confirm_logout, R.string.tag_confirm, R.string.tag_cancel, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                if (which == DialogAction.POSITIVE) {
                    // Logout order: server session, then auto-login cleared and saved so the next
                    // start does not sign in again, then the list, watermark, chat session and
                    // cached account are reset.
                    Controllers.get(AccountController.class).logout();
                    currentAccount.autoLoginFlag = false;
                    accountController.updateLocalAccountInfo(currentAccount);
                    SuffererListActivity.initialed = false;
                    Watermark.getInstance().setText("");
                    ChatManager.getInstance().logout();
                    DataManager.getInstance().delete("KEY_CURRENT_ACCOUNT");
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    // NEW_TASK with CLEAR_TASK removes the current activities, so Back cannot
                    // return to the signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    private void showBottomSheet() {
        BottomSheet.BottomListSheetBuilder dialog = new BottomSheet.BottomListSheetBuilder(getActivity());
        dialog.setTitle("选择图片")
                .addItem("从相册选择")
                .addItem("相机")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener((sheet, v, position, text) -> {
                    // Position 0 opens the album, 1 the camera; position 2 ("cancel") only
                    // dismisses the sheet.
                    if (position == 0) {
                        PictureFileUtil.openAlbum(this.getActivity());
                    } else if (position == 1) {
                        PictureFileUtil.openCamera(this.getActivity(), REQUEST_CODE_IMAGE);
                    }
                    sheet.dismiss();
                }).build().show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; camera and album results go through the same
        // path.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST: {
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // 优先取压缩后的路径，否则取真实路径；上传第一个可读的文件
                    for (LocalMedia media : selectList) {
                        // Each item whose path is not a regular file shows its own error toast
                        // before the loop tries the next one.
                        String path = "";
                        if (!TextUtils.isEmpty(media.getCompressPath())) {
                            path = media.getCompressPath();
                        } else {
                            path = media.getRealPath();
                        }
                        File file = new File(path);
                        if (file.isFile()) {
                            uploadPhoto(file);
                            break;
                        } else {
                            ToastUtils.error("文件读取失败");
                        }
                    }
                    break;
                }
            }
        }
    }

    private void uploadPhoto(File file) {
        // The name is the user name plus the upload time to the second, formatted yyyyMMddHHmmss
        // (14 digits).
        String fileName = currentAccount.userName + "_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        ResUploader.uploadRes(getActivity(), file, "rds-avatar", fileName, null, "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
            @SuppressLint("CheckResult")
            @Override
            public void onNext(@NonNull CommonResponse<ResInfo> response) {
                // Uploading takes two steps: the file upload returns a ResInfo whose id is passed
                // to uploadDoctorAvatar, which returns the avatar URL; a "0" reply with null data
                // does nothing.
                if (TextUtils.equals(response.code, "0")) {
                    if (response.data != null) {
                        accountController.uploadDoctorAvatar(response.data.id, (code, message, userAvatar) -> {
                            if (TextUtils.equals(code, "0")) {
                                // The new URL is saved in the account, shown in the header, and
                                // stored under LOCAL_ACCOUNT_LOGIN_USE_AVATAR in the default
                                // preferences.
                                currentAccount.userAvatar = userAvatar;
                                accountController.updateLocalAccountInfo(currentAccount);
                                GlideUtils.loadImage(userAvatar, mBinding.ivPortrait, R.drawable.ic_center_portrait, R.drawable.ic_center_portrait);
                                SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", currentAccount.userAvatar);
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    }
                } else {
                    ToastUtils.error(response.desc);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A manager exists only if the fingerprint switch was turned on while this fragment lived.
        if (fingerprintVerifyManager != null) {
            fingerprintVerifyManager.close();
        }
    }

    @Override
    protected int layoutID() {
        // Layout inflated for FragmentCenterBinding, whose views are referenced through mBinding.
        return R.layout.fragment_center;
    }
}
