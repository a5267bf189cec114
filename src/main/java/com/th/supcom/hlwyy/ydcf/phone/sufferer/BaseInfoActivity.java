/*
 * Lets a user review and edit one patient's basic profile and hands the edited record back to the
 * caller. The record arrives as a serializable extra under "SUFFERER_SUFFERER_INFO", and initData
 * copies its fields into the layout. Each tappable row opens a date picker, a single-column
 * dictionary picker or a province/city(/county) picker, which writes its choice into the row's
 * label and into per-field state kept on the activity. saveBaseInfo then reads the labels, edit
 * texts and that state back into the same record, resolving dictionary codes from the remembered
 * picker indexes, and returns it with RESULT_OK under the same key. The view binding must exist
 * before listeners and data are attached, and initData must load the address data before either
 * address picker is opened.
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
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityBaseInfoBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Every picker callback and saveBaseInfo change the single patientInfo instance, so some values,
 * such as the recalculated age, are stored in it before saving. Pressing back only calls finish
 * and sets no result.
 */
public class BaseInfoActivity extends QuickNoteActivity {

    /**
     * Inflated in onCreate; every view access in this class goes through it, so no other method
     * may run before the inflate step.
     */
    private ActivityBaseInfoBinding mBinding;

    /**
     * The record being edited, read from the launching intent in initData and returned from
     * saveBaseInfo; initData closes the screen when it is null.
     */
    private PatientInfoResponseBody patientInfo;

    /**
     * Built lazily on the first tap of the birthday row and reused afterwards, so the range bounds
     * given to the builder are fixed at that first build.
     */
    private TimePickerView mDatePicker;

    /**
     * Formats the stored birth date for display in initData only; the date picker later parses the
     * label with DateUtils.yyyyMMdd, so the two patterns need to match for the saved date to be
     * preselected.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Index into the blood-type dictionary list, or -1 while nothing has been picked or matched;
     * the other *SelectOption fields follow the same convention, and saveBaseInfo uses the index
     * to look up the dictionary code.
     */
    private int bloodSelectOption = -1;

    /**
     * Citizenship index; set by a pick or by matching the record's citizenship name on first open.
     */
    private int countrySelectOption = -1;

    /**
     * Nation index into the nation dictionary, same -1 convention.
     */
    private int nationSelectOption = -1;

    /**
     * Education index into the education dictionary, same -1 convention.
     */
    private int educationSelectOption = -1;

    /**
     * Religion index into the religion dictionary, same -1 convention.
     */
    private int religionSelectOption = -1;

    /**
     * Marital status index into the marriage dictionary, same -1 convention.
     */
    private int marrySelectOption = -1;

    /**
     * Certificate type index into the identity dictionary, same -1 convention.
     */
    private int certTypeSelectOption = -1;

    /**
     * Epoch milliseconds of the date confirmed in this session; it stays 0 until the user confirms
     * a date, and saveBaseInfo treats 0 as an unchanged birthday.
     */
    private long birthdayTime;

    // 籍贯选择器
    private OptionsPickerView<Object> nativeOptionsPicker;

    // 出生地选择器
    private OptionsPickerView<Object> birthAddressOptionsPicker;

    // 地址数据
    private ProvinceDataBean addressData;

    // 选中的籍贯名称
    private String nativeProvinceName;
    /**
     * Province code copied from the picked ProvinceInfo as is, without the empty-string fallback
     * used for city and county codes.
     */
    private String nativeProvinceCode;

    /**
     * Display name of the picked city, written to the record only when hasEditNative is true.
     */
    private String nativeCityName;
    /**
     * City code, or an empty string when the picked city has no code.
     */
    private String nativeCityCode;

    // 选中的出生地名称
    private String birthProvinceName;
    /**
     * Birth province code, copied as is like the native province code.
     */
    private String birthProvinceCode;

    /**
     * Birth city name from the second wheel of the birthplace picker.
     */
    private String birthCityName;
    /**
     * Birth city code, or an empty string when missing.
     */
    private String birthCityCode;

    /**
     * Birth county name from the third wheel of the birthplace picker.
     */
    private String birthCountyName;
    /**
     * Birth county code, or an empty string when missing.
     */
    private String birthCountyCode;

    /**
     * Set only inside the native picker's confirm callback; saveBaseInfo overwrites the four
     * native-place fields only when it is true, so the values already in the record are not
     * replaced by nulls when no pick was made.
     */
    private boolean hasEditNative;

    /**
     * Same guard for the six birthplace fields; the birthplace street edit text is saved
     * independently of it.
     */
    private boolean hasEditBirthAddress;

    /**
     * Setup runs inside the callback handed to restartIfKilled in the order inflate, set content,
     * listeners, data; addListener and initData both use mBinding, so they must stay after
     * inflation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivityBaseInfoBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            addListener();
            initData();
        });
    }

    /**
     * Empty; all view setup is done by addListener and initData.
     */
    private void initViews() {

    }

    /**
     * Listeners are attached before initData fills the rows; they fire only on user taps, which
     * arrive after onCreate has finished and patientInfo is set.
     */
    private void addListener() {
        // 返回
        mBinding.ivBack.setOnClickListener(v -> finish());
        // 保存
        mBinding.tvSave.setOnClickListener(v -> saveBaseInfo());
        // 出生日期
        mBinding.tvBirthday.setOnClickListener(v -> showDatePicker());
        // 血型
        mBinding.tvBlood.setOnClickListener(v -> showBloodTypePicker());
        // 国籍
        mBinding.tvCitizenship.setOnClickListener(v -> showCountryPicker());
        // 籍贯
        mBinding.tvNative.setOnClickListener(v -> showNativePicker());
        // 出生地
        mBinding.tvBirthplace.setOnClickListener(v -> showBirthplacePicker());
        // 民族
        mBinding.tvNation.setOnClickListener(v -> showNationPicker());
        // 文化程度
        mBinding.tvEducationName.setOnClickListener(v -> showEducationPicker());
        // 宗教信仰
        mBinding.tvReligion.setOnClickListener(v -> showReligionPicker());
        // 婚姻状况
        mBinding.tvMarital.setOnClickListener(v -> showMarryPicker());
        // 证件类型
        mBinding.tvCertType.setOnClickListener(v -> showCertPicker());
    }

    private void initData() {
        // The same key is used by saveBaseInfo to return the edited record, so the caller reads
        // the result with the key it sent.
        Serializable serializableExtra = getIntent().getSerializableExtra("SUFFERER_SUFFERER_INFO");
        patientInfo = (PatientInfoResponseBody) serializableExtra;
        // Without a record nothing can be shown or saved, so the user is told and the screen
        // closes; the return keeps the rest of the method from using a null record.
        if (patientInfo == null) {
            ToastUtils.error("未获取到患者信息");
            finish();
            return;
        }

        // 姓名
        mBinding.tvName.setText(patientInfo.getName());
        // 姓名拼音
        mBinding.tvNamePinyin.setText(patientInfo.getNamePhonetic());
        // 性别
        mBinding.tvGender.setText(patientInfo.getGender());
        // 年龄
        mBinding.tvAge.setText(patientInfo.getAge());
        // 出生日期
        if (patientInfo.getDateOfBirth() == null) {
            // The placeholder text plus the light color mark an unset row; saveBaseInfo compares
            // labels against this same placeholder to decide what to write back, so the strings
            // must stay identical.
            mBinding.tvBirthday.setText("请选择");
            mBinding.tvBirthday.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            // The birth date is held as epoch milliseconds and shown through simpleDateFormat.
            mBinding.tvBirthday.setText(DateUtils.millis2String(patientInfo.getDateOfBirth(),
                    simpleDateFormat));
            mBinding.tvBirthday.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 血型
        if (TextUtils.isEmpty(patientInfo.getBloodTypeName())) {
            mBinding.tvBlood.setText("请选择");
            mBinding.tvBlood.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvBlood.setText(patientInfo.getBloodTypeName());
            mBinding.tvBlood.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 身高
        if (!TextUtils.isEmpty(patientInfo.getHeight())) {
            // Height and weight are edit texts without a placeholder; an empty value simply leaves
            // the field blank.
            mBinding.etHeight.setText(patientInfo.getHeight());
        }
        // 体重
        if (!TextUtils.isEmpty(patientInfo.getWeight())) {
            mBinding.etWeight.setText(patientInfo.getWeight());
        }
        // 国籍
        if (TextUtils.isEmpty(patientInfo.getCitizenship())) {
            mBinding.tvCitizenship.setText("请选择");
            mBinding.tvCitizenship.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvCitizenship.setText(patientInfo.getCitizenship());
            mBinding.tvCitizenship.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 籍贯
        if (TextUtils.isEmpty(patientInfo.getNativeAddrProvince())) {
            mBinding.tvNative.setText("请选择");
            mBinding.tvNative.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            // Concatenating a null city gives the literal text "null", which the replace removes;
            // province "A" with a null city turns "A null" into "A ".
            String s = patientInfo.getNativeAddrProvince() + " " + patientInfo.getNativeAddrCity();
            mBinding.tvNative.setText(s.replace("null", ""));
            mBinding.tvNative.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 出生地
        if (TextUtils.isEmpty(patientInfo.getBirthAddrProvince())) {
            mBinding.tvBirthplace.setText("请选择");
            mBinding.tvBirthplace.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            // Same null scrubbing over three parts; a province with null city and county shows as
            // the province followed by two spaces.
            String s = patientInfo.getBirthAddrProvince() + " " + patientInfo.getBirthAddrCity()
                    + " " + patientInfo.getBirthAddrCounty();
            mBinding.tvBirthplace.setText(s.replace("null", ""));
            mBinding.tvBirthplace.setTextColor(getResources().getColor(R.color.color_262626));
            // The street is filled only inside this branch, that is, only when a birth province is
            // present.
            if (!TextUtils.isEmpty(patientInfo.getBirthAddrStreet())) {
                mBinding.etBirthplaceStreet.setText(patientInfo.getBirthAddrStreet());
            }
        }
        // 民族
        if (TextUtils.isEmpty(patientInfo.getNation())) {
            mBinding.tvNation.setText("请选择");
            mBinding.tvNation.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvNation.setText(patientInfo.getNation());
            mBinding.tvNation.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 文化程度
        if (TextUtils.isEmpty(patientInfo.getEducationName())) {
            mBinding.tvEducationName.setText("请选择");
            mBinding.tvEducationName.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvEducationName.setText(patientInfo.getEducationName());
            mBinding.tvEducationName.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 宗教信仰
        if (TextUtils.isEmpty(patientInfo.getReligion())) {
            mBinding.tvReligion.setText("请选择");
            mBinding.tvReligion.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvReligion.setText(patientInfo.getReligion());
            mBinding.tvReligion.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 婚姻状况
        if (TextUtils.isEmpty(patientInfo.getMarital())) {
            mBinding.tvMarital.setText("请选择");
            mBinding.tvMarital.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvMarital.setText(patientInfo.getMarital());
            mBinding.tvMarital.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 证件类型
        if (TextUtils.isEmpty(patientInfo.getCertTypeName())) {
            mBinding.tvCertType.setText("请选择");
            mBinding.tvCertType.setTextColor(getResources().getColor(R.color.color_BFBFBF));
        } else {
            mBinding.tvCertType.setText(patientInfo.getCertTypeName());
            mBinding.tvCertType.setTextColor(getResources().getColor(R.color.color_262626));
        }
        // 证件号码
        if (!TextUtils.isEmpty(patientInfo.getCertNumber())) {
            mBinding.etCertificateNumber.setText(patientInfo.getCertNumber());
        }
        // 地址数据
        addressData = ProvinceUtil.getAddressData();
    }

    /**
     * 选择出生日期
     */
    private void showDatePicker() {
        // Hides the soft keyboard so it does not stay open over the picker while a height, weight
        // or other edit text has focus.
        KeyboardUtils.hideSoftInput(getWindow());
        // 时间选择器
        Calendar startDate = Calendar.getInstance();
        // Lower bound of the selectable range; Calendar months are zero-based, so 0 is January.
        startDate.set(1900, 0, 1);
        // Upper bound is the current moment, which keeps future birth dates out of the range; it
        // is captured only when the picker is first built.
        Calendar endDate = Calendar.getInstance();
        if (mDatePicker == null) {
            // The confirm callback updates the label, stores the millis for saveBaseInfo, and
            // writes the recalculated age into patientInfo straight away so the age row changes
            // before saving.
            mDatePicker = new TimePickerBuilder(this, (date, v) -> {
                // 选中事件回调
                mBinding.tvBirthday.setText(DateUtils.date2String(date,
                        DateUtils.yyyyMMdd.get()));
                mBinding.tvBirthday.setTextColor(getResources().getColor(R.color.color_262626));
                birthdayTime = date.getTime();
                // Age is stored as text with a suffix: a computed 29 becomes "29岁".
                patientInfo.setAge(getAge(date) + "岁");
                mBinding.tvAge.setText(patientInfo.getAge());
            })
                    .setTitleText("出生日期")
                    .setRangDate(startDate, endDate)
                    .build();
        }
        // Preselection defaults to the current date and is replaced by the date in the label when
        // that text parses to a non-null date.
        Calendar selectedDate = Calendar.getInstance();
        CharSequence origin = mBinding.tvBirthday.getText();
        if (!TextUtils.isEmpty(origin)) {
            Date time = DateUtils.string2Date(origin.toString(),
                    DateUtils.yyyyMMdd.get());
            if (time != null) {
                selectedDate.setTime(time);
            }
        }
        // setDate runs on every open, so the reused picker always starts on the latest label
        // value.
        mDatePicker.setDate(selectedDate);
        mDatePicker.show();
    }

    /**
     * 根据生日计算年龄
     */
    public int getAge(Date birthday) {
        // Takes today's year, month and day first, then reuses the same Calendar for the birthday;
        // the year difference counts in full only once this year's birthday has been reached.
        Calendar cal = Calendar.getInstance();
        int thisYear = cal.get(Calendar.YEAR);
        int thisMonth = cal.get(Calendar.MONTH);
        int thisDate = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthday);
        int yearOfBird = cal.get(Calendar.YEAR);
        int monthOfBird = cal.get(Calendar.MONTH);
        int dateOfBird = cal.get(Calendar.DAY_OF_MONTH);

        int age = thisYear - yearOfBird;
        // Example: today is month 2 day 10 and the birthday is month 5 day 15 thirty years
        // earlier, so the check fails and 30 - 1 = 29 is returned; with a birthday of month 2 day
        // 10 the >= makes it 30.
        if (thisMonth > monthOfBird || (thisMonth == monthOfBird && thisDate >= dateOfBird)) {
            return age;
        }
        return age - 1;
    }

    /**
     * 获取字典列表数据
     *
     * @param dictCode     字典类型
     * @param errorMessage 未获取到数据的提示
     * @return 字典数据列表
     */
    private List<DictItem> getDictList(String dictCode, String errorMessage) {
        // Dictionaries are read from the shared DataManager store under "DICT_PATIENT_INFO" as a
        // map from dictionary code to a list of DictItem; this method does not load them, they
        // must already be stored.
        HashMap dictMap =
                DataManager.getInstance().get("DICT_PATIENT_INFO",
                        HashMap.class);
        // A missing map returns null without a toast, while a missing or empty list below also
        // shows the error message; callers treat both as no options.
        if (dictMap == null) {
            return null;
        }
        // Unchecked cast: the map's values are taken to be DictItem lists.
        List<DictItem> dictList = (List<DictItem>) dictMap.get(dictCode);
        if (dictList == null || dictList.size() == 0) {
            ToastUtils.error(errorMessage);
            return null;
        }
        return dictList;
    }

    /**
     * 获取字典选项数据数组
     *
     * @param dictCode     字典类型
     * @param errorMessage 未获取到数据的提示
     * @return 字典选项数组
     */
    private String[] getOptions(String dictCode, String errorMessage) {
        // Names are copied in list order, so index i in the returned array and index i in
        // getDictList's list name the same item; saveBaseInfo relies on this to turn a picked
        // index back into a code.
        List<DictItem> dictList = getDictList(dictCode, errorMessage);
        if (dictList == null) {
            return null;
        }
        String[] options = new String[dictList.size()];
        for (int i = 0; i < dictList.size(); i++) {
            options[i] = dictList.get(i).getName();
        }
        return options;
    }

    /**
     * 获取默认选择的项的下标，接口返回的是项名称而不是选中项的下标
     *
     * @param options 选择数据
     * @param value   当前保存的数据
     * @return 选中项的下标，未找到时为-1
     */
    private int getDefaultOptionIndex(String[] options, String value) {
        // The first exact, case-sensitive match wins; value must be non-null, which every caller
        // ensures with a TextUtils.isEmpty check first. A stored name absent from the dictionary
        // yields -1.
        for (int i = 0; i < options.length; i++) {
            if (value.equals(options[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 选择血型
     */
    private void showBloodTypePicker() {
        // The dictionary is read and a fresh picker is built on each open; with no options the
        // method returns before touching the keyboard.
        String[] options = getOptions(DictCodes.getBLOOD_CODE(), "未获取到血型数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        // options1 indexes the options array captured here; option2 and options3 are unused for a
        // single-column list.
        OptionsPickerView<Object> pvOptions = new OptionsPickerBuilder(this, (v, options1,
                                                                              option2,
                                                                              options3) -> {
            // 返回的分别是三个级别的选中位置
            mBinding.tvBlood.setText(options[options1]);
            mBinding.tvBlood.setTextColor(getResources().getColor(R.color.color_262626));
            // Remembered so the next open preselects this row and saveBaseInfo can map it to a
            // dictionary code.
            bloodSelectOption = options1;
            return false;
        }).setTitleText("血型").build();
        // On first open the index comes from matching the record's blood type name; a failed match
        // leaves -1, so matching is tried again on the next open, and an empty name sets no
        // preselection.
        if (bloodSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getBloodTypeName())) {
                bloodSelectOption = getDefaultOptionIndex(options,
                        patientInfo.getBloodTypeName());
                pvOptions.setSelectOptions(bloodSelectOption);
            }
        } else {
            pvOptions.setSelectOptions(bloodSelectOption);
        }
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * 选择国籍
     */
    private void showCountryPicker() {
        // Same flow as the blood-type picker, applied to citizenship; the builder also receives
        // the stored index up front, which the branch below sets again.
        String[] options = getOptions(DictCodes.getCOUNTRY_CODE(), "未获取到国籍数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<Object> pvOptions = new OptionsPickerBuilder(this, (v, options1,
                                                                              option2,
                                                                              options3) -> {
            // 返回的分别是三个级别的选中位置
            mBinding.tvCitizenship.setText(options[options1]);
            mBinding.tvCitizenship.setTextColor(getResources().getColor(R.color.color_262626));
            countrySelectOption = options1;
            return false;
        }).setTitleText("国籍")
                .setSelectOptions(countrySelectOption)
                .build();
        // A known index is reused; otherwise the record's citizenship name is matched against the
        // options.
        if (countrySelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getCitizenship())) {
                countrySelectOption = getDefaultOptionIndex(options,
                        patientInfo.getCitizenship());
                pvOptions.setSelectOptions(countrySelectOption);
            }
        } else {
            pvOptions.setSelectOptions(countrySelectOption);
        }
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * Returns the activity's content frame, which both address pickers are given as their decor
     * view so they are attached to this screen's content.
     */
    public ViewGroup getDecorView() {
        return (ViewGroup) getWindow().findViewById(android.R.id.content);
    }

    /**
     * 选择籍贯
     */
    private void showNativePicker() {
        // Built once and kept, so the wheel positions persist between opens; it reads addressData,
        // which initData loads, so it depends on initData having run.
        if (nativeOptionsPicker == null) {
            nativeOptionsPicker = new OptionsPickerBuilder(this,
                    (v, options1, option2, options3) -> {
                        // 返回的分别是三个级别的选中位置
                        hasEditNative = true;
                        // options1 indexes provinces and option2 indexes that province's city
                        // list, because cities is a list of lists parallel to provinces.
                        ProvinceInfo province = addressData.provinces.get(options1);
                        ProvinceInfo.City city = addressData.cities.get(options1).get(option2);
                        // The label joins the two names with a space, for example province "A" and
                        // city "B" give "A B".
                        String ad = String.format("%s %s",
                                province.getPickerViewText(),
                                city.getPickerViewText());
                        mBinding.tvNative.setText(ad);
                        mBinding.tvNative.setTextColor(getResources().getColor(R.color.color_262626));
                        nativeProvinceName = province.getPickerViewText();
                        nativeProvinceCode = province.code;
                        nativeCityName = city.getPickerViewText();
                        // A missing city code becomes an empty string so the stored code is not
                        // null.
                        nativeCityCode = city.code == null ? "" : city.code;
                        return false;
                    }).setTitleText("请选择籍贯")
                    .setDividerColor(ResUtils.getColor(R.color.color_999999))
                    .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                    .setDecorView(getDecorView())
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18)
                    .build();

            //二级
            nativeOptionsPicker.setPicker(addressData.provinces, addressData.cities);
        }

        // Unlike the dictionary pickers, this one is not preselected from the native place already
        // in the record.
        nativeOptionsPicker.show();
    }


    /**
     * 选择出生地
     */
    private void showBirthplacePicker() {
        // Three-level version of the native picker: counties are nested by province and then city,
        // so options3 indexes counties[options1][option2].
        if (birthAddressOptionsPicker == null) {
            birthAddressOptionsPicker = new OptionsPickerBuilder(this,
                    (v, options1, option2, options3) -> {
                        // 返回的分别是三个级别的选中位置
                        hasEditBirthAddress = true;
                        ProvinceInfo province = addressData.provinces.get(options1);
                        ProvinceInfo.City city = addressData.cities.get(options1).get(option2);
                        ProvinceInfo.County county = addressData.counties.get(options1).get(
                                option2).get(options3);
                        String ad = String.format("%s %s %s",
                                province.getPickerViewText(),
                                city.getPickerViewText(),
                                county.getPickerViewText());
                        mBinding.tvBirthplace.setText(ad);
                        mBinding.tvBirthplace.setTextColor(getResources().getColor(R.color.color_262626));
                        birthProvinceName = province.getPickerViewText();
                        birthProvinceCode = province.code;
                        birthCityName = city.getPickerViewText();
                        birthCityCode = city.code == null ? "" : city.code;
                        birthCountyName = county.getPickerViewText();
                        // The county code gets the same empty-string fallback as the city code.
                        birthCountyCode = county.code == null ? "" : county.code;
                        return false;
                    }).setTitleText("请选择出生地")
                    .setDividerColor(ResUtils.getColor(R.color.color_999999))
                    .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                    .setDecorView(getDecorView())
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18)
                    .build();

            //三级
            birthAddressOptionsPicker.setPicker(addressData.provinces, addressData.cities,
                    addressData.counties);
        }

        // Like the native picker, the wheels open where they were last left rather than at the
        // record's stored birthplace.
        birthAddressOptionsPicker.show();
    }

    /**
     * 选择民族
     */
    private void showNationPicker() {
        // Same flow as the blood-type picker, applied to the nation row and its dictionary.
        String[] options = getOptions(DictCodes.getNATIONALITY_CODE(), "未获取到民族数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<Object> pvOptions = new OptionsPickerBuilder(this, (v, options1,
                                                                              option2,
                                                                              options3) -> {
            // 返回的分别是三个级别的选中位置
            mBinding.tvNation.setText(options[options1]);
            mBinding.tvNation.setTextColor(getResources().getColor(R.color.color_262626));
            nationSelectOption = options1;
            return false;
        }).setTitleText("民族").build();
        if (nationSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getNation())) {
                nationSelectOption = getDefaultOptionIndex(options,
                        patientInfo.getNation());
                pvOptions.setSelectOptions(nationSelectOption);
            }
        } else {
            pvOptions.setSelectOptions(nationSelectOption);
        }
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * 选择文化程度
     */
    private void showEducationPicker() {
        // Same flow as the blood-type picker, applied to education.
        String[] options = getOptions(DictCodes.getEDUCATION_CODE(), "未获取到文化程度数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<Object> pvOptions = new OptionsPickerBuilder(this, (v, options1,
                                                                              option2,
                                                                              options3) -> {
            // 返回的分别是三个级别的选中位置
            mBinding.tvEducationName.setText(options[options1]);
            mBinding.tvEducationName.setTextColor(getResources().getColor(R.color.color_262626));
            educationSelectOption = options1;
            return false;
        }).setTitleText("文化程度").build();
        if (educationSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getEducationName())) {
                educationSelectOption = getDefaultOptionIndex(options,
                        patientInfo.getEducationName());
                pvOptions.setSelectOptions(educationSelectOption);
            }
        } else {
            pvOptions.setSelectOptions(educationSelectOption);
        }
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * 选择宗教信仰
     */
    private void showReligionPicker() {
        // Same flow as the blood-type picker, applied to religion.
        String[] options = getOptions(DictCodes.getBELIEVE_CODE(), "未获取到宗教信仰数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<Object> pvOptions = new OptionsPickerBuilder(this, (v, options1,
                                                                              option2,
                                                                              options3) -> {
            // 返回的分别是三个级别的选中位置
            mBinding.tvReligion.setText(options[options1]);
            mBinding.tvReligion.setTextColor(getResources().getColor(R.color.color_262626));
            religionSelectOption = options1;
            return false;
        }).setTitleText("宗教信仰").build();
        if (religionSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getReligion())) {
                religionSelectOption = getDefaultOptionIndex(options,
                        patientInfo.getReligion());
                pvOptions.setSelectOptions(religionSelectOption);
            }
        } else {
            pvOptions.setSelectOptions(religionSelectOption);
        }
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * 选择婚姻状况
     */
    private void showMarryPicker() {
        // Same flow as the blood-type picker, applied to marital status.
        String[] options = getOptions(DictCodes.getMARRY_CODE(), "未获取到婚姻状态数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<Object> pvOptions = new OptionsPickerBuilder(this, (v, options1,
                                                                              option2,
                                                                              options3) -> {
            // 返回的分别是三个级别的选中位置
            mBinding.tvMarital.setText(options[options1]);
            mBinding.tvMarital.setTextColor(getResources().getColor(R.color.color_262626));
            marrySelectOption = options1;
            return false;
        }).setTitleText("婚姻状况").build();
        if (marrySelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getMarital())) {
                marrySelectOption = getDefaultOptionIndex(options,
                        patientInfo.getMarital());
                pvOptions.setSelectOptions(marrySelectOption);
            }
        } else {
            pvOptions.setSelectOptions(marrySelectOption);
        }
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * 选择证件类型
     */
    private void showCertPicker() {
        // Same flow as the blood-type picker, applied to certificate type.
        String[] options = getOptions(DictCodes.getIDENTITY_CODE(), "未获取到证件类型数据");
        if (options == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(getWindow());
        OptionsPickerView<Object> pvOptions = new OptionsPickerBuilder(this, (v, options1,
                                                                              option2,
                                                                              options3) -> {
            // 返回的分别是三个级别的选中位置
            mBinding.tvCertType.setText(options[options1]);
            mBinding.tvCertType.setTextColor(getResources().getColor(R.color.color_262626));
            certTypeSelectOption = options1;
            return false;
        }).setTitleText("证件类型").build();
        if (certTypeSelectOption == -1) {
            if (!TextUtils.isEmpty(patientInfo.getCertTypeName())) {
                certTypeSelectOption = getDefaultOptionIndex(options,
                        patientInfo.getCertTypeName());
                pvOptions.setSelectOptions(certTypeSelectOption);
            }
        } else {
            pvOptions.setSelectOptions(certTypeSelectOption);
        }
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    /**
     * 保存基本信息
     */
    private void saveBaseInfo() {
        // 出生日期
        if (!"请选择".equals(mBinding.tvBirthday.getText()) && birthdayTime != 0) {
            // Only a date confirmed in this session is written; birthdayTime stays 0 otherwise, so
            // the record keeps its original date.
            patientInfo.setDateOfBirth(birthdayTime);
        }
        // 血型
        String bloodTypeString = mBinding.tvBlood.getText().toString();
        // A label other than the placeholder means a value was present or chosen; the name is
        // written back in that case, while the code is updated only when an index is known.
        if (!"请选择".equals(bloodTypeString)) {
            patientInfo.setBloodTypeName(bloodTypeString);
            // Reading the list again here can show the missing-data toast during save when the
            // dictionary is absent.
            List<DictItem> dictList = getDictList(DictCodes.getBLOOD_CODE(), "未获取到血型数据");
            // Index -1 means the picker was never opened and no name was matched, so the record's
            // existing code is kept; otherwise the index points into the same dictionary order
            // that getOptions used.
            if (dictList != null && dictList.size() > 0 && bloodSelectOption != -1) {
                DictItem dictItem = dictList.get(bloodSelectOption);
                patientInfo.setBloodType(dictItem.getCode());
            }
        }
        // 身高
        String height = mBinding.etHeight.getText().toString().trim();
        if (!TextUtils.isEmpty(height)) {
            patientInfo.setHeight(height);
        } else if (!TextUtils.isEmpty(patientInfo.getHeight())) {
            patientInfo.setHeight(height);
        }
        // 体重
        String weight = mBinding.etWeight.getText().toString().trim();
        // Weight follows the same keep, replace or clear rule as height.
        if (!TextUtils.isEmpty(weight)) {
            patientInfo.setWeight(weight);
        } else if (!TextUtils.isEmpty(patientInfo.getWeight())) {
            patientInfo.setWeight(weight);
        }
        // 国籍
        String citizenshipString = mBinding.tvCitizenship.getText().toString();
        if (!"请选择".equals(citizenshipString)) {
            // Citizenship name and, when the index is known, its dictionary code are written in
            // that order.
            patientInfo.setCitizenship(citizenshipString);
            List<DictItem> dictList = getDictList(DictCodes.getCOUNTRY_CODE(), "未获取到国籍数据");
            if (dictList != null && dictList.size() > 0 && countrySelectOption != -1) {
                DictItem dictItem = dictList.get(countrySelectOption);
                patientInfo.setCitizenshipCode(dictItem.getCode());
            }
        }
        // 籍贯
        if (hasEditNative) {
            // Applied only after a confirmed pick, copying the four values captured by the native
            // picker's callback.
            patientInfo.setNativeAddrProvince(nativeProvinceName);
            patientInfo.setNativeAddrProvinceCode(nativeProvinceCode);
            patientInfo.setNativeAddrCity(nativeCityName);
            patientInfo.setNativeAddrCityCode(nativeCityCode);
        }
        // 出生地
        if (hasEditBirthAddress) {
            // Applied only after a confirmed pick, copying the six values captured by the
            // birthplace picker's callback.
            patientInfo.setBirthAddrProvince(birthProvinceName);
            patientInfo.setBirthAddrProvinceCode(birthProvinceCode);
            patientInfo.setBirthAddrCity(birthCityName);
            patientInfo.setBirthAddrCityCode(birthCityCode);
            patientInfo.setBirthAddrCounty(birthCountyName);
            patientInfo.setBirthAddrCountyCode(birthCountyCode);
        }

        // The street is saved independently of hasEditBirthAddress, using the same keep, replace
        // or clear rule as height.
        String birthplaceStreet = mBinding.etBirthplaceStreet.getText().toString().trim();
        if (!TextUtils.isEmpty(birthplaceStreet)) {
            patientInfo.setBirthAddrStreet(birthplaceStreet);
        } else if (!TextUtils.isEmpty(patientInfo.getBirthAddrStreet())) {
            patientInfo.setBirthAddrStreet(birthplaceStreet);
        }
        // 民族
        String nationString = mBinding.tvNation.getText().toString();
        // Nation, education, religion, marital status and certificate type below repeat the
        // blood-type pattern, each with its own dictionary and remembered index.
        if (!"请选择".equals(nationString)) {
            patientInfo.setNation(nationString);
            List<DictItem> dictList = getDictList(DictCodes.getNATIONALITY_CODE(), "未获取到民族数据");
            if (dictList != null && dictList.size() > 0 && nationSelectOption != -1) {
                DictItem dictItem = dictList.get(nationSelectOption);
                patientInfo.setNationCode(dictItem.getCode());
            }
        }
        // 文化程度
        String educationString = mBinding.tvEducationName.getText().toString();
        if (!"请选择".equals(educationString)) {
            patientInfo.setEducationName(educationString);
            List<DictItem> dictList = getDictList(DictCodes.getEDUCATION_CODE(), "未获取到文化程度数据");
            if (dictList != null && dictList.size() > 0 && educationSelectOption != -1) {
                DictItem dictItem = dictList.get(educationSelectOption);
                patientInfo.setEducationCode(dictItem.getCode());
            }
        }
        // 宗教信仰
        String religionString = mBinding.tvReligion.getText().toString();
        if (!"请选择".equals(religionString)) {
            patientInfo.setReligion(religionString);
            List<DictItem> dictList = getDictList(DictCodes.getBELIEVE_CODE(), "未获取到宗教信仰数据");
            if (dictList != null && dictList.size() > 0 && religionSelectOption != -1) {
                DictItem dictItem = dictList.get(religionSelectOption);
                patientInfo.setReligionCode(dictItem.getCode());
            }
        }
        // 婚姻状况
        String maritalString = mBinding.tvMarital.getText().toString();
        if (!"请选择".equals(maritalString)) {
            patientInfo.setMarital(maritalString);
            List<DictItem> dictList = getDictList(DictCodes.getMARRY_CODE(), "未获取到婚姻状况数据");
            if (dictList != null && dictList.size() > 0 && marrySelectOption != -1) {
                DictItem dictItem = dictList.get(marrySelectOption);
                patientInfo.setMaritalCode(dictItem.getCode());
            }
        }
        // 证件类型
        String certTypeString = mBinding.tvCertType.getText().toString();
        if (!"请选择".equals(certTypeString)) {
            patientInfo.setCertTypeName(certTypeString);
            List<DictItem> dictList = getDictList(DictCodes.getIDENTITY_CODE(), "未获取到证件类型数据");
            // After a pick the certificate type text replaces the placeholder, so this check sees
            // the new name.
            if (dictList != null && dictList.size() > 0 && certTypeSelectOption != -1) {
                DictItem dictItem = dictList.get(certTypeSelectOption);
                patientInfo.setCertType(dictItem.getCode());
            }
        }
        // 证件号码
        String certNumber = mBinding.etCertificateNumber.getText().toString().trim();
        // The certificate number uses the same keep, replace or clear rule as height.
        if (!TextUtils.isEmpty(certNumber)) {
            patientInfo.setCertNumber(certNumber);
        } else if (!TextUtils.isEmpty(patientInfo.getCertNumber())) {
            patientInfo.setCertNumber(certNumber);
        }
        // 返回结果
        Intent intent = new Intent();
        // The edited record goes back under the key it arrived with, together with RESULT_OK; this
        // is the only place in the class that sets a result.
        intent.putExtra("SUFFERER_SUFFERER_INFO", patientInfo);
        setResult(RESULT_OK, intent);
        // Closes the screen right after the result is set, returning control to the caller.
        finish();
    }
}
