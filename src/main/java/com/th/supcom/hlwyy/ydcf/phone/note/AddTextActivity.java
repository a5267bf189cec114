/*
 * Edits a text entry of a note: it either adds a new one or changes an existing one, as the
 * launching intent decides. NOTE_ID is required. A non-empty NOTE_ITEM_ID means edit mode,
 * prefilled from TEXT_TITLE and TEXT_CONTENT and saved with updateNoteItem; otherwise saving calls
 * addNoteItemText. IS_QUICK_COME changes the header and, when adding, whether success is shown as
 * a toast or returned as RESULT_OK. Both paths close the screen only when the controller answers
 * code "0"; otherwise they show its message.
 */
package com.th.supcom.hlwyy.ydcf.phone.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAddTextBinding;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

/**
 * Description: 添加或编辑文本页面
 */
public class AddTextActivity extends BaseActivity {

    private PatientController patientController = Controllers.get(PatientController.class);
    private ActivityAddTextBinding mBinding;
    private boolean isQuickCome;//是否从快捷入口进入
    /**
     * Empty or null itemId selects add mode; noteId identifies the note in both modes.
     */
    private String noteId, itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddTextBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViews writes a default title before initData runs, so in edit mode the stored title
        // overwrites it. Reversing the order would replace the prefilled title with the default.
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        // Default title is "文本笔记_" followed by 14 digits, year through seconds of the current
        // time.
        mBinding.etTitle.setText("文本笔记_" + DateUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMddHHmmss")));
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the raw, untrimmed character count against 1000. For example, typing "ab "
                // gives "3/1000".
                mBinding.tvTextLength.setText(s.toString().length() + "/1000");
            }
        });
        //保存
        mBinding.tvSave.setOnClickListener(view -> {
            // Both fields are trimmed before checking, so whitespace-only input counts as empty
            // and the trimmed text is what gets saved.
            String title = mBinding.etTitle.getText().toString().trim();
            String content = mBinding.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.warning("标题不能为空");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.warning("文本内容不能为空");
                return;
            }
            if (TextUtils.isEmpty(itemId)) {
                patientController.addNoteItemText(noteId, title, content, (code, message, noteId1) -> {
                    if (TextUtils.equals(code, "0")) {
                        // A quick-entry caller gets a toast and no result, while any other caller
                        // receives RESULT_OK.
                        if (isQuickCome) {
                            ToastUtils.success("添加笔记成功");
                        } else {
                            setResult(RESULT_OK);
                        }
                        finish();
                    } else {
                        ToastUtils.error(message);
                    }
                });
            } else {
                // Edits always set RESULT_OK regardless of isQuickCome, and the item type is sent
                // as "text".
                patientController.updateNoteItem(noteId, itemId, "text", title, content, (code, message, noteId1) -> {
                    if (TextUtils.equals(code, "0")) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.error(message);
                    }
                });
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        noteId = intent.getStringExtra("NOTE_ID");
        itemId = intent.getStringExtra("NOTE_ITEM_ID");
        isQuickCome = intent.getBooleanExtra("IS_QUICK_COME", false);
        // finish() only schedules closing, so the header and prefill steps below still run for
        // this intent.
        if (TextUtils.isEmpty(noteId)) {
            ToastUtils.warning("未获取到笔记信息");
            finish();
        }
        // The edit check comes afterwards, so with an item id the header reads "编辑文本" even for
        // quick entry.
        if (isQuickCome) {
            mBinding.tvTitle.setText("新增笔记");
        }
        if (!TextUtils.isEmpty(itemId)) {
            mBinding.tvTitle.setText("编辑文本");
            mBinding.etTitle.setText(intent.getStringExtra("TEXT_TITLE"));
            mBinding.etContent.setText(intent.getStringExtra("TEXT_CONTENT"));
        }
    }

}
