/*
 * Wraps each subclass layout in a shared shell and adds a floating ball whose menu makes quick
 * notes for the currently selected patient: voice recording, text, photo, and a link to the note
 * list. The first three menu actions call patientController.getOrCreateNote and keep the returned
 * note in noteInfo. Later callbacks read noteInfo: the recording result listener registered in
 * onResume, and onActivityResult for photos. They upload the file with ResUploader and then attach
 * the uploaded resource id to that note. The recording popup builder is created only in initView,
 * so setContentView must run before any recording popup is shown.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.base;

import android.Manifest;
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
import com.th.supcom.hlwyy.lib.base.BaseActivity;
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

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can hand the
 * microphone permission outcome back to onPermissionsGranted and onPermissionsDenied.
 */
public class QuickNoteActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Supplies the current patient's visit id for every note lookup, every upload name and every
     * note item added from this screen.
     */
    protected PatientController patientController = Controllers.get(PatientController.class);

    /**
     * Container inside activity_quick_note that holds the subclass content; it is looked up in
     * initView, so it is null until a setContentView overload has run.
     */
    protected FrameLayout layoutContent;
    /**
     * Anchor view for the recording popup, set in initView.
     */
    protected View vBottom;

    /**
     * Built once in initAudio and shared by every RecordingPopupView; the recording result
     * listener also uses it to measure the finished file's length.
     */
    private MediaRecordManager mediaRecordManager;

    private FloatBallManager mFloatBallManager;
    /**
     * 悬浮权限管理器
     */
    private FloatPermissionManager mFloatPermissionManager;
    /**
     * 是否显示悬浮球，默认显示
     */
    private boolean isShowFloatBall = true;


    /**
     * The popup is kept so the dismiss callback can close it; the content view is kept so the
     * result listener can ask whether the user cancelled.
     */
    private BasePopupView recordingPopupView;
    private RecordingPopupView recordingPopupContentView;
    /**
     * Created once in initView and reused for each new recording popup, which gives every popup
     * the same anchor and height.
     */
    private XPopup.Builder recordingPopupViewBuilder;

    /**
     * Cleared at the start of the record, text and photo actions and set only when the lookup
     * succeeds, so a failed or full lookup leaves it null and later uploads are skipped.
     */
    private NoteResponseBody noteInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAudio();
        initFloatingMenu();
    }

    /**
     * Installs the shell layout first, then initView finds layoutContent, and only then is the
     * subclass layout inflated into it; reversing these steps would inflate into a null parent.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_quick_note);
        initView();
        View.inflate(this, layoutResID, layoutContent);
    }

    /**
     * Same order as the resource-id overload, but the given view is added directly into
     * layoutContent.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(R.layout.activity_quick_note);
        initView();
        layoutContent.addView(view);
    }


    /**
     * 初始化悬浮球
     */
    private void initFloatingMenu() {
        // Ball size is 56dp converted to pixels and docked at the right centre; the menu is 180dp
        // wide and 56dp high.
        int ballSize = DensityUtil.dip2px(this, 56);
        FloatBallCfg ballCfg = new FloatBallCfg(ballSize, getDrawable(R.drawable.ic_menu_note), getDrawable(R.drawable.ic_menu_close), FloatBallCfg.Gravity.RIGHT_CENTER);

        int menuWidth = DensityUtil.dip2px(this, 180);
        int menuHeight = DensityUtil.dip2px(this, 56);
        FloatMenuCfg menuCfg = new FloatMenuCfg(menuWidth, menuHeight);

        mFloatBallManager = new FloatBallManager(this, ballCfg, menuCfg);
        addFloatMenuItem();

        // Must follow construction of mFloatBallManager, because it installs the permission bridge
        // on that manager.
        setFloatPermission();
        //设置后，悬浮球就不会自动半隐
        ballCfg.setHideHalfLater(false);

        // Feeds each expand or collapse event back into the manager through setExpand.
        mFloatBallManager.setFloatBallExpandChangeListener(expand -> {
            mFloatBallManager.setExpand(expand);
        });
        mFloatBallManager.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
            @Override
            public void onFloatBallClick() {
            }
        });
    }

    /**
     * 添加菜单项
     */
    private void addFloatMenuItem() {
        // Record action: fetch or create today's note, check the voice quota, then either open the
        // recording popup or ask for the microphone permission.
        MenuItem menuItem1 = new MenuItem(getDrawable(R.drawable.ic_menu_record)) {
            @Override
            public void action() {
                noteInfo = null;
                patientController
                        .getOrCreateNote(patientController.getCurrentSelectedPatient().getPatientVisitId(),
                                (code, desc, data) -> {
                                    if (TextUtils.equals(code, "0")) {
                                        // A canAddVoice value of "full" blocks recording; noteInfo
                                        // stays null, so no audio upload can follow.
                                        if (TextUtils.equals("full", data.getCanAddVoice())) {
                                            ToastUtils.warning("今日笔记录音数量已达上限");
                                        } else {
                                            noteInfo = data;
                                            String[] perms = {Manifest.permission.RECORD_AUDIO};
                                            if (EasyPermissions.hasPermissions(QuickNoteActivity.this, perms)) {
                                                mFloatBallManager.closeMenu();
                                                // A fresh content view is built on every action, and
                                                // its cancel flag is what the result listener reads.
                                                // The dismiss callback checks for null because
                                                // recordingPopupView is assigned only after this
                                                // constructor runs.
                                                recordingPopupContentView = new RecordingPopupView(QuickNoteActivity.this, mediaRecordManager, () -> {
                                                    if (null != recordingPopupView) {
                                                        recordingPopupView.dismiss();
                                                    }
                                                });
                                                recordingPopupView = recordingPopupViewBuilder
                                                        .asCustom(recordingPopupContentView);
                                                recordingPopupView.show();
                                            } else {
                                                // After a grant, onPermissionsGranted matches on
                                                // AUDIO_PERM and opens the same recording popup.
                                                EasyPermissions.requestPermissions(QuickNoteActivity.this, "应用缺少必要权限，将导致录音功能无法使用，是否开启权限？", AUDIO_PERM, perms);
                                            }
                                        }
                                    } else {
                                        ToastUtils.error(desc);
                                    }
                                });

            }
        };
        // Text action: no quota check. The note is handed over through TempDataController under
        // the key NoteInfoForAddText, and its id and a quick-entry flag are also passed as intent
        // extras to AddTextActivity.
        MenuItem menuItem2 = new MenuItem(getDrawable(R.drawable.ic_menu_text)) {
            @Override
            public void action() {
                noteInfo = null;
                patientController
                        .getOrCreateNote(patientController.getCurrentSelectedPatient().getPatientVisitId(),
                                (code, desc, data) -> {
                                    if (TextUtils.equals(code, "0")) {
                                        noteInfo = data;
                                        mFloatBallManager.closeMenu();
                                        Controllers.get(TempDataController.class).saveData("NoteInfoForAddText", noteInfo);

                                        Intent intent = new Intent(QuickNoteActivity.this, AddTextActivity.class);
                                        intent.putExtra("IS_QUICK_COME", true);
                                        intent.putExtra("NOTE_ID", noteInfo.getNoteId());
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.error(desc);
                                    }
                                });

            }
        };
        // Photo action: a canAddImg value of "full" blocks adding. Otherwise the picker sheet
        // opens, and the chosen images come back through onActivityResult, which reads noteInfo.
        MenuItem menuItem3 = new MenuItem(getDrawable(R.drawable.ic_menu_photo)) {
            @Override
            public void action() {
                noteInfo = null;
                patientController
                        .getOrCreateNote(patientController.getCurrentSelectedPatient().getPatientVisitId(),
                                (code, desc, data) -> {
                                    if (TextUtils.equals(code, "0")) {
                                        if (TextUtils.equals("full", data.getCanAddImg())) {
                                            ToastUtils.warning("今日笔记图片数量已达上限");
                                        } else {
                                            noteInfo = data;
                                            showBottomSheet();
                                            mFloatBallManager.closeMenu();
                                        }
                                    } else {
                                        ToastUtils.error(desc);
                                    }
                                });
            }
        };
        // Opens the note list directly, without fetching a note or touching noteInfo.
        MenuItem menuItem4 = new MenuItem(getDrawable(R.drawable.ic_menu_note_record)) {
            @Override
            public void action() {
                Intent intent = new Intent(QuickNoteActivity.this, NoteActivity.class);
                startActivity(intent);
            }
        };
        // Menu items appear in the order they are added, and buildMenu is called only after all
        // four are in place.
        mFloatBallManager.addMenuItem(menuItem1)
                .addMenuItem(menuItem2)
                .addMenuItem(menuItem3)
                .addMenuItem(menuItem4)
                .buildMenu();
    }


    /**
     * 设置悬浮权限
     */
    private void setFloatPermission() {
        // Bridges the floating ball's permission hooks to FloatPermissionManager.
        // onRequestFloatBallPermission always returns true after starting the request with this
        // activity.
        mFloatPermissionManager = new FloatPermissionManager();
        mFloatBallManager.setPermission(new FloatBallManager.IFloatBallPermission() {
            @Override
            public boolean onRequestFloatBallPermission() {
                requestFloatBallPermission(QuickNoteActivity.this);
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
     * The ball is shown only once a window exists, and only when isShowFloatBall is still true at
     * that moment.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isShowFloatBall) {
            mFloatBallManager.show();
        }
    }

    /**
     * Hides the ball whatever the flag says, so it never outlives this activity's window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mFloatBallManager.hide();
    }

    /**
     * 设置是否显示悬浮球
     */
    public void setShowFloatBall(boolean isShow) {
        isShowFloatBall = isShow;
    }

    private void initView() {
        layoutContent = findViewById(R.id.layout_content);
        vBottom = findViewById(R.id.view_bottom);

        // Recording popups are anchored at vBottom and are half the screen height tall.
        recordingPopupViewBuilder = new XPopup.Builder(this)
                .atView(vBottom)
                .popupHeight(ScreenUtils.getScreenHeight() / 2);
    }

    private void initAudio() {
        // Given the application instance rather than this activity. Only recording errors produce
        // a toast; the playback callbacks do nothing.
        mediaRecordManager = new MediaRecordManager(MyApplication.getInstance());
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

    public static final int REQUEST_CODE_IMAGE = 0;

    /**
     * Request code for the microphone permission; onPermissionsGranted compares against it before
     * opening the recorder.
     */
    private static final int AUDIO_PERM = 1000;

    /**
     * Sheet item 0 opens the album and item 1 opens the camera. Item 2, cancel, only dismisses the
     * sheet, and the sheet is dismissed after every choice.
     */
    private void showBottomSheet() {
        new BottomSheet.BottomListSheetBuilder(QuickNoteActivity.this)
                .setTitle("选择图片")
                .addItem("从相册选择")
                .addItem("相机")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    if (position == 0) {
                        PictureFileUtil.openAlbum(QuickNoteActivity.this);
                    } else if (position == 1) {
                        PictureFileUtil.openCamera(QuickNoteActivity.this, 0);
                    }
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 录音结束后上传到今日笔记（不足3秒或取消的不上传，最长60秒）
        RecordManager.getInstance().setRecordResultListener(result -> {
            mediaRecordManager.setFilePath(result.getAbsolutePath());
            long audioLength = mediaRecordManager.audioLength();
            if (audioLength >= 3000 && !recordingPopupContentView.isClickCancel() && noteInfo != null) {
                uploadAudio(result, (int) Math.min((audioLength + 999) / 1000, 60), noteInfo.getNoteId());
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        RecordManager.getInstance().setRecordResultListener(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; camera and album share one branch, which reads the
        // selected media list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 相机拍照 / 相册选择
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> photos = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia photo : photos) {
                        // Each photo is uploaded from its compressed path, one upload per photo. A
                        // missing note id gives one warning per photo.
                        final String path = photo.getCompressPath();
                        final File file = new File(path);

                        if (noteInfo != null && !TextUtils.isEmpty(noteInfo.getNoteId())) {
                            uploadPhoto(file, photo, noteInfo.getNoteId());
                        } else {
                            ToastUtils.warning("未获取到笔记信息");
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The resource is named visitId_yyyyMMddHHmmss. Only a code of "0" with non-null data leads to
     * addNoteItemPhoto, which records the resource id, pixel size and stored length; any other
     * code shows the server's desc.
     */
    private void uploadPhoto(File file, LocalMedia photo, String noteId) {
        ResUploader.uploadRes(this,
                file,
                "rds-note",
                patientController.getCurrentSelectedPatient().getPatientVisitId() + "_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")),
                null,
                "文件上传中...",
                10000,
                new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(CommonResponse<ResInfo> resInfoCommonResponse) {
                        if (TextUtils.equals(resInfoCommonResponse.code, "0")) {
                            if (resInfoCommonResponse.data != null) {
                                patientController.addNoteItemPhoto(noteId,
                                        resInfoCommonResponse.data.id,
                                        photo.getWidth(),
                                        photo.getHeight(),
                                        resInfoCommonResponse.data.length,
                                        (j, d, p) -> {
                                            // A note item result code of "0" means success;
                                            // otherwise the returned description is shown.
                                            if (TextUtils.equals(j, "0")) {
                                                ToastUtils.success("添加笔记成功");
                                            } else {
                                                ToastUtils.error(d);
                                            }
                                        });
                            }
                        } else {
                            ToastUtils.error(resInfoCommonResponse.desc);
                        }
                    }
                }
        );
    }

    private void uploadAudio(File file, int audioLength, String noteId) {
        // The timestamp is computed once and reused for both the resource name and the item title,
        // so the two stay matched.
        String time = DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        ResUploader.uploadRes(this,
                file,
                "rds-note",
                patientController.getCurrentSelectedPatient().getPatientVisitId() + "_" + time,
                null,
                "文件上传中...",
                10000,
                new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(CommonResponse<ResInfo> resInfoCommonResponse) {
                        if (TextUtils.equals(resInfoCommonResponse.code, "0")) {
                            if (resInfoCommonResponse.data != null) {
                                // audioLength is the rounded whole-second duration computed in the
                                // result listener, and it is passed next to the uploaded
                                // resource's length.
                                patientController.addNoteItemRecord(noteId,
                                        "语音速记" + "_" + time,
                                        resInfoCommonResponse.data.id,
                                        resInfoCommonResponse.data.length,
                                        audioLength,
                                        (j, d, p) -> {
                                            if (TextUtils.equals(j, "0")) {
                                                ToastUtils.success("添加笔记成功");
                                            } else {
                                                ToastUtils.error(d);
                                            }
                                        });
                            }
                        } else {
                            ToastUtils.error(resInfoCommonResponse.desc);
                        }
                    }
                }
        );
    }

    /**
     * Opens the same recording popup as the record menu action, but only for AUDIO_PERM. noteInfo
     * was already set before the permission request, so the result listener can upload.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == AUDIO_PERM) {
            mFloatBallManager.closeMenu();
            recordingPopupContentView = new RecordingPopupView(this, mediaRecordManager, () -> {
                if (null != recordingPopupView) {
                    recordingPopupView.dismiss();
                }
            });
            recordingPopupView = recordingPopupViewBuilder
                    .asCustom(recordingPopupContentView);
            recordingPopupView.show();
        }
    }

    /**
     * Shows the same toast for any denied request, whatever the request code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtils.info("您拒绝了需要的权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.e("onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions only calls onPermissionsGranted and onPermissionsDenied once this
        // forwarding has been done.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Nothing is released here: the record result listener is already cleared in onPause, and the
     * ball is hidden when the window detaches.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
