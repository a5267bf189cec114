/*
 * Shows and edits one patient's hospital admission notice, then saves it as a new notice, updates
 * the existing one, or voids it. The notice object arrives as an intent extra and fills every view
 * in initData. Pickers and child screens record the user's choices in index fields and
 * selected-object fields. The save handler checks the required fields, copies the choices into the
 * same object, and sends it. Ward and department lists load asynchronously at start; picking a
 * ward derives the admission department and reloads the treatment groups. onResume re-reads the
 * patient's base details when a temp-data key is present.
 */
package com.th.supcom.hlwyy.ydcf.phone.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DiagnoseEntity;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DictItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.MedicalGroupBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.DictCodes;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientInHospitalInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SearchDoctorResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityHospitalizationNoticeBinding;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.SuffererInfoManageActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HospitalizationNoticeActivity extends BaseActivity {
    /**
     * onActivityResult uses these three codes to tell apart results from the diagnosis, doctor and
     * ward search screens, so each value must stay distinct.
     */
    private static final int REQUEST_CODE_DIAGNOSE = 1000;
    private static final int REQUEST_CODE_SEARCH_DOCTOR = 1001;
    private static final int REQUEST_CODE_SEARCH_WARD = 1002;
    private ActivityHospitalizationNoticeBinding mBinding;
    private PatientController patientController = Controllers.get(PatientController.class);
    private ParamsController paramsController = Controllers.get(ParamsController.class);
    private TempDataController tempDataController = Controllers.get(TempDataController.class);
    /**
     * Formats the notice's stored admission date as a full date and time with seconds for display
     * in initData.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The notice being edited. It is read from the intent in initData, changed in place by save
     * and onResume, and is also where pickers look up their default selection.
     */
    private PatientInHospitalInfoResponseBody patientInHospitalInfo;
    /**
     * Departments that can be admitted to. An async reply assigns this list wholesale, so it stays
     * null until that reply succeeds; findAdmissionDept searches it by id.
     */
    private List<InPatientWardBean> mExecDepts;
    /**
     * The ward list is cleared and refilled in place, never replaced. borrowBedDeptSelectOption
     * indexes into it, so its order must match the labels the borrow-bed picker built.
     */
    private ArrayList<InPatientWardBean> mInpatientWard = new ArrayList<>();
    /**
     * Built lazily on the first use of showAdmissionTimePicker and reused after that.
     */
    private TimePickerView mDatePicker;
    /**
     * Each *SelectOption field uses -1 for "not chosen in this session". Any other value is a
     * picker index, which save maps back to a list item by position.
     */
    private int hospitalWaySelectOption = -1;
    private int admissionCaseSelectOption = -1;
    private int borrowBedDeptSelectOption = -1;
    /**
     * Stays null unless the doctor search screen returns a result. Save writes the admitting
     * doctor only when this field is set.
     */
    private SearchDoctorResponseBody attendingDoctorInfo;
    /**
     * Admission time in epoch milliseconds chosen in the time picker. 0 means nothing was picked
     * in this session.
     */
    private long admissionTime;
    /**
     * Set from the diagnosis search result. When it is non-null, save uses its ficd10 code in
     * place of the stored one.
     */
    private DiagnoseEntity selectedDiagnoseEntity;
    /**
     * Set from the ward search result. It also unlocks the team picker even when the notice has no
     * stored ward.
     */
    private InPatientWardBean selectedAdmissionWard;
    /**
     * Department code derived from the chosen ward's parent; empty means none was derived. Save
     * falls back to the notice's stored department only while this is empty.
     */
    private String admissionDeptCode = "";
    private int costTypeSelectOption = -1;
    /**
     * Treatment groups for the current ward. They are indexed by teamSelectOption and become null
     * when a new ward is chosen.
     */
    private List<MedicalGroupBean> mMedicalGroups;
    private int movedMethodSelectOption = -1;
    private int isolatedSelectOption = -1;
    private int decubitusSelectOption = -1;
    private int teamSelectOption = -1;
    private int inHospitalModeSelectOption = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is built only inside the callback given to restartIfKilled. The order
        // matters: the binding must exist before listeners are attached, and initData needs both
        // the views and the listeners in place.
        restartIfKilled(() -> {
            mBinding = ActivityHospitalizationNoticeBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
    }

    private void addListener() {
        // Back closes the screen without saving anything.
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvCancel.setOnClickListener(view -> {
            // Asks for confirmation first. Only the positive button sends the void request; any
            // other action just closes the dialog.
            WidgetUtils.showConfirmDialog(this, -1,
                    R.string.tag_tips,
                    R.string.confirm_cancel_hospitalization_notice,
                    R.string.tag_confirm,
                    R.string.tag_cancel, (dialog, action) -> {
                        dialog.dismiss();
                        if (action == DialogAction.POSITIVE) {
                            // Voids the notice by its id. initData shows this button only when a
                            // noticeId exists, so a new, unsaved notice cannot reach this call.
                            patientController.cancelAdmissionNotice(patientInHospitalInfo.getNoticeId(), (resultCode, message, data) -> {
                                // A result code of "0" means success, the same convention every
                                // request callback here uses. On success the screen closes;
                                // otherwise it shows the server message.
                                if (TextUtils.equals(resultCode, "0")) {
                                    ToastUtils.success("入院通知单已作废");
                                    finish();
                                } else {
                                    ToastUtils.error(message);
                                }
                            });
                        }
                    });
        });
        // Opens the patient base-info editor with the patient id and a flag marking the notice as
        // its source. Changes made there are picked up by onResume.
        mBinding.tvBaseEdit.setOnClickListener(view -> {
            if (patientInHospitalInfo == null) {
                ToastUtils.error("未获取到患者信息");
                return;
            }
            // This guard returns early when no notice was loaded, so the screen is never started
            // without a patient id.
            Intent intent = new Intent(HospitalizationNoticeActivity.this, SuffererInfoManageActivity.class);
            intent.putExtra("PATIENT_ID", patientInHospitalInfo.getPatientId());
            intent.putExtra("SUFFERER_JUMP_IS_NOTICE", true);
            startActivity(intent);
        });
        mBinding.tvAdmissionMethod.setOnClickListener(view -> {
            showHospitalWayPicker();
        });
        mBinding.tvAdmissionCaseName.setOnClickListener(view -> {
            showAdmissionCasePicker();
        });
        mBinding.tvBorrowBedDept.setOnClickListener(view -> {
            showBorrowBedDeptPicker();
        });
        mBinding.tvIcd.setOnClickListener(view -> {
            selectIcd();
        });
        mBinding.tvAdmissionEmpName.setOnClickListener(view -> {
            // The chosen doctor comes back through onActivityResult under
            // REQUEST_CODE_SEARCH_DOCTOR.
            Intent intent = new Intent(HospitalizationNoticeActivity.this, DoctorSearchActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SEARCH_DOCTOR);
        });
        mBinding.tvAdmissionDate.setOnClickListener(view -> {
            showAdmissionTimePicker();
        });
        mBinding.tvAdmissionWard.setOnClickListener(view -> {
            // The ward search needs the list loaded by getInpatientWardList. Until that reply
            // arrives, or if it returns nothing, this shows an error instead.
            if (mInpatientWard == null || mInpatientWard.size() == 0) {
                ToastUtils.error("入院病区数据为空");
                return;
            }
            Intent intent = new Intent(HospitalizationNoticeActivity.this, AreaSearchActivity.class);
            // Passes the whole loaded ward list to the search screen; the chosen ward returns
            // under a different extra key.
            intent.putExtra("IN_HOSPITAL_ADMISSION_WARD", mInpatientWard);
            startActivityForResult(intent, REQUEST_CODE_SEARCH_WARD);
        });
        mBinding.tvCostType.setOnClickListener(view -> {
            showCostTypePicker();

        });
        mBinding.tvMovedMethod.setOnClickListener(view -> {
            showMovedMethodPicker();
        });
        mBinding.tvIsolated.setOnClickListener(view -> {
            showIsolatedPicker();
        });
        mBinding.tvDecubitus.setOnClickListener(view -> {
            showDecubitusPicker();
        });
        mBinding.tvTeam.setOnClickListener(view -> {
            showTeamPicker();
        });
        mBinding.tvHospitalWay.setOnClickListener(view -> {
            showInHospitalModePicker();
        });
        // Each required field passes if either the loaded notice already holds a value or a new
        // choice exists in this session. A new choice then overwrites the stored value. The values
        // are written into patientInHospitalInfo as each check passes, so a later failing check
        // returns with the earlier fields already changed in memory but nothing sent.
        mBinding.tvSave.setOnClickListener(view -> {
            if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionMethod()) && hospitalWaySelectOption == -1) {
                ToastUtils.warning("入院方式未填写");
                return;
            }
            if (hospitalWaySelectOption != -1) {
                // Maps the picker index back to a dictionary item by re-reading the same list that
                // getOptions used to build the labels. For example, confirming index 2 writes
                // list.get(2).getCode(). This relies on the cached dictionary order not changing
                // between opening the picker and saving.
                DictItem item = getDictList(DictCodes.getINHOSPITAL_TYPE_CODE(), "未获取到入院方式数据").get(hospitalWaySelectOption);
                patientInHospitalInfo.setAdmissionMethod(item.getCode());
            }
            if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionCase()) && admissionCaseSelectOption == -1) {
                ToastUtils.warning("入院病情未填写");
                return;
            }
            if (admissionCaseSelectOption != -1) {
                DictItem item = getDictList(DictCodes.getSILK_STATUS_CODE(), "未获取到入院病情数据").get(admissionCaseSelectOption);
                patientInHospitalInfo.setAdmissionCase(item.getCode());
            }
            // The diagnosis works the same way: the stored ICD-10 code is kept unless a new
            // diagnosis was selected.
            if (TextUtils.isEmpty(patientInHospitalInfo.getIcd10Code()) && selectedDiagnoseEntity == null) {
                ToastUtils.warning("门诊诊断未填写");
                return;
            }
            if (selectedDiagnoseEntity != null) {
                patientInHospitalInfo.setIcd10Code(selectedDiagnoseEntity.ficd10);
            }
            if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionWard()) && selectedAdmissionWard == null) {
                ToastUtils.warning("入院病区未填写");
                return;
            }
            if (selectedAdmissionWard != null) {
                patientInHospitalInfo.setAdmissionWard(selectedAdmissionWard.getCode());
            }
            // The department is never picked directly; it comes only from findAdmissionDept after
            // a ward is chosen, or from the stored notice.
            if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionDept())
                    && TextUtils.isEmpty(admissionDeptCode)) {
                ToastUtils.warning("入院科室未填写");
                return;
            }
            if (!TextUtils.isEmpty(admissionDeptCode)) {
                patientInHospitalInfo.setAdmissionDept(admissionDeptCode);
            }
            if (TextUtils.isEmpty(patientInHospitalInfo.getCostType()) && costTypeSelectOption == -1) {
                ToastUtils.warning("费别未填写");
                return;
            }
            if (costTypeSelectOption != -1) {
                DictItem item = getDictList(DictCodes.getFEE_TYPE_CODE(), "未获取到费别数据").get(costTypeSelectOption);
                patientInHospitalInfo.setCostType(item.getCode());
            }
            // Free-text fields are trimmed. An empty box keeps the stored value rather than
            // clearing it, so erasing a contact name and saving leaves the old name in place.
            String contacts = mBinding.etContacts.getText().toString().trim();
            if (TextUtils.isEmpty(patientInHospitalInfo.getNextOfKin()) && TextUtils.isEmpty(contacts)) {
                ToastUtils.warning("联系人未填写");
                return;
            }
            if (!TextUtils.isEmpty(contacts)) {
                patientInHospitalInfo.setNextOfKin(contacts);
            }
            String contactsPhone = mBinding.etContactsPhone.getText().toString().trim();
            if (TextUtils.isEmpty(patientInHospitalInfo.getNextOfKinPhone()) && TextUtils.isEmpty(contactsPhone)) {
                ToastUtils.warning("联系人电话未填写");
                return;
            }
            if (!TextUtils.isEmpty(contactsPhone)) {
                patientInHospitalInfo.setNextOfKinPhone(contactsPhone);
            }
            String contactsAddress = mBinding.etContactsAddress.getText().toString().trim();
            if (TextUtils.isEmpty(patientInHospitalInfo.getNextOfKinAddr()) && TextUtils.isEmpty(contactsAddress)) {
                ToastUtils.warning("联系人地址未填写");
                return;
            }
            if (!TextUtils.isEmpty(contactsAddress)) {
                patientInHospitalInfo.setNextOfKinAddr(contactsAddress);
            }
            // The fields from here on are optional: each is written only when chosen in this
            // session, and is otherwise left as loaded.
            if (borrowBedDeptSelectOption != -1) {
                // Looks up the borrow-bed department by position in the ward list, using the same
                // index the borrow-bed picker labels were built from.
                InPatientWardBean bean = mInpatientWard.get(borrowBedDeptSelectOption);
                patientInHospitalInfo.setDeptBorrowBedCode(bean.getCode());
            }
            if (attendingDoctorInfo != null) {
                patientInHospitalInfo.setAdmissionEmpId(attendingDoctorInfo.getUserName());
            }
            // The chosen time is copied into the notice before the future-time check. When that
            // check fails, the notice in memory already holds the time, but the request is never
            // sent.
            if (admissionTime != 0) {
                patientInHospitalInfo.setAdmissionDate(admissionTime);
            }
            if (admissionTime > System.currentTimeMillis()) {
                ToastUtils.warning("接诊时间不可大于当前时间");
                return;
            }
            // Unlike the contact fields, the prepaid amount is always overwritten, including with
            // an empty string when the box is blank.
            String prepaid = mBinding.etPrepaid.getText().toString().trim();
            patientInHospitalInfo.setPrepaid(prepaid);
            if (movedMethodSelectOption != -1) {
                DictItem item = getDictList(DictCodes.getTRANSFER_WAY_CODE(), "未获取到转运方式数据").get(movedMethodSelectOption);
                patientInHospitalInfo.setMovedMethod(item.getCode());
            }
            if (isolatedSelectOption != -1) {
                DictItem item = getDictList(DictCodes.getSEPARATE_CODE(), "未获取到隔离数据").get(isolatedSelectOption);
                patientInHospitalInfo.setIsolated(item.getCode());
            }
            if (decubitusSelectOption != -1) {
                DictItem item = getDictList(DictCodes.getPRONE_POSITION_CODE(), "未获取到卧姿数据").get(decubitusSelectOption);
                patientInHospitalInfo.setDecubitus(item.getCode());
            }
            if (teamSelectOption != -1) {
                // Looks up the team by position in mMedicalGroups. The index is reset whenever a
                // new ward is chosen, so it is always an index into the current ward's group list.
                MedicalGroupBean bean = mMedicalGroups.get(teamSelectOption);
                patientInHospitalInfo.setTeamId(bean.getTeamId());
            }
            // An empty noticeId means the notice has not been created yet. Saving a new notice
            // closes the screen on success; updating an existing one keeps the screen open and
            // only shows a toast.
            if (TextUtils.isEmpty(patientInHospitalInfo.getNoticeId())) {
                patientController.addAdmissionNotice(patientInHospitalInfo, (code, msg, data) -> {
                    if (TextUtils.equals(code, "0")) {
                        ToastUtils.success("保存成功");
                        finish();
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            } else {
                patientController.updateAdmissionNotice(patientInHospitalInfo, (code, msg, data) -> {
                    if (TextUtils.equals(code, "0")) {
                        ToastUtils.success("保存成功");
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // The notice must arrive as a Serializable extra under this key; every line below reads it
        // directly.
        patientInHospitalInfo = (PatientInHospitalInfoResponseBody)
                intent.getSerializableExtra("PATIENT_IN_HOSPITAL_INFO");
        // The void button is only shown for an existing notice. INVISIBLE keeps its layout space
        // rather than removing it.
        if (TextUtils.isEmpty(patientInHospitalInfo.getNoticeId())) {
            mBinding.tvCancel.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        }
        // Only the exact string "男" selects the male portrait; any other value, including null,
        // shows the female one.
        if ("男".equals(patientInHospitalInfo.getSex())) {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_info_male);
        } else {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_info_female);
        }
        mBinding.tvSuffererName.setText(patientInHospitalInfo.getPatientName());
        mBinding.tvSuffererAge.setText(patientInHospitalInfo.getPatientAgeString() + "  " + patientInHospitalInfo.getSex());
        mBinding.tvSuffererId.setText(patientInHospitalInfo.getPatientId());
        if (TextUtils.isEmpty(patientInHospitalInfo.getDateOfBirthString())) {
            mBinding.tvBirthday.setText("-");
        } else {
            mBinding.tvBirthday.setText(patientInHospitalInfo.getDateOfBirthString());
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getCardTitle())) {
            mBinding.tvCert.setText("证件信息：-");
        } else {
            mBinding.tvCert.setText(patientInHospitalInfo.getCardTitle() + "：" + patientInHospitalInfo.getCardCode());
        }
        // Each picker field below follows one pattern. An empty stored name shows "请选择" in the
        // light placeholder colour; otherwise the stored name is shown in the dark text colour
        // that the pickers also use after a choice.
        if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionMethodName())) {
            mBinding.tvAdmissionMethod.setText("请选择");
            mBinding.tvAdmissionMethod.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvAdmissionMethod.setText(patientInHospitalInfo.getAdmissionMethodName());
            mBinding.tvAdmissionMethod.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionCaseName())) {
            mBinding.tvAdmissionCaseName.setText("请选择");
            mBinding.tvAdmissionCaseName.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvAdmissionCaseName.setText(patientInHospitalInfo.getAdmissionCaseName());
            mBinding.tvAdmissionCaseName.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getDeptBorrowBedName())) {
            mBinding.tvBorrowBedDept.setText("请选择");
            mBinding.tvBorrowBedDept.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvBorrowBedDept.setText(patientInHospitalInfo.getDeptBorrowBedName());
            mBinding.tvBorrowBedDept.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getIcdName())) {
            mBinding.tvIcd.setText("请选择");
            mBinding.tvIcd.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvIcd.setText(patientInHospitalInfo.getIcdName());
            mBinding.tvIcd.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionEmpName())) {
            // When no admitting doctor is stored, this shows the current account's real name.
            // attendingDoctorInfo stays null, though, so save sends no admitting doctor unless the
            // user searches for one.
            mBinding.tvAdmissionEmpName.setText(Controllers.get(AccountController.class).getCurrentAccount().realName);
        } else {
            mBinding.tvAdmissionEmpName.setText(patientInHospitalInfo.getAdmissionEmpName());
        }
        // The stored admission date is an object that can be null. It is formatted only when
        // present, using the pattern from simpleDateFormat.
        if (patientInHospitalInfo.getAdmissionDate() == null) {
            mBinding.tvAdmissionDate.setText("请选择");
            mBinding.tvAdmissionDate.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvAdmissionDate.setText(DateUtils.millis2String(patientInHospitalInfo.getAdmissionDate(), simpleDateFormat));
            mBinding.tvAdmissionDate.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionWardName())) {
            mBinding.tvAdmissionWard.setText("请选择");
            mBinding.tvAdmissionWard.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvAdmissionWard.setText(patientInHospitalInfo.getAdmissionWardName());
            mBinding.tvAdmissionWard.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // The department has no picker, so an empty value shows "-" rather than "请选择".
        // findAdmissionDept later changes this text when a ward is chosen.
        if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionDeptName())) {
            mBinding.tvAdmissionDept.setText("-");
            mBinding.tvAdmissionDept.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvAdmissionDept.setText(patientInHospitalInfo.getAdmissionDeptName());
            mBinding.tvAdmissionDept.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getCostTypeName())) {
            mBinding.tvCostType.setText("请选择");
            mBinding.tvCostType.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvCostType.setText(patientInHospitalInfo.getCostTypeName());
            mBinding.tvCostType.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // Unlike the picker fields, the prepaid and contact boxes are left untouched when the
        // stored value is empty, so the layout's own empty state shows.
        if (!TextUtils.isEmpty(patientInHospitalInfo.getPrepaid())) {
            mBinding.etPrepaid.setText(patientInHospitalInfo.getPrepaid());
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getMovedMethodName())) {
            mBinding.tvMovedMethod.setText("请选择");
            mBinding.tvMovedMethod.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvMovedMethod.setText(patientInHospitalInfo.getMovedMethodName());
            mBinding.tvMovedMethod.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getIsolatedName())) {
            mBinding.tvIsolated.setText("请选择");
            mBinding.tvIsolated.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvIsolated.setText(patientInHospitalInfo.getIsolatedName());
            mBinding.tvIsolated.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getDecubitusName())) {
            mBinding.tvDecubitus.setText("请选择");
            mBinding.tvDecubitus.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvDecubitus.setText(patientInHospitalInfo.getDecubitusName());
            mBinding.tvDecubitus.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInHospitalInfo.getTeamName())) {
            mBinding.tvTeam.setText("请选择");
            mBinding.tvTeam.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvTeam.setText(patientInHospitalInfo.getTeamName());
            mBinding.tvTeam.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // Treatment groups are only preloaded when the notice already has a ward. Otherwise
        // mMedicalGroups stays null until a ward is chosen.
        if (!TextUtils.isEmpty(patientInHospitalInfo.getAdmissionWard())) {
            getMedicalGroupByCode(patientInHospitalInfo.getAdmissionWard());
        }
        if (!TextUtils.isEmpty(patientInHospitalInfo.getNextOfKin())) {
            mBinding.etContacts.setText(patientInHospitalInfo.getNextOfKin());
        }
        if (!TextUtils.isEmpty(patientInHospitalInfo.getNextOfKinPhone())) {
            mBinding.etContactsPhone.setText(patientInHospitalInfo.getNextOfKinPhone());
        }
        if (!TextUtils.isEmpty(patientInHospitalInfo.getNextOfKinAddr())) {
            mBinding.etContactsAddress.setText(patientInHospitalInfo.getNextOfKinAddr());
        }
        // Both list requests run asynchronously. Until their replies arrive, the ward, borrow-bed
        // and department features see empty or null lists.
        getInpatientWardList();
        getAllExecDepts();

    }

    /**
     * Reads the dictionary map cached under "DICT_PATIENT_INFO" and returns the list for one code.
     * If the whole map is missing it returns null silently; if that code's list is missing or
     * empty it shows msg and returns null.
     */
    private List<DictItem> getDictList(String dictCode, String msg) {
        Map<String, List<DictItem>> dictMap = DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class);
        if (dictMap == null) return null;
        List<DictItem> list = dictMap.get(dictCode);
        if (list == null || list.size() == 0) {
            ToastUtils.error(msg);
            return null;
        }
        return list;
    }

    // 字典项名称列表
    private String[] getOptions(String dictCode, String msg) {
        // Builds the labels in list order, so label i and DictItem i always refer to the same
        // entry. Both save and the pickers depend on this.
        List<DictItem> list = getDictList(dictCode, msg);
        if (list == null) return null;
        String[] options = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            options[i] = list.get(i).getName();
        }
        return options;
    }

    // 按名称查找默认选中项
    private int getDefaultOptionIndex(String[] options, String optionName) {
        // Matches by exact name and returns the first match, or -1 when none matches. Callers pass
        // only non-empty names, so optionName is never null here.
        for (int i = 0; i < options.length; i++) {
            if (optionName.equals(options[i])) {
                return i;
            }
        }
        return -1;
    }

    // 入院方式
    private void showHospitalWayPicker() {
        // Every dictionary picker follows this shape. Options come from the dictionary, and the
        // keyboard is hidden before the wheel opens. Confirming a choice shows its label and
        // stores the index.
        String[] options = getOptions(DictCodes.getINHOSPITAL_TYPE_CODE(), "未获取到入院方式数据");
        if (options == null) return;
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvAdmissionMethod.setText(options[options1]);
            mBinding.tvAdmissionMethod.setTextColor(getResources().getColor(R.color.color_262626));
            hospitalWaySelectOption = options1;
            return false;
        }).setTitleText("入院方式").build();
        // When nothing was picked yet, the picker preselects the stored name and caches its index
        // in the field. That cached index alone then makes save rewrite the code from that item: a
        // stored name matching options[3] sets the field to 3, and save writes
        // list.get(3).getCode(). When no label matches, the field stays -1.
        if (hospitalWaySelectOption == -1) {
            if (!TextUtils.isEmpty(patientInHospitalInfo.getAdmissionMethodName())) {
                hospitalWaySelectOption = getDefaultOptionIndex(options, patientInHospitalInfo.getAdmissionMethodName());
                mOptionsPickerView.setSelectOptions(hospitalWaySelectOption);
            }
        } else {
            mOptionsPickerView.setSelectOptions(hospitalWaySelectOption);
        }
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    // 入院病情
    private void showAdmissionCasePicker() {
        // Same shape as the admission-method picker, using the admission-condition dictionary and
        // the stored condition name as the default.
        String[] options = getOptions(DictCodes.getSILK_STATUS_CODE(), "未获取到入院病情数据");
        if (options == null) return;
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvAdmissionCaseName.setText(options[options1]);
            mBinding.tvAdmissionCaseName.setTextColor(getResources().getColor(R.color.color_262626));
            admissionCaseSelectOption = options1;
            return false;
        }).setTitleText("入院病情").build();
        if (admissionCaseSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInHospitalInfo.getAdmissionCaseName())) {
                admissionCaseSelectOption = getDefaultOptionIndex(options, patientInHospitalInfo.getAdmissionCaseName());
                mOptionsPickerView.setSelectOptions(admissionCaseSelectOption);
            }
        } else {
            mOptionsPickerView.setSelectOptions(admissionCaseSelectOption);
        }
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    // 入院病区
    private void getInpatientWardList() {
        // The ward and department requests are the same apart from the subType value. Both replies
        // fill lists that are shared across the screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "YL");
        params.put("subType", "2");
        paramsController.getOrgList(params, (code, msg, list) -> {
            if (TextUtils.equals(code, "0")) {
                // The list is cleared only on a successful reply, so a failed request leaves any
                // earlier ward list in place. A success with no items empties it.
                mInpatientWard.clear();
                if (list != null && list.size() > 0) {
                    mInpatientWard.addAll(list);
                }
            } else {
                ToastUtils.error(msg + "");
            }
        });
    }

    // 入院科室
    private void getAllExecDepts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "YL");
        params.put("subType", "1");
        paramsController.getOrgList(params, (code, msg, list) -> {
            if (TextUtils.equals(code, "0")) {
                // The department list is replaced by whatever the reply holds, which may be null.
                // findAdmissionDept treats null and empty the same way.
                mExecDepts = list;
            } else {
                ToastUtils.error(msg + "");
            }
        });
    }

    // 诊疗小组
    private void getMedicalGroupByCode(String code) {
        // Loads the groups for one ward code and replaces mMedicalGroups when the request
        // succeeds.
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        paramsController.getMedicalGroupByCode(params, (code1, msg, list) -> {
            if (TextUtils.equals(code1, "0")) {
                // Until this reply arrives, mMedicalGroups keeps its previous value, which is
                // cleared when a new ward is picked. On failure it keeps that value.
                mMedicalGroups = list;
            } else {
                ToastUtils.error(msg + "");
            }
        });
    }

    // 借床科室
    private void showBorrowBedDeptPicker() {
        if (mInpatientWard == null || mInpatientWard.size() == 0) {
            ToastUtils.error("入院病区数据为空");
            return;
        }
        // Labels combine the area name and the ward name. For example, area "A" with ward "B"
        // gives "A-B", in ward-list order.
        final String[] options = new String[mInpatientWard.size()];
        for (int i = 0; i < mInpatientWard.size(); i++) {
            options[i] = String.format("%s-%s", mInpatientWard.get(i).getHospitalAreaName(), mInpatientWard.get(i).getName());
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvBorrowBedDept.setText(options[options1]);
            mBinding.tvBorrowBedDept.setTextColor(getResources().getColor(R.color.color_262626));
            borrowBedDeptSelectOption = options1;
            return false;
        }).setTitleText("借床科室").build();
        // Preselection matches the stored borrow-bed code against ward codes, not names, and
        // caches the found index just as the dictionary pickers do.
        if (borrowBedDeptSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInHospitalInfo.getDeptBorrowBedCode())) {
                borrowBedDeptSelectOption = getDefaultAdmissionWardOptionIndex(mInpatientWard, patientInHospitalInfo.getDeptBorrowBedCode());
                mOptionsPickerView.setSelectOptions(borrowBedDeptSelectOption);
            }
        } else {
            mOptionsPickerView.setSelectOptions(borrowBedDeptSelectOption);
        }
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    private void selectIcd() {
        KeyboardUtils.hideSoftInput(getWindow());
        // The chosen diagnosis comes back through onActivityResult under REQUEST_CODE_DIAGNOSE.
        Intent intent = new Intent(HospitalizationNoticeActivity.this, DiagnoseSearchActivity.class);
        startActivityForResult(intent, REQUEST_CODE_DIAGNOSE);
    }

    private void showAdmissionTimePicker() {
        KeyboardUtils.hideSoftInput(getWindow());
        // No start is given, so the picker's default earliest date applies, and the end is "now"
        // when the picker is first built. mDatePicker is built only once, so this range stays
        // fixed at the moment of the first opening for the rest of the activity's life.
        Calendar startDate = null;
        Calendar endDate = Calendar.getInstance();
        if (mDatePicker == null) {
            // On confirm, the callback stores the chosen time in milliseconds; save reads it from
            // admissionTime.
            mDatePicker = new TimePickerBuilder(HospitalizationNoticeActivity.this, (date, v) -> {
                // The displayed text uses the library's shared year-to-second format, which is a
                // separate formatter from simpleDateFormat.
                mBinding.tvAdmissionDate.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get()));
                mBinding.tvAdmissionDate.setTextColor(getResources().getColor(R.color.color_262626));
                admissionTime = date.getTime();
            })
                    .setTitleText("接诊时间")
                    .setType(TimePickerType.ALL)
                    .setRangDate(startDate, endDate)
                    .build();
        }
        // The picker opens on the notice's stored admission date, or on now when none is stored. A
        // time chosen earlier in this session is kept in admissionTime but is not used as the
        // starting position.
        Calendar selectedDate = Calendar.getInstance();
        if (patientInHospitalInfo.getAdmissionDate() != null) {
            selectedDate.setTime(new Date(patientInHospitalInfo.getAdmissionDate()));
        }
        mDatePicker.setDate(selectedDate);
        mDatePicker.show();
    }

    // 借床科室
    private int getDefaultAdmissionWardOptionIndex(List<InPatientWardBean> list, String code) {
        // Matches by ward code and returns the first matching index, or -1.
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getCode())) {
                return i;
            }
        }
        return -1;
    }

    // 根据入院病区parentId查找入院科室
    private void findAdmissionDept(String parentId) {
        // Clears the derived department first so a previous ward's department never carries over.
        // It then picks the first department whose id equals the ward's parentId. If the
        // department list has not loaded, nothing is found, and save accepts the notice only if it
        // already stores a department.
        if (mExecDepts == null || mExecDepts.size() == 0) {
            admissionDeptCode = "";
            mBinding.tvAdmissionDept.setText("-");
            mBinding.tvAdmissionDept.setTextColor(getResources().getColor(R.color.color_BFBFBF));
            return;
        }
        admissionDeptCode = "";
        mBinding.tvAdmissionDept.setText("-");
        mBinding.tvAdmissionDept.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        for (InPatientWardBean bean : mExecDepts) {
            if (parentId.equals(bean.getId())) {
                admissionDeptCode = bean.getCode();
                mBinding.tvAdmissionDept.setText(bean.getName());
                mBinding.tvAdmissionDept.setTextColor(getResources().getColor(R.color.color_262626));
                break;
            }
        }
    }

    // 费别
    private void showCostTypePicker() {
        // Same picker shape, using the fee-type dictionary; save maps the index back to that
        // dictionary's code.
        String[] options = getOptions(DictCodes.getFEE_TYPE_CODE(), "未获取到费别数据");
        if (options == null) return;
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvCostType.setText(options[options1]);
            mBinding.tvCostType.setTextColor(getResources().getColor(R.color.color_262626));
            costTypeSelectOption = options1;
            return false;
        }).setTitleText("费别").build();
        if (costTypeSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInHospitalInfo.getCostTypeName())) {
                costTypeSelectOption = getDefaultOptionIndex(options, patientInHospitalInfo.getCostTypeName());
                mOptionsPickerView.setSelectOptions(costTypeSelectOption);
            }
        } else {
            mOptionsPickerView.setSelectOptions(costTypeSelectOption);
        }
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    // 转运方式
    private void showMovedMethodPicker() {
        // Same picker shape, using the transfer-way dictionary; this field is optional at save
        // time.
        String[] options = getOptions(DictCodes.getTRANSFER_WAY_CODE(), "未获取到转运方式数据");
        if (options == null) return;
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvMovedMethod.setText(options[options1]);
            mBinding.tvMovedMethod.setTextColor(getResources().getColor(R.color.color_262626));
            movedMethodSelectOption = options1;
            return false;
        }).setTitleText("转运方式").build();
        if (movedMethodSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInHospitalInfo.getMovedMethodName())) {
                movedMethodSelectOption = getDefaultOptionIndex(options, patientInHospitalInfo.getMovedMethodName());
                mOptionsPickerView.setSelectOptions(movedMethodSelectOption);
            }
        } else {
            mOptionsPickerView.setSelectOptions(movedMethodSelectOption);
        }
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    // 隔离
    private void showIsolatedPicker() {
        // Same picker shape, using the isolation dictionary; this field is optional at save time.
        String[] options = getOptions(DictCodes.getSEPARATE_CODE(), "未获取到隔离数据");
        if (options == null) return;
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvIsolated.setText(options[options1]);
            mBinding.tvIsolated.setTextColor(getResources().getColor(R.color.color_262626));
            isolatedSelectOption = options1;
            return false;
        }).setTitleText("隔离").build();
        if (isolatedSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInHospitalInfo.getIsolatedName())) {
                isolatedSelectOption = getDefaultOptionIndex(options, patientInHospitalInfo.getIsolatedName());
                mOptionsPickerView.setSelectOptions(isolatedSelectOption);
            }
        } else {
            mOptionsPickerView.setSelectOptions(isolatedSelectOption);
        }
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    // 卧姿
    private void showDecubitusPicker() {
        // Same picker shape, using the lying-position dictionary; this field is optional at save
        // time.
        String[] options = getOptions(DictCodes.getPRONE_POSITION_CODE(), "未获取到卧姿数据");
        if (options == null) return;
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvDecubitus.setText(options[options1]);
            mBinding.tvDecubitus.setTextColor(getResources().getColor(R.color.color_262626));
            decubitusSelectOption = options1;
            return false;
        }).setTitleText("卧姿").build();
        if (decubitusSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInHospitalInfo.getDecubitusName())) {
                decubitusSelectOption = getDefaultOptionIndex(options, patientInHospitalInfo.getDecubitusName());
                mOptionsPickerView.setSelectOptions(decubitusSelectOption);
            }
        } else {
            mOptionsPickerView.setSelectOptions(decubitusSelectOption);
        }
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    // 诊疗小组
    private void showTeamPicker() {
        // A team needs a ward, which may be either stored on the notice or chosen in this session.
        if (TextUtils.isEmpty(patientInHospitalInfo.getAdmissionWard()) && selectedAdmissionWard == null) {
            ToastUtils.error("请先选择入院病区");
            return;
        }
        // This also covers the gap after a ward change, while the new group request is still
        // pending.
        if (mMedicalGroups == null || mMedicalGroups.size() == 0) {
            ToastUtils.error("当前病区未配置诊疗小组");
            return;
        }
        // Team names are listed in mMedicalGroups order, so the confirmed index maps straight into
        // that list at save time.
        final String[] options = new String[mMedicalGroups.size()];
        for (int i = 0; i < mMedicalGroups.size(); i++) {
            options[i] = mMedicalGroups.get(i).getTeamName();
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvTeam.setText(options[options1]);
            mBinding.tvTeam.setTextColor(getResources().getColor(R.color.color_262626));
            teamSelectOption = options1;
            return false;
        }).setTitleText("诊疗小组").build();
        if (teamSelectOption == -1) {
            // Preselection matches by team id. After a ward change the stored team id is null, so
            // no team is preselected.
            if (!TextUtils.isEmpty(patientInHospitalInfo.getTeamId())) {
                teamSelectOption = getDefaultTeamOptionIndex(mMedicalGroups, patientInHospitalInfo.getTeamId());
                mOptionsPickerView.setSelectOptions(teamSelectOption);
            }
        } else {
            mOptionsPickerView.setSelectOptions(teamSelectOption);
        }
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    // 诊疗小组
    private int getDefaultTeamOptionIndex(List<MedicalGroupBean> list, String code) {
        for (int i = 0; i < list.size(); i++) {
            if (code.equals(list.get(i).getTeamId())) {
                return i;
            }
        }
        return -1;
    }

    // 住院方式
    private void showInHospitalModePicker() {
        // Builds its options from the in-hospital-mode dictionary. Unlike the other pickers it
        // sets no preselection, and confirming only updates the label and
        // inHospitalModeSelectOption.
        String[] options = getOptions(DictCodes.getINHOSPITAL_MODE_CODE(), "未获取到住院方式数据");
        if (options == null) return;
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<String> mOptionsPickerView = new OptionsPickerBuilder(HospitalizationNoticeActivity.this, (v, options1, options2, options3) -> {
            mBinding.tvHospitalWay.setText(options[options1]);
            mBinding.tvHospitalWay.setTextColor(getResources().getColor(R.color.color_262626));
            inHospitalModeSelectOption = options1;
            return false;
        }).setTitleText("住院方式").build();
        mOptionsPickerView.setPicker(options);
        mOptionsPickerView.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key is deleted only after a successful refresh, so a failed request is tried again
        // on the next resume.
        String needUpdateSuffererInfo = tempDataController.getString("needUpdateSuffererInfo");
        if (!TextUtils.isEmpty(needUpdateSuffererInfo)) {
            patientController.getPatientInHospitalInfo(patientInHospitalInfo.getPatientId(), (code, msg, info) -> {
                if (TextUtils.equals(code, "0")) {
                    tempDataController.delete("needUpdateSuffererInfo");
                    // Only the age, birth date, ID document and contact details are refreshed; the
                    // rest of the notice keeps its in-memory values, including any unsaved picker
                    // choices.
                    patientInHospitalInfo.setPatientAgeString(info.getPatientAgeString());
                    mBinding.tvSuffererAge.setText(patientInHospitalInfo.getPatientAgeString() + "  " + patientInHospitalInfo.getSex());
                    patientInHospitalInfo.setDateOfBirth(info.getDateOfBirth());
                    patientInHospitalInfo.setDateOfBirthString(info.getDateOfBirthString());
                    if (TextUtils.isEmpty(patientInHospitalInfo.getDateOfBirthString())) {
                        mBinding.tvBirthday.setText("-");
                    } else {
                        mBinding.tvBirthday.setText(patientInHospitalInfo.getDateOfBirthString());
                    }
                    patientInHospitalInfo.setCardTitle(info.getCardTitle());
                    patientInHospitalInfo.setCardCode(info.getCardCode());
                    if (TextUtils.isEmpty(patientInHospitalInfo.getCardTitle())) {
                        mBinding.tvCert.setText("证件信息：-");
                    } else {
                        mBinding.tvCert.setText(patientInHospitalInfo.getCardTitle() + "：" + patientInHospitalInfo.getCardCode());
                    }
                    // Unlike initData, an empty refreshed value clears the edit box, so the form
                    // matches what the patient record now holds.
                    patientInHospitalInfo.setNextOfKin(info.getNextOfKin());
                    if (!TextUtils.isEmpty(patientInHospitalInfo.getNextOfKin())) {
                        mBinding.etContacts.setText(patientInHospitalInfo.getNextOfKin());
                    } else {
                        mBinding.etContacts.setText("");
                    }
                    patientInHospitalInfo.setNextOfKinPhone(info.getNextOfKinPhone());
                    if (!TextUtils.isEmpty(patientInHospitalInfo.getNextOfKinPhone())) {
                        mBinding.etContactsPhone.setText(patientInHospitalInfo.getNextOfKinPhone());
                    } else {
                        mBinding.etContactsPhone.setText("");
                    }
                    patientInHospitalInfo.setNextOfKinAddr(info.getNextOfKinAddr());
                    if (!TextUtils.isEmpty(patientInHospitalInfo.getNextOfKinAddr())) {
                        mBinding.etContactsAddress.setText(patientInHospitalInfo.getNextOfKinAddr());
                    } else {
                        mBinding.etContactsAddress.setText("");
                    }
                } else {
                    ToastUtils.error(msg);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, which leaves every earlier selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_DIAGNOSE) {
                // The extra keys must match the ones each search screen writes; a missing extra
                // would leave the selection null.
                selectedDiagnoseEntity = (DiagnoseEntity) data.getSerializableExtra("IN_HOSPITAL_DIAGNOSE");
                mBinding.tvIcd.setText(selectedDiagnoseEntity.fdesc);
                mBinding.tvIcd.setTextColor(getResources().getColor(R.color.color_262626));
            } else if (requestCode == REQUEST_CODE_SEARCH_DOCTOR) {
                attendingDoctorInfo = (SearchDoctorResponseBody) data.getSerializableExtra("SEARCH_DOCTOR_INFO");
                mBinding.tvAdmissionEmpName.setText(attendingDoctorInfo.getPeopleName());
            } else if (requestCode == REQUEST_CODE_SEARCH_WARD) {
                selectedAdmissionWard = (InPatientWardBean) data.getSerializableExtra("IN_HOSPITAL_ADMISSION_WARD_SELECTED");
                // Shows the ward as "area-name", the same label format the borrow-bed picker uses.
                mBinding.tvAdmissionWard.setText(selectedAdmissionWard.getHospitalAreaName() + "-" + selectedAdmissionWard.getName());
                mBinding.tvAdmissionWard.setTextColor(getResources().getColor(R.color.color_262626));
                // The admission department is derived from the new ward's parent and replaces any
                // earlier department choice.
                findAdmissionDept(selectedAdmissionWard.getParentId());
                // 诊疗小组
                teamSelectOption = -1;
                patientInHospitalInfo.setTeamId(null);
                mMedicalGroups = null;
                mBinding.tvTeam.setText("请选择");
                mBinding.tvTeam.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                getMedicalGroupByCode(selectedAdmissionWard.getCode());
            }
        }
    }
}
