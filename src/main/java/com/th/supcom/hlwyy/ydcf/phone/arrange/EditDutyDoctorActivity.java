/*
 * A form that creates or edits one duty-doctor entry for the schedule slot passed in the intent.
 * When a DutySchedulingEntity extra is present, it pre-fills the fields and Save updates that
 * entity; otherwise Save builds a new one. The doctor comes from DoctorSearchActivity as a result,
 * while time, consulting department and nursing unit come from option pickers. Each picker's
 * chosen index is kept in a SelectOption field and turned back into codes at save time. Time
 * options come from a dictionary cached in DataManager, nursing units come synchronously from
 * PatientController, and consulting departments arrive asynchronously from DoctorController. On
 * success it posts an RxBus event and returns RESULT_OK, adding the updated entity for edits.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.DoctorController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DictItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingEntity;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.DictCodes;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SearchDoctorResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.bean.ScheduleItem;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityEditDutyDoctorBinding;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.HashMap;
import java.util.List;

public class EditDutyDoctorActivity extends BaseActivity {

    private ActivityEditDutyDoctorBinding mBinding;

    private static final int REQUEST_CODE_SEARCH_DOCTOR = 1000;

    private PatientController patientController = Controllers.get(PatientController.class);
    private DoctorController doctorController = Controllers.get(DoctorController.class);

    private ScheduleItem scheduleItem;

    /**
     * Nursing units of the user's default department, loaded in initData.
     */
    private List<InPatientWardBean> nursingUnit;
    /**
     * Filled only by the getConsultDept callback; it stays null until a success response arrives.
     */
    private List<InPatientWardBean> mConsultDepts;

    /**
     * Set only by the doctor-search result. Null means no doctor was picked in this session.
     */
    private SearchDoctorResponseBody doctorInfo;

    /**
     * Indices into each picker's option list. The value -1 means the user has not picked; in edit
     * mode, -1 keeps the entity's existing value.
     */
    private int timeSelectOption = -1;
    private int consultDeptSelectOption = -1;
    private int nurseUnitSelectOption = -1;

    /**
     * Non-null means edit mode: Save calls updateDutySchedule and the entity is mutated in place.
     */
    private DutySchedulingEntity selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEditDutyDoctorBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        Intent intent = getIntent();
        if (intent.hasExtra(ScheduleItem.class.getSimpleName())) {
            scheduleItem = (ScheduleItem) intent.getSerializableExtra(ScheduleItem.class.getSimpleName());
        }

        if (scheduleItem == null) {
            ToastUtils.error("未获取到班次信息");
            finish();
            return;
        }

        // Absent in add mode, leaving selectedItem null.
        selectedItem = (DutySchedulingEntity) intent.getSerializableExtra("DUTY_DOCTOR_SELECTED_ITEM");
        if (selectedItem != null) {
            // Pre-filling only sets the text. The selection indices stay -1, so the entity's own
            // codes are kept unless the user picks again.
            showSelectedData(selectedItem);
        }

        mBinding.tvDutyInfo.setText(scheduleItem.dutyDateString + "/" + scheduleItem.dutyTypeName);
    }


    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());

        mBinding.tvDoctor.setOnClickListener(view -> {
            Intent searchDoctorIntent = new Intent(this, DoctorSearchActivity.class);
            startActivityForResult(searchDoctorIntent, REQUEST_CODE_SEARCH_DOCTOR);
        });

        mBinding.tvTime.setOnClickListener(view -> showTimePicker());

        mBinding.tvDept.setOnClickListener(view -> showConsultDeptPicker());

        mBinding.tvNursingUnit.setOnClickListener(view -> showNursingUnitPicker());

        mBinding.tvSave.setOnClickListener(view -> {
            if (selectedItem == null) {
                addDutySchedule();
            } else {
                updateDutySchedule();
            }
        });
    }

    @Nullable
    private String[] getOptions(String dictCode, String toastMsg) {
        List<DictItem> list = getDictList(dictCode, toastMsg);
        if (list == null) return null;

        String[] options;
        options = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            options[i] = list.get(i).getName();
        }
        return options;
    }

    private void showTimePicker() {
        // The options are rebuilt from the dictionary on every open.
        String[] timeOptions = getOptions(DictCodes.getDOCTOR_DUTY_TIME_CODE(), "未获取到时段数据");
        if (timeOptions == null) return;

        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            mBinding.tvTime.setText(timeOptions[options1]);
            mBinding.tvTime.setTextColor(getResources().getColor(R.color.color_262626));
            timeSelectOption = options1;
            return false;
        }).setTitleText("请选择时段")
                .setSelectOptions(timeSelectOption)
                .build();
        pickerView.setPicker(timeOptions);
        pickerView.show();
    }


    private void showConsultDeptPicker() {
        // Because the list loads asynchronously, tapping before getConsultDept succeeds shows an
        // error toast.
        if (mConsultDepts == null || mConsultDepts.isEmpty()) {
            ToastUtils.error("没查询到会诊科室数据");
            return;
        }

        OptionsPickerView<InPatientWardBean> pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            mBinding.tvDept.setText(mConsultDepts.get(options1).getName());
            mBinding.tvDept.setTextColor(getResources().getColor(R.color.color_262626));
            consultDeptSelectOption = options1;
            return false;
        }).setTitleText("请选择会诊科室")
                .setSelectOptions(consultDeptSelectOption)
                .build();
        pickerView.setPicker(mConsultDepts);
        pickerView.show();
    }

    private void showNursingUnitPicker() {
        // Without units, the tap does nothing and shows no message.
        if (nursingUnit == null || nursingUnit.isEmpty()) return;

        String[] unitOptions;
        unitOptions = new String[nursingUnit.size()];
        for (int i = 0; i < nursingUnit.size(); i++) {
            unitOptions[i] = nursingUnit.get(i).getName();
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            mBinding.tvNursingUnit.setText(unitOptions[options1]);
            mBinding.tvNursingUnit.setTextColor(getResources().getColor(R.color.color_262626));
            nurseUnitSelectOption = options1;
            return false;
        }).setTitleText("请选择护理单元")
                .setSelectOptions(nurseUnitSelectOption)
                .build();
        pickerView.setPicker(unitOptions);
        pickerView.show();
    }

    private void initData() {
        // The nursing unit list is read synchronously and keyed by the default department's code.
        nursingUnit = patientController.getCurrentAreaNursingUnit(patientController.getDefaultDept().getDeptCode());
        getConsultDept();
    }

    private void showSelectedData(DutySchedulingEntity item) {
        mBinding.tvDoctor.setText(item.doctorName);
        mBinding.tvPhone.setText(item.doctorPhone);

        String onDutyTime = "";
        // Maps time codes 1 to 4 onto fixed labels for whole day, morning, afternoon and evening,
        // with an empty code treated as whole day. Any other code leaves the field blank. These
        // labels are hard-coded here; they are not read from the dictionary.
        if (TextUtils.isEmpty(item.onDutyAtime) || TextUtils.equals(item.onDutyAtime, "1")) {
            onDutyTime = "全天";
        } else if (TextUtils.equals(item.onDutyAtime, "2")) {
            onDutyTime = "上午";
        } else if (TextUtils.equals(item.onDutyAtime, "3")) {
            onDutyTime = "下午";
        } else if (TextUtils.equals(item.onDutyAtime, "4")) {
            onDutyTime = "晚上";
        }
        mBinding.tvTime.setText(onDutyTime);
        mBinding.tvDept.setText(item.consultationDeptName);
        mBinding.tvNursingUnit.setText(item.dutyNurseUnitName);

        mBinding.etHandle.setText(item.dutyRemark);
    }

    private void getConsultDept() {
        DeptListBean deptListBean = patientController.getDefaultDept();
        // Queried by the default department's hospital area code. On success the whole list is
        // replaced.
        doctorController.getConsultDept(deptListBean.getAreaCode(), (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                mConsultDepts = data;
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * 添加值班
     */
    private void addDutySchedule() {
        DutySchedulingEntity item = new DutySchedulingEntity();
        // The hospital area and department come from the user's default department, not from
        // scheduleItem.
        DeptListBean deptListBean = patientController.getDefaultDept();
        item.hospitalAreaCode = deptListBean.getAreaCode();
        item.deptCode = deptListBean.realDeptCode;
        // A doctor is the only required field when adding; every other field is optional.
        if (doctorInfo == null) {
            ToastUtils.info("请选择值班医生");
            return;
        }
        item.doctorName = doctorInfo.getPeopleName();
        item.doctor = doctorInfo.getUserName();
        item.doctorPhone = doctorInfo.getMobile();

        // The consulting department is set only when both the text and an index exist, that is,
        // when it was picked in this session.
        if (!TextUtils.isEmpty(mBinding.tvDept.getText()) && consultDeptSelectOption != -1) {
            InPatientWardBean data = mConsultDepts.get(consultDeptSelectOption);
            item.consultationDeptName = data.getName();
            item.consultationDept = data.getCode();
        }
        // Date, type and weekday are copied from the schedule slot, with the day converted to a
        // string.
        item.dutyDate = scheduleItem.dutyDate;
        item.dutyType = scheduleItem.dutyType;
        item.dayOfWeek = String.valueOf(scheduleItem.day);

        // The stored index is mapped back through the same dictionary list that built the picker.
        // For example, index 2 takes the code of the third item.
        if (!TextUtils.isEmpty(mBinding.tvTime.getText()) && timeSelectOption != -1) {
            List<DictItem> list = getDictList(DictCodes.getDOCTOR_DUTY_TIME_CODE(), "未获取到值班时段数据");
            item.onDutyAtime = list.get(timeSelectOption).getCode();
        }

        if (!TextUtils.isEmpty(mBinding.tvNursingUnit.getText()) && nurseUnitSelectOption != -1) {
            InPatientWardBean unit = nursingUnit.get(nurseUnitSelectOption);
            item.dutyNurseUnitCode = unit.getCode();
            item.dutyNurseUnitName = unit.getName();
        }

        CharSequence handle = mBinding.etHandle.getText();
        if (!TextUtils.isEmpty(handle)) {
            item.dutyRemark = handle.toString();
        }
        // On success it returns RESULT_OK without data, which makes the list screen close.
        doctorController.saveDutySchedule(item, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                RxBus.get().post(DoctorShiftScheduleActivity.class.getSimpleName());
                ToastUtils.success("保存成功");
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * 更新值班
     */
    private void updateDutySchedule() {
        DeptListBean deptListBean = patientController.getDefaultDept();
        // Edits write straight into selectedItem, and that same object is handed back as the
        // result.
        selectedItem.hospitalAreaCode = deptListBean.getAreaCode();
        selectedItem.deptCode = deptListBean.realDeptCode;
        // A newly picked doctor overrides the old one. Otherwise the existing entity must already
        // have a name, account and phone, all non-empty.
        if (doctorInfo != null) {
            selectedItem.doctorName = doctorInfo.getPeopleName();
            selectedItem.doctor = doctorInfo.getUserName();
            selectedItem.doctorPhone = doctorInfo.getMobile();
        } else if (TextUtils.isEmpty(selectedItem.doctorName) || TextUtils.isEmpty(selectedItem.doctor) || TextUtils.isEmpty(selectedItem.doctorPhone)) {
            ToastUtils.warning("请选择值班医生");
            return;
        }

        // A time is required in edit mode: either a fresh pick or an existing code.
        if (timeSelectOption != -1) {
            List<DictItem> list = getDictList(DictCodes.getDOCTOR_DUTY_TIME_CODE(), "未获取到值班时段数据");
            DictItem dictItem = list.get(timeSelectOption);
            selectedItem.onDutyAtime = dictItem.getCode();
        } else if (TextUtils.isEmpty(selectedItem.onDutyAtime)) {
            ToastUtils.warning("请选择时段");
            return;
        }

        // The consulting department is overwritten only when picked again; otherwise the entity's
        // current values stay.
        if (consultDeptSelectOption != -1) {
            InPatientWardBean data = mConsultDepts.get(consultDeptSelectOption);
            selectedItem.consultationDeptName = data.getName();
            selectedItem.consultationDept = data.getCode();
        }
        selectedItem.dutyDate = scheduleItem.dutyDate;
        selectedItem.dutyType = scheduleItem.dutyType;
        selectedItem.dayOfWeek = String.valueOf(scheduleItem.day);

        if (!TextUtils.isEmpty(mBinding.tvNursingUnit.getText()) && nurseUnitSelectOption != -1) {
            InPatientWardBean unit = nursingUnit.get(nurseUnitSelectOption);
            selectedItem.dutyNurseUnitCode = unit.getCode();
            selectedItem.dutyNurseUnitName = unit.getName();
        }

        CharSequence handle = mBinding.etHandle.getText();
        // The remark is always overwritten, with an empty string when there is no text, so
        // clearing the field clears the saved remark.
        selectedItem.dutyRemark = handle == null ? "" : handle.toString();
        doctorController.updateDutySchedule(selectedItem, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                RxBus.get().post(DoctorShiftScheduleActivity.class.getSimpleName());
                ToastUtils.success("保存成功");
                Intent intent = new Intent();
                // Returned under the key the list screen reads in its onActivityResult.
                intent.putExtra("DUTY_DOCTOR_SELECTED_ITEM", selectedItem);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.error(msg);
            }
        });
    }


    private List<DictItem> getDictList(String code, String toastMsg) {
        // The dictionary map is cached in DataManager under "DICT_PATIENT_INFO". A missing map
        // returns null with no toast, while a missing or empty list for the code shows toastMsg.
        HashMap<String, List<DictItem>> allDict = DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class);
        if (allDict == null) return null;
        List<DictItem> list = allDict.get(code);
        if (list == null || list.size() == 0) {
            ToastUtils.error(toastMsg);
            return null;
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SEARCH_DOCTOR && resultCode == RESULT_OK) {
            // The picked doctor is stored for saving, and the name and phone are shown in the
            // filled-in text colour.
            doctorInfo = (SearchDoctorResponseBody) data.getSerializableExtra("SEARCH_DOCTOR_INFO");
            mBinding.tvDoctor.setText(doctorInfo.getPeopleName());
            mBinding.tvDoctor.setTextColor(getResources().getColor(R.color.color_262626));

            mBinding.tvPhone.setText(doctorInfo.getMobile());
            mBinding.tvPhone.setTextColor(getResources().getColor(R.color.color_262626));
        }
    }
}
