/*
 * Edits a group's name. It takes a serialized group object from the intent and prefills the text
 * field with its name. On submit, it writes the trimmed name into that object and sends it through
 * the controller's updateGroup. On success, it broadcasts the server's returned group on the
 * "KEY_UPDATE_GROUP_INFO" bus key, returns the new name to the caller as a result, and closes.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.databinding.ActivityChangeChatGroupNameBinding;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.utils.KeyboardUtils;

public class ChangeChatGroupNameActivity extends BaseActivity {
    private ActivityChangeChatGroupNameBinding mBinding;
    private IMController imController = Controllers.get(IMController.class);
    private HcsGroupInfoResponseBody groupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityChangeChatGroupNameBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
    }

    private void initViews() {
        groupInfo = (HcsGroupInfoResponseBody) getIntent().getSerializableExtra("IM_CHAT_GROUP_INFO");
        mBinding.clearEditText.setText(groupInfo.getName());
    }

    protected void addListener() {
        mBinding.ivBack.setOnClickListener(it -> finish());
        mBinding.rbSubmit.setOnClickListener(v -> {
            // Trimming means a name made only of spaces counts as empty and is rejected.
            String groupNmae = mBinding.clearEditText.getText().toString().trim();
            if (TextUtils.isEmpty(groupNmae)) {
                ToastUtils.info("群名不能为空");
                return;
            }
            // The keyboard is hidden and focus cleared before the request, so the field no longer
            // takes input while it runs.
            KeyboardUtils.hideSoftInputClearFocus(mBinding.clearEditText);
            // The new name is written into the same object received from the intent, and that
            // object is what the request sends.
            groupInfo.setName(groupNmae);
            imController.updateGroup(groupInfo, (code, message, data) -> {
                if (TextUtils.equals(code, "0")) {
                    // Listeners get the server's returned group, not the locally edited one, and
                    // the caller receives data.name under the "name" extra with RESULT_OK.
                    RxBus.get().post("KEY_UPDATE_GROUP_INFO", data);
                    Intent intent = new Intent();
                    intent.putExtra("name", data.name);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtils.error(message);
                }
            });
        });
    }

}
