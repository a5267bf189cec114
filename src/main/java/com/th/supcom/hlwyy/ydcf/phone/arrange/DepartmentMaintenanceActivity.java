/*
 * Lists the duty schedule mappings for the user's default ward and toggles each one on or off.
 * initViews reads the default department and builds the list, whose click callback adds or deletes
 * a mapping. initData resolves areaCode and deptCode from that department. requestData reloads the
 * list with these codes after the first load, after each toggle and on each pull to refresh. The
 * codes are shared fields, so every add and reload uses the values resolved once in initData.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.adapter.ScheduleListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDepartmentMaintenanceBinding;

public class DepartmentMaintenanceActivity extends BaseActivity {

    private ActivityDepartmentMaintenanceBinding mBinding;

    private ScheduleListAdapter adapter;
    private DeptListBean defaultDept;
    private String areaCode;
    private String deptCode;

    private PatientController patientController = Controllers.get(PatientController.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view setup runs inside the callback passed to restartIfKilled.
        restartIfKilled(() -> {
            mBinding = ActivityDepartmentMaintenanceBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
        // Kept in a field so initData can reuse it for the codes.
        defaultDept = patientController.getDefaultDept();
        if (defaultDept != null) {
            mBinding.tvArea.setText("当前病区：" + defaultDept.getAreaName() + defaultDept.getDeptName());
        } else {
            mBinding.tvArea.setText("当前病区：-");
        }

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_8));
        mBinding.rvContent.addItemDecoration(itemDecoration);
        // A row with an empty deptCode is filled with the current area and dept codes and isAllUse
        // "0", then added. Any other row is deleted by its mappingId. Both paths reload the whole
        // list on success rather than changing the row locally.
        adapter = new ScheduleListAdapter((position, item) -> {
            if (TextUtils.isEmpty(item.getDeptCode())) {
                item.setHospitalAreaCode(areaCode);
                item.setDeptCode(deptCode);
                item.setIsAllUse("0");
                patientController.addDeptDutySchedule(item, (code, message, body) -> {
                    if (TextUtils.equals(code, "0")) {
                        requestData();
                    } else {
                        ToastUtils.error(message);
                    }
                });
            } else {
                patientController.deleteDeptDutySchedule(item.getMappingId(),
                        (code, message, body) -> {
                            if (TextUtils.equals(code, "0")) {
                                requestData();
                            } else {
                                ToastUtils.error(message);
                            }
                        });
            }
        });
        mBinding.rvContent.setAdapter(adapter);
        // With no item animator, reloads redraw rows without change animations.
        mBinding.rvContent.setItemAnimator(null);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            // Without a resolved dept code there is nothing to load, so the spinner stops at once.
            if (TextUtils.isEmpty(deptCode)) {
                mBinding.sfRefresh.finishRefresh();
            } else {
                requestData();
            }
        });
    }

    /**
     * areaCode and deptCode must be set before requestData runs. The list is only requested when
     * the real dept code is non-empty, and a pull to refresh follows the same rule.
     */
    private void initData() {
        if (defaultDept != null) {
            areaCode = defaultDept.getAreaCode();
            deptCode = patientController.getDeptRealCode(defaultDept.getDeptCode());
            if (TextUtils.isEmpty(deptCode)) {
                ToastUtils.error("未获取到科室编码");
            } else {
                requestData();
            }
        } else {
            ToastUtils.error("未获取到默认病区");
        }
    }

    private void requestData() {
        patientController.getDeptScheduleMappingList(areaCode, deptCode,
                ((code, message, body) -> {
                    // The refresh spinner stops first, whatever the result.
                    mBinding.sfRefresh.finishRefresh();
                    if (TextUtils.equals(code, "0")) {
                        // A null or empty list clears the adapter, shows the empty view and a
                        // count of "(0)". Otherwise the count shows the number of rows, for
                        // example "(3)" for three rows.
                        if (body != null && body.size() > 0) {
                            adapter.refresh(body);
                            mBinding.rvContent.setVisibility(View.VISIBLE);
                            mBinding.groupEmpty.setVisibility(View.GONE);
                            mBinding.tvCount.setText("(" + body.size() + ")");
                        } else {
                            adapter.clear();
                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.groupEmpty.setVisibility(View.VISIBLE);
                            mBinding.tvCount.setText("(0)");
                        }
                    } else {
                        ToastUtils.error(message);
                    }
                }));
    }
}
