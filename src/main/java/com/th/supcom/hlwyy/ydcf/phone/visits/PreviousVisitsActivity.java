/*
 * Shows a patient's header and list of past visits. The patient id comes from the launching
 * intent, and the list comes from an asynchronous history request on the inherited
 * patientController. Tapping a visit opens VisitsDetailActivity with that visit, the id and the
 * quick-note flag. Setup runs inside restartIfKilled in the order initViews, addListener,
 * initData. On resume the header is reloaded once whenever another screen has left a
 * needUpdateSuffererInfo marker in TempDataController.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.share.ShareSelectActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityPreviousVisitsBinding;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.SuffererInfoManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.visits.adapter.VisitsListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;

/**
 * 诊疗信息
 */
public class PreviousVisitsActivity extends QuickNoteActivity {

    /**
     * Shared temporary store; here it only carries the needUpdateSuffererInfo marker checked in
     * onResume.
     */
    private TempDataController tempDataController = Controllers.get(TempDataController.class);
    private ActivityPreviousVisitsBinding mBinding;

    private String patientId;
    /**
     * Read once from the intent. It controls the floating ball and is forwarded to every screen
     * this activity opens.
     */
    private boolean isShowQuickNote;
    private VisitsListAdapter adapter;
    /**
     * 分享患者的就诊信息
     */
    private PatientVisitInfo currentSelectedPatient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivityPreviousVisitsBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());

            initViews();
            // A null adapter means initViews finished the activity early for lack of a patient id.
            // Stopping here keeps addListener and initData from dereferencing the adapter.
            if (adapter == null) {
                return;
            }
            addListener();
            initData();
        });
    }

    private void initViews() {
        Intent intent = getIntent();
        // PATIENT_ID is required: an empty value shows a warning toast, finishes, and returns
        // before the adapter is created.
        patientId = intent.getStringExtra("PATIENT_ID");
        if (TextUtils.isEmpty(patientId)) {
            ToastUtils.warning("未获取到患者信息");
            finish();
            return;
        }
        isShowQuickNote = intent.getBooleanExtra("IS_SHOW_QUICK_NOTE", false);
        setShowFloatBall(isShowQuickNote);

        adapter = new VisitsListAdapter();
        mBinding.rvContent.setAdapter(adapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // The share payload is built from the controller's selected patient captured in initData,
        // not from the patientId extra. The business type marks it as visit history, and the
        // custom data carries that patient's id.
        mBinding.ivShare.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShareSelectActivity.class);
            DisplayBean displayBean = new DisplayBean(
                    currentSelectedPatient.getPatientName() + "的历次就诊记录",
                    currentSelectedPatient.getPatientName(),
                    currentSelectedPatient.getHospitalArea(),
                    currentSelectedPatient.getCurrentDeptName(),
                    currentSelectedPatient.getBedCode()
            );
            intent.putExtra("IM_SHARE_DISPLAY", displayBean);
            intent.putExtra("IM_SHARE_CUSTOM_DATA", currentSelectedPatient.getPatientId());
            intent.putExtra("IM_SHARE_BIZ_TYPE", ChatShareType.RDS_VISIT_HISTORY.value());
            startActivity(intent);
        });
        mBinding.tvDetail.setOnClickListener(v -> {
            Intent intent = new Intent(this, SuffererInfoManageActivity.class);
            intent.putExtra("PATIENT_ID", patientId);
            intent.putExtra("IS_SHOW_QUICK_NOTE", isShowQuickNote);
            startActivity(intent);
        });
        // The tapped list item is passed as VISITS_PATIENT; VisitsDetailActivity casts it to
        // VisitSummaryResponseBody.
        adapter.setOnItemClickListener((view, item, position) -> {
            Intent intent = new Intent(this, VisitsDetailActivity.class);
            intent.putExtra("VISITS_PATIENT", item);
            intent.putExtra("PATIENT_ID", patientId);
            intent.putExtra("IS_SHOW_QUICK_NOTE", isShowQuickNote);
            startActivity(intent);
        });

    }

    private void initData() {
        updatePatientInfo();

        // On success, a null or empty list clears the adapter, hides the list and shows the empty
        // group; otherwise the list is refreshed and shown. On failure a toast shows the message,
        // and the list keeps its previous state.
        patientController.getHistoryVisitSummary(patientId, (typeCode, message, data) -> {
            if (TextUtils.equals(typeCode, "0")) {
                if (data == null || data.size() <= 0) {
                    adapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                adapter.refresh(data);
                mBinding.rvContent.setVisibility(View.VISIBLE);
                mBinding.groupEmpty.setVisibility(View.GONE);
            } else {
                ToastUtils.error(message);
            }
        });

        // Runs right after the request is issued, not inside its callback, so it reads whatever
        // the controller holds at that moment.
        currentSelectedPatient = patientController.getCurrentSelectedPatient();
    }

    private void updatePatientInfo() {
        // Gender code "1" selects the male portrait; every other value, including null, selects
        // the female one. The info line joins the raw gender code and age, so gender "1" and age
        // 45 display as "1 45".
        patientController.getPatientInfo(patientId, (typeCode, message, data) -> {
            if (TextUtils.equals(typeCode, "0")) {
                if ("1".equals(data.getGender())) {
                    mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
                } else {
                    mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
                }
                mBinding.tvName.setText(data.getName());
                mBinding.tvSuffererInfo.setText(data.getGender() + " " + data.getAge());
                mBinding.tvSuffererId.setText("(ID：" + data.getPatientId() + ")");
            } else {
                ToastUtils.error(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The marker is deleted before the reload, so later resumes do not reload again until
        // another screen sets it.
        if (!TextUtils.isEmpty(tempDataController.getString("needUpdateSuffererInfo"))) {
            tempDataController.delete("needUpdateSuffererInfo");
            updatePatientInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
