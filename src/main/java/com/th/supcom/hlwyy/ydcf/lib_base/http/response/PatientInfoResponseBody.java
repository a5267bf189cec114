/*
 * Carries one patient's full registration record between the query response, the maintenance page,
 * the edit pages and the update request, with Jackson binding each field through its getter and
 * setter pair and dropping keys not declared here. The fields fall into three flat groups, basic,
 * contact and work; dictionary items pair a display name with a code, and addresses split into
 * province, city, county and street parts, each level with its own code. Every field is a String
 * except dateOfBirth, a Long, so the object serializes whole for an Intent. Change detection
 * depends on toString covering every field, because the class declares no equals.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 病人信息。查询结果在信息维护页和三个编辑页之间通过Intent传递（所以实现Serializable），
 * 编辑后原样作为请求体提交修改。每个字典项同时有名称和编码两个字段，分别设置，互不校验。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientInfoResponseBody implements Serializable {

    // ---------- 基本信息 ----------
    private String patientId; // 病人id，修改病人信息时原样带回以标识病人
    /**
     * Like every String field here, null when the key is absent; the setters accept null or empty
     * text without checks or trimming.
     */
    private String name; // 姓名
    /**
     * Stored apart from name; setting the name does not refresh this value.
     */
    private String namePhonetic; // 姓名拼音
    private String gender; // 性别
    /**
     * Text, not a number, and not derived from dateOfBirth; the two can disagree and nothing here
     * reconciles them.
     */
    private String age; // 年龄
    /**
     * The only boxed number here; unboxing it while null throws NullPointerException, and toString
     * prints it unquoted, for example dateOfBirth=123 or dateOfBirth=null.
     */
    private Long dateOfBirth; // 出生日期，缺少时为null
    /**
     * Code half of a pair with bloodTypeName; the two setters are independent, so an edit that
     * sets only one leaves the other as it was, and both are submitted as they stand.
     */
    private String bloodType; // 血型编码
    private String bloodTypeName; // 血型
    /**
     * Kept as a String, so no unit or numeric range is enforced here; the same holds for weight.
     */
    private String height; // 身高
    private String weight; // 体重
    /**
     * Code for the citizenship label below; as with every dictionary pair, nothing keeps the two
     * in step.
     */
    private String citizenshipCode; // 国籍编码
    private String citizenship; // 国籍
    /**
     * Native place has only province and city levels, unlike the birth, home, registered and work
     * addresses, which also carry county and street parts.
     */
    private String nativeAddrProvinceCode; // 籍贯省编码
    private String nativeAddrProvince; // 籍贯省
    private String nativeAddrCityCode; // 籍贯市编码
    private String nativeAddrCity; // 籍贯市
    /**
     * Province, city and county codes are separate fields; setting a new province does not clear
     * the dependent city or county values, so a caller switching provinces has to reset them
     * itself.
     */
    private String birthAddrProvinceCode; // 出生地省编码
    private String birthAddrProvince; // 出生地省
    private String birthAddrCityCode; // 出生地市编码
    private String birthAddrCity; // 出生地市
    private String birthAddrCountyCode; // 出生地区县编码
    private String birthAddrCounty; // 出生地区县
    /**
     * Free text with no code companion, unlike the levels above it.
     */
    private String birthAddrStreet; // 出生地街道
    /**
     * Dictionary pair with nation; both halves are sent back exactly as last set.
     */
    private String nationCode; // 民族编码
    private String nation; // 民族
    /**
     * Its label field is educationName rather than education, and the JSON key follows the getter
     * name, so it binds as educationName.
     */
    private String educationCode; // 学历编码
    private String educationName; // 学历
    private String religionCode; // 宗教编码
    private String religion; // 宗教
    private String maritalCode; // 婚姻状况编码
    private String marital; // 婚姻状况
    /**
     * Here the unsuffixed field holds the code and certTypeName the label, as with bloodType,
     * whereas citizenship, nation and similar pairs put the code in a field ending in Code; check
     * which convention applies before wiring a picker.
     */
    private String certType; // 证件类型编码
    private String certTypeName; // 证件类型
    /**
     * Not validated against certType here; any string is kept and submitted.
     */
    private String certNumber; // 证件号码

    // ---------- 联系信息 ----------
    private String homeAddrProvinceCode; // 现住址省编码
    /**
     * The home address is the only address group that also carries a zip code.
     */
    private String homeAddrProvince; // 现住址省
    private String homeAddrCityCode; // 现住址市编码
    private String homeAddrCity; // 现住址市
    private String homeAddrCountyCode; // 现住址区县编码
    private String homeAddrCounty; // 现住址区县
    private String homeAddrStreet; // 现住址街道
    private String homeAddrZipCode; // 邮编
    /**
     * The numeric suffix is part of the JSON key because Jackson derives the key from
     * getPhoneNumber1; renaming the getter would change which key it binds.
     */
    private String phoneNumber1; // 手机号
    private String phoneNumber2; // 电话
    private String registeredAddrProvinceCode; // 户口地址省编码
    private String registeredAddrProvince; // 户口地址省
    private String registeredAddrCityCode; // 户口地址市编码
    private String registeredAddrCity; // 户口地址市
    private String registeredAddrCountyCode; // 户口地址区县编码
    private String registeredAddrCounty; // 户口地址区县
    private String registeredAddrStreet; // 户口地址街道
    /**
     * Contact fields and guardian fields are separate sets; filling one set does not fill the
     * other.
     */
    private String nextOfKin; // 联系人
    /**
     * Code for the relationship label below; the setters for the two do not touch each other.
     */
    private String relationshipCode; // 与联系人关系编码
    private String relationship; // 与联系人关系
    /**
     * The only contact phone field; its suffix is part of its JSON key.
     */
    private String nextOfKinPhone1; // 联系人电话
    private String nextOfKinAddr; // 联系人地址
    /**
     * Guardian block: name, relation pair, document type pair and document number, all edited
     * independently.
     */
    private String guardianName; // 监护人姓名
    private String guardianRelationCode; // 与监护人关系编码
    private String guardianRelation; // 与监护人关系
    /**
     * Code of the guardian's document type, following the same naming as certType, with the label
     * in guardianCardTypeName.
     */
    private String guardianCardType; // 监护人证件类型编码
    private String guardianCardTypeName; // 监护人证件类型
    /**
     * Paired with guardianCardType in the way certNumber is paired with certType.
     */
    private String guardianIdCode; // 监护人证件号码

    // ---------- 工作信息 ----------
    private String workOfficeName; // 工作单位
    /**
     * Free text like the other phone fields, with no format check.
     */
    private String workAddrPhone; // 单位电话
    /**
     * Code for the occupation label below; both are submitted as last set.
     */
    private String occupationCode; // 职业编码
    private String occupation; // 职业
    private String workAddrProvinceCode; // 单位地址省编码
    private String workAddrProvince; // 单位地址省
    private String workAddrCityCode; // 单位地址市编码
    private String workAddrCity; // 单位地址市
    /**
     * County level of the work address; setting a new city does not clear it.
     */
    private String workAddrCountyCode; // 单位地址区县编码
    private String workAddrCounty; // 单位地址区县
    /**
     * Last field of the work group and of the class; toString ends with it.
     */
    private String workAddrStreet; // 单位地址街道

    /**
     * Plain accessor; the value comes back exactly as parsed or last set, with no copy or
     * trimming.
     */
    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamePhonetic() {
        return namePhonetic;
    }

    public void setNamePhonetic(String namePhonetic) {
        this.namePhonetic = namePhonetic;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Long getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Long dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getBloodTypeName() {
        return bloodTypeName;
    }

    public void setBloodTypeName(String bloodTypeName) {
        this.bloodTypeName = bloodTypeName;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCitizenshipCode() {
        return citizenshipCode;
    }

    /**
     * Assigns only the code; citizenship keeps its previous label until setCitizenship is called
     * as well.
     */
    public void setCitizenshipCode(String citizenshipCode) {
        this.citizenshipCode = citizenshipCode;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public void setCitizenship(String citizenship) {
        this.citizenship = citizenship;
    }

    public String getNativeAddrProvinceCode() {
        return nativeAddrProvinceCode;
    }

    public void setNativeAddrProvinceCode(String nativeAddrProvinceCode) {
        this.nativeAddrProvinceCode = nativeAddrProvinceCode;
    }

    public String getNativeAddrProvince() {
        return nativeAddrProvince;
    }

    public void setNativeAddrProvince(String nativeAddrProvince) {
        this.nativeAddrProvince = nativeAddrProvince;
    }

    public String getNativeAddrCityCode() {
        return nativeAddrCityCode;
    }

    public void setNativeAddrCityCode(String nativeAddrCityCode) {
        this.nativeAddrCityCode = nativeAddrCityCode;
    }

    public String getNativeAddrCity() {
        return nativeAddrCity;
    }

    public void setNativeAddrCity(String nativeAddrCity) {
        this.nativeAddrCity = nativeAddrCity;
    }

    public String getBirthAddrProvinceCode() {
        return birthAddrProvinceCode;
    }

    /**
     * Setting a new birth province code leaves the birth city and county codes unchanged.
     */
    public void setBirthAddrProvinceCode(String birthAddrProvinceCode) {
        this.birthAddrProvinceCode = birthAddrProvinceCode;
    }

    public String getBirthAddrProvince() {
        return birthAddrProvince;
    }

    public void setBirthAddrProvince(String birthAddrProvince) {
        this.birthAddrProvince = birthAddrProvince;
    }

    public String getBirthAddrCityCode() {
        return birthAddrCityCode;
    }

    public void setBirthAddrCityCode(String birthAddrCityCode) {
        this.birthAddrCityCode = birthAddrCityCode;
    }

    public String getBirthAddrCity() {
        return birthAddrCity;
    }

    public void setBirthAddrCity(String birthAddrCity) {
        this.birthAddrCity = birthAddrCity;
    }

    public String getBirthAddrCountyCode() {
        return birthAddrCountyCode;
    }

    public void setBirthAddrCountyCode(String birthAddrCountyCode) {
        this.birthAddrCountyCode = birthAddrCountyCode;
    }

    public String getBirthAddrCounty() {
        return birthAddrCounty;
    }

    public void setBirthAddrCounty(String birthAddrCounty) {
        this.birthAddrCounty = birthAddrCounty;
    }

    public String getBirthAddrStreet() {
        return birthAddrStreet;
    }

    public void setBirthAddrStreet(String birthAddrStreet) {
        this.birthAddrStreet = birthAddrStreet;
    }

    public String getNationCode() {
        return nationCode;
    }

    /**
     * Updates only nationCode; the nation label must be set separately to keep the pair matching.
     */
    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getEducationCode() {
        return educationCode;
    }

    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getReligionCode() {
        return religionCode;
    }

    public void setReligionCode(String religionCode) {
        this.religionCode = religionCode;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getMaritalCode() {
        return maritalCode;
    }

    /**
     * Updates the marital code alone; marital keeps its old label until its own setter runs.
     */
    public void setMaritalCode(String maritalCode) {
        this.maritalCode = maritalCode;
    }

    public String getMarital() {
        return marital;
    }

    public void setMarital(String marital) {
        this.marital = marital;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertTypeName() {
        return certTypeName;
    }

    public void setCertTypeName(String certTypeName) {
        this.certTypeName = certTypeName;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getHomeAddrProvinceCode() {
        return homeAddrProvinceCode;
    }

    /**
     * Writing a home province code leaves the home city, county and zip code untouched.
     */
    public void setHomeAddrProvinceCode(String homeAddrProvinceCode) {
        this.homeAddrProvinceCode = homeAddrProvinceCode;
    }

    public String getHomeAddrProvince() {
        return homeAddrProvince;
    }

    public void setHomeAddrProvince(String homeAddrProvince) {
        this.homeAddrProvince = homeAddrProvince;
    }

    public String getHomeAddrCityCode() {
        return homeAddrCityCode;
    }

    public void setHomeAddrCityCode(String homeAddrCityCode) {
        this.homeAddrCityCode = homeAddrCityCode;
    }

    public String getHomeAddrCity() {
        return homeAddrCity;
    }

    public void setHomeAddrCity(String homeAddrCity) {
        this.homeAddrCity = homeAddrCity;
    }

    public String getHomeAddrCountyCode() {
        return homeAddrCountyCode;
    }

    public void setHomeAddrCountyCode(String homeAddrCountyCode) {
        this.homeAddrCountyCode = homeAddrCountyCode;
    }

    public String getHomeAddrCounty() {
        return homeAddrCounty;
    }

    public void setHomeAddrCounty(String homeAddrCounty) {
        this.homeAddrCounty = homeAddrCounty;
    }

    public String getHomeAddrStreet() {
        return homeAddrStreet;
    }

    public void setHomeAddrStreet(String homeAddrStreet) {
        this.homeAddrStreet = homeAddrStreet;
    }

    public String getHomeAddrZipCode() {
        return homeAddrZipCode;
    }

    public void setHomeAddrZipCode(String homeAddrZipCode) {
        this.homeAddrZipCode = homeAddrZipCode;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public String getRegisteredAddrProvinceCode() {
        return registeredAddrProvinceCode;
    }

    /**
     * Same as the other address setters: the registered city and county keep their values.
     */
    public void setRegisteredAddrProvinceCode(String registeredAddrProvinceCode) {
        this.registeredAddrProvinceCode = registeredAddrProvinceCode;
    }

    public String getRegisteredAddrProvince() {
        return registeredAddrProvince;
    }

    public void setRegisteredAddrProvince(String registeredAddrProvince) {
        this.registeredAddrProvince = registeredAddrProvince;
    }

    public String getRegisteredAddrCityCode() {
        return registeredAddrCityCode;
    }

    public void setRegisteredAddrCityCode(String registeredAddrCityCode) {
        this.registeredAddrCityCode = registeredAddrCityCode;
    }

    public String getRegisteredAddrCity() {
        return registeredAddrCity;
    }

    public void setRegisteredAddrCity(String registeredAddrCity) {
        this.registeredAddrCity = registeredAddrCity;
    }

    public String getRegisteredAddrCountyCode() {
        return registeredAddrCountyCode;
    }

    public void setRegisteredAddrCountyCode(String registeredAddrCountyCode) {
        this.registeredAddrCountyCode = registeredAddrCountyCode;
    }

    public String getRegisteredAddrCounty() {
        return registeredAddrCounty;
    }

    public void setRegisteredAddrCounty(String registeredAddrCounty) {
        this.registeredAddrCounty = registeredAddrCounty;
    }

    public String getRegisteredAddrStreet() {
        return registeredAddrStreet;
    }

    public void setRegisteredAddrStreet(String registeredAddrStreet) {
        this.registeredAddrStreet = registeredAddrStreet;
    }

    public String getNextOfKin() {
        return nextOfKin;
    }

    public void setNextOfKin(String nextOfKin) {
        this.nextOfKin = nextOfKin;
    }

    public String getRelationshipCode() {
        return relationshipCode;
    }

    /**
     * Sets only the relationship code; relationship is unchanged.
     */
    public void setRelationshipCode(String relationshipCode) {
        this.relationshipCode = relationshipCode;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getNextOfKinPhone1() {
        return nextOfKinPhone1;
    }

    public void setNextOfKinPhone1(String nextOfKinPhone1) {
        this.nextOfKinPhone1 = nextOfKinPhone1;
    }

    public String getNextOfKinAddr() {
        return nextOfKinAddr;
    }

    public void setNextOfKinAddr(String nextOfKinAddr) {
        this.nextOfKinAddr = nextOfKinAddr;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getGuardianRelationCode() {
        return guardianRelationCode;
    }

    /**
     * Sets only the guardian relation code; guardianRelation is unchanged.
     */
    public void setGuardianRelationCode(String guardianRelationCode) {
        this.guardianRelationCode = guardianRelationCode;
    }

    public String getGuardianRelation() {
        return guardianRelation;
    }

    public void setGuardianRelation(String guardianRelation) {
        this.guardianRelation = guardianRelation;
    }

    public String getGuardianCardType() {
        return guardianCardType;
    }

    public void setGuardianCardType(String guardianCardType) {
        this.guardianCardType = guardianCardType;
    }

    public String getGuardianCardTypeName() {
        return guardianCardTypeName;
    }

    public void setGuardianCardTypeName(String guardianCardTypeName) {
        this.guardianCardTypeName = guardianCardTypeName;
    }

    public String getGuardianIdCode() {
        return guardianIdCode;
    }

    public void setGuardianIdCode(String guardianIdCode) {
        this.guardianIdCode = guardianIdCode;
    }

    public String getWorkOfficeName() {
        return workOfficeName;
    }

    public void setWorkOfficeName(String workOfficeName) {
        this.workOfficeName = workOfficeName;
    }

    public String getWorkAddrPhone() {
        return workAddrPhone;
    }

    public void setWorkAddrPhone(String workAddrPhone) {
        this.workAddrPhone = workAddrPhone;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    /**
     * Sets only the occupation code; occupation keeps its previous label.
     */
    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getWorkAddrProvinceCode() {
        return workAddrProvinceCode;
    }

    public void setWorkAddrProvinceCode(String workAddrProvinceCode) {
        this.workAddrProvinceCode = workAddrProvinceCode;
    }

    public String getWorkAddrProvince() {
        return workAddrProvince;
    }

    public void setWorkAddrProvince(String workAddrProvince) {
        this.workAddrProvince = workAddrProvince;
    }

    public String getWorkAddrCityCode() {
        return workAddrCityCode;
    }

    public void setWorkAddrCityCode(String workAddrCityCode) {
        this.workAddrCityCode = workAddrCityCode;
    }

    public String getWorkAddrCity() {
        return workAddrCity;
    }

    public void setWorkAddrCity(String workAddrCity) {
        this.workAddrCity = workAddrCity;
    }

    public String getWorkAddrCountyCode() {
        return workAddrCountyCode;
    }

    public void setWorkAddrCountyCode(String workAddrCountyCode) {
        this.workAddrCountyCode = workAddrCountyCode;
    }

    public String getWorkAddrCounty() {
        return workAddrCounty;
    }

    public void setWorkAddrCounty(String workAddrCounty) {
        this.workAddrCounty = workAddrCounty;
    }

    public String getWorkAddrStreet() {
        return workAddrStreet;
    }

    /**
     * Last setter; a field added after it also has to be appended to toString, or edits to it will
     * not count as changes.
     */
    public void setWorkAddrStreet(String workAddrStreet) {
        this.workAddrStreet = workAddrStreet;
    }

    /**
     * 信息维护页用toString()比较编辑前后的对象来判断是否有修改，所以这里必须包含所有字段。
     */
    @Override
    public String toString() {
        // Builds one string by concatenation in declaration order, wrapping each String value in
        // single quotes and leaving dateOfBirth bare. A null String prints as name='null', the
        // same as the literal text "null", while an empty string prints as name='', so changing a
        // field from null to empty counts as a modification. Because the quotes and commas are not
        // escaped, text that itself contains them can make two different objects print alike, for
        // example a name ending in "', namePhonetic='x" lining up with a real namePhonetic of x.
        return "PatientInfoResponseBody{"
                + "patientId='" + patientId + '\''
                + ", name='" + name + '\''
                + ", namePhonetic='" + namePhonetic + '\''
                + ", gender='" + gender + '\''
                + ", age='" + age + '\''
                + ", dateOfBirth=" + dateOfBirth
                + ", bloodType='" + bloodType + '\''
                + ", bloodTypeName='" + bloodTypeName + '\''
                + ", height='" + height + '\''
                + ", weight='" + weight + '\''
                + ", citizenshipCode='" + citizenshipCode + '\''
                + ", citizenship='" + citizenship + '\''
                + ", nativeAddrProvinceCode='" + nativeAddrProvinceCode + '\''
                + ", nativeAddrProvince='" + nativeAddrProvince + '\''
                + ", nativeAddrCityCode='" + nativeAddrCityCode + '\''
                + ", nativeAddrCity='" + nativeAddrCity + '\''
                + ", birthAddrProvinceCode='" + birthAddrProvinceCode + '\''
                + ", birthAddrProvince='" + birthAddrProvince + '\''
                + ", birthAddrCityCode='" + birthAddrCityCode + '\''
                + ", birthAddrCity='" + birthAddrCity + '\''
                + ", birthAddrCountyCode='" + birthAddrCountyCode + '\''
                + ", birthAddrCounty='" + birthAddrCounty + '\''
                + ", birthAddrStreet='" + birthAddrStreet + '\''
                + ", nationCode='" + nationCode + '\''
                + ", nation='" + nation + '\''
                + ", educationCode='" + educationCode + '\''
                + ", educationName='" + educationName + '\''
                + ", religionCode='" + religionCode + '\''
                + ", religion='" + religion + '\''
                + ", maritalCode='" + maritalCode + '\''
                + ", marital='" + marital + '\''
                + ", certType='" + certType + '\''
                + ", certTypeName='" + certTypeName + '\''
                + ", certNumber='" + certNumber + '\''
                + ", homeAddrProvinceCode='" + homeAddrProvinceCode + '\''
                + ", homeAddrProvince='" + homeAddrProvince + '\''
                + ", homeAddrCityCode='" + homeAddrCityCode + '\''
                + ", homeAddrCity='" + homeAddrCity + '\''
                + ", homeAddrCountyCode='" + homeAddrCountyCode + '\''
                + ", homeAddrCounty='" + homeAddrCounty + '\''
                + ", homeAddrStreet='" + homeAddrStreet + '\''
                + ", homeAddrZipCode='" + homeAddrZipCode + '\''
                + ", phoneNumber1='" + phoneNumber1 + '\''
                + ", phoneNumber2='" + phoneNumber2 + '\''
                + ", registeredAddrProvinceCode='" + registeredAddrProvinceCode + '\''
                + ", registeredAddrProvince='" + registeredAddrProvince + '\''
                + ", registeredAddrCityCode='" + registeredAddrCityCode + '\''
                + ", registeredAddrCity='" + registeredAddrCity + '\''
                + ", registeredAddrCountyCode='" + registeredAddrCountyCode + '\''
                + ", registeredAddrCounty='" + registeredAddrCounty + '\''
                + ", registeredAddrStreet='" + registeredAddrStreet + '\''
                + ", nextOfKin='" + nextOfKin + '\''
                + ", relationshipCode='" + relationshipCode + '\''
                + ", relationship='" + relationship + '\''
                + ", nextOfKinPhone1='" + nextOfKinPhone1 + '\''
                + ", nextOfKinAddr='" + nextOfKinAddr + '\''
                + ", guardianName='" + guardianName + '\''
                + ", guardianRelationCode='" + guardianRelationCode + '\''
                + ", guardianRelation='" + guardianRelation + '\''
                + ", guardianCardType='" + guardianCardType + '\''
                + ", guardianCardTypeName='" + guardianCardTypeName + '\''
                + ", guardianIdCode='" + guardianIdCode + '\''
                + ", workOfficeName='" + workOfficeName + '\''
                + ", workAddrPhone='" + workAddrPhone + '\''
                + ", occupationCode='" + occupationCode + '\''
                + ", occupation='" + occupation + '\''
                + ", workAddrProvinceCode='" + workAddrProvinceCode + '\''
                + ", workAddrProvince='" + workAddrProvince + '\''
                + ", workAddrCityCode='" + workAddrCityCode + '\''
                + ", workAddrCity='" + workAddrCity + '\''
                + ", workAddrCountyCode='" + workAddrCountyCode + '\''
                + ", workAddrCounty='" + workAddrCounty + '\''
                + ", workAddrStreet='" + workAddrStreet + '\''
                + '}';
    }
}
