/*
 * Shows one patient's record in three sections (basic, contact and work details) and lets the user
 * edit and save them. initData fetches the record for the PATIENT_ID extra into patientInfo and
 * draws each section. Each edit button passes the current working copy to an editor activity.
 * onActivityResult stores the returned copy in modifiedPatientInfo, redraws the matching section,
 * and enables the save button only when the copy differs from patientInfo. Confirming the save
 * popup uploads the copy and, on success, makes it the new patientInfo. A dictionary map is also
 * fetched once and cached in DataManager under "DICT_PATIENT_INFO" when absent.
 */
package com.th.supcom.hlwyy.ydcf.phone.sufferer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.DictCodes;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererInfoManageBinding;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.popup.SavePopupView;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * 患者信息维护页面
 */
public class SuffererInfoManageActivity extends QuickNoteActivity {
    /**
     * Request codes tell onActivityResult which editor returned, and so which of the three
     * sections to redraw.
     */
    public static final int REQUEST_CODE_BASE = 1000;
    public static final int REQUEST_CODE_CONNECT = 1001;
    public static final int REQUEST_CODE_WORK = 1002;

    private ActivitySuffererInfoManageBinding mBinding;
    private String patientId;
    /**
     * Working copy from the last editor result; null means there are no unsaved edits. Each editor
     * receives this copy when set, so edits made in different sections build on each other.
     */
    private PatientInfoResponseBody modifiedPatientInfo;
    /**
     * Last copy loaded from or saved to the server; null until the fetch succeeds, and the edit
     * buttons refuse to open while it is null.
     */
    private PatientInfoResponseBody patientInfo;
    private ParamsController paramsController = Controllers.get(ParamsController.class);
    /**
     * Built once in initViews and reused for every save attempt.
     */
    private BasePopupView savePopupView;
    private boolean isShowQuickNote;
    /**
     * Renders the birth date millis as year-month-day in updateBaseInfoUI.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before initViews, addListener and initData, because all
        // three reach views through mBinding.
        restartIfKilled(
                () -> {
                    mBinding = ActivitySuffererInfoManageBinding.inflate(getLayoutInflater());
                    setContentView(mBinding.getRoot());
                    initViews();
                    addListener();
                    initData();
                }
        );
    }

    private void initViews() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("PATIENT_ID");
        isShowQuickNote = intent.getBooleanExtra("IS_SHOW_QUICK_NOTE", false);
        // An empty id shows a warning and calls finish().
        if (TextUtils.isEmpty(patientId)) {
            ToastUtils.warning("未获取到患者信息");
            finish();
        }
        // When opened with SUFFERER_JUMP_IS_NOTICE, only the float ball is hidden and the title
        // and edit controls keep their layout defaults; otherwise IS_SHOW_QUICK_NOTE chooses
        // between a read-only view and an editable one.
        if (intent.getBooleanExtra("SUFFERER_JUMP_IS_NOTICE", false)) {
            setShowFloatBall(false);
        } else {
            setShowFloatBall(isShowQuickNote);
            if (!isShowQuickNote) {
                mBinding.tvTitle.setText("患者信息");
                mBinding.tvBaseEdit.setVisibility(View.INVISIBLE);
                mBinding.tvContactEdit.setVisibility(View.INVISIBLE);
                mBinding.tvWorkEdit.setVisibility(View.INVISIBLE);
                mBinding.tvSave.setVisibility(View.GONE);
            } else {
                mBinding.tvTitle.setText("患者信息维护");
                mBinding.tvBaseEdit.setVisibility(View.VISIBLE);
                mBinding.tvContactEdit.setVisibility(View.VISIBLE);
                mBinding.tvWorkEdit.setVisibility(View.VISIBLE);
                mBinding.tvSave.setVisibility(View.VISIBLE);
            }
        }
        // The popup takes four fifths of the screen width (a 1080 px screen gives 864 px) and
        // cannot be dismissed by touching outside, so the user must cancel or confirm.
        BasePopupView basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .popupWidth(ScreenUtils.getScreenWidth() * 4 / 5)
                .asCustom(new SavePopupView(SuffererInfoManageActivity.this, new SavePopupView.OnClickCustomViewListener() {
                    @Override
                    public void onClickCancelView() {
                        savePopupView.dismiss();
                    }

                    @Override
                    public void onClickConfirmView() {
                        savePopupView.dismiss();
                        // The popup is dismissed before the upload starts, and modifiedPatientInfo
                        // is sent as it stands; a result code of "0" counts as success.
                        patientController.savePatientInfoByPatientInfoResponseBody(modifiedPatientInfo, (resultCode, message, patientInfoResponse) -> {
                            if (TextUtils.equals(resultCode, "0")) {
                                ToastUtils.success("保存成功");
                                // Sets the needUpdateSuffererInfo flag to true in
                                // TempDataController.
                                Controllers.get(TempDataController.class).saveData("needUpdateSuffererInfo", true);
                                // The saved copy becomes the baseline and the working copy is
                                // cleared, so the next edit starts from saved data; the save
                                // button goes back to its disabled, dimmed look.
                                patientInfo = modifiedPatientInfo;
                                modifiedPatientInfo = null;
                                mBinding.tvSave.setClickable(false);
                                mBinding.tvSave.setBackgroundResource(R.drawable.shape_993370ff_round_6);
                            } else {
                                ToastUtils.error(message);
                            }
                        });
                    }
                }));
        savePopupView = basePopupView;
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.tvSave.setOnClickListener(view -> {
            // The popup is shown only while it is dismissed, so repeated taps do not show it again
            // while it is already open.
            if (savePopupView != null && savePopupView.isDismiss()) {
                savePopupView.show();
            }
        });
        // Save starts disabled and is enabled only by onActivityResult when an editor returns data
        // that differs from patientInfo.
        mBinding.tvSave.setClickable(false);
        mBinding.tvBaseEdit.setOnClickListener(view -> {
            if (patientInfo == null) {
                ToastUtils.error("未获取到患者信息");
                return;
            }
            Intent intent = new Intent(SuffererInfoManageActivity.this, BaseInfoActivity.class);
            // The editor receives the working copy when one exists, so unsaved changes from other
            // sections are carried into it.
            PatientInfoResponseBody suffererInfo = modifiedPatientInfo == null ? patientInfo : modifiedPatientInfo;
            intent.putExtra("SUFFERER_SUFFERER_INFO", suffererInfo);
            startActivityForResult(intent, REQUEST_CODE_BASE);
        });
        mBinding.tvContactEdit.setOnClickListener(view -> {
            if (patientInfo == null) {
                ToastUtils.error("未获取到患者信息");
                return;
            }
            Intent intent = new Intent(SuffererInfoManageActivity.this, ContactInfoActivity.class);
            PatientInfoResponseBody suffererInfo = modifiedPatientInfo == null ? patientInfo : modifiedPatientInfo;
            intent.putExtra("SUFFERER_SUFFERER_INFO", suffererInfo);
            startActivityForResult(intent, REQUEST_CODE_CONNECT);
        });
        mBinding.tvWorkEdit.setOnClickListener(view -> {
            if (patientInfo == null) {
                ToastUtils.error("未获取到患者信息");
                return;
            }
            Intent intent = new Intent(SuffererInfoManageActivity.this, WorkInfoActivity.class);
            PatientInfoResponseBody suffererInfo = modifiedPatientInfo == null ? patientInfo : modifiedPatientInfo;
            intent.putExtra("SUFFERER_SUFFERER_INFO", suffererInfo);
            startActivityForResult(intent, REQUEST_CODE_WORK);
        });
    }

    private void initData() {
        // The callback parameter shadows the field, so the field must be assigned through
        // this.patientInfo. All three sections are drawn from the same fetched object.
        patientController.getPatientInfo(patientId, (resultCode, message, patientInfo) -> {
            if (TextUtils.equals(resultCode, "0")) {
                this.patientInfo = patientInfo;
                updateBaseInfoUI(patientInfo);
                updateContactsInfoUI(patientInfo);
                updateWorkInfoUI(patientInfo);
            } else {
                ToastUtils.error(message);
            }
        });
        // The dictionary is fetched only when the cache entry is missing, and this happens
        // alongside the patient fetch rather than after it.
        if (DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class) == null) {
            batchGetDictListByCodes();
        }
    }

    private void updateBaseInfoUI(PatientInfoResponseBody patientInfoResponse) {
        // Any gender other than "男", including null, gets the female portrait.
        if ("男".equals(patientInfoResponse.getGender())) {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_info_male);
        } else {
            mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_info_female);
        }
        mBinding.tvSuffererName.setText(patientInfoResponse.getName());
        mBinding.tvSuffererNamePinyin.setText(patientInfoResponse.getNamePhonetic());
        setAgeUI(patientInfoResponse);
        // A missing birth date shows the "-" placeholder; otherwise the millis are formatted with
        // simpleDateFormat.
        if (patientInfoResponse.getDateOfBirth() == null) {
            mBinding.tvBirthday.setText("出生日期：-");
        } else {
            String dateOfBirth = DateUtils.millis2String(patientInfoResponse.getDateOfBirth(), simpleDateFormat);
            mBinding.tvBirthday.setText("出生日期：" + dateOfBirth);
        }

        if (TextUtils.isEmpty(patientInfoResponse.getBloodTypeName())) {
            mBinding.tvBlood.setText("血型：-");
        } else {
            mBinding.tvBlood.setText("血型：" + patientInfoResponse.getBloodTypeName());
        }
        if (TextUtils.isEmpty(patientInfoResponse.getBirthAddrProvince())) {
            mBinding.tvBirthplace.setText("-");
        } else {
            if (TextUtils.isEmpty(patientInfoResponse.getBirthAddrStreet())) {
                // Concatenating null parts produces the text "null", which replace removes. For
                // example, province "A", city null and county "C" give "AnullC", which becomes
                // "AC". The street is appended after the replace and is not filtered.
                mBinding.tvBirthplace.setText((patientInfoResponse.getBirthAddrProvince() + patientInfoResponse.getBirthAddrCity() + patientInfoResponse.getBirthAddrCounty()).replace("null", ""));
            } else {
                mBinding.tvBirthplace.setText((patientInfoResponse.getBirthAddrProvince() + patientInfoResponse.getBirthAddrCity() + patientInfoResponse.getBirthAddrCounty()).replace("null", "") + patientInfoResponse.getBirthAddrStreet());
            }
        }
        // Without a cert type name, a placeholder is shown; otherwise the line reads
        // "type：number".
        if (TextUtils.isEmpty(patientInfoResponse.getCertTypeName())) {
            mBinding.tvCert.setText("证件信息：-");
        } else {
            mBinding.tvCert.setText(patientInfoResponse.getCertTypeName() + "：" + patientInfoResponse.getCertNumber());
        }
    }

    private void updateContactsInfoUI(PatientInfoResponseBody patientInfoResponse) {
        // Uses the same address rule as the birthplace: empty province gives "-", null parts are
        // stripped, and the street is appended when present.
        if (TextUtils.isEmpty(patientInfoResponse.getHomeAddrProvince())) {
            mBinding.tvHomeAddress.setText("-");
        } else {
            if (TextUtils.isEmpty(patientInfoResponse.getHomeAddrStreet())) {
                mBinding.tvHomeAddress.setText((patientInfoResponse.getHomeAddrProvince() + patientInfoResponse.getHomeAddrCity() + patientInfoResponse.getHomeAddrCounty()).replace("null", ""));
            } else {
                mBinding.tvHomeAddress.setText((patientInfoResponse.getHomeAddrProvince() + patientInfoResponse.getHomeAddrCity() + patientInfoResponse.getHomeAddrCounty()).replace("null", "") + patientInfoResponse.getHomeAddrStreet());
            }
        }
        // Each remaining contact field shows "-" when it is empty.
        if (TextUtils.isEmpty(patientInfoResponse.getHomeAddrZipCode())) {
            mBinding.tvZipcode.setText("-");
        } else {
            mBinding.tvZipcode.setText(patientInfoResponse.getHomeAddrZipCode());
        }
        if (TextUtils.isEmpty(patientInfoResponse.getNextOfKin())) {
            mBinding.tvContacts.setText("-");
        } else {
            mBinding.tvContacts.setText(patientInfoResponse.getNextOfKin());
        }
        if (TextUtils.isEmpty(patientInfoResponse.getRelationship())) {
            mBinding.tvContactsRelation.setText("-");
        } else {
            mBinding.tvContactsRelation.setText(patientInfoResponse.getRelationship());
        }
        if (TextUtils.isEmpty(patientInfoResponse.getNextOfKinPhone1())) {
            mBinding.tvContactsPhone.setText("-");
        } else {
            mBinding.tvContactsPhone.setText(patientInfoResponse.getNextOfKinPhone1());
        }
        if (TextUtils.isEmpty(patientInfoResponse.getNextOfKinAddr())) {
            mBinding.tvContactsAddress.setText("-");
        } else {
            mBinding.tvContactsAddress.setText(patientInfoResponse.getNextOfKinAddr());
        }
    }

    private void updateWorkInfoUI(PatientInfoResponseBody patientInfoResponse) {
        // Each work field shows "-" when empty; the work address follows the same province, city,
        // county and street rule as the other addresses.
        if (TextUtils.isEmpty(patientInfoResponse.getWorkOfficeName())) {
            mBinding.tvWorkOfficeName.setText("-");
        } else {
            mBinding.tvWorkOfficeName.setText(patientInfoResponse.getWorkOfficeName());
        }
        if (TextUtils.isEmpty(patientInfoResponse.getWorkAddrPhone())) {
            mBinding.tvWorkOfficePhone.setText("-");
        } else {
            mBinding.tvWorkOfficePhone.setText(patientInfoResponse.getWorkAddrPhone());
        }
        if (TextUtils.isEmpty(patientInfoResponse.getOccupation())) {
            mBinding.tvOccupation.setText("-");
        } else {
            mBinding.tvOccupation.setText(patientInfoResponse.getOccupation());
        }
        if (TextUtils.isEmpty(patientInfoResponse.getWorkAddrProvince())) {
            mBinding.tvWorkAddress.setText("-");
        } else {
            if (TextUtils.isEmpty(patientInfoResponse.getWorkAddrStreet())) {
                mBinding.tvWorkAddress.setText((patientInfoResponse.getWorkAddrProvince() + patientInfoResponse.getWorkAddrCity() + patientInfoResponse.getWorkAddrCounty()).replace("null", ""));
            } else {
                mBinding.tvWorkAddress.setText((patientInfoResponse.getWorkAddrProvince() + patientInfoResponse.getWorkAddrCity() + patientInfoResponse.getWorkAddrCounty()).replace("null", "") + patientInfoResponse.getWorkAddrStreet());
            }
        }
    }

    /**
     * 批量获取字典数据
     */
    private void batchGetDictListByCodes() {
        // The codes are joined with a comma after each one and the trailing comma is then cut, so
        // {"A","B"} gives "A,B," and then "A,B".
        String[] allCodes = DictCodes.getAllCodes();
        // 获取allCodes字符串，中间用“,”拼接
        StringBuilder sb = new StringBuilder();
        for (String s : allCodes) {
            sb.append(s).append(",");
        }
        String codes = sb.toString();
        // An empty code array gives an empty string, so the method logs and returns here;
        // substring(0, -1) below would otherwise throw.
        if (TextUtils.isEmpty(codes)) {
            Logger.e("TextUtils.isEmpty(codes)");
            return;
        }
        // 去除最后一个“,”
        codes = codes.substring(0, codes.length() - 1);
        // On success, the map is stored under the same key that initData checks, so later openings
        // skip this fetch.
        paramsController.batchGetDictListByCodes(codes, (resultCode, message, codeMap) -> {
            if (TextUtils.equals(resultCode, "0")) {
                DataManager.getInstance().put("DICT_PATIENT_INFO", codeMap);
            } else {
                ToastUtils.error(message);
            }
        });
    }

    private void setAgeUI(PatientInfoResponseBody patientInfoResponse) {
        StringBuilder patientInfo = new StringBuilder();
        // Each non-empty value is appended as "|  value  "; substring(3) then drops the leading "|
        // ". For example, age "30", no nation and marital "M" give "|  30  |  M  ", shown as "30
        // |  M  ".
        if (!TextUtils.isEmpty(patientInfoResponse.getAge())) {
            patientInfo.append("|  " + patientInfoResponse.getAge() + "  ");
        }
        if (!TextUtils.isEmpty(patientInfoResponse.getNation())) {
            patientInfo.append("|  " + patientInfoResponse.getNation() + "  ");
        }
        if (!TextUtils.isEmpty(patientInfoResponse.getMarital())) {
            patientInfo.append("|  " + patientInfoResponse.getMarital() + "  ");
        }
        // When all three values are empty, the view is hidden instead of showing an empty line.
        if (patientInfo.length() == 0) {
            mBinding.tvAge.setVisibility(View.GONE);
        } else {
            mBinding.tvAge.setVisibility(View.VISIBLE);
            mBinding.tvAge.setText(patientInfo.substring(3));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled editor leaves both copies and the save button
        // unchanged.
        if (resultCode == RESULT_OK) {
            // The editor's returned object replaces the whole working copy; because the editor was
            // given the latest copy, it still holds the other sections' edits.
            modifiedPatientInfo = (PatientInfoResponseBody) data.getSerializableExtra("SUFFERER_SUFFERER_INFO");
            if (requestCode == REQUEST_CODE_BASE) {
                updateBaseInfoUI(modifiedPatientInfo);
            } else if (requestCode == REQUEST_CODE_CONNECT) {
                updateContactsInfoUI(modifiedPatientInfo);
            } else if (requestCode == REQUEST_CODE_WORK) {
                updateWorkInfoUI(modifiedPatientInfo);
            }
            // The string forms of the baseline and the working copy are compared; if the user
            // edits values back to match the baseline, save is disabled again.
            if (patientInfo.toString().equals(modifiedPatientInfo.toString())) {
                mBinding.tvSave.setClickable(false);
                mBinding.tvSave.setBackgroundResource(R.drawable.shape_993370ff_round_6);
            } else {
                mBinding.tvSave.setClickable(true);
                mBinding.tvSave.setBackgroundResource(R.drawable.shape_3370ff_round_6);
            }
        }
    }
}
