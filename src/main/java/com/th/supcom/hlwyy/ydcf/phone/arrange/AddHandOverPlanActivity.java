/*
 * Shows one patient's hand-over record and lets the user add, edit or delete it. initData loads
 * the record for the visit id passed in the intent and decides between add and edit mode. The
 * click handlers, the time picker and the doctor search result then write into the shared
 * handOverDetail object. saveData copies the form and the default department into that object and
 * posts it to the add or update call. The chosen time also sets dutyShiftType through
 * getClassesStr, so saveData relies on a time having been shown or picked first.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.HandOverDetailResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SearchDoctorResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAddHandOverPlanBinding;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AddHandOverPlanActivity extends BaseActivity {

    private ActivityAddHandOverPlanBinding mBinding;

    /**
     * Request code that matches the DoctorSearchActivity result in onActivityResult.
     */
    private static final int REQUEST_CODE_SEARCH_DOCTOR = 1000;

    /**
     * Record loaded in initData and changed by the picker and saveData; it stays null until the
     * load succeeds, and saveData refuses to run while it is null.
     */
    private HandOverDetailResponseBody handOverDetail;
    /**
     * Senior doctor picked on this screen; while it is null, saveData leaves the loaded top doctor
     * fields unchanged.
     */
    private SearchDoctorResponseBody topHandShiftDoctor;

    /**
     * Built on first use in showHandOverTimePicker and reused after that.
     */
    private TimePickerView mDatePicker;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Cleared in initData when the loaded record already has a hand-over doctor name, which makes
     * saveData call update instead of add.
     */
    private boolean isAddMode = true;
    private String nursingUnitCode;
    /**
     * Written only as a side effect of getClassesStr: "1" for the day shift, "2" for the night
     * shift.
     */
    private String dutyShiftType;
    /**
     * Milliseconds chosen in the picker; 0 means no time has been picked on this screen yet.
     */
    private long handOverTime;

    private PatientController patientController = Controllers.get(PatientController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddHandOverPlanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        initData();
    }

    private void initViews() {

    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // The delete button is only made visible in edit mode, after handOverDetail has loaded;
        // success returns RESULT_OK so the caller can react.
        mBinding.tvDelete.setOnClickListener(v -> patientController.deleteDutyShift(
                handOverDetail.getDutyShiftId(), (code, message, body) -> {
                    if (TextUtils.equals(code, "0")) {
                        ToastUtils.success("删除成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.error(message);
                    }
                }));

        // Opens the doctor search; the chosen doctor comes back through onActivityResult.
        mBinding.tvDoctorLeader.setOnClickListener(
                v -> startActivityForResult(new Intent(this, DoctorSearchActivity.class),
                        REQUEST_CODE_SEARCH_DOCTOR));

        mBinding.tvHandOverTime.setOnClickListener(v -> showHandOverTimePicker());

        mBinding.tvSave.setOnClickListener(v -> saveData());
    }

    private void showHandOverTimePicker() {
        // Hides the keyboard so it does not cover the picker.
        KeyboardUtils.hideSoftInput(getWindow());
        // No bounds are given, so the picker keeps its own default range.
        Calendar startDate = null;
        Calendar endDate = null;
        if (mDatePicker == null) {
            // The selection callback writes the time to both the field and the record, then
            // refreshes the time and shift labels; getClassesStr also updates dutyShiftType here.
            mDatePicker = new TimePickerBuilder(this, (date, v) -> {
                handOverTime = date.getTime();
                if (handOverDetail != null) {
                    handOverDetail.setHandShiftTime(handOverTime);
                }
                mBinding.tvHandOverTime.setText(
                        DateUtils.millis2String(date.getTime(), simpleDateFormat));
                mBinding.tvHandOverTime.setTextColor(getResources().getColor(R.color.color_262626));
                mBinding.tvClasses.setText(getClassesStr(date.getTime()));
                mBinding.tvClasses.setTextColor(getResources().getColor(R.color.color_262626));
            }).setTitleText("交班时间").setType(TimePickerType.ALL).setRangDate(startDate, endDate)
                    .build();
        }
        // Starts at the current time unless the loaded record already has one.
        Calendar selectedDate = Calendar.getInstance();
        // The initial date is only pushed while nothing has been picked here, so reopening after a
        // pick does not reset the picker to the loaded or current time.
        if (handOverTime == 0) {
            if (handOverDetail != null && handOverDetail.getHandShiftTime() != null) {
                selectedDate.setTime(new Date(handOverDetail.getHandShiftTime()));
            }
            mDatePicker.setDate(selectedDate);
        }
        mDatePicker.show();
    }

    private void saveData() {
        if (handOverDetail == null) {
            ToastUtils.warning("未获取到交班信息");
            return;
        }
        // Area, department, ward and nursing unit come from the default department and the intent,
        // not from the loaded record.
        DeptListBean deptListBean = patientController.getDefaultDept();
        handOverDetail.setHospitalArea(deptListBean.getAreaCode());
        handOverDetail.setHandShiftDept(
                patientController.getDeptRealCode(deptListBean.getDeptCode()));
        handOverDetail.setHandShiftWard(deptListBean.getDeptCode());
        handOverDetail.setHandShiftNurseUnit(nursingUnitCode);

        // handShiftTime is set either by the loaded record or by the picker callback, so a record
        // without a time cannot be saved until one is picked.
        if (handOverDetail.getHandShiftTime() == null) {
            ToastUtils.warning("请选择交班时间");
            return;
        }
        // dutyShiftType holds the result of the last getClassesStr call, which runs whenever a
        // time is shown in initData or picked.
        handOverDetail.setDutyShiftType(dutyShiftType);

        handOverDetail.setIsRepairDuty("0");
        // The text fields are trimmed and written even when empty, so they replace any loaded
        // values.
        String handOverDoctor = mBinding.etDoctor.getText().toString().trim();
        handOverDetail.setHandShiftDoctorName(handOverDoctor);
        if (topHandShiftDoctor != null) {
            handOverDetail.setTopHandShiftDoctor(topHandShiftDoctor.getUserName());
            handOverDetail.setTopHandShiftDoctorName(topHandShiftDoctor.getPeopleName());
        }

        String causeDescription = mBinding.etCauseDescribe.getText().toString().trim();
        handOverDetail.setCaseDepict(causeDescription);
        String handle = mBinding.etHandle.getText().toString().trim();
        handOverDetail.setDealWay(handle);
        // The choice between add and update depends on isAddMode, which is fixed when initData
        // loads the record.
        if (isAddMode) {
            patientController.addHandDutyShift(handOverDetail,
                    (code, message, body) -> {
                        if (TextUtils.equals(code, "0")) {
                            ToastUtils.success("添加成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.error(message);
                        }
                    });
        } else {
            patientController.updateHandDutyShift(handOverDetail,
                    (code, message, body) -> {
                        if (TextUtils.equals(code, "0")) {
                            ToastUtils.success("编辑成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.error(message);
                        }
                    });
        }
    }

    private void initData() {
        // Both values come from the launching intent; the nursing unit code is used later by
        // saveData.
        String handOverPaiVisitId = getIntent().getStringExtra("HAND_OVER_PAI_VISIT_ID");
        nursingUnitCode = getIntent().getStringExtra("HAND_OVER_NURSING_UNIT_CODE");
        // Without a visit id nothing can be loaded, so the screen closes at once.
        if (TextUtils.isEmpty(handOverPaiVisitId)) {
            ToastUtils.warning("未获取到患者信息");
            finish();
            return;
        }

        patientController.getHandOverDetail(handOverPaiVisitId, (code, message, body) -> {
            if (TextUtils.equals(code, "0")) {
                handOverDetail = body;
                // A blank hand-over doctor name keeps add mode with a gray dot; otherwise the
                // screen switches to edit mode with a green dot, the edit title, the delete button
                // and the saved doctor name.
                if (TextUtils.isEmpty(body.getHandShiftDoctorName())) {
                    mBinding.tvSuffererInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_dot_gray, 0, 0, 0);
                } else {
                    isAddMode = false;
                    mBinding.tvTitle.setText("编辑交班");
                    mBinding.tvDelete.setVisibility(View.VISIBLE);
                    mBinding.tvSuffererInfo.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_dot_green, 0, 0, 0);
                    mBinding.etDoctor.setText(body.getHandShiftDoctorName());
                }
                mBinding.tvSuffererInfo.setText(
                        body.getBedCode() + "床 " + body.getPatientName() + " "
                                + body.getPatientGenderName());
                mBinding.tvCause.setText(body.getClinicDiagnosisName());
                // Empty values show placeholder text in color_BFBFBF, and set values use
                // color_262626.
                if (TextUtils.isEmpty(body.getTopHandShiftDoctorName())) {
                    mBinding.tvDoctorLeader.setText("请输入姓名或工号检索");
                    mBinding.tvDoctorLeader.setTextColor(
                            getResources().getColor(R.color.color_BFBFBF));
                } else {
                    mBinding.tvDoctorLeader.setText(body.getTopHandShiftDoctorName());
                    mBinding.tvDoctorLeader.setTextColor(
                            getResources().getColor(R.color.color_262626));
                }
                // When a time exists, getClassesStr both labels the shift and sets dutyShiftType,
                // so an edited record can be saved without picking the time again.
                if (body.getHandShiftTime() == null) {
                    mBinding.tvHandOverTime.setText("请选择");
                    mBinding.tvHandOverTime.setTextColor(
                            getResources().getColor(R.color.color_BFBFBF));
                    mBinding.tvClasses.setText("-");
                    mBinding.tvClasses.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                } else {
                    mBinding.tvHandOverTime.setText(DateUtils.millis2String(
                            body.getHandShiftTime(), simpleDateFormat));
                    mBinding.tvHandOverTime.setTextColor(
                            getResources().getColor(R.color.color_262626));
                    mBinding.tvClasses.setText(getClassesStr(body.getHandShiftTime()));
                    mBinding.tvClasses.setTextColor(getResources().getColor(R.color.color_262626));
                }
                if (!TextUtils.isEmpty(body.getCaseDepict())) {
                    mBinding.etCauseDescribe.setText(body.getCaseDepict());
                }
                if (!TextUtils.isEmpty(body.getDealWay())) {
                    mBinding.etHandle.setText(body.getDealWay());
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

    /**
     * Classifies a time as the day or night shift by its local hour and minute. As a side effect
     * it stores the matching code in dutyShiftType for saveData. For example, 08:00 and 17:29 give
     * the day shift with "1", while 17:30 and 07:59 give the night shift with "2".
     */
    public String getClassesStr(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String text;
        // Day shift runs from 08:00 until 17:30, everything else is the night shift
        if (hour >= 8 && hour < 17 || (hour == 17 && minute < 30)) {
            text = "白班";
            dutyShiftType = "1";
        } else {
            text = "夜班";
            dutyShiftType = "2";
        }
        return text;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result is used; backing out leaves topHandShiftDoctor as it
        // was.
        if (requestCode == REQUEST_CODE_SEARCH_DOCTOR && resultCode == RESULT_OK) {
            // DoctorSearchActivity puts the chosen doctor under this key.
            topHandShiftDoctor = (SearchDoctorResponseBody) data.getSerializableExtra(
                    "SEARCH_DOCTOR_INFO");
            mBinding.tvDoctorLeader.setText(topHandShiftDoctor.getPeopleName());
            mBinding.tvDoctorLeader.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }
}
