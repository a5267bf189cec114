/*
 * Hosts a web page under a floating menu for adding recording, text and photo items to a patient's
 * daily note, then uploads the captured files. Each capturing menu item first fetches or creates
 * the current visit's note and stores it in noteInfo. The recording popup, the record-result
 * listener set in onResume, and onActivityResult for pictures all read that shared field before
 * uploading. Each upload first sends the file through ResUploader, then attaches the returned
 * resource id to the note. onCreate must build the views and popup builder before the menu items
 * can show the recording popup.
 */
package com.th.supcom.hlwyy.ydcf.phone.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.ResUploader;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.PictureFileUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.NoteResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.audio.MediaRecordManager;
import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.FloatBallManager;
import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.floatball.FloatBallCfg;
import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.menu.FloatMenuCfg;
import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.menu.MenuItem;
import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.permission.FloatPermissionManager;
import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.utils.DensityUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.lib_base.web.bridge.RecordBridge;
import com.th.supcom.hlwyy.ydcf.phone.MyApplication;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.note.AddTextActivity;
import com.th.supcom.hlwyy.ydcf.phone.note.NoteActivity;
import com.th.supcom.hlwyy.ydcf.phone.note.popup.RecordingPopupView;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zlw.main.recorderlib.RecordManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class NoteWebActivity extends DefaultWebActivity implements EasyPermissions.PermissionCallbacks {

    private static final int AUDIO_PERM = 1000;
    public static final int REQUEST_CODE_IMAGE = 0;
    /**
     * Written only by the getOrCreateNote callbacks and read later by the record-result listener
     * and onActivityResult, so it links a menu tap to the upload that follows it.
     */
    private NoteResponseBody noteInfo; // 做文件上传的笔记id
    protected PatientController patientController = Controllers.get(PatientController.class);

    private MediaRecordManager mediaRecordManager;

    private FloatBallManager mFloatBallManager;

    protected FrameLayout layoutContent;

    protected View vBottom;

    private RecordingPopupView recordingPopupContentView;
    private XPopup.Builder recordingPopupViewBuilder;
    private BasePopupView recordingPopupView;

    private FloatPermissionManager mFloatPermissionManager;

    /**
     * setContentView must run before initView, whose findViewById calls need this layout; initView
     * also builds the popup builder that the record menu item uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_quick_note);
        initView();
        addAppBridge();
        initAudio();
        initFloatingMenu();
    }

    /**
     * Registers the bridge as "recordBridge" so page scripts reach it under that name.
     */
    protected void addAppBridge() {
        agentWeb.getJsInterfaceHolder().addJavaObject("recordBridge", new RecordBridge(agentWeb));
    }

    /**
     * 初始化悬浮菜单
     */
    private void initFloatingMenu() {
        // The ball is 56dp square; the menu is 180dp wide with 56dp rows, all converted to pixels
        // for the current screen density.
        int dim = DensityUtil.dip2px(this, 56);
        FloatBallCfg ballCfg = new FloatBallCfg(dim, getDrawable(R.drawable.ic_menu_note), getDrawable(R.drawable.ic_menu_close), FloatBallCfg.Gravity.RIGHT_CENTER);
        int width = DensityUtil.dip2px(this, 180);
        int itemHeight = DensityUtil.dip2px(this, 56);
        FloatMenuCfg menuCfg = new FloatMenuCfg(width, itemHeight);
        mFloatBallManager = new FloatBallManager(this, ballCfg, menuCfg);
        addFloatMenuItem();
        setFloatPermission();
        ballCfg.setHideHalfLater(false);
        // Mirrors each expand/collapse event back into the manager so its own expanded state
        // tracks the ball.
        mFloatBallManager.setFloatBallExpandChangeListener(expand -> mFloatBallManager.setExpand(expand));
        mFloatBallManager.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {

            }
        });
    }

    private void addFloatMenuItem() {
        MenuItem recordMenuItem = new MenuItem(getDrawable(R.drawable.ic_menu_record)) {
            @Override
            public void action() {
                // Cleared before the request so a failed call leaves no earlier note for the
                // recording to be uploaded into.
                noteInfo = null;
                patientController.getOrCreateNote(patientController.getCurrentSelectedPatient().getPatientVisitId(), (code, message, body) -> {
                    // A code of "0" means the note was fetched or created; any other code shows
                    // the server message instead.
                    if (TextUtils.equals(code, "0")) {
                        // A canAddVoice value of "full" means the day's voice limit is reached, so
                        // no note is kept and nothing is recorded.
                        if (TextUtils.equals("full", body.getCanAddVoice())) {
                            ToastUtils.warning( "今日笔记录音数量已达上限");
                        } else {
                            noteInfo = body;
                            String[] perms = {"android.permission.RECORD_AUDIO"};
                            if (EasyPermissions.hasPermissions(NoteWebActivity.this, perms)) {
                                mFloatBallManager.closeMenu();
                                // The popup gets the shared recorder and a close callback that
                                // dismisses whichever popup view is current.
                                recordingPopupContentView = new RecordingPopupView(NoteWebActivity.this, mediaRecordManager, () -> {
                                    if (null != recordingPopupView) {
                                        recordingPopupView.dismiss();
                                    }
                                });
                                recordingPopupView = recordingPopupViewBuilder.asCustom(recordingPopupContentView);
                                recordingPopupView.show();
                            } else {
                                // The outcome arrives through onRequestPermissionsResult, and a
                                // grant opens the same popup in onPermissionsGranted.
                                EasyPermissions.requestPermissions(NoteWebActivity.this, "应用缺少必要权限，将导致录音功能无法使用，是否开启权限？", AUDIO_PERM, perms);
                            }
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                });
            }
        };
        MenuItem textMenuItem = new MenuItem(getDrawable(R.drawable.ic_menu_text)) {
            @Override
            public void action() {
                noteInfo = null;
                patientController.getOrCreateNote(patientController.getCurrentSelectedPatient().getPatientVisitId(), (code, message, body) -> {
                    if (TextUtils.equals(code, "0")) {
                        noteInfo = body;
                        mFloatBallManager.closeMenu();
                        // The note goes through TempDataController under "NoteInfoForAddText" for
                        // the next screen to read, with the id also passed as an extra.
                        Controllers.get(TempDataController.class).saveData("NoteInfoForAddText", noteInfo);
                        Intent addTextIntent = new Intent(NoteWebActivity.this, AddTextActivity.class);
                        addTextIntent.putExtra("IS_QUICK_COME", true);
                        addTextIntent.putExtra("NOTE_ID", noteInfo.getNoteId());
                        startActivity(addTextIntent);
                    } else {
                        ToastUtils.error(message);
                    }
                });
            }
        };
        MenuItem photoMenuItem = new MenuItem(getDrawable(R.drawable.ic_menu_photo)) {
            @Override
            public void action() {
                noteInfo = null;
                patientController.getOrCreateNote(patientController.getCurrentSelectedPatient().getPatientVisitId(), (code, message, body) -> {
                    if (TextUtils.equals(code, "0")) {
                        // Same limit check as recording, using canAddImg; only when room remains
                        // is the note kept and the picture sheet opened.
                        if (TextUtils.equals("full", body.getCanAddImg())) {
                            ToastUtils.warning( "今日笔记图片数量已达上限");
                        } else {
                            noteInfo = body;
                            showBottomSheet();
                            mFloatBallManager.closeMenu();
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                });
            }
        };
        MenuItem noteListMenuItem = new MenuItem(getDrawable(R.drawable.ic_menu_note_record)) {
            @Override
            public void action() {
                startActivity(new Intent(NoteWebActivity.this, NoteActivity.class));
            }
        };

        // Menu order is record, text, photo, note list; buildMenu runs after all items are added.
        mFloatBallManager.addMenuItem(recordMenuItem)
                .addMenuItem(textMenuItem)
                .addMenuItem(photoMenuItem)
                .addMenuItem(noteListMenuItem)
                .buildMenu();

    }

    private void setFloatPermission() {
        mFloatPermissionManager = new FloatPermissionManager();
        mFloatBallManager.setPermission(new FloatBallManager.IFloatBallPermission() {
            @Override
            public boolean onRequestFloatBallPermission() {
                // Delegates to the method below and always reports the request as handled.
                requestFloatBallPermission(NoteWebActivity.this);
                return true;
            }

            @Override
            public boolean hasFloatBallPermission(Context context) {
                return mFloatPermissionManager.checkPermission(context);
            }

            @Override
            public void requestFloatBallPermission(Activity activity) {
                mFloatPermissionManager.applyPermission(activity);
            }
        });
    }

    /**
     * The ball is tied to this window's life: shown on attach, hidden on detach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mFloatBallManager.show();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mFloatBallManager.hide();
    }

    private void initView() {
        layoutContent = findViewById(R.id.layout_content);
        // The web view built by the parent activity is placed inside this layout's content frame.
        layoutContent.addView(webRootView);
        vBottom = findViewById(R.id.view_bottom);
        // The recording popup anchors at the bottom view and fills half the screen height; each
        // recording makes a fresh popup view from this builder.
        recordingPopupViewBuilder = new XPopup.Builder(this).atView(vBottom).popupHeight(ScreenUtils.getScreenHeight() / 2);
    }

    private void initAudio() {
        mediaRecordManager = new MediaRecordManager(MyApplication.getInstance());
        // Only record errors are reported; playback completion and errors are ignored here.
        mediaRecordManager.setOnAudioStateListener(new MediaRecordManager.AudioStateListener() {
            @Override
            public void onAudioRecordError() {
                ToastUtils.toast("audio record error");
            }

            @Override
            public void onAudioPlayComplete() {

            }

            @Override
            public void onAudioPlayError() {

            }
        });
    }

    private void showBottomSheet() {
        new BottomSheet.BottomListSheetBuilder(this)
                .setTitle("选择图片")
                .addItem("从相册选择")
                .addItem("相机")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // Row 0 opens the album and row 1 the camera; row 2 ("取消") only dismisses the
                    // sheet.
                    if (position == 0) {
                        PictureFileUtil.openAlbum(this, 1);
                    } else if (position == 1) {
                        PictureFileUtil.openCamera(this, REQUEST_CODE_IMAGE);
                    }
                    dialog.dismiss();
                }).build().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 录音结束后上传到今日笔记（不足3秒或取消的不上传，最长60秒）
        RecordManager.getInstance().setRecordResultListener(result -> {
            // The recorder's file path is set first so audioLength measures the just-finished
            // file.
            mediaRecordManager.setFilePath(result.getAbsolutePath());
            long audioLength = mediaRecordManager.audioLength();
            // Example: 4200 ms gives (4200 + 999) / 1000 = 5 seconds, so partial seconds round up;
            // 61500 ms gives 62, capped to 60. Anything under 3000 ms, cancelled, or without a
            // note is dropped.
            if (audioLength >= 3000 && !recordingPopupContentView.isClickCancel() && noteInfo != null) {
                uploadAudio(result, (int) Math.min((audioLength + 999) / 1000, 60), noteInfo.getNoteId());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both album and camera results are handled here; cancelled pickers return another result
        // code and are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
                for (LocalMedia e : localMediaList) {
                    // The compressed copy is used when it exists, otherwise the original file.
                    String realPath = TextUtils.isEmpty(e.getCompressPath()) ? e.getRealPath() : e.getCompressPath();
                    File file = new File(realPath);
                    // Checked per picked item, so a missing note shows the warning once for each
                    // picture.
                    if (noteInfo == null || TextUtils.isEmpty(noteInfo.getNoteId())) {
                        ToastUtils.warning( "未获取到笔记信息");
                    } else {
                        uploadPhoto(file, e, noteInfo.getNoteId());
                    }
                }
            }
        }
    }

    private void uploadPhoto(File file, LocalMedia entity, String noteId) {
        // The resource name is the visit id, an underscore and a yyyyMMddHHmmss timestamp of the
        // upload time.
        ResUploader.uploadRes(this, file, "rds-note", patientController.getCurrentSelectedPatient().getPatientVisitId() + "_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")), null, "文件上传中...", 10000,
                new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(CommonResponse<ResInfo> resInfoCommonResponse) {
                        if (TextUtils.equals(resInfoCommonResponse.code, "0")) {
                            ResInfo data = resInfoCommonResponse.data;
                            if (data != null) {
                                // The picture's width and height from the picker and the stored
                                // length from the upload are sent with the resource id.
                                patientController.addNoteItemPhoto(noteId, data.id, entity.getWidth(), entity.getHeight(), data.length, (code, message, body) -> {
                                    if (TextUtils.equals(code, "0")) {
                                        ToastUtils.success( "添加笔记成功");
                                    } else {
                                        ToastUtils.error(message);
                                    }
                                });
                            }
                        } else {
                            ToastUtils.error( resInfoCommonResponse.desc);
                        }
                    }
                });
    }

    private void uploadAudio(File path, int audioLength, String noteId) {
        // Computed once so the uploaded file name and the note item title "语音速记_" + time carry the
        // same timestamp.
        String time = DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        ResUploader.uploadRes(this, path, "rds-note", patientController.getCurrentSelectedPatient().getPatientVisitId() + "_" + time, null, "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
            @Override
            public void onNext(CommonResponse<ResInfo> resInfoCommonResponse) {
                // Upload succeeded only for code "0"; a null data body then adds nothing and shows
                // no message.
                if (TextUtils.equals(resInfoCommonResponse.code, "0")) {
                    ResInfo data = resInfoCommonResponse.data;
                    if (data != null) {
                        patientController.addNoteItemRecord(noteId, "语音速记_" + time, data.id, data.length, audioLength, (code, message, body) -> {
                            if (TextUtils.equals(code, "0")) {
                                ToastUtils.success( "添加笔记成功");
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    }
                } else {
                    ToastUtils.error(resInfoCommonResponse.desc);
                }
            }
        });
    }

    /**
     * The only EasyPermissions request in this class is the recording one, so a grant opens the
     * recording popup as the record item does.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        mFloatBallManager.closeMenu();
        recordingPopupContentView = new RecordingPopupView(NoteWebActivity.this, mediaRecordManager, () -> {
            if (null != recordingPopupView) {
                recordingPopupView.dismiss();
            }
        });
        recordingPopupView = recordingPopupViewBuilder.asCustom(recordingPopupContentView);
        recordingPopupView.show();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.info("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.e("onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set again in onResume. Clearing at destroy would run after the screen below has
        // resumed and set its own listener.
        RecordManager.getInstance().setRecordResultListener(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
