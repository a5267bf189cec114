/*
 * Lets the user write a new feedback entry or edit an existing one, with text of up to 500
 * characters and up to nine photos. The photo grid adapter holds the photo tiles plus a trailing
 * add tile whenever fewer than nine photos are present. The delete dialog and the picker result
 * both keep that tile in step with the photo count. On submit, the text is checked and photos are
 * walked one at a time by uploadPhoto. New local files are uploaded to get resource ids, and
 * existing ids are reused. The collected ids are then sent with the text through
 * AccountController.addSuggestion. On success the saved entry is returned to the caller as
 * ADD_DATA or EDIT_DATA and the screen closes.
 */
package com.th.supcom.hlwyy.ydcf.phone.center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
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
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.FeedbackFileInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.FeedbackPhotoInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SuggestionResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.adapter.EditFeedbackPhotoAdapter;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityEditFeedbackBinding;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xutil.data.DateUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 反馈编辑/添加页面
 */
@SuppressWarnings("all")
public class EditFeedbackActivity extends BaseActivity {

    ActivityEditFeedbackBinding mBinding;

    private EditFeedbackPhotoAdapter adapter;

    // 要编辑的反馈，为空则是新增
    private SuggestionResponseBody editData;

    /**
     * Snapshot of the adapter's photos, taken at each submit, that uploadPhoto indexes into.
     */
    private ArrayList<FeedbackPhotoInfo> photoData;
    /**
     * Index of the photo uploadPhoto is handling now; reset to 0 on every submit so a retry starts
     * again from the first photo.
     */
    private int photoUploadPosition = 0;
    /**
     * Number of photos to walk through; uploadPhoto submits once photoUploadPosition reaches this
     * value.
     */
    private int photoCount = 0;
    /**
     * Resource ids collected in photo order during a submit; cleared at the start of each submit
     * so a retry does not carry ids from the failed run.
     */
    private ArrayList<FeedbackFileInfo> submitPhotoData = new ArrayList<>();

    public static final int REQUEST_CODE_IMAGE = 0;

    private AccountController accountController = Controllers.get(AccountController.class);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEditFeedbackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Order matters: initViews creates the adapter that addListener attaches its item listener
        // to and that initData fills, so running either of them first would use a null adapter.
        initViews();
        addListener();
        initData();
    }


    private void initViews() {
        adapter = new EditFeedbackPhotoAdapter(new EditFeedbackPhotoAdapter.OnSubViewListener() {
            @Override
            public void onClickDeleteListener(int position, FeedbackPhotoInfo info) {

                WidgetUtils.showConfirmDialog(EditFeedbackActivity.this, -1, R.string.tag_tips, R.string.tip_edit_note_delete_photo, R.string.tag_confirm, R.string.tag_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    // Only the positive button deletes; any other choice just closes the dialog.
                    switch (which) {
                        case POSITIVE:
                            adapter.delete(position);
                            // Rebinds from the removed position to the end so the rows that
                            // shifted up get their new positions.
                            adapter.notifyItemRangeChanged(position, adapter.getData().size());
                            int photoCount = adapter.getPhotoCount();
                            // After the delete, a count of 8 means the grid was full at nine
                            // photos with no add tile, so one is put back at index 8 to allow
                            // adding again.
                            if (photoCount == 8) {
                                FeedbackPhotoInfo photoInfo = new FeedbackPhotoInfo(true, null, null, null);
                                adapter.add(8, photoInfo);
                            }
                            // With no photos left, the grid is hidden and the single first-photo
                            // image is shown in its place.
                            if (photoCount == 0) {
                                mBinding.ivFirst.setVisibility(View.VISIBLE);
                                mBinding.rvPhoto.setVisibility(View.GONE);
                            }
                            break;
                    }
                });

            }
        });
        mBinding.rvPhoto.setAdapter(adapter);

    }

    private void addListener() {

        mBinding.ivBack.setOnClickListener(v -> this.finish());

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the live length against the 500 limit, for example "37/500"; the length
                // counts Java chars.
                mBinding.tvTextLength.setText(s.toString().length() + "/500");
            }
        });

        mBinding.tvSubmit.setOnClickListener(v -> {
            // The tag holds the last accepted click time, so a second tap within 1000 ms is
            // ignored and a double tap cannot submit twice.
            if (mBinding.tvSubmit.getTag() != null && System.currentTimeMillis() - (long) mBinding.tvSubmit.getTag() < 1000) {
                return;
            }
            mBinding.tvSubmit.setTag(System.currentTimeMillis());

            // Trimmed first, so text made only of spaces counts as empty and is rejected.
            String content = mBinding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.warning("文本不能为空");
                return;
            }

            photoData = adapter.getPhotoData();
            photoUploadPosition = 0;
            photoCount = adapter.getPhotoCount();
            submitPhotoData.clear();

            // With photos, submission happens at the end of the upload chain; without them the
            // suggestion is sent at once with an empty id list.
            if (photoData.size() > 0) {
                // 需要先上传附件获取资源ID
                uploadPhoto();
            } else {
                // An empty suggestion number is sent when adding; when editing, the number of the
                // entry being edited is sent. Code "0" means success, and the returned entry goes
                // back to the caller under a key that matches the mode.
                accountController.addSuggestion(editData == null ? "" : editData.getSuggestionNo(), content, submitPhotoData, (code, msg, data) -> {
                    if (TextUtils.equals(code, "0")) {
                        Intent intent = new Intent();
                        if (editData == null) {
                            ToastUtils.success("添加成功");
                            intent.putExtra("ADD_DATA", data);
                        } else {
                            ToastUtils.success("编辑成功");
                            intent.putExtra("EDIT_DATA", data);
                        }
                        setResult(RESULT_OK, intent);
                        this.finish();
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            }


        });

        adapter.setOnItemClickListener((view, info, position) -> {
            // The add tile opens the image source sheet; a photo tile opens the full-screen viewer
            // at that photo.
            if (info.isAdd()) {
                showBottomSheet();
            } else {
                // Same 1000 ms guard as the submit button, kept on the tapped item view, so a
                // double tap opens only one viewer.
                if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000) {
                    return;
                }
                view.setTag(System.currentTimeMillis());
                // Viewer sources are the local file path for newly picked photos and the server
                // URL for photos loaded from an existing entry.
                ArrayList<Object> objects = new ArrayList<>();
                for (FeedbackPhotoInfo photoInfo : adapter.getPhotoData()) {
                    if (TextUtils.isEmpty(photoInfo.getPhotoFilePath())) {
                        objects.add(photoInfo.getPhotoUrl());
                    } else {
                        objects.add(photoInfo.getPhotoFilePath());
                    }
                }
                new XPopup.Builder(EditFeedbackActivity.this)
                        .isTouchThrough(true)
                        .asImageViewer(view.findViewById(R.id.iv_photo), position, objects, false, true,
                                -1, -1, DimenUtil.dp2px(EditFeedbackActivity.this, 10), false,
                                Color.rgb(32, 36, 46),
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // As the viewer pages, it is pointed at the thumbnail for
                                        // the current page; a row scrolled off screen has no
                                        // holder, so null is passed.
                                        RecyclerView.ViewHolder photoHolder = mBinding.rvPhoto.findViewHolderForAdapterPosition(position);
                                        popupView.updateSrcView(photoHolder == null ? null : photoHolder.itemView.findViewById(R.id.iv_photo));
                                    }
                                },
                                new SmartGlideImageLoader(R.drawable.default_img_failed), null)
                        .show();
            }
        });

        // The large first image is shown while no photos exist and offers the same picker sheet.
        mBinding.ivFirst.setOnClickListener(v -> showBottomSheet());

    }


    private void showBottomSheet() {
        new BottomSheet.BottomListSheetBuilder(this)
                .setTitle("选择图片")
                .addItem("从相册选择")
                .addItem("相机")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    if (position == 0) {
                        // Album selection is capped at the remaining room, for example 3 photos
                        // already in the grid allows 6 more.
                        int canSelectCount = 9 - adapter.getPhotoCount();
                        PictureFileUtil.openAlbum(this, canSelectCount);
                    } else if (position == 1) {
                        PictureFileUtil.openCamera(this, REQUEST_CODE_IMAGE);
                    }
                    // Dismissed for every item, including the third (cancel), which does nothing
                    // else.
                    dialog.dismiss();
                })
                .build()
                .show();
    }


    private void initData() {
        // The caller passes the entry to edit under EDIT_DATA; without it the screen works in add
        // mode.
        editData = (SuggestionResponseBody) getIntent().getSerializableExtra("EDIT_DATA");
        if (editData != null) {
            mBinding.etContent.setText(editData.getSuggestionContent());
            if (editData.getFileInfos() != null && editData.getFileInfos().size() > 0) {
                ArrayList<FeedbackPhotoInfo> photos = new ArrayList<>();
                for (FeedbackFileInfo fileInfo : editData.getFileInfos()) {
                    // Server photos carry an id and URL but no local path, and the id lets
                    // uploadPhoto reuse them instead of uploading again.
                    photos.add(new FeedbackPhotoInfo(false, fileInfo.getFileId(), null, fileInfo.getUrl()));
                }
                adapter.refresh(photos);
                // The add tile is appended only while there is room, so an entry with nine photos
                // shows no add tile.
                if (editData.getFileInfos().size() <= 8) {
                    FeedbackPhotoInfo last = new FeedbackPhotoInfo();
                    last.setAdd(true);
                    adapter.add(last);
                }
                mBinding.ivFirst.setVisibility(View.GONE);
                mBinding.rvPhoto.setVisibility(View.VISIBLE);
            } else {
                // 如果没有图，就只需要加一个添加的按钮
                FeedbackPhotoInfo photoInfo = new FeedbackPhotoInfo();
                photoInfo.setAdd(true);
                adapter.add(photoInfo);
            }
        } else {
            // 如果没有图，就只需要加一个添加的按钮
            FeedbackPhotoInfo photoInfo = new FeedbackPhotoInfo();
            photoInfo.setAdd(true);
            adapter.add(photoInfo);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Camera and album results are handled the same way.
                case PictureConfig.REQUEST_CAMERA:
                case PictureConfig.CHOOSE_REQUEST:
                    if (adapter.getPhotoData().size() == 0) {
                        // 如果现在是没有照片，需要隐藏显示第一个的图，显示recyclerview
                        mBinding.ivFirst.setVisibility(View.GONE);
                        mBinding.rvPhoto.setVisibility(View.VISIBLE);
                    }
                    List<LocalMedia> photoResult = PictureSelector.obtainSelectorList(data);
                    for (LocalMedia entity : photoResult) {
                        // Uses the compressed file when the picker produced one, otherwise the
                        // original path.
                        String path = TextUtils.isEmpty(entity.getCompressPath()) ? entity.getRealPath() : entity.getCompressPath();

                        // A count of 8 means the add tile sits at index 8; it is removed and the
                        // new photo is appended, leaving nine photos and no add tile.
                        if (adapter.getPhotoCount() == 8) {
                            // 已有8张时，先移除末尾的添加按钮，再追加这张照片
                            adapter.delete(8);
                            adapter.notifyItemRangeChanged(8, adapter.getData().size());
                            adapter.add(new FeedbackPhotoInfo(false, null, path, null));
                        } else {
                            // Otherwise the photo goes just before the add tile, for example with
                            // two photos the list has size 3 and the new one is inserted at index
                            // 2.
                            adapter.add(adapter.getData().size() - 1, new FeedbackPhotoInfo(false, null, path, null));
                            adapter.notifyItemRangeChanged(adapter.getData().size() - 1, adapter.getData().size());
                        }

                    }
                    break;
            }
        }
    }


    /**
     * Handles the photo at photoUploadPosition, then either calls itself for the next one or
     * submits. For new files the next step runs inside the upload callback, so uploads are
     * strictly one after another. Requires photoData to hold at least photoCount items.
     */
    private void uploadPhoto() {
        // An empty id marks a photo picked on this screen that still has to be uploaded.
        if (TextUtils.isEmpty(photoData.get(photoUploadPosition).getId())) {
            // 用用户名、序号和时间生成文件名
            String resFileName = (accountController.getCurrentAccount().userName + "_" + photoUploadPosition + "_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")));
            ResUploader.uploadRes(this, new File(photoData.get(photoUploadPosition).getPhotoFilePath()), "rds-feed", resFileName, null, "文件上传中...", 10000, new HttpObserver<CommonResponse<ResInfo>>() {
                @Override
                public void onNext(CommonResponse<ResInfo> response) {
                    if (TextUtils.equals(response.code, "0")) {
                        if (response.data != null) {
                            // The returned resource id is stored in the same order as the photos.
                            submitPhotoData.add(new FeedbackFileInfo(response.data.id));

                            photoUploadPosition++;
                            if (photoUploadPosition < photoCount) {
                                uploadPhoto();
                            } else {
                                accountController.addSuggestion(editData == null ? "" : editData.getSuggestionNo(), mBinding.etContent.getText().toString().trim(), submitPhotoData, (code, msg, data) -> {
                                    if (TextUtils.equals(code, "0")) {
                                        Intent intent = new Intent();
                                        if (editData == null) {
                                            ToastUtils.success("添加成功");
                                            intent.putExtra("ADD_DATA", data);
                                        } else {
                                            ToastUtils.success("编辑成功");
                                            intent.putExtra("EDIT_DATA", data);
                                        }
                                        setResult(RESULT_OK, intent);
                                        EditFeedbackActivity.this.finish();
                                    } else {
                                        ToastUtils.error(msg);
                                    }
                                });
                            }
                        }
                    } else {
                        // A failed upload shows the server message and ends the chain without
                        // submitting; the next tap on submit starts again from the first photo.
                        ToastUtils.error(response.desc);
                    }
                }
            });

        } else {
            // A photo that already has an id, from an entry being edited, is reused as is without
            // uploading.
            submitPhotoData.add(new FeedbackFileInfo(photoData.get(photoUploadPosition).getId()));

            photoUploadPosition++;
            if (photoUploadPosition < photoCount) {
                uploadPhoto();
            } else {
                accountController.addSuggestion(editData == null ? "" : editData.getSuggestionNo(), mBinding.etContent.getText().toString().trim(), submitPhotoData, (code, msg, data) -> {
                    if (TextUtils.equals(code, "0")) {
                        Intent intent = new Intent();

                        if (editData == null) {
                            ToastUtils.success("添加成功");
                            intent.putExtra("ADD_DATA", data);
                        } else {
                            ToastUtils.success("编辑成功");
                            intent.putExtra("EDIT_DATA", data);
                        }
                        setResult(RESULT_OK, intent);
                        EditFeedbackActivity.this.finish();
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            }
        }
    }
}
