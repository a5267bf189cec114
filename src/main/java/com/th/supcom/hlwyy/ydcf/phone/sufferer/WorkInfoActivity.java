/*
 * Lets the user edit a patient's work details (office name, office phone, occupation, work-address
 * region and street) and hands the edited patient back to the caller. The patient arrives as the
 * intent extra "SUFFERER_SUFFERER_INFO". onCreate inflates the binding, attaches the click
 * listeners, and then initData fills the fields and loads the province/city/county tree. The
 * occupation picker reads names from a cached dictionary and keeps the chosen row in
 * occupationSelectOption. The address picker records names and codes and sets hasEditAddress.
 * saveWorkInfo copies the fields back into the same object and returns it with RESULT_OK under the
 * same key.
 */
package com.th.supcom.hlwyy.ydcf.phone.sufferer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DictItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ProvinceDataBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ProvinceInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.DictCodes;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.ProvinceUtil;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityWorkInfoBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.HashMap;
import java.util.List;

public class WorkInfoActivity extends QuickNoteActivity {
    private ActivityWorkInfoBinding mBinding;

    private OptionsPickerView workAddressOptionsPicker;
    /**
     * Row index into the JOB_CODE option list, or -1 when none is known; it both preselects the
     * picker and picks the DictItem whose code is saved.
     */
    private int occupationSelectOption = -1;
    private ProvinceDataBean addressData;
    private PatientInfoResponseBody patientInfo;
    /**
     * Set only when the address picker's confirm callback runs; saveWorkInfo writes the six
     * address fields only when it is true, so the original address survives if the picker is never
     * confirmed.
     */
    private boolean hasEditAddress;
    /**
     * These names and codes stay null until the address picker confirms a selection.
     */
    private String provinceName, provinceCode;
    private String cityName, cityCode;
    private String countyName, countyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWorkInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        // initData runs after the listeners are attached; when the patient extra is missing it
        // shows an error and finishes the activity.
        initData();
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvSave.setOnClickListener(v -> saveWorkInfo());
        mBinding.tvOccupation.setOnClickListener(v -> showOccupationPicker());
        mBinding.tvWorkOfficeAddress.setOnClickListener(v -> showWorkOfficeAddressPicker());
    }

    private void initData() {
        // This key must match the one saveWorkInfo uses for the result.
        patientInfo = (PatientInfoResponseBody) getIntent().getSerializableExtra("SUFFERER_SUFFERER_INFO");
        if (patientInfo == null) {
            ToastUtils.error("\u672a\u83b7\u53d6\u5230\u60a3\u8005\u4fe1\u606f");
            finish();
            return;
        }
        if (!TextUtils.isEmpty(patientInfo.getWorkOfficeName())) {
            mBinding.etWorkOfficeName.setText(patientInfo.getWorkOfficeName());
        }
        if (!TextUtils.isEmpty(patientInfo.getWorkAddrPhone())) {
            mBinding.etWorkOfficePhone.setText(patientInfo.getWorkAddrPhone());
        }
        if (TextUtils.isEmpty(patientInfo.getOccupation())) {
            mBinding.tvOccupation.setText("\u8bf7\u9009\u62e9");
            mBinding.tvOccupation.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvOccupation.setText(patientInfo.getOccupation());
            mBinding.tvOccupation.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInfo.getWorkAddrProvince())) {
            mBinding.tvWorkOfficeAddress.setText("\u8bf7\u9009\u62e9");
            mBinding.tvWorkOfficeAddress.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            // Concatenation turns a null city or county into the text "null", which the next line
            // strips; for example "A B null" becomes "A B ".
            String fullAddr = patientInfo.getWorkAddrProvince() + " " +
                    patientInfo.getWorkAddrCity() + " " + patientInfo.getWorkAddrCounty();

            mBinding.tvWorkOfficeAddress.setText(fullAddr.replace("null", ""));
            mBinding.tvWorkOfficeAddress.setTextColor(getResources().getColor(R.color.color_262626));
            // The street is only filled in when a province is stored.
            if (!TextUtils.isEmpty(patientInfo.getWorkAddrStreet())) {
                mBinding.etWorkOfficeAddressStreet.setText(patientInfo.getWorkAddrStreet());
            }
        }


        // Loaded last; the address picker indexes into this tree, so it must be non-null before
        // the address row is tapped.
        addressData = ProvinceUtil.getAddressData();
    }

    /**
     * Reads the HashMap stored under "DICT_PATIENT_INFO" in DataManager, keyed by dictionary code.
     * It returns null silently when the map is absent, and returns null with the emptyTips toast
     * when the code's list is missing or empty.
     */
    private List<DictItem> getDictList(String dictCode, String emptyTips) {
        HashMap<String, List<DictItem>> dictMap = DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class);
        if (dictMap == null) {
            return null;
        }
        List<DictItem> dictList = dictMap.get(dictCode);
        if (dictList == null || dictList.size() == 0) {
            ToastUtils.error(emptyTips);
            return null;
        }
        return dictList;
    }

    private String[] getOptions(String dictCode, String emptyTips) {
        List<DictItem> dictList = getDictList(dictCode, emptyTips);
        if (dictList == null) return null;
        // The options keep dictList order, so picker row i maps to dictList.get(i); saveWorkInfo
        // relies on this to find the occupation code.
        String[] options = new String[dictList.size()];
        for (int i = 0; i < dictList.size(); i++) {
            options[i] = dictList.get(i).getName();
        }
        return options;
    }

    /**
     * Returns the index of the first exact match, or -1 when none matches; selectedOption must be
     * non-null because equals is called on it.
     */
    private int getDefaultOptionIndex(String[] options, String selectedOption) {
        int defaultIndex = -1;

        for (int i = 0; i < options.length; i++) {
            if (selectedOption.equals(options[i])) {
                defaultIndex = i;
                break;
            }
        }

        return defaultIndex;
    }

    private void showOccupationPicker() {
        String[] options = getOptions(DictCodes.getJOB_CODE(), "\u672a\u83b7\u53d6\u5230\u804c\u4e1a\u6570\u636e");
        if (options == null) return;

        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
            mBinding.tvOccupation.setText(options[options1]);
            mBinding.tvOccupation.setTextColor(getResources().getColor(R.color.color_262626));
            occupationSelectOption = options1;
            return false;
        }).setTitleText("\u804c\u4e1a").build();

        // On the first open the stored occupation is matched by name. That also sets
        // occupationSelectOption, so saving after merely opening the picker writes the code for
        // the stored occupation. Later opens reuse the last chosen row.
        if (occupationSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getOccupation())) {
                occupationSelectOption = getDefaultOptionIndex(options, patientInfo.getOccupation());
                optionsPickerView.setSelectOptions(occupationSelectOption);
            }
        } else {
            optionsPickerView.setSelectOptions(occupationSelectOption);
        }

        // The occupation picker is rebuilt on each tap with freshly read options, unlike the
        // address picker.
        optionsPickerView.setPicker(options);
        optionsPickerView.show();
    }

    /**
     * 获取activity中的根布局
     */
    public ViewGroup getDecorView() {
        Window window = getWindow();
        return (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
    }

    private void showWorkOfficeAddressPicker() {
        // Built once and reused, so the previous selection is restored on the next open.
        if (workAddressOptionsPicker == null) {
            workAddressOptionsPicker = new OptionsPickerBuilder(this, (v, options1, options2, options3) -> {
                hasEditAddress = true;
                // The three picker indices address parallel nested lists: provinces[p],
                // cities[p][c] and counties[p][c][k].
                ProvinceInfo provinceInfo = addressData.provinces.get(options1);
                ProvinceInfo.City city = addressData.cities.get(options1).get(options2);
                ProvinceInfo.County county = addressData.counties.get(options1).get(options2).get(options3);
                mBinding.tvWorkOfficeAddress.setText(String.format("%s %s %s",
                        provinceInfo.getPickerViewText(), city.getPickerViewText(), county.getPickerViewText()));
                mBinding.tvWorkOfficeAddress.setTextColor(getResources().getColor(R.color.color_262626));

                provinceName = provinceInfo.getPickerViewText();
                provinceCode = provinceInfo.code;
                cityName = city.getPickerViewText();
                // Null city and county codes are stored as empty strings, while the province code
                // is kept as-is.
                cityCode = city.code != null ? city.code : "";
                countyName = county.getPickerViewText();
                countyCode = county.code != null ? county.code : "";
                return false;
            })
                    .setTitleText("\u8bf7\u9009\u62e9\u5355\u4f4d\u5730\u5740")
                    .setDividerColor(ResUtils.getColor(R.color.color_999999))
                    .isRestoreItem(true)
                    .setDecorView(getDecorView())
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18)
                    .build();
            workAddressOptionsPicker.setPicker(addressData.provinces, addressData.cities, addressData.counties);
        }
        workAddressOptionsPicker.show();
    }

    /**
     * Each text field follows the same rule. Non-empty input overwrites the stored value. Empty
     * input clears the value to "" only if one was stored, so a null field stays null: stored null
     * with input "" stays null, while stored "X" with input "" becomes "".
     */
    private void saveWorkInfo() {
        /** 编辑单位名称 **/
        String workOfficeName = mBinding.etWorkOfficeName.getText().toString().trim();
        if (TextUtils.isEmpty(workOfficeName)) {
            if (!TextUtils.isEmpty(patientInfo.getWorkOfficeName())) {
                patientInfo.setWorkOfficeName(workOfficeName);
            }
        } else {
            patientInfo.setWorkOfficeName(workOfficeName);
        }
        /** 编辑单位电话 **/
        String workOfficePhone = mBinding.etWorkOfficePhone.getText().toString().trim();
        if (TextUtils.isEmpty(workOfficePhone)) {
            if (!TextUtils.isEmpty(patientInfo.getWorkAddrPhone())) {
                patientInfo.setWorkAddrPhone(workOfficePhone);
            }
        } else {
            patientInfo.setWorkAddrPhone(workOfficePhone);
        }
        //职业
        String occupation = mBinding.tvOccupation.getText().toString();
        // Compared with the same text initData shows when no occupation is set, so only a real
        // occupation is written.
        if (!"\u8bf7\u9009\u62e9".equals(occupation)) {
            patientInfo.setOccupation(occupation);
            List<DictItem> dictList = getDictList(DictCodes.getJOB_CODE(), "\u672a\u83b7\u53d6\u5230\u804c\u4e1a\u6570\u636e");
            // The code is updated only when a row index is known. If the picker was never opened,
            // the index is -1 and occupationCode keeps its previous value.
            if (dictList != null && dictList.size() > 0 && occupationSelectOption != -1) {
                // Assumes the cached dictionary has not changed between picking and saving, since
                // the index came from the picker's list.
                DictItem dictItem = dictList.get(occupationSelectOption);
                patientInfo.setOccupationCode(dictItem.getCode());
            }
        }

        //单位地址
        if (hasEditAddress) {
            patientInfo.setWorkAddrProvince(provinceName);
            patientInfo.setWorkAddrProvinceCode(provinceCode);
            patientInfo.setWorkAddrCity(cityName);
            patientInfo.setWorkAddrCityCode(cityCode);
            patientInfo.setWorkAddrCounty(countyName);
            patientInfo.setWorkAddrCountyCode(countyCode);
        }

        //单位详细地址
        String workAddressStreet = mBinding.etWorkOfficeAddressStreet.getText().toString().trim();
        if (TextUtils.isEmpty(workAddressStreet)) {
            if (!TextUtils.isEmpty(patientInfo.getWorkAddrStreet())) {
                patientInfo.setWorkAddrStreet(workAddressStreet);
            }
        } else {
            patientInfo.setWorkAddrStreet(workAddressStreet);
        }

        // Returns the same mutated patient object under the key the caller passed it in.
        Intent intent = new Intent();
        intent.putExtra("SUFFERER_SUFFERER_INFO", patientInfo);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Empty, and called before the listeners are attached.
     */
    private void initViews() {
    }
}
