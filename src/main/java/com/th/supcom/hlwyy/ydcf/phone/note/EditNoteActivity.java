/*
 * Shows and edits one patient's note, which is split into voice, text and photo items. The header
 * is filled from the patient that PatientController currently holds, and the three lists are
 * loaded by the noteId taken from the launching intent. Adding an item takes two steps: the
 * recorded or picked file is first uploaded through ResUploader, then it is registered on the note
 * with the returned resource id. After that requestNoteDetail reloads every list from the server.
 * Shared state includes noteId, the index of the voice row that is playing, and the recording
 * popup that both the mic button and the permission callback create.
 */
package com.th.supcom.hlwyy.ydcf.phone.note;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.ResUploader;
import com.th.supcom.hlwyy.lib.http.beans.ResInfo;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.utils.PictureFileUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.NoteItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.audio.ListCountDownTimer;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.audio.MediaRecordManager;
import com.th.supcom.hlwyy.ydcf.phone.MyApplication;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityEditNoteBinding;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.EditNotePhotoAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.EditNoteRecordAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.adapter.EditNoteTextAdapter;
import com.th.supcom.hlwyy.ydcf.phone.note.popup.RecordingPopupView;
import com.th.supcom.hlwyy.ydcf.phone.note.popup.RenamePopupView;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that onRequestPermissionsResult can forward the
 * result for the microphone permission and have it dispatched back to onPermissionsGranted or
 * onPermissionsDenied.
 */
public class EditNoteActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Used for both new and edited text items; a successful result reloads the note detail with
     * type "text".
     */
    public static final int REQUEST_CODE_EDIT_TEXT = 1;
    /**
     * Passed to PictureFileUtil.openCamera, while onActivityResult matches on
     * PictureConfig.REQUEST_CAMERA and PictureConfig.CHOOSE_REQUEST.
     */
    public static final int REQUEST_CODE_IMAGE = 0;
    ActivityEditNoteBinding mBinding;
    /**
     * Shared by the note-name rename and the voice-title rename; each click replaces it, and the
     * confirm and cancel callbacks dismiss whichever popup was assigned last.
     */
    BasePopupView renamePopupView;
    PatientController patientController = Controllers.get(PatientController.class);
    private PatientVisitInfo patientVisitInfo;
    private PatientDetailResponseBody patientDetail;
    /**
     * Formats only the admission time in the header, for example "2023-01-05 08:30" style minutes
     * precision.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private EditNoteRecordAdapter editNoteRecordAdapter;
    private EditNoteTextAdapter editNoteTextAdapter;
    private EditNotePhotoAdapter editNotePhotoAdapter;
    private MediaRecordManager mediaRecordManager;
    private ListCountDownTimer listCountDownTimer;
    /**
     * Index into editNoteRecordAdapter's data of the voice row now playing, with -1 meaning none;
     * onAudioPlayComplete indexes the list with it, so it has to be valid while audio plays.
     */
    private int recordPlayPosition = -1;
    /**
     * Recreated on every mic open; the record result listener reads its isClickCancel flag to
     * decide whether to upload.
     */
    private RecordingPopupView recordingPopupContentView;
    private BasePopupView recordingPopupView;
    /**
     * Built once in addListener and reused for each recording popup; the record state listener
     * toggles its dismiss flags.
     */
    private XPopup.Builder recordingPopupViewBuilder;
    /**
     * Set in initData from the "NOTE_ID" extra and passed to every note request, upload
     * registration and AddTextActivity launch.
     */
    String noteId;
    private final static int AUDIO_PERM = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEditNoteBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViews creates the three adapters that the audio callbacks, addListener and the
        // detail request later dereference, so it has to run first.
        initViews();
        initAudio();
        // initViews finishes the activity when no patient detail is available.
        if (isFinishing()) {
            return;
        }
        addListener();
        initData();
    }

    private void initAudio() {
        // Created with the application context; it is closed in onDestroy.
        mediaRecordManager = new MediaRecordManager(MyApplication.getInstance());
        mediaRecordManager.setOnAudioStateListener(new MediaRecordManager.AudioStateListener() {
            @Override
            public void onAudioPlayComplete() {
                // Clears the playing flag on the row at recordPlayPosition and resets the index,
                // so the next play press starts without stopping another row.
                editNoteRecordAdapter.getData().get(recordPlayPosition).setPlay(false);
                editNoteRecordAdapter.notifyItemChanged(recordPlayPosition);
                recordPlayPosition = -1;
            }

            @Override
            public void onAudioRecordError() {
                ToastUtils.toast("audio record error");
            }

            @Override
            public void onAudioPlayError() {
                ToastUtils.toast("audio played error");
            }
        });
        // Receives the finished recording file. The length is treated as milliseconds. Recordings
        // shorter than 3000 ms, or ended with the cancel action, are dropped without an upload.
        RecordManager.getInstance().setRecordResultListener(result -> {
            mediaRecordManager.setFilePath(result.getAbsolutePath());
            long audioLength = mediaRecordManager.audioLength();
            if (audioLength >= 3000 && !recordingPopupContentView.isClickCancel()) {
                Logger.dTag("RecordManager", "---mediaRecordManager.getFilePath()-->" + mediaRecordManager.getFilePath());
                Logger.dTag("RecordManager", "---mediaRecordManager.audioLength()-->" + audioLength);
                Logger.dTag("RecordManager", "---开始上传-->");
                // 把原文件上传到文件服务
                if (audioLength % 1000 == 0) {
                    uploadAudio(result, (int) (audioLength / 1000));
                } else {
                    uploadAudio(result, Math.min(((int) (audioLength / 1000) + 1), 60));
                }
            }
        });
        // While the recorder is in the RECORDING state, the shared builder is set so that back and
        // outside touches cannot dismiss the popup; any other state turns both back on.
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {
                if (state == RecordHelper.RecordState.RECORDING) {
                    recordingPopupViewBuilder.dismissOnBackPressed(false).dismissOnTouchOutside(false);
                } else {
                    recordingPopupViewBuilder.dismissOnBackPressed(true).dismissOnTouchOutside(true);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    private void initViews() {
        patientVisitInfo = patientController.getCurrentSelectedPatient();
        patientDetail = patientController.getCurrentPatientDetail();
        // Only patientDetail is checked here; onCreate sees isFinishing and skips addListener and
        // initData.
        if (patientDetail == null) {
            ToastUtils.warning("未获取到患者信息");
            finish();
            return;
        }

        // 患者头像
        if ("1".equals(patientVisitInfo.getPatientGender())) {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
        } else {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
        }
        // 床位号
        mBinding.tvBedNumber.setText(patientVisitInfo.getBedCode() + "床");
        // 住院号
        mBinding.tvHospitalNumber.setText("住院号：" + patientVisitInfo.getPatientId());
        // 患者信息
        mBinding.tvSuffererInfo.setText(patientVisitInfo.getPatientName() + " " +
                patientVisitInfo.getPatientGenderName() + "  " +
                patientVisitInfo.getPatientAgeString() + " | " +
                patientVisitInfo.getCurrentWardName()
        );

        // 入科时间
        mBinding.tvJoinTime.setText("入科时间：" + DateUtils.date2String(patientVisitInfo.getNewInDeptDate(), simpleDateFormat)
                + "  (" + patientVisitInfo.getInDays() + "天)");

        // Joins the allergy records with "、" and cuts at the last separator to drop the trailing
        // one, for example ["A","B"] becomes "A、B、" and then "A、B". With no records both allergy
        // views are hidden.
        if (patientDetail.getAllergicRecords() != null && patientDetail.getAllergicRecords().size() > 0) {
            StringBuilder allergic = new StringBuilder();
            for (String allergicRecord : patientDetail.getAllergicRecords()) {
                allergic.append(allergicRecord).append("、");
            }
            mBinding.tvAllergy.setText(allergic.subSequence(0, allergic.lastIndexOf("、")));
            mBinding.tvAllergyTip.setVisibility(View.VISIBLE);
            mBinding.tvAllergy.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAllergy.setText("无");
            mBinding.tvAllergyTip.setVisibility(View.GONE);
            mBinding.tvAllergy.setVisibility(View.GONE);
        }

        // 病例状态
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

        // 付款方式
        if (TextUtils.equals(patientVisitInfo.getCostType(), "NPHI")) {
            mBinding.tvCostType.setText("医保");
            mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_ff9a2e_round_2);
            mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_FF9A2E));
        } else {
            mBinding.tvCostType.setText("自费");
            mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_dedee0_round_2);
            mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_666666));
        }

        // 录音adapter
        editNoteRecordAdapter = new EditNoteRecordAdapter(new EditNoteRecordAdapter.OnSubViewListener() {
            @Override
            public void onClickEditListener(int position, NoteItem item) {
                // Rename dialog for a voice item, at 4/5 of the screen width, opening the keyboard
                // and ignoring outside touches. An empty name is rejected locally. On server code
                // "0" the row title at the captured position is updated and the dialog closes;
                // otherwise an error is shown and the dialog stays open.
                renamePopupView = new XPopup.Builder(EditNoteActivity.this)
                        .dismissOnTouchOutside(false)
                        .autoOpenSoftInput(true)
                        .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                        .asCustom(new RenamePopupView(EditNoteActivity.this,
                                "输入语音说明",
                                item.getTitle(),
                                new RenamePopupView.OnClickCustomViewListener() {
                                    @Override
                                    public void onClickCancelView() {
                                        renamePopupView.dismiss();
                                    }

                                    @Override
                                    public void onClickConfirmView(String name) {
                                        if (TextUtils.isEmpty(name)) {
                                            ToastUtils.warning("语音说明不能为空");
                                            return;
                                        }
                                        // Sends item type "voice" with an empty content string, so
                                        // only the title is changed.
                                        patientController.updateNoteItem(noteId, item.getId(), "voice", name, "", (code, message, result) -> {
                                            if (TextUtils.equals(code, "0")) {
                                                editNoteRecordAdapter.getData().get(position).setTitle(name);
                                                editNoteRecordAdapter.notifyItemChanged(position);
                                                renamePopupView.dismiss();
                                            } else {
                                                ToastUtils.error(message);
                                            }
                                        });
                                    }
                                }));
                renamePopupView.show();

            }

            @Override
            public void onClickDeleteListener(int position, NoteItem item) {
                // Only the POSITIVE button deletes; any other choice just closes the dialog.
                WidgetUtils.showConfirmDialog(EditNoteActivity.this, -1, R.string.tag_tips, R.string.tip_edit_note_delete_record, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case POSITIVE:
                            patientController.delNoteItem(noteId, item.getId(), (code, message, result) -> {
                                if (TextUtils.equals(code, "0")) {
                                    // If the deleted row is the one playing, playback stops and
                                    // the position resets so the completion callback does not
                                    // touch a removed row. A row playing below it moves up one.
                                    if (editNoteRecordAdapter.getData().get(position).isPlay()) {
                                        mediaRecordManager.stopPlaying();
                                        recordPlayPosition = -1;
                                    } else if (recordPlayPosition > position) {
                                        recordPlayPosition--;
                                    }
                                    editNoteRecordAdapter.delete(position);
                                    // Rebinds every row from the removed index to the end, so the
                                    // positions captured by the row callbacks shift down to match
                                    // the list.
                                    editNoteRecordAdapter.notifyItemRangeChanged(position, editNoteRecordAdapter.getData().size());
                                    // When the last voice item is gone, the empty placeholder is
                                    // shown instead of the list.
                                    if (editNoteRecordAdapter.getData().size() == 0) {
                                        mBinding.vRecordBox.setVisibility(View.VISIBLE);
                                        mBinding.rvRecord.setVisibility(View.GONE);
                                    }
                                } else {
                                    ToastUtils.error(message);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                });
            }

            @Override
            public void onClickPlayListener(int position, NoteItem entity, TextView textView) {
                if (!TextUtils.isEmpty(entity.getContent())) {
                    NoteItem noteItem = editNoteRecordAdapter.getData().get(position);
                    noteItem.setPlay(!noteItem.isPlay());
                    if (noteItem.isPlay()) {
                        // 暂停/停止其他的播放录音
                        if (recordPlayPosition != position) {
                            if (recordPlayPosition < editNoteRecordAdapter.getData().size() && recordPlayPosition > -1) {
                                listCountDownTimer.cancel();
                                editNoteRecordAdapter.getData().get(recordPlayPosition).setPlay(false);
                                editNoteRecordAdapter.notifyItemChanged(recordPlayPosition);
                            }
                            recordPlayPosition = position;
                        }

                        // 开始计时
                        textView.setTag(textView.getText());
                        // Counts down the stored length in seconds plus 300 ms, ticking every
                        // second; for example lengthOfTime "5" gives 5300 ms. Integer.parseInt
                        // throws if that value is not a plain integer.
                        listCountDownTimer = new ListCountDownTimer(Integer.parseInt(entity.getExtInfo().getLengthOfTime()) * 1000L + 300L, 1000L, textView);
                        listCountDownTimer.start();
                        mediaRecordManager.playAudio(entity.getContent());
                    } else {
                        // This branch is reached only for a row that was started through the
                        // branch above, which is what created listCountDownTimer.
                        listCountDownTimer.cancel();
                        mediaRecordManager.stopPlaying();
                        recordPlayPosition = -1;
                    }
                    editNoteRecordAdapter.notifyItemChanged(position);
                } else {
                    ToastUtils.warning("播放地址异常");
                }

            }
        });
        mBinding.rvRecord.setAdapter(editNoteRecordAdapter);
        // Turns off RecyclerView's default change animation for rows that are rebound on every
        // play toggle and countdown.
        mBinding.rvRecord.setItemAnimator(null);

        // 文字adapter
        editNoteTextAdapter = new EditNoteTextAdapter(new EditNoteTextAdapter.OnSubViewListener() {
            @Override
            public void onClickTextListener(int position, NoteItem item) {
                // Opens AddTextActivity with the existing item id, title and content so the item
                // is edited rather than added; the result triggers a reload.
                Intent intent = new Intent(EditNoteActivity.this, AddTextActivity.class);
                intent.putExtra("NOTE_ID", noteId);
                intent.putExtra("NOTE_ITEM_ID", item.getId());
                intent.putExtra("TEXT_TITLE", item.getTitle());
                intent.putExtra("TEXT_CONTENT", item.getContent());
                startActivityForResult(intent, REQUEST_CODE_EDIT_TEXT);
            }

            @Override
            public void onClickDeleteListener(int position, NoteItem item) {
                WidgetUtils.showConfirmDialog(EditNoteActivity.this, -1, R.string.tag_tips, R.string.tip_edit_note_delete_text, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case POSITIVE:
                            patientController.delNoteItem(noteId, item.getId(), (code, message, result) -> {
                                if (TextUtils.equals(code, "0")) {
                                    // Same delete flow as for voice rows: remove the row, rebind
                                    // the rows after it, and show the placeholder once the list is
                                    // empty.
                                    editNoteTextAdapter.delete(position);
                                    editNoteTextAdapter.notifyItemRangeChanged(position, editNoteTextAdapter.getData().size());
                                    if (editNoteTextAdapter.getData().size() == 0) {
                                        mBinding.vTextBox.setVisibility(View.VISIBLE);
                                        mBinding.rvText.setVisibility(View.GONE);
                                    }
                                } else {
                                    ToastUtils.error(message);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                });
            }
        });
        mBinding.rvText.setAdapter(editNoteTextAdapter);

        // 图片adapter
        editNotePhotoAdapter = new EditNotePhotoAdapter(new EditNotePhotoAdapter.OnSubViewListener() {
            @Override
            public void onClickPhotoListener(ImageView imageView, int position, NoteItem item) {
                // The viewer receives the content of every photo row as its image list and opens
                // at the clicked position.
                List<Object> list = new ArrayList<>();
                for (NoteItem entity : editNotePhotoAdapter.getData()) {
                    list.add(entity.getContent());
                }
                new XPopup.Builder(EditNoteActivity.this)
                        .isTouchThrough(true)
                        .asImageViewer(imageView, position, list,
                                false, true, -1, -1, DimenUtil.dp2px(EditNoteActivity.this, 10), false,
                                Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                        RecyclerView.ViewHolder photoHolder = mBinding.rvPhoto.findViewHolderForAdapterPosition(position);
                                        popupView.updateSrcView(photoHolder == null ? null : photoHolder.itemView.findViewById(R.id.iv_photo));
                                    }
                                },
                                new SmartGlideImageLoader(R.drawable.default_img_failed),
                                null
                        ).show();
            }

            @Override
            public void onClickDeleteListener(int position, NoteItem item) {
                WidgetUtils.showConfirmDialog(EditNoteActivity.this, -1, R.string.tag_tips, R.string.tip_edit_note_delete_photo, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case POSITIVE:
                            patientController.delNoteItem(noteId, item.getId(), (code, message, result) -> {
                                if (TextUtils.equals(code, "0")) {
                                    // The photo section hides flPhoto rather than the RecyclerView
                                    // itself when the last photo is removed.
                                    editNotePhotoAdapter.delete(position);
                                    editNotePhotoAdapter.notifyItemRangeChanged(position, editNotePhotoAdapter.getData().size());
                                    if (editNotePhotoAdapter.getData().size() == 0) {
                                        mBinding.vPhotoBox.setVisibility(View.VISIBLE);
                                        mBinding.flPhoto.setVisibility(View.GONE);
                                    }
                                } else {
                                    ToastUtils.error(message);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                });
            }
        });
        mBinding.rvPhoto.setAdapter(editNotePhotoAdapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.ivEdit.setOnClickListener(v -> {
            // Renames the whole note, prefilled with the title now shown. An empty name is
            // rejected locally. The header text is changed only after the server returns code "0".
            renamePopupView = new XPopup.Builder(EditNoteActivity.this)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(true)
                    .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                    .asCustom(new RenamePopupView(EditNoteActivity.this,
                            "输入查房笔记名称",
                            mBinding.tvNoteName.getText().toString(),
                            new RenamePopupView.OnClickCustomViewListener() {
                                @Override
                                public void onClickCancelView() {
                                    renamePopupView.dismiss();
                                }

                                @Override
                                public void onClickConfirmView(String name) {
                                    if (TextUtils.isEmpty(name)) {
                                        ToastUtils.warning("笔记名称不能为空");
                                        return;
                                    }
                                    patientController.updateNoteMaster(noteId, name, (code, message, result) -> {
                                        if (TextUtils.equals(code, "0")) {
                                            mBinding.tvNoteName.setText(name);
                                            renamePopupView.dismiss();
                                        } else {
                                            ToastUtils.error(message);
                                        }
                                    });

                                }
                            }));
            renamePopupView.show();
        });

        // Anchored to the bottom bar at half the screen height; both the mic button and
        // onPermissionsGranted build their popups from this builder.
        recordingPopupViewBuilder = new XPopup.Builder(EditNoteActivity.this)
                .atView(mBinding.vBottom)
                .popupHeight(ScreenUtils.getScreenHeight() / 2);
        // With RECORD_AUDIO already granted, a new recording popup is built and shown at once.
        // Otherwise permission is requested under AUDIO_PERM, and the popup is opened from
        // onPermissionsGranted.
        mBinding.ivMic.setOnClickListener(v -> { //请求录音权限
            String[] perms = {Manifest.permission.RECORD_AUDIO};
            if (EasyPermissions.hasPermissions(this, perms)) {
                // The dismiss callback checks recordingPopupView for null, because the content
                // view exists before asCustom assigns the popup.
                recordingPopupContentView = new RecordingPopupView(EditNoteActivity.this,
                        mediaRecordManager,
                        () -> {
                            if (recordingPopupView != null) {
                                recordingPopupView.dismiss();
                            }
                        });
                recordingPopupView = recordingPopupViewBuilder.asCustom(recordingPopupContentView);
                recordingPopupView.show();
            } else {
                EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致录音功能无法使用，是否开启权限？", AUDIO_PERM, perms);
            }
        });

        mBinding.ivText.setOnClickListener(v -> {
            // No item id is passed, so AddTextActivity is opened for a new text item.
            Intent intent = new Intent(EditNoteActivity.this, AddTextActivity.class);
            intent.putExtra("NOTE_ID", noteId);
            startActivityForResult(intent, REQUEST_CODE_EDIT_TEXT);
        });

        mBinding.ivPhoto.setOnClickListener(v -> {
            // Counts the photos already on the note; at 9 the picker is not offered.
            if (editNotePhotoAdapter.getData().size() < 9) {
                showBottomSheet();
            } else {
                ToastUtils.warning("图片最多只能上传9张");
            }
        });
    }

    private void showBottomSheet() {
        new BottomSheet.BottomListSheetBuilder(EditNoteActivity.this)
                .setTitle("选择图片")
                .addItem("从相册选择")
                .addItem("相机")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    // Item 0 opens the album and item 1 the camera; item 2, cancel, only dismisses
                    // the sheet, as every choice does.
                    if (position == 0) {
                        PictureFileUtil.openAlbum(EditNoteActivity.this);
                    } else if (position == 1) {
                        PictureFileUtil.openCamera(EditNoteActivity.this, REQUEST_CODE_IMAGE);
                    }
                    dialog.dismiss();
                }).build().show();
    }

    private void initData() {
        Intent intent = getIntent();
        // noteId has to be set here before requestNoteDetail, since the request and every later
        // add or delete use it.
        noteId = intent.getStringExtra("NOTE_ID");
        String noteTitle = intent.getStringExtra("NOTE_TITLE");
        String noteName = intent.getStringExtra("NOTE_NAME");
        mBinding.tvNoteName.setText(noteName);

        // The page title is replaced with the passed title plus the note suffix only when
        // "IS_EDIT" is true; otherwise the layout's title is kept.
        if (intent.getBooleanExtra("IS_EDIT", false)) {
            mBinding.tvTitle.setText(noteTitle + " 查房笔记");
        }
        // "page" matches no scroll case, so the first load stays at the top.
        requestNoteDetail("page");
    }

    /**
     * Reloads all three item lists for noteId. A non-empty list replaces the adapter data and
     * shows the list; an empty voice or text list shows its placeholder. Photos have no else
     * branch, so an empty image list leaves the photo section as it was. A non-"0" code only shows
     * the message.
     */
    private void requestNoteDetail(String type) {
        patientController.getNoteItem(noteId, (code, message, body) -> {
            if (TextUtils.equals(code, "0")) {
                if (body != null) {
                    if (body.getVoiceItemEntity() != null && body.getVoiceItemEntity().size() > 0) {
                        editNoteRecordAdapter.refresh(body.getVoiceItemEntity());
                        mBinding.vRecordBox.setVisibility(View.GONE);
                        mBinding.rvRecord.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.vRecordBox.setVisibility(View.VISIBLE);
                        mBinding.rvRecord.setVisibility(View.GONE);
                    }
                    if (body.getTextItemEntity() != null && body.getTextItemEntity().size() > 0) {
                        editNoteTextAdapter.refresh(body.getTextItemEntity());
                        mBinding.vTextBox.setVisibility(View.GONE);
                        mBinding.rvText.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.vTextBox.setVisibility(View.VISIBLE);
                        mBinding.rvText.setVisibility(View.GONE);
                    }
                    if (body.getImgItemEntity() != null && body.getImgItemEntity().size() > 0) {
                        editNotePhotoAdapter.refresh(body.getImgItemEntity());
                        mBinding.vPhotoBox.setVisibility(View.GONE);
                        mBinding.flPhoto.setVisibility(View.VISIBLE);
                    }
                    switch (type) {
                        case "photo":
                            // Posted so that the scroll runs after the refreshed photo list has
                            // been laid out, bringing the newly added photo into view.
                            mBinding.nslContent.post(() -> mBinding.nslContent.fullScroll(View.FOCUS_DOWN));
                            break;
                        default:
                            break;
                    }

                }
            } else {
                ToastUtils.error(message);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled picks and text edits change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.REQUEST_CAMERA: // 相机
                case PictureConfig.CHOOSE_REQUEST:// 相册
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // Each selected file is uploaded and registered separately, using the
                    // compressed path when the picker produced one and the real path otherwise.
                    for (LocalMedia media : selectList) {
                        String path;
                        if (TextUtils.isEmpty(media.getCompressPath())) {
                            // 原图地址
                            path = media.getRealPath();
                        } else {
                            // 压缩后地址
                            path = media.getCompressPath();
                        }
                        uploadPhoto(new File(path), media);
                    }
                    break;
                case REQUEST_CODE_EDIT_TEXT:
                    // The "text" type matches no scroll case, so the lists reload in place.
                    requestNoteDetail("text");
                    break;
            }
        }
    }

    private void uploadPhoto(File file, LocalMedia localMedia) {
        // Uploads to the "rds-note" category under the patient visit id plus a yyyyMMddHHmmss
        // timestamp, with a progress message and a 10000 timeout value. Only a code "0" response
        // with data goes on to register the photo.
        ResUploader.uploadRes(this, file,
                "rds-note",
                patientVisitInfo.getPatientVisitId() + "_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"))
                , null, "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(CommonResponse<ResInfo> resInfoCommonResponse) {
                        if (TextUtils.equals(resInfoCommonResponse.code, "0")) {
                            if (resInfoCommonResponse.data != null) {
                                // Registers the uploaded resource id with the picked image's
                                // width, height and the returned length; on success the lists
                                // reload with "photo", which scrolls to the bottom.
                                patientController.addNoteItemPhoto(noteId, resInfoCommonResponse.data.id,
                                        localMedia.getWidth(),
                                        localMedia.getHeight(),
                                        resInfoCommonResponse.data.length,
                                        (code, message, result) -> {
                                            if (TextUtils.equals(code, "0")) {
                                                // 添加成功刷新页面
                                                requestNoteDetail("photo");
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

    private void uploadAudio(File file, int audioLength) {
        // Computed once so the uploaded file name and the new item's title carry the same
        // timestamp.
        String timeStr = DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss"));
        ResUploader.uploadRes(this, file,
                "rds-note",
                patientVisitInfo.getPatientVisitId() + "_" + timeStr
                , null, "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                    @Override
                    public void onNext(CommonResponse<ResInfo> resInfoCommonResponse) {
                        if (TextUtils.equals(resInfoCommonResponse.code, "0")) {
                            if (resInfoCommonResponse.data != null) {
                                // The title is a fixed prefix plus the timestamp, and audioLength
                                // is the rounded seconds value from the record result listener;
                                // the item is registered only after a successful upload.
                                patientController.addNoteItemRecord(noteId, "语音速记_" + timeStr,
                                        resInfoCommonResponse.data.id,
                                        resInfoCommonResponse.data.length,
                                        audioLength,
                                        (code, message, result) -> {
                                            if (TextUtils.equals(code, "0")) {
                                                // 添加成功刷新页面
                                                requestNoteDetail("record");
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

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Builds the same recording popup as the mic button, once the user grants the permission
        // through the request dialog.
        recordingPopupContentView = new RecordingPopupView(EditNoteActivity.this,
                mediaRecordManager,
                () -> {
                    if (recordingPopupView != null) {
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Logger.e("onRequestPermissionsResult requestCode=" + requestCode + ";permissions=" + permissions + ";grantResults=" + grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media manager; the countdown exists only if a voice row was ever played,
        // hence the null check.
        mediaRecordManager.close();
        if (listCountDownTimer != null) {
            listCountDownTimer.cancel();
        }
    }
}
