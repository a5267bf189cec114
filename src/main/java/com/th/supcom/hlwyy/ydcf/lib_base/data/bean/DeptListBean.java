/*
 * Holds one department (ward) entry. Jackson parses it and skips unknown JSON fields, and a wheel
 * picker shows it through getPickerViewText. Identity depends on deptCode alone: area, names,
 * permissions, the real-dept fields and showAreaName never affect equals or hashCode. The
 * showAreaName flag only switches which name the picker label shows.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem;

import java.io.Serializable;
import java.util.List;

/**
 * 账号在当前工作室下的科室（病区）信息，来自登录返回的工作室 deptList。
 * 作为默认科室存入 DataManager（"LOCAL_ACCOUNT_DEPT"），也随 LocalAccountInfo 一起保存，所以需要可序列化。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeptListBean implements IPickerViewItem, Serializable {
    /**
     * 科室（病区）编码
     */
    private String deptCode;
    /**
     * 科室（病区）名称
     */
    private String deptName;
    /**
     * 院区编码
     */
    private String areaCode;
    /**
     * 院区名称
     */
    private String areaName;
    /**
     * 该科室下的按钮权限，按 PermissionBean.deptCode 过滤
     */
    private List<PermissionBean> permissions;
    /**
     * 病区对应的真实科室编码（排班页面解析后写入）
     */
    public String realDeptCode;
    /**
     * 病区对应的真实科室名称（排班页面解析后写入）
     */
    public String realDeptName;
    /**
     * 选择器中是否显示院区名称（医务工作室下选择院区时置为 true）
     */
    private boolean showAreaName;

    /**
     * Jackson builds the bean through this no-arg constructor and then fills it through the
     * setters; every field starts null and showAreaName starts false.
     */
    public DeptListBean() {
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<PermissionBean> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionBean> permissions) {
        this.permissions = permissions;
    }

    /**
     * There is no getter for this flag; getPickerViewText is its only reader, and it plays no part
     * in equality.
     */
    public void setShowAreaName(boolean showAreaName) {
        this.showAreaName = showAreaName;
    }

    /**
     * 选择器显示文字：显示院区时为院区名称，否则为科室名称
     */
    @Override
    public String getPickerViewText() {
        // Example: with areaName "A" and deptName "B", a true flag gives "A" and a false one gives
        // "B"; with the flag true and areaName null, the label is null.
        return showAreaName ? areaName : deptName;
    }

    /**
     * 按科室编码判断是否同一科室（与 PatientController.saveDefaultDept 的匹配方式一致），
     * 这样从存储中读出的默认科室也能在账号的科室列表中找到。
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, even when deptCode is null.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof DeptListBean)) {
            return false;
        }
        String otherCode = ((DeptListBean) o).deptCode;
        // A null code on this side never matches, so two distinct beans with no code are unequal;
        // two beans that both have code "01" are equal whatever their names or areas.
        return deptCode != null && deptCode.equals(otherCode);
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0 and equal codes give equal hashes, which keeps the contract with
        // equals for HashSet and HashMap keys.
        return deptCode == null ? 0 : deptCode.hashCode();
    }
}
