/*
 * Renders the currently selected patient's visit details, cost summary and fee breakdown from data
 * already held by patientController. onCreate hands the layout setup to restartIfKilled, where
 * listeners are attached before initData fills the views. initData closes the screen if no patient
 * detail is cached. Header and tag styling come from PatientVisitInfo, while money figures and the
 * per-item fee bars come from PatientDetailResponseBody. Amounts pass through getCommaFormat,
 * which groups thousands and keeps at most two decimals.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PayItemPercent;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererDetailBinding;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.SuffererInfoManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xutil.data.DateUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class SuffererDetailActivity extends QuickNoteActivity {

    private ActivitySuffererDetailBinding mBinding;
    // 患者病患数据
    private PatientDetailResponseBody patientDetail;
    private PatientVisitInfo patientVisitInfo;
    /**
     * Pattern for the ward-entry time; the settlement date uses its own yy.MM.dd format.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivitySuffererDetailBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            // Listeners are attached before initData, which may call finish and return early.
            addListener();
            initData();
        });
    }

    private void initViews() {
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // 编辑患者信息
        mBinding.tvSuffererInfoEdit.setOnClickListener(v -> {
            Intent intent = new Intent(this, SuffererInfoManageActivity.class);
            // The edit screen gets the id of the patient currently selected in patientController,
            // with IS_SHOW_QUICK_NOTE set to true.
            intent.putExtra("PATIENT_ID", patientController.getCurrentSelectedPatient().getPatientId());
            intent.putExtra("IS_SHOW_QUICK_NOTE", true);
            startActivity(intent);
        });
    }

    private void initData() {
        patientVisitInfo = patientController.getCurrentSelectedPatient();
        patientDetail = patientController.getCurrentPatientDetail();
        // Without the cached detail the money and fee sections have no source, so the screen
        // closes.
        if (patientDetail == null) {
            ToastUtils.warning("未获取到患者详情数据");
            finish();
            return;
        }
        // Gender code "1" selects the male portrait; any other value, including null, selects the
        // female one.
        if ("1".equals(patientVisitInfo.getPatientGender())) {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
        } else {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
        }
        mBinding.tvBedNumber.setText(patientVisitInfo.getBedCode() + "床 " + patientVisitInfo.getPatientName());
        mBinding.tvSuffererInfo.setText(patientVisitInfo.getPatientAgeString() + " | " + patientVisitInfo.getCurrentWardName());
        mBinding.tvHospitalNumber.setText("住院号：" + patientVisitInfo.getPatientId());
        mBinding.tvSymptom.setText("入院诊断：" + patientVisitInfo.getIcdName());
        // 处理过敏史
        if (patientDetail.getAllergicRecords() != null && patientDetail.getAllergicRecords().size() > 0) {
            StringBuilder allergicBuilder = new StringBuilder();
            for (String s : patientDetail.getAllergicRecords()) {
                allergicBuilder.append(s).append("、");
            }
            // Each record is followed by "、", so cutting at the last one drops the trailing
            // separator: ["A","B"] builds "A、B、" and shows "A、B".
            int lastIndexOfDunHao = allergicBuilder.lastIndexOf("、");
            mBinding.tvAllergy.setText(allergicBuilder.subSequence(0, lastIndexOfDunHao));
            mBinding.tvAllergyTip.setVisibility(View.VISIBLE);
            mBinding.tvAllergy.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAllergy.setText("无");
            mBinding.tvAllergyTip.setVisibility(View.GONE);
            mBinding.tvAllergy.setVisibility(View.GONE);
        }
        // 处理特殊病人标识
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
        // 显示病案类型标识
        if (TextUtils.isEmpty(patientVisitInfo.getCaseStatusName())) {
            mBinding.tvCaseType.setVisibility(View.GONE);
        } else {
            mBinding.tvCaseType.setText(patientVisitInfo.getCaseStatusName());
            mBinding.tvCaseType.setVisibility(View.VISIBLE);
        }
        // 页面上显示支付类型标识
        if (TextUtils.isEmpty(patientVisitInfo.costTypeName)) {
            mBinding.tvCostType.setVisibility(View.GONE);
        } else {
            mBinding.tvCostType.setText(patientVisitInfo.costTypeName);
            // Cost type "A" gets the grey style, and every other code gets the orange one.
            if (TextUtils.equals("A", patientVisitInfo.getCostType())) {
                mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_dedee0_round_2);
                mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_666666));
            } else {
                mBinding.tvCostType.setBackgroundResource(R.drawable.shape_stroke_ff9a2e_round_2);
                mBinding.tvCostType.setTextColor(mBinding.tvCostType.getContext().getColor(R.color.color_FF9A2E));
            }
        }

        mBinding.tvDays.setText(String.valueOf(patientVisitInfo.getInDays()));
        mBinding.tvBalance.setText(getCommaFormat(new BigDecimal(patientDetail.getAdvancePayment())));
        double charges = patientDetail.getCharges();
        double totalCharges = patientDetail.getTotalCharges();
        // The charges' share of the total, rounded to a whole percent for the ring; a zero total
        // gives 0 instead of dividing by zero. Example: charges of 300 out of 1200 give 25.
        double percent = (totalCharges == 0 ? 0 : charges / totalCharges) * 100;
        mBinding.cpvExpenseTotal.showAnimation((int) Math.round(percent), 1000);
        mBinding.tvAmount.setText(getCommaFormat(new BigDecimal(totalCharges)));
        mBinding.tvMedical.setText(getCommaFormat(new BigDecimal(patientDetail.getInsurPay())));
        mBinding.tvMedicalDetails.setText("医保分摊(截止" + DateUtils.millis2String(patientDetail.getPreEndDate(), new SimpleDateFormat("yy.MM.dd")) + ")");
        // The first amount is the total minus charges and the second is the charges themselves:
        // with 1200 and 300 they read ￥900.00 and ￥300.00.
        mBinding.tvHadPayMoney.setText("￥" + getCommaFormat(new BigDecimal(totalCharges - charges)));
        mBinding.tvNoPayMoney.setText("￥" + getCommaFormat(new BigDecimal(charges)));

        if (patientDetail.percentageList != null && patientDetail.percentageList.size() > 0) {
            // Clears earlier rows before inflating one row per item, so the list is rebuilt rather
            // than appended to.
            mBinding.llFees.removeAllViews();
            for (PayItemPercent percent1 : patientDetail.percentageList) {
                View feeView = LayoutInflater.from(this).inflate(R.layout.item_patient_fee_detail, null);
                ((TextView) feeView.findViewById(R.id.tvItemName)).setText(percent1.itemName);
                int target;
                if (percent1.costs == 0) {
                    target = 0;
                } else {
                    // 有费用但占比过小时至少显示 1
                    target = (int) Math.round(percent1.percentage.doubleValue() * 100);
                    if (target == 0) {
                        target = 1;
                    }
                }
                ((ProgressBar) feeView.findViewById(R.id.pg_drugs)).setProgress(target);
                ((TextView) feeView.findViewById(R.id.tv_drugs)).setText(String.format("￥%.2f", percent1.costs));
                mBinding.llFees.addView(feeView);
            }
        }
        mBinding.tvJoinTime.setText(DateUtils.date2String(patientVisitInfo.getNewInDeptDate(), simpleDateFormat));
        mBinding.tvDepartment.setText(patientVisitInfo.getCurrentWardName());
        mBinding.tvHospitalizationDoctor.setText(patientVisitInfo.getDoctorChargeName());
        mBinding.tvAttendingDoctor.setText(patientVisitInfo.getDoctorAttendingName());
        mBinding.tvDirector.setText(patientVisitInfo.getDoctorChiefName());
        mBinding.tvDiagnosis.setText(patientVisitInfo.getIcdName());
        mBinding.tvDiagnosisGroup.setText(patientVisitInfo.getTeamName());
        mBinding.tvNurse.setText(patientVisitInfo.getNurseChargeName());
        mBinding.tvCareLevel.setText(patientVisitInfo.getNursingLevelName());
        mBinding.tvPatientTelephone.setText(patientVisitInfo.getPhoneNumber());
        mBinding.tvContacts.setText(patientVisitInfo.getContactName());
        mBinding.tvContactsTelephone.setText(patientVisitInfo.getContactPhone());
    }

    /**
     * Example: 1234567.891 becomes "1,234,567.89" and 1200 becomes "1,200.00".
     */
    private String getCommaFormat(BigDecimal value) {
        return getFormat(",###.##", value);
    }

    private String getFormat(String pattern, BigDecimal value) {
        // Zero returns "0.00" directly without going through the formatter.
        if (value.compareTo(new BigDecimal(0)) == 0) {
            return "0.00";
        }
        DecimalFormat df = new DecimalFormat();
        df.applyPattern(pattern);
        String result = df.format(value.doubleValue());
        // ",###.##" drops trailing zero decimals, so a whole number such as "1,200" gets ".00"
        // appended; a value like 12.5 stays "12.5" with one decimal.
        if (!result.contains(".")) {
            result += ".00";
        }
        return result;
    }

}
