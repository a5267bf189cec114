/*
 * Edits a patient's address, phone, contact-person and guardian details and returns the changed
 * patient object as the activity result. onCreate inflates the binding and wires the click
 * handlers. initData then fills the views from the patient passed in the intent and loads the
 * province/city/county tree. The address pickers store the chosen names and codes in fields and
 * set an edited flag. The dictionary pickers remember the chosen index into a dictionary list.
 * saveContactInfo writes the flagged addresses, the text fields and the picked dictionary codes
 * back onto that same patient object before returning it.
 */
package com.th.supcom.hlwyy.ydcf.phone.sufferer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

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
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityContactInfoBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.HashMap;
import java.util.List;

/**
 * 联系信息
 *
 */
public class ContactInfoActivity extends QuickNoteActivity {
    private ActivityContactInfoBinding mBinding;
    /**
     * Built on first use in showHomeAddressPicker and then reused, so its wheels keep their last
     * position between openings; registeredAddressOptionsPicker works the same way for the
     * registered address.
     */
    private OptionsPickerView homeAddressOptionsPicker;
    private OptionsPickerView registeredAddressOptionsPicker;
    /**
     * Province tree loaded at the end of initData. Both address pickers index its lists in
     * parallel, so cities.get(p) is read as the cities of provinces.get(p), and
     * counties.get(p).get(c) as that city's counties.
     */
    private ProvinceDataBean addressData; //地址数据
    /**
     * Set only when the matching address picker's confirm callback runs. saveContactInfo copies
     * the home or registered name and code fields onto the patient only when its flag is true, so
     * an untouched address keeps the values it arrived with.
     */
    private boolean hasEditHomeAddress;
    private boolean hasEditRegisteredAddress;

    /**
     * These six are set together by the home picker callback, and the registered fields below by
     * the registered picker callback. City and county codes become an empty string when the picked
     * entry has none; the province code is copied as is.
     */
    private String homeProvinceName; //现住址省名
    private String homeCityName; //现住址市名
    private String homeCountyName; //现住址县名
    private String homeProvinceCode; //现住址省code
    private String homeCityCode; //现住址市code
    private String homeCountyCode; //现住址县code
    private String registeredProvinceName; //户口地址省名
    private String registeredCityName; //户口地址市名
    private String registeredCountyName; //户口地址县名
    private String registeredProvinceCode; //户口地址省code
    private String registeredCityCode; //户口地址市code
    private String registeredCountyCode; //户口地址县code

    /**
     * The object read from the intent extra; saveContactInfo edits this same object and sends it
     * back under the same extra key.
     */
    private PatientInfoResponseBody patientInfo;
    /**
     * Index of the last option picked or seeded in each dictionary picker, -1 until then;
     * saveContactInfo uses it to look up that option's dictionary code.
     */
    private int contactRelationshipSelectOption = -1;
    private int guardianRelationshipSelectOption = -1;
    private int guardianCertificateTypeSelectOption = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated before the listeners and initData touch its views; initData
        // may finish the activity at once when no patient was passed.
        super.onCreate(savedInstanceState);
        mBinding = ActivityContactInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
    }

    private void addListener() {
        // Back closes without calling setResult, so the result stays the default canceled one and
        // no patient object is returned.
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvSave.setOnClickListener(v -> saveContactInfo());
        mBinding.tvHomeAddress.setOnClickListener(v -> showHomeAddressPicker());
        mBinding.tvRegisterAddress.setOnClickListener(v -> showRegisterAddressPicker());
        mBinding.tvContactRelationship.setOnClickListener(v -> showContactRelationshipPicker());
        mBinding.tvGuardianRelation.setOnClickListener(v -> showGuardianRelationshipPicker());
        mBinding.tvGuardianCertificateType.setOnClickListener(v -> showGuardianCertificateTypePicker());
    }

    private void initData() {
        // The same key is used for the result extra in saveContactInfo.
        patientInfo = (PatientInfoResponseBody) getIntent().getSerializableExtra("SUFFERER_SUFFERER_INFO");
        // Every later step reads patientInfo, so the screen reports the error and closes;
        // addressData is then never loaded.
        if (patientInfo == null) {
            ToastUtils.error("未获取到患者信息");
            finish();
            return;
        }

        // Each picker-backed label shows the grey "请选择" placeholder when empty. saveContactInfo
        // treats that exact text as "nothing chosen", so the placeholder string and those checks
        // must stay in step.
        if (TextUtils.isEmpty(patientInfo.getHomeAddrProvince())) {
            mBinding.tvHomeAddress.setText("请选择");
            mBinding.tvHomeAddress.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            // Concatenation turns a null city or county into "null", which replace strips:
            // province "P" with null city and county shows "P  ". The street is filled only when a
            // province exists.
            mBinding.tvHomeAddress.setText((patientInfo.getHomeAddrProvince() + " " + patientInfo.getHomeAddrCity() + " " + patientInfo.getHomeAddrCounty()).replace("null", ""));
            mBinding.tvHomeAddress.setTextColor(getResources().getColor(R.color.color_262626));
            if (!TextUtils.isEmpty(patientInfo.getHomeAddrStreet())) {
                mBinding.etHomeAddressStreet.setText(patientInfo.getHomeAddrStreet());
            }
        }
        // Plain text fields are filled only when the stored value is non-empty and are left blank
        // otherwise.
        if (!TextUtils.isEmpty(patientInfo.getHomeAddrZipCode())) {
            mBinding.etZipcode.setText(patientInfo.getHomeAddrZipCode());
        }
        if (!TextUtils.isEmpty(patientInfo.getPhoneNumber1())) {
            mBinding.etMobilePhone.setText(patientInfo.getPhoneNumber1());
        }
        if (!TextUtils.isEmpty(patientInfo.getPhoneNumber2())) {
            mBinding.etPhone.setText(patientInfo.getPhoneNumber2());
        }
        if (TextUtils.isEmpty(patientInfo.getRegisteredAddrProvince())) {
            mBinding.tvRegisterAddress.setText("请选择");
            mBinding.tvRegisterAddress.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvRegisterAddress.setText((patientInfo.getRegisteredAddrProvince() + " " + patientInfo.getRegisteredAddrCity() + " " + patientInfo.getRegisteredAddrCounty()).replace("null", ""));
            mBinding.tvRegisterAddress.setTextColor(getResources().getColor(R.color.color_262626));
            if (!TextUtils.isEmpty(patientInfo.getRegisteredAddrStreet())) {
                mBinding.etRegisterAddressStreet.setText(patientInfo.getRegisteredAddrStreet());
            }
        }
        if (!TextUtils.isEmpty(patientInfo.getNextOfKin())) {
            mBinding.etContacts.setText(patientInfo.getNextOfKin());
        }
        if (TextUtils.isEmpty(patientInfo.getRelationship())) {
            mBinding.tvContactRelationship.setText("请选择");
            mBinding.tvContactRelationship.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvContactRelationship.setText(patientInfo.getRelationship());
            mBinding.tvContactRelationship.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (!TextUtils.isEmpty(patientInfo.getNextOfKinPhone1())) {
            mBinding.etContactsPhone.setText(patientInfo.getNextOfKinPhone1());
        }
        if (!TextUtils.isEmpty(patientInfo.getNextOfKinAddr())) {
            mBinding.etContactsAddress.setText(patientInfo.getNextOfKinAddr());
        }
        if (!TextUtils.isEmpty(patientInfo.getGuardianName())) {
            mBinding.etGuardianName.setText(patientInfo.getGuardianName());
        }
        if (TextUtils.isEmpty(patientInfo.getGuardianRelation())) {
            mBinding.tvGuardianRelation.setText("请选择");
            mBinding.tvGuardianRelation.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvGuardianRelation.setText(patientInfo.getGuardianRelation());
            mBinding.tvGuardianRelation.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (TextUtils.isEmpty(patientInfo.getGuardianCardTypeName())) {
            mBinding.tvGuardianCertificateType.setText("请选择");
            mBinding.tvGuardianCertificateType.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvGuardianCertificateType.setText(patientInfo.getGuardianCardTypeName());
            mBinding.tvGuardianCertificateType.setTextColor(getResources().getColor(R.color.color_262626));
        }
        if (!TextUtils.isEmpty(patientInfo.getGuardianIdCode())) {
            mBinding.etGuardianCertificateNumber.setText(patientInfo.getGuardianIdCode());
        }

        // Loaded last; both address pickers read it, so neither may be shown before initData has
        // finished.
        addressData = ProvinceUtil.getAddressData();
    }

    /**
     * Reads the patient-info dictionary map cached in DataManager and returns the list for one
     * code. A missing map returns null with no message. A missing or empty list shows errorTip and
     * returns null, so callers need only one null check.
     */
    private List<DictItem> getDictList(String dictCode, String errorTip) {
        HashMap<String, List<DictItem>> dictMap = DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class);
        if (dictMap == null) {
            return null;
        }
        List<DictItem> list = dictMap.get(dictCode);
        if (list == null || list.size() == 0) {
            ToastUtils.error(errorTip);
            return null;
        }
        return list;
    }

    /**
     * Maps the dictionary list to its display names in the same order, so picker index i names
     * list item i; saveContactInfo relies on this to turn an index back into a code.
     */
    private String[] getOptions(String dictCode, String errorTip) {
        List<DictItem> list = getDictList(dictCode, errorTip);
        if (list == null) {
            return null;
        }
        String[] stringArr = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            stringArr[i] = list.get(i).getName();
        }
        return stringArr;
    }

    /**
     * 获取上一次选择的选项
     */
    private int getDefaultOptionIndex(String[] allOptions, String lastSelectedOption) {
        // Returns the first exact match, or -1 when the stored text is not among the options:
        // options {"A","B"} with "B" gives 1, with "C" gives -1.
        int index = -1;
        for (int i = 0; i < allOptions.length; i++) {
            if (lastSelectedOption.equals(allOptions[i])) {
                index = i;
                break;
            }
        }
        return index;
    }

    public ViewGroup getDecorView() {
        // The activity's content frame, handed to both address pickers as the view they attach to.
        return (ViewGroup) getWindow().findViewById(android.R.id.content);
    }

    private void showHomeAddressPicker() {
        if (homeAddressOptionsPicker == null) {
            // The three indexes are positions in the province, city and county wheels, used to
            // walk the parallel lists in addressData.
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
                // Names and codes are kept in fields, not on the patient, until saveContactInfo
                // sees this flag.
                hasEditHomeAddress = true;
                //返回的分别是三个级别的选中位置
                ProvinceInfo province = addressData.provinces.get(options1);
                ProvinceInfo.City city = addressData.cities.get(options1).get(option2);
                ProvinceInfo.County county = addressData.counties.get(options1).get(option2).get(options3);
                String tx = String.format("%s %s %s", province.getPickerViewText(), city.getPickerViewText(), county.getPickerViewText());
                mBinding.tvHomeAddress.setText(tx);
                mBinding.tvHomeAddress.setTextColor(getResources().getColor(R.color.color_262626));
                homeProvinceName = province.getPickerViewText();
                homeProvinceCode = province.code;
                homeCityName = city.getPickerViewText();
                homeCityCode = city.code == null ? "" : city.code;
                homeCountyName = county.getPickerViewText();
                homeCountyCode = county.code == null ? "" : county.code;
                return false;
            }).setTitleText("请选择现住址").setDividerColor(ResUtils
                            .getColor(R.color.color_999999)).isRestoreItem(true)
                    .setDecorView(getDecorView()).setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18);
            homeAddressOptionsPicker = pickerBuilder.build();
            // The picker is given the same lists the callback indexes into, which keeps wheel
            // positions and lookups aligned.
            homeAddressOptionsPicker.setPicker(addressData.provinces, addressData.cities, addressData.counties);
        }

        homeAddressOptionsPicker.show();
    }

    private void showRegisterAddressPicker() {
        // Same flow as the home picker, but it writes to the registered-address label, fields and
        // flag.
        if (registeredAddressOptionsPicker == null) {
            OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
                hasEditRegisteredAddress = true;
                //返回的分别是三个级别的选中位置
                ProvinceInfo province = addressData.provinces.get(options1);
                ProvinceInfo.City city = addressData.cities.get(options1).get(option2);
                ProvinceInfo.County county = addressData.counties.get(options1).get(option2).get(options3);
                String tx = String.format("%s %s %s", province.getPickerViewText(), city.getPickerViewText(), county.getPickerViewText());
                mBinding.tvRegisterAddress.setText(tx);
                mBinding.tvRegisterAddress.setTextColor(getResources().getColor(R.color.color_262626));
                registeredProvinceName = province.getPickerViewText();
                registeredProvinceCode = province.code;
                registeredCityName = city.getPickerViewText();
                registeredCityCode = city.code == null ? "" : city.code;
                registeredCountyName = county.getPickerViewText();
                registeredCountyCode = county.code == null ? "" : county.code;
                return false;
            }).setTitleText("请选择户口地址").setDividerColor(ResUtils
                            .getColor(R.color.color_999999)).isRestoreItem(true)
                    .setDecorView(getDecorView()).setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18);
            registeredAddressOptionsPicker = pickerBuilder.build();
            registeredAddressOptionsPicker.setPicker(addressData.provinces, addressData.cities, addressData.counties);
        }

        registeredAddressOptionsPicker.show();
    }

    private void showContactRelationshipPicker() { //关系字典
        // Options are rebuilt from the dictionary and a new picker is created on every tap; a
        // missing dictionary returns before anything is shown.
        final String[] options = getOptions(DictCodes.getRELATION_CODE(), "未获取到关系数据");
        if (options == null) {
            return;
        }
        // Closes any open soft keyboard before the picker appears.
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
            // options is the array the picker shows, so the chosen index maps straight back to the
            // displayed name.
            mBinding.tvContactRelationship.setText(options[options1]);//将text值赋值给项目
            mBinding.tvContactRelationship.setTextColor(getResources().getColor(R.color.color_262626));
            contactRelationshipSelectOption = options1;
            return false;
        }).setTitleText("关系").build();
        // On first open the wheel is seeded from the patient's stored relationship text; later
        // opens reuse the last pick. getDefaultOptionIndex returns -1 for text not in the
        // dictionary, and that value is stored and passed on as is.
        if (contactRelationshipSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getRelationship())) {
                contactRelationshipSelectOption = getDefaultOptionIndex(options, patientInfo.getRelationship());
                pickerView.setSelectOptions(contactRelationshipSelectOption);
            }
        } else {
            pickerView.setSelectOptions(contactRelationshipSelectOption);
        }
        pickerView.setPicker(options);//选项数据
        pickerView.show();
    }

    private void showGuardianRelationshipPicker() { //关系字典
        // Same flow as the contact relationship picker, with the same relation dictionary but its
        // own remembered index and the guardian label.
        final String[] options = getOptions(DictCodes.getRELATION_CODE(), "未获取到关系数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
            mBinding.tvGuardianRelation.setText(options[options1]);//将text值赋值给项目
            mBinding.tvGuardianRelation.setTextColor(getResources().getColor(R.color.color_262626));
            guardianRelationshipSelectOption = options1;
            return false;
        }).setTitleText("监护人关系").build();
        if (guardianRelationshipSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getGuardianRelation())) {
                guardianRelationshipSelectOption = getDefaultOptionIndex(options, patientInfo.getGuardianRelation());
                pickerView.setSelectOptions(guardianRelationshipSelectOption);
            }
        } else {
            pickerView.setSelectOptions(guardianRelationshipSelectOption);
        }
        pickerView.setPicker(options);//选项数据
        pickerView.show();
    }

    private void showGuardianCertificateTypePicker() {//证件类型 字典
        // Same flow again, using the identity-type dictionary and the guardian certificate type
        // label.
        final String[] options = getOptions(DictCodes.getIDENTITY_CODE(), "未获取到证件类型数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {
            mBinding.tvGuardianCertificateType.setText(options[options1]);//将text值赋值给项目
            mBinding.tvGuardianCertificateType.setTextColor(getResources().getColor(R.color.color_262626));
            guardianCertificateTypeSelectOption = options1;
            return false;
        }).setTitleText("证件类型").build();
        if (guardianCertificateTypeSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getGuardianCardTypeName())) {
                guardianCertificateTypeSelectOption = getDefaultOptionIndex(options, patientInfo.getGuardianCardTypeName());
                pickerView.setSelectOptions(guardianCertificateTypeSelectOption);
            }
        } else {
            pickerView.setSelectOptions(guardianCertificateTypeSelectOption);
        }
        pickerView.setPicker(options);//选项数据
        pickerView.show();
    }

    private void initViews() {
    }

    /**
     * 保存联系信息
     */
    private void saveContactInfo() {
        // Address names and codes are copied only when the picker was confirmed on this screen;
        // otherwise the patient keeps what it arrived with.
        if (hasEditHomeAddress) {
            patientInfo.setHomeAddrProvince(homeProvinceName);
            patientInfo.setHomeAddrProvinceCode(homeProvinceCode);
            patientInfo.setHomeAddrCity(homeCityName);
            patientInfo.setHomeAddrCityCode(homeCityCode);
            patientInfo.setHomeAddrCounty(homeCountyName);
            patientInfo.setHomeAddrCountyCode(homeCountyCode);
        }
        // Each text field follows one rule. A non-empty trimmed value overwrites the stored one.
        // An empty value clears the stored one to "" only if it held something, and leaves an
        // empty or null stored value alone. Stored "123" with a cleared field becomes "", while
        // stored null with an empty field stays null.
        String homeAddressStreet = mBinding.etHomeAddressStreet.getText().toString().trim();
        if (TextUtils.isEmpty(homeAddressStreet)) {
            if (!TextUtils.isEmpty(patientInfo.getHomeAddrStreet())) {
                patientInfo.setHomeAddrStreet(homeAddressStreet);
            }
        } else {
            patientInfo.setHomeAddrStreet(homeAddressStreet);
        }
        String zipcode = mBinding.etZipcode.getText().toString().trim();
        if (TextUtils.isEmpty(zipcode)) {
            if (!TextUtils.isEmpty(patientInfo.getHomeAddrZipCode())) {
                patientInfo.setHomeAddrZipCode(zipcode);
            }
        } else {
            patientInfo.setHomeAddrZipCode(zipcode);
        }
        String mobilePhone = mBinding.etMobilePhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobilePhone)) {
            if (!TextUtils.isEmpty(patientInfo.getPhoneNumber1())) {
                patientInfo.setPhoneNumber1(mobilePhone);
            }
        } else {
            patientInfo.setPhoneNumber1(mobilePhone);
        }
        String phone = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            if (!TextUtils.isEmpty(patientInfo.getPhoneNumber2())) {
                patientInfo.setPhoneNumber2(phone);
            }
        } else {
            patientInfo.setPhoneNumber2(phone);
        }

        if (hasEditRegisteredAddress) {
            patientInfo.setRegisteredAddrProvince(registeredProvinceName);
            patientInfo.setRegisteredAddrProvinceCode(registeredProvinceCode);
            patientInfo.setRegisteredAddrCity(registeredCityName);
            patientInfo.setRegisteredAddrCityCode(registeredCityCode);
            patientInfo.setRegisteredAddrCounty(registeredCountyName);
            patientInfo.setRegisteredAddrCountyCode(registeredCountyCode);
        }
        String registerAddressStreet = mBinding.etRegisterAddressStreet.getText().toString().trim();
        if (TextUtils.isEmpty(registerAddressStreet)) {
            if (!TextUtils.isEmpty(patientInfo.getRegisteredAddrStreet())) {
                patientInfo.setRegisteredAddrStreet(registerAddressStreet);
            }
        } else {
            patientInfo.setRegisteredAddrStreet(registerAddressStreet);
        }

        String contacts = mBinding.etContacts.getText().toString().trim();
        if (TextUtils.isEmpty(contacts)) {
            if (!TextUtils.isEmpty(patientInfo.getNextOfKin())) {
                patientInfo.setNextOfKin(contacts);
            }
        } else {
            patientInfo.setNextOfKin(contacts);
        }
        // A label still showing "请选择" means nothing is set, and the patient is left alone.
        // Otherwise the text is saved. The code is looked up only when the index is not -1, which
        // needs the picker to have been opened; otherwise the stored code is left untouched.
        String contactRelationship = mBinding.tvContactRelationship.getText().toString();
        if (!"请选择".equals(contactRelationship)) {
            patientInfo.setRelationship(contactRelationship);
            // The list is fetched again and indexed by the remembered position. That position
            // lines up because getOptions built the picker's names from this same list in the same
            // order.
            List<DictItem> relationDictList = getDictList(DictCodes.getRELATION_CODE(), "未获取到关系数据");
            if (relationDictList != null && relationDictList.size() > 0) {
                if (contactRelationshipSelectOption != -1) {
                    DictItem relationDict = relationDictList.get(contactRelationshipSelectOption);
                    patientInfo.setRelationshipCode(relationDict.getCode());
                }
            }
        }
        String contactPhone = mBinding.etContactsPhone.getText().toString().trim();
        if (TextUtils.isEmpty(contactPhone)) {
            if (!TextUtils.isEmpty(patientInfo.getNextOfKinPhone1())) {
                patientInfo.setNextOfKinPhone1(contactPhone);
            }
        } else {
            patientInfo.setNextOfKinPhone1(contactPhone);
        }
        String contactAddress = mBinding.etContactsAddress.getText().toString().trim();
        if (TextUtils.isEmpty(contactAddress)) {
            if (!TextUtils.isEmpty(patientInfo.getNextOfKinAddr())) {
                patientInfo.setNextOfKinAddr(contactAddress);
            }
        } else {
            patientInfo.setNextOfKinAddr(contactAddress);
        }

        String guardianName = mBinding.etGuardianName.getText().toString().trim();
        if (TextUtils.isEmpty(guardianName)) {
            if (!TextUtils.isEmpty(patientInfo.getGuardianName())) {
                patientInfo.setGuardianName(guardianName);
            }
        } else {
            patientInfo.setGuardianName(guardianName);
        }
        // Same rule as the contact relationship, writing the guardian relation text and its code.
        String guardianRelation = mBinding.tvGuardianRelation.getText().toString();
        if (!"请选择".equals(guardianRelation)) {
            patientInfo.setGuardianRelation(guardianRelation);
            List<DictItem> relationDictList = getDictList(DictCodes.getRELATION_CODE(), "未获取到关系数据");
            if (relationDictList != null && relationDictList.size() > 0) {
                if (guardianRelationshipSelectOption != -1) {
                    DictItem relationDict = relationDictList.get(guardianRelationshipSelectOption);
                    patientInfo.setGuardianRelationCode(relationDict.getCode());
                }
            }
        }
        // Same rule for the certificate type: the name comes from the label and the code from the
        // identity-type dictionary at the remembered index.
        String guardianCertificateType = mBinding.tvGuardianCertificateType.getText().toString();
        if (!"请选择".equals(guardianCertificateType)) {
            patientInfo.setGuardianCardTypeName(guardianCertificateType);
            List<DictItem> guardianCertificateTypeDictList = getDictList(DictCodes.getIDENTITY_CODE(), "未获取到证件类型数据");
            if (guardianCertificateTypeDictList != null && guardianCertificateTypeDictList.size() > 0) {
                if (guardianCertificateTypeSelectOption != -1) {
                    DictItem guardianCertificateTypeDict = guardianCertificateTypeDictList.get(guardianCertificateTypeSelectOption);
                    patientInfo.setGuardianCardType(guardianCertificateTypeDict.getCode());
                }
            }
        }
        String guardianCertificateNumber = mBinding.etGuardianCertificateNumber.getText().toString().trim();
        if (TextUtils.isEmpty(guardianCertificateNumber)) {
            if (!TextUtils.isEmpty(patientInfo.getGuardianIdCode())) {
                patientInfo.setGuardianIdCode(guardianCertificateNumber);
            }
        } else {
            patientInfo.setGuardianIdCode(guardianCertificateNumber);
        }

        // Returns the edited object under the key it was read from, with RESULT_OK, and closes the
        // screen.
        Intent intent = new Intent();
        intent.putExtra("SUFFERER_SUFFERER_INFO", patientInfo);
        setResult(RESULT_OK, intent);
        finish();
    }
}
