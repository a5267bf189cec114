/*
 * Lets a user pick, add, edit and delete debug endpoints held in five lists on the DebugHelper
 * singleton: the page, rm page, gateway, example and tracker URL lists, each shown in its own
 * spinner. Every change edits the shared list in place, stamps the touched entry with the current
 * time and re-sorts the list newest first. initData then re-selects index 0 of every list, so the
 * first entry of a list is the selected one. Integer type codes 1, 2, 3 and 4 route the dialogs to
 * the page, gateway, example and rm page lists, while the tracker list can only be selected.
 * updateFlag records whether anything changed, and exit uses it to decide whether to write the
 * lists to DataManager and clear HlwyyLib before restarting the app through its launch intent.
 */
package com.th.supcom.hlwyy.lib.debug;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.DebugHelper;
import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.WindowController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.app.IntentUtils;
import com.xuexiang.xutil.common.CollectionUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DebugConfigActivity extends BaseActivity {

    private MaterialSpinner pageUrlSpinner;
    private MaterialSpinner gatewayServerSpinner;
    private MaterialSpinner exampleSpinner;
    private MaterialSpinner rmPageUrlSpinner;
    private MaterialSpinner trackerSpinner;
    /**
     * Entry shown in the matching spinner, copied from index 0 of its list by initData, or null
     * when that list is empty; the edit and delete buttons act on it.
     */
    private DebugConfigMetaInfo pageUrlMetaInfo;
    private DebugConfigMetaInfo gatewayMetaInfo;
    private DebugConfigMetaInfo exampleMetaInfo;
    private DebugConfigMetaInfo rmPageUrlMetaInfo;
    private DebugConfigMetaInfo trackerMetaInfo;

    /**
     * Set by any selection, save or delete, and cleared only when the user declines to save on
     * back; exit reads it to choose between persisting and simply restarting.
     */
    boolean updateFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_config);
        // findViews must run first because init attaches listeners to the spinner fields it
        // assigns.
        findViews();
        init();
    }

    private void findViews() {
        pageUrlSpinner = findViewById(R.id.page_url_spinner);
        rmPageUrlSpinner = findViewById(R.id.rm_page_url_spinner);
        gatewayServerSpinner = findViewById(R.id.gateway_spinner);
        exampleSpinner = findViewById(R.id.example_spinner);
        trackerSpinner = findViewById(R.id.tracker_spinner);

        // Append buttons pass null so updateConfigMetaInfo only adds; edit and delete pass the
        // entry currently selected in that section.
        findViewById(R.id.btn_append_page_url).setOnClickListener((view -> {
            showInputDialog(1, null);
        }));
        findViewById(R.id.btn_delete_page_url).setOnClickListener((view -> {
            showDeleteConfirm(1, pageUrlMetaInfo);
        }));
        findViewById(R.id.btn_edit_page_url).setOnClickListener((view -> {
            showInputDialog(1, pageUrlMetaInfo);
        }));


        findViewById(R.id.btn_rm_append_page_url).setOnClickListener((view -> {
            showInputDialog(4, null);
        }));
        findViewById(R.id.btn_rm_delete_page_url).setOnClickListener((view -> {
            showDeleteConfirm(4, rmPageUrlMetaInfo);
        }));
        findViewById(R.id.btn_rm_edit_page_url).setOnClickListener((view -> {
            showInputDialog(4, rmPageUrlMetaInfo);
        }));

        findViewById(R.id.btn_append_gateway_server).setOnClickListener((view -> {
            showInputDialog(2, null);
        }));
        findViewById(R.id.btn_delete_gateway_server).setOnClickListener((view -> {
            showDeleteConfirm(2, gatewayMetaInfo);
        }));
        findViewById(R.id.btn_edit_gateway_server).setOnClickListener((view -> {
            showInputDialog(2, gatewayMetaInfo);
        }));


        findViewById(R.id.btn_append_example).setOnClickListener((view -> {
            showInputDialog(3, null);
        }));
        findViewById(R.id.btn_delete_example).setOnClickListener((view -> {
            showDeleteConfirm(3, exampleMetaInfo);
        }));
        findViewById(R.id.btn_edit_example).setOnClickListener((view -> {
            showInputDialog(3, exampleMetaInfo);
        }));
        // Opens the selected example URL as the "url" parameter of a new window; with an empty
        // example list nothing happens.
        findViewById(R.id.btn_go_example).setOnClickListener((view -> {
            if (exampleMetaInfo != null) {
                Controllers.get(WindowController.class).open("DEFAULT_ACTIVITY", false, CommonUtils.generateMapQuickly("url", exampleMetaInfo.value), "DebugActivity");
            }
        }));

        // Calls exit straight away with no prompt, so changes are saved whenever updateFlag is
        // set.
        findViewById(R.id.save_and_reboot).setOnClickListener(v -> exit());
    }

    private void init() {
        // Moves the chosen entry to the head of its list: with [A at t=10, B at t=5], picking B
        // stamps it t=20, updateConfigMetaInfo removes and re-adds it, the sort gives [B, A], and
        // initData selects index 0, which is B.
        pageUrlSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            // Equality compares values only, so re-selecting the current entry neither restamps it
            // nor marks the config changed.
            if (!item.equals(pageUrlMetaInfo)) {
                updateFlag = true;
                pageUrlMetaInfo = (DebugConfigMetaInfo) item;
                pageUrlMetaInfo.setLastActiveTime(new Date());
                // Passing the item as both old and new makes updateConfigMetaInfo remove and
                // re-add it, so the fresh timestamp takes effect in the sort.
                updateConfigMetaInfo(DebugHelper.getInstance().PAGE_URL_LIST, pageUrlMetaInfo, pageUrlMetaInfo);
                initData();
            }
        });

        rmPageUrlSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            if (!item.equals(rmPageUrlMetaInfo)) {
                updateFlag = true;
                rmPageUrlMetaInfo = (DebugConfigMetaInfo) item;
                rmPageUrlMetaInfo.setLastActiveTime(new Date());
                updateConfigMetaInfo(DebugHelper.getInstance().RM_PAGE_URL_LIST, rmPageUrlMetaInfo, rmPageUrlMetaInfo);
                initData();
            }
        });

        gatewayServerSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            if (!item.equals(gatewayMetaInfo)) {
                updateFlag = true;
                gatewayMetaInfo = (DebugConfigMetaInfo) item;
                gatewayMetaInfo.setLastActiveTime(new Date());
                updateConfigMetaInfo(DebugHelper.getInstance().GATEWAY_URL_LIST, gatewayMetaInfo, gatewayMetaInfo);
                initData();
            }
        });

        exampleSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            if (!item.equals(exampleMetaInfo)) {
                updateFlag = true;
                exampleMetaInfo = (DebugConfigMetaInfo) item;
                exampleMetaInfo.setLastActiveTime(new Date());
                updateConfigMetaInfo(DebugHelper.getInstance().EXAMPLE_URL_LIST, exampleMetaInfo, exampleMetaInfo);
                initData();
            }
        });

        // The tracker list has no append, edit or delete buttons, so selection is its only way to
        // change.
        trackerSpinner.setOnItemSelectedListener((view, position, id, item) -> {
            if (!item.equals(trackerMetaInfo)) {
                updateFlag = true;
                trackerMetaInfo = (DebugConfigMetaInfo) item;
                trackerMetaInfo.setLastActiveTime(new Date());
                updateConfigMetaInfo(DebugHelper.getInstance().TRACKER_URL_LIST, trackerMetaInfo, trackerMetaInfo);
                initData();
            }
        });

        // Fills all spinners once at start; the listeners above fire only on later user choices.
        initData();
    }


    /**
     * Rebuilds all five spinners from the shared lists and points each field at index 0. Every
     * path that changes a list calls it afterwards, so the fields and spinners never keep an entry
     * that was removed or replaced.
     */
    private void initData() {

        pageUrlSpinner.setItems(DebugHelper.getInstance().PAGE_URL_LIST);
        if (!CollectionUtils.isEmpty(DebugHelper.getInstance().PAGE_URL_LIST)) {
            pageUrlSpinner.setSelectedItem(DebugHelper.getInstance().PAGE_URL_LIST.get(0));
            pageUrlMetaInfo = DebugHelper.getInstance().PAGE_URL_LIST.get(0);
        } else {
            pageUrlMetaInfo = null;
        }

        rmPageUrlSpinner.setItems(DebugHelper.getInstance().RM_PAGE_URL_LIST);
        if (!CollectionUtils.isEmpty(DebugHelper.getInstance().RM_PAGE_URL_LIST)) {
            rmPageUrlSpinner.setSelectedItem(DebugHelper.getInstance().RM_PAGE_URL_LIST.get(0));
            rmPageUrlMetaInfo = DebugHelper.getInstance().RM_PAGE_URL_LIST.get(0);
        } else {
            rmPageUrlMetaInfo = null;
        }

        gatewayServerSpinner.setItems(DebugHelper.getInstance().GATEWAY_URL_LIST);
        if (!CollectionUtils.isEmpty(DebugHelper.getInstance().GATEWAY_URL_LIST)) {
            gatewayServerSpinner.setSelectedItem(DebugHelper.getInstance().GATEWAY_URL_LIST.get(0));
            gatewayMetaInfo = DebugHelper.getInstance().GATEWAY_URL_LIST.get(0);
        } else {
            gatewayMetaInfo = null;
        }

        exampleSpinner.setItems(DebugHelper.getInstance().EXAMPLE_URL_LIST);
        if (!CollectionUtils.isEmpty(DebugHelper.getInstance().EXAMPLE_URL_LIST)) {
            exampleSpinner.setSelectedItem(DebugHelper.getInstance().EXAMPLE_URL_LIST.get(0));
            exampleMetaInfo = DebugHelper.getInstance().EXAMPLE_URL_LIST.get(0);
        } else {
            exampleMetaInfo = null;
        }

        trackerSpinner.setItems(DebugHelper.getInstance().TRACKER_URL_LIST);
        if (!CollectionUtils.isEmpty(DebugHelper.getInstance().TRACKER_URL_LIST)) {
            trackerSpinner.setSelectedItem(DebugHelper.getInstance().TRACKER_URL_LIST.get(0));
            trackerMetaInfo = DebugHelper.getInstance().TRACKER_URL_LIST.get(0);
        } else {
            trackerMetaInfo = null;
        }
    }

    /**
     * Asks for confirmation, then removes info from the list chosen by type; remove matches by
     * value through equals.
     */
    private void showDeleteConfirm(int type, DebugConfigMetaInfo info) {
        // nothing selected when the list is empty
        if (info == null) {
            return;
        }
        // Entries built with editable false cannot be deleted; the user only gets a toast.
        if (!info.editable) {
            ToastUtils.toast("系统配置不支持删除");
            return;
        }
        WidgetUtils.showConfirmDialog(DebugConfigActivity.this, "确认要删除：" + info, (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                updateFlag = true;
                // Type codes match the button wiring in findViews; any other code closes the
                // dialog with no change, yet still sets updateFlag.
                if (type == 1) {
                    DebugHelper.getInstance().PAGE_URL_LIST.remove(info);
                    initData();
                } else if (type == 2) {
                    DebugHelper.getInstance().GATEWAY_URL_LIST.remove(info);
                    initData();
                } else if (type == 3) {
                    DebugHelper.getInstance().EXAMPLE_URL_LIST.remove(info);
                    initData();
                } else if (type == 4) {
                    DebugHelper.getInstance().RM_PAGE_URL_LIST.remove(info);
                    initData();
                }
            }
        });
    }

    /**
     * Shows a value and description form; with info null it appends a new entry, otherwise it
     * replaces info.
     */
    private void showInputDialog(int type, DebugConfigMetaInfo info) {
        // The editable check applies only to edits; appending is always allowed.
        if (info != null && !info.editable) {
            ToastUtils.toast("系统配置不支持编辑");
            return;
        }
        View dialogView = LayoutInflater.from(DebugConfigActivity.this).inflate(R.layout.debug_config_input_dialog, null);
        TextView inputValue = dialogView.findViewById(R.id.input_value);
        TextView inputDesc = dialogView.findViewById(R.id.input_desc);
        // Type 3 gets no title text and keeps the empty string.
        String title = "";
        if (type == 1) {
            title = "请输入前端信息";
        } else if (type == 2) {
            title = "请输入网关信息";
        } else if (type == 4) {
            title = "请输入远程会诊信息";
        }
        new MaterialDialog.Builder(this)
                .customView(dialogView, true)
                .title(title)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    // If either field is empty, the return also skips initData and leaves
                    // updateFlag as it was, so the list stays untouched.
                    if (TextUtils.isEmpty(inputValue.getText()) || TextUtils.isEmpty(inputDesc.getText())) {
                        return;
                    } else {
                        // The new entry comes from the two-argument constructor, so it is editable
                        // and stamped now; after the sort it sits at index 0 and becomes the
                        // selection.
                        if (type == 1) {
                            updateConfigMetaInfo(DebugHelper.getInstance().PAGE_URL_LIST, info, new DebugConfigMetaInfo(inputValue.getText().toString(), inputDesc.getText().toString()));
                        } else if (type == 2) {
                            updateConfigMetaInfo(DebugHelper.getInstance().GATEWAY_URL_LIST, info, new DebugConfigMetaInfo(inputValue.getText().toString(), inputDesc.getText().toString()));
                        } else if (type == 3) {
                            updateConfigMetaInfo(DebugHelper.getInstance().EXAMPLE_URL_LIST, info, new DebugConfigMetaInfo(inputValue.getText().toString(), inputDesc.getText().toString()));
                        } else if (type == 4) {
                            updateConfigMetaInfo(DebugHelper.getInstance().RM_PAGE_URL_LIST, info, new DebugConfigMetaInfo(inputValue.getText().toString(), inputDesc.getText().toString()));
                        }
                        updateFlag = true;
                    }
                    // Resyncs every spinner so the added or replaced entry shows as selected.
                    initData();
                }).show().setOnShowListener((dialog) -> {
            // For an edit, copies the old value and description into the fields; for an append,
            // they stay blank.
            if (info != null) {
                inputValue.setText(info.value);
                inputDesc.setText(info.desc);
            }
        });
    }


    /**
     * Replaces oldInfo, matched by value, with newInfo and re-sorts the list newest first. A null
     * oldInfo (append) or one not in the list just adds newInfo.
     */
    private void updateConfigMetaInfo(List<DebugConfigMetaInfo> list, DebugConfigMetaInfo oldInfo, DebugConfigMetaInfo newInfo) {
        // indexOf matches by value through equals; with a null oldInfo it finds nothing unless the
        // list holds a null, so the call becomes a plain append.
        int index = list.indexOf(oldInfo);
        if (index >= 0) {
            list.remove(index);
        }
        list.add(newInfo);
        // compareTo orders entries by descending last-active time, so the newest entry ends at
        // index 0.
        Collections.sort(list);
    }

    @Override
    public void onBackPressed() {
        // With no changes, back behaves normally and the app is not restarted.
        if (updateFlag) {
            WidgetUtils.showConfirmDialog(DebugConfigActivity.this, "配置信息已改变，是否保存?", (dialog, which) -> {
                // Any answer but the positive one clears updateFlag, so exit restarts the app
                // without writing the lists; the app restarts in both cases.
                if (which != DialogAction.POSITIVE) {
                    updateFlag = false;
                }
                exit();
            });
        } else {
            super.onBackPressed();
        }
    }


    private void exit() {
        // The launch intent for this app's own package is used to restart it after the activity
        // finishes.
        Intent launcherIntent = IntentUtils.getLaunchAppIntent(getPackageName(), true);
        if (updateFlag) {
            // Writes each shared list under its storage key and clears HlwyyLib, so the restarted
            // app loads the new endpoints.
            DataManager.getInstance().put("GATEWAY-URL-LIST", DebugHelper.getInstance().GATEWAY_URL_LIST);
            DataManager.getInstance().put("PAGE-URL-LIST", DebugHelper.getInstance().PAGE_URL_LIST);
            DataManager.getInstance().put("RM_PAGE_URL_LIST", DebugHelper.getInstance().RM_PAGE_URL_LIST);
            DataManager.getInstance().put("EXAMPLE-URL_LIST", DebugHelper.getInstance().EXAMPLE_URL_LIST);
            DataManager.getInstance().put("TRACKER-URL_LIST", DebugHelper.getInstance().TRACKER_URL_LIST);
            HlwyyLib.getInstance().clear();
        }
        // Tells the relaunched app whether the lists changed and it must initialise the library
        // again.
        launcherIntent.putExtra("LIB_NEED_INIT", updateFlag);
        ActivityUtils.startActivity(launcherIntent);
        finish();
    }

}
