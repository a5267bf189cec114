/*
 * Looks up an in-hospital patient by the typed ID, shows the patient's details, and on confirm
 * opens HospitalizationNoticeActivity with that patient. The search callback stores its response
 * body in patientInHospitalInfo, which the confirm button later reads, so confirm proceeds only
 * after a lookup has produced a non-null body. initData makes sure the patient-info dictionaries
 * are cached in DataManager, fetching them in one batch call only when the cache entry is missing.
 */
package com.th.supcom.hlwyy.ydcf.phone.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.commons.DataManager;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.DictCodes;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.PatientInHospitalInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivitySuffererInfoSearchBinding;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.HashMap;

// 通过查询按钮->搜索患者信息界面
public class SuffererInfoSearchActivity extends BaseActivity {

    private ActivitySuffererInfoSearchBinding mBinding;
    private PatientController patientController = Controllers.get(PatientController.class);
    /**
     * Written by each search callback and read by the confirm button; it holds the body of the
     * latest response.
     */
    private PatientInHospitalInfoResponseBody patientInHospitalInfo; // 患者信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySuffererInfoSearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
    }

    private void initViews() {

    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        // 根据患者ID获取患者信息
        mBinding.tvSearch.setOnClickListener(v -> {
            String id = mBinding.etKey.getText().toString().trim();
            if (TextUtils.isEmpty(id)) {
                ToastUtils.warning("患者ID不能为空");
                return;
            }
            // The body is stored before the code is checked, so every response replaces the
            // previous patient, whether or not it succeeded.
            patientController.getPatientInHospitalInfo(id, (code, desc, patientInHospitalInfoResponseBody) -> {
                patientInHospitalInfo = patientInHospitalInfoResponseBody;
                if (TextUtils.equals(code, "0")) {
                    // 查询成功
                    if (patientInHospitalInfo != null) {
                        mBinding.llPatientInfo.setVisibility(View.VISIBLE);
                        // 设置患者姓名
                        mBinding.tvName.setText(patientInHospitalInfo.getPatientName());
                        // 设置性别
                        mBinding.tvSex.setText(patientInHospitalInfo.getSex());
                        // 设置年龄
                        mBinding.tvAge.setText(patientInHospitalInfo.getPatientAgeString());
                        // 设置出生日期
                        mBinding.tvBirthday.setText(patientInHospitalInfo.getDateOfBirthString());
                        // 证件信息
                        if (TextUtils.isEmpty(patientInHospitalInfo.getCardTitle())) {
                            // With no card title, a generic label is shown so the row still reads
                            // correctly.
                            mBinding.tvCertType.setText("证件信息：");
                        } else {
                            mBinding.tvCertType.setText(patientInHospitalInfo.getCardTitle() + "：");
                        }
                        // 证件号码
                        if (TextUtils.isEmpty(patientInHospitalInfo.getCardCode())) {
                            // A missing card number shows a dash rather than an empty field.
                            mBinding.tvNumber.setText("-");
                        } else {
                            mBinding.tvNumber.setText(patientInHospitalInfo.getCardCode());
                        }
                    } else {
                        // INVISIBLE hides the details but keeps their space in the layout.
                        mBinding.llPatientInfo.setVisibility(View.INVISIBLE);
                    }
                } else {
                    mBinding.llPatientInfo.setVisibility(View.INVISIBLE);
                    // 查询失败
                    ToastUtils.error(desc);
                }
            });
        });

        mBinding.tvConfirm.setOnClickListener(v -> {
            if (null == patientInHospitalInfo) {
                ToastUtils.warning("未找到搜索的患者信息");
                return;
            }
            // A default department is required because the billing area code is taken from it on
            // the next line.
            if (patientController.getDefaultDept() == null) {
                ToastUtils.warning("您的账号未分配科室");
                return;
            }
            //开单病区取默认科室的病区
            patientInHospitalInfo.setBillAreaCode(patientController.getDefaultDept().getAreaCode());
            // The patient, now carrying the billing area code, is handed to the notice screen, and
            // finish() removes this screen from the back stack.
            Intent intent = new Intent(this, HospitalizationNoticeActivity.class);
            intent.putExtra("PATIENT_IN_HOSPITAL_INFO", patientInHospitalInfo);
            startActivity(intent);
            finish();
        });
    }

    private void initData() {
        // 字典数据未缓存时调用batchGetDictListByCodes接口
        HashMap dict = DataManager.getInstance().get("DICT_PATIENT_INFO", HashMap.class);
        // Null means the dictionaries were never cached, so they are fetched here; otherwise no
        // request is made.
        if (null == dict) {
            batchGetDictListByCodes();
        }
    }

    // 根据字典编码批量获取字典数据 初始化用的一些字典数据 只获取一次
    private void batchGetDictListByCodes() {
        String[] allCodes = DictCodes.getAllCodes();
        StringBuilder builder = new StringBuilder();
        for (String code : allCodes) {
            // Each code is followed by a comma: codes A and B give "A,B,", and the trailing comma
            // is cut before the request.
            builder.append(code).append(",");
        }
        String codes = builder.toString();
        // Empty only when there are no codes at all; returning here keeps the substring below from
        // running on an empty string.
        if (TextUtils.isEmpty(codes)) {
            Logger.e("TextUtils.isEmpty(codes)");
            return;
        }
        ParamsController paramsController = Controllers.get(ParamsController.class);
        paramsController.batchGetDictListByCodes(codes.substring(0, codes.length() - 1), (code, desc, data) -> {
            if (TextUtils.equals(code, "0")) {
                // The cached map is what later launches find in initData, which skips the request.
                DataManager.getInstance().put("DICT_PATIENT_INFO", data);
            } else {
                ToastUtils.error(desc);
            }
        });
    }
}
