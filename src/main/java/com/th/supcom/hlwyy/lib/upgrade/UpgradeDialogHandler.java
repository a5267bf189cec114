/*
 * Wires the upgrade dialog's views and turns button taps into callback codes: "0" for confirm and
 * "1" for cancel. In forced mode the cancel button is hidden, and confirm swaps the button row for
 * the progress area before calling back. update fills in the version name and the release note,
 * which is rendered as HTML.
 */
package com.th.supcom.hlwyy.lib.upgrade;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.th.supcom.hlwyy.lib.R;
import com.th.supcom.hlwyy.lib.commons.ICallback;
import com.th.supcom.hlwyy.lib.upgrade.beans.AppVersionInfo;

public class UpgradeDialogHandler {


    private final View dialogView;
    private final ICallback<Void> callback;
    /**
     * Fixed by the constructor before initViews runs, which reads it to decide button visibility.
     */
    private boolean isForceUpdate = false;


    private TextView tvVersionName;
    private TextView tvVersionNote;
    private LinearLayoutCompat ll_Btn;
    private Button btnConfirm;
    private Button btnCancel;
    private ConstraintLayout clProgress;
    public UpgradeDialogHandler(View dialogView, boolean isForceUpdate, ICallback<Void> callback) {
        this.dialogView = dialogView;
        this.callback = callback;
        this.isForceUpdate = isForceUpdate;

        initViews();
    }

    private void initViews() {
        tvVersionName = dialogView.findViewById(R.id.versionName);
        tvVersionNote = dialogView.findViewById(R.id.versionNote);
        ll_Btn = dialogView.findViewById(R.id.ll_btn);
        btnConfirm = dialogView.findViewById(R.id.btn_confirm);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
        clProgress = dialogView.findViewById(R.id.cl_progress);

        // A forced update leaves confirm as the only way out of the dialog.
        if (isForceUpdate){
            btnCancel.setVisibility(View.GONE);
        }

        btnConfirm.setOnClickListener(v -> {
            if (isForceUpdate){
                // The button row is hidden and the progress area shown first, so the progress bar
                // is visible before the download starts reporting.
                ll_Btn.setVisibility(View.GONE);
                clProgress.setVisibility(View.VISIBLE);
            }

            callback.callback("0","立即更新",null);
        });

        btnCancel.setOnClickListener(v -> {
            callback.callback("1","暂不升级",null);
        });
    }

    public void update(AppVersionInfo appVersionUpdateInfo) {
        tvVersionName.setText(appVersionUpdateInfo.getVersion());
        // An empty note leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(appVersionUpdateInfo.getNote())){
            tvVersionNote.setText(Html.fromHtml(appVersionUpdateInfo.getNote()));
        }

    }
}
