/*
 * Keeps the app's view-permission set in ViewRuleHandler scoped to one ward. handlePermissions
 * takes the default department's permission list from PatientController, keeps the entries whose
 * deptCode matches the ward code, and hands them to initPermissions. initPermissions replaces
 * whatever was loaded before. hasPermission then answers from that set, and the string constants
 * are the codes to pass to it.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.lib.uum.ViewRuleHandler;
import com.th.supcom.hlwyy.lib.uum.beans.PermissionInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PermissionBean;
import com.xuexiang.xutil.common.CollectionUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Codes passed to hasPermission; each must equal the code of a loaded PermissionBean to test
     * true.
     */
    public static final String MED_RECORD_QUERY = "MED_RECORD_QUERY"; // 病历查看

    // 医嘱
    public static final String ORD_QUERY = "ORD_QUERY"; // 医嘱查看
    public static final String ORD_EDIT = "ORD_EDIT"; // 医嘱编辑

    // 护理记录
    public static final String NOTICE_EDIT = "NOTICE_EDIT"; // 护理记录编辑

    // 病历质控
    public static final String QC_RECORD_QUERY = "QC_RECORD_QUERY"; // 质控记录查看
    public static final String QC_ADMIN = "QC_ADMIN"; // 质控管理

    // 病理信息
    public static final String PATH_QUERY = "PATH_QUERY"; // 病理查询
    public static final String PATH_EXCUTE = "PATH_EXCUTE"; // 病理操作

    // 检查报告查询
    public static final String REPORT_QUERY = "REPORT_QUERY"; // 检查报告查询

    // 会诊申请
    public static final String DIAGNOSE_QUERY = "DIAGNOSE_QUERY"; // 会诊查看
    public static final String DIAGNOSE_EDIT = "DIAGNOSE_EDIT"; // 会诊编辑

    // 就诊人
    public static final String CHECK_APPOINT = "CHECK_APPOINT"; // 验证权限

    // 药事管理
    public static final String GPYS = "GPYS";
    public static final String ZYYS = "ZYYS";

    // 值班
    public static final String DUTY_TYPE_EDIT = "DUTY_TYPE_EDIT"; // 编辑值班类型
    public static final String DUTY_ADMIN = "DUTY_ADMIN"; // 值班设置
    public static final String DUTY_QUERY = "DUTY_QUERY"; // 查看值班表
    public static final String DUTY_EDIT = "DUTY_EDIT"; // 编辑值班表
    public static final String TURN_ON_DUTY = "TURN_ON_DUTY"; // 上班
    public static final String TURN_OFF_DUTY = "TURN_OFF_DUTY"; // 下班

    /**
     * 初始化权限
     */
    private static void initPermissions(List<PermissionBean> permissionBeans) {

        // A null or empty list still clears the previous ward's permissions, so no earlier rights
        // remain.
        if (CollectionUtils.isEmpty(permissionBeans)) {
            //重置本地权限
            ViewRuleHandler.getInstance().resetPermission();
            Logger.eTag("appendPermission", "当前病区UUM权限集合为空");
        } else {
            List<PermissionInfo> list = new ArrayList<>();
            for (PermissionBean permission : permissionBeans) {
                // Each entry becomes a PermissionInfo carrying its code and name, with the flag
                // set to true.
                list.add(new PermissionInfo(permission.code, permission.name, true));
            }
            // 先清掉上一个病区的权限
            ViewRuleHandler.getInstance().resetPermission();
            ViewRuleHandler.getInstance().appendPermission(list, 1);
        }
    }

    /**
     * 根据病区过滤权限
     */
    public static void handlePermissions(String nurseUnitCode) {
        // An empty ward code shows a toast and returns, leaving the permissions already loaded in
        // place.
        if (TextUtils.isEmpty(nurseUnitCode)) {
            ToastUtils.info("参数病区编码不能为空");
            return;
        }
        List<PermissionBean> permissions = Controllers.get(PatientController.class).getDefaultDept().getPermissions();
        // If the default department has no permissions at all, the set is cleared.
        if (CollectionUtils.isEmpty(permissions)) {
            ViewRuleHandler.getInstance().resetPermission();
            Logger.e("UUM权限数据 permissions == null || permissions.isEmpty()");
        } else {
            List<PermissionBean> filterList = new ArrayList<>();
            for (PermissionBean permission : permissions) {
                // TextUtils.equals is null-safe, so entries with no deptCode simply never match;
                // if none match, initPermissions receives an empty list and resets the set.
                if (TextUtils.equals(nurseUnitCode, permission.deptCode)) {
                    filterList.add(permission);
                }
            }
            initPermissions(filterList);
        }
    }

    /**
     * 清空权限
     */
    public static void clearPermission() {
        //重置本地权限
        ViewRuleHandler.getInstance().resetPermission();
    }

    /**
     * 判断是否拥有权限：当前病区载入的权限中有该编码
     */
    public static boolean hasPermission(String code) {
        // Answers from whatever the last handlePermissions or clearPermission call left in
        // ViewRuleHandler.
        return ViewRuleHandler.getInstance().hasPermission(code);
    }

}
