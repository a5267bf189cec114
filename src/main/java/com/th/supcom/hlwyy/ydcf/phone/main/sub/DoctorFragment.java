/*
 * Doctor home tab that shows the signed-in account, lets the user choose a ward, and loads that
 * ward's summary counts. The chosen ward lives in defaultDept, which the picker, setDefaultDept
 * and onResume can each change, and requestData fetches counts for its dept and area codes.
 * onResume reloads when isSwitch is set, or when another screen has left a non-empty
 * needUpdateIndexData entry in the temp store. Most entry buttons are gated by permission codes
 * checked through PermissionUtil. The on-duty entry first queries the ward's shift mappings before
 * opening its screen.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.sub;

import android.content.Intent;
import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.RoutineBean;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeptScheduleMappingResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.PermissionUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.AcceptPlanActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DepartmentMaintenanceActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.DoctorShiftScheduleActivity;
import com.th.supcom.hlwyy.ydcf.phone.arrange.HandOverActivity;
import com.th.supcom.hlwyy.ydcf.phone.consultation.MyConsultationActivity;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentDoctorBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.MyWatchActivity;
import com.th.supcom.hlwyy.ydcf.phone.notice.SuffererInfoSearchActivity;
import com.th.supcom.hlwyy.ydcf.phone.workbench.SuffererListActivity;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorFragment extends BaseFragment<FragmentDoctorBinding> {
    /**
     * These controllers are obtained through Controllers.get. The account controller supplies
     * name, title, avatar, ward list and current studio; the patient controller saves the default
     * ward and its picker index.
     */
    private final AccountController accountController = Controllers.get(AccountController.class);
    private final PatientController patientController = Controllers.get(PatientController.class);
    private final TempDataController tempDataController = Controllers.get(TempDataController.class);
    /**
     * Ward the tab works on. It is null until it is picked, set from outside or restored from
     * patientController, and requestData does nothing while it is null.
     */
    private DeptListBean defaultDept;
    /**
     * Starts true so that the first onResume fills the ward label and loads counts. setDefaultDept
     * sets it again so that the next onResume repeats this once.
     */
    private boolean isSwitch = true;
    /**
     * Reused buffer of shift mappings for the on-duty screen, cleared on each non-empty successful
     * query before it is refilled.
     */
    private final ArrayList<DeptScheduleMappingResponseBody> classesDataList = new ArrayList<>();

    public static DoctorFragment newInstance() {
        return new DoctorFragment();
    }

    @Override
    protected int layoutID() {
        return R.layout.fragment_doctor;
    }

    @Override
    protected void initView() {
        mBinding.tvName.setText(accountController.getCurrentAccount().realName);
        mBinding.tvTitle.setText(accountController.getCurrentAccount().workProfessionalName);
    }

    @Override
    protected void addListener() {
        super.addListener();
        mBinding.tvWatch.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MyWatchActivity.class));
        });
        mBinding.tvSelectedDept.setOnClickListener(view -> {

            // Debounce: the view's tag holds the last accepted click time in ms. After a click
            // accepted at 5000, a click at 5600 is ignored (600 < 1000) and does not move the tag,
            // so a click at 6100 goes through.
            if (view.getTag() != null && System.currentTimeMillis() - ((long) view.getTag()) < 1000) {
                return;
            }
            view.setTag(System.currentTimeMillis());

            showAreaPicker("请选择病区");
        });
        mBinding.clStart.setOnClickListener(view -> {

            if (view.getTag() != null && System.currentTimeMillis() - ((long) view.getTag()) < 1000) {
                return;
            }
            view.setTag(System.currentTimeMillis());

            startActivity(new Intent(getActivity(), SuffererListActivity.class));
        });
        mBinding.llSubscribe.setOnClickListener(v -> {

            if (PermissionUtil.hasPermission("CHECK_APPOINT")) {
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/exam-appoint");
            } else {
                ToastUtils.info("暂无操作权限");
            }
        });
        mBinding.llConsultation.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MyConsultationActivity.class));
        });
        mBinding.llHospitalization.setOnClickListener(v -> {

            if (PermissionUtil.hasPermission("NOTICE_EDIT")) {
                startActivity(new Intent(getActivity(), SuffererInfoSearchActivity.class));
            } else {
                ToastUtils.warning("暂无操作权限");
            }

        });
        mBinding.llQuality.setOnClickListener(v -> {

            if (PermissionUtil.hasPermission("QC_RECORD_QUERY") || PermissionUtil.hasPermission("QC_CLASS_EDIT")) {
                DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/quality/resultSearch");
            } else {
                ToastUtils.warning("暂无操作权限");
            }

        });
        mBinding.tvArrange1.setOnClickListener(v -> {
            if (PermissionUtil.hasPermission("TURN_ON_DUTY")) {
                if (defaultDept == null) {
                    ToastUtils.info("请先选择病区");
                    return;
                }
                final String areaCode = defaultDept.getAreaCode();
                final String deptCode = patientController.getDeptRealCode(defaultDept.getDeptCode());
                // The query uses the ward's area code and the real dept code resolved by
                // patientController. Result code "0" means success; any other code shows msg.
                patientController.getDeptScheduleMappingList(areaCode, deptCode, (code, msg, list) -> {
                    if (TextUtils.equals(code, "0")) {
                        if (list != null && list.size() > 0) {
                            classesDataList.clear();
                            // Only mappings with a non-empty dept code are kept. If rows came back
                            // but none has one, the user sees the no-selectable-shift toast
                            // instead of the nothing-found toast.
                            for (DeptScheduleMappingResponseBody datum : list) {
                                if (!TextUtils.isEmpty(datum.getDeptCode())) {
                                    classesDataList.add(datum);
                                }
                            }

                            if (classesDataList.size() > 0) {
                                Intent intent = new Intent(getActivity(), AcceptPlanActivity.class);
                                // An ArrayList matches Intent's Serializable overload, so the list
                                // and its elements travel as one Serializable extra under this
                                // key.
                                intent.putExtra("ACCEPT_PLAN_CLASSES_INFO", classesDataList);
                                startActivity(intent);
                            } else {
                                ToastUtils.error("没有可选班次");
                            }
                        } else {
                            ToastUtils.error("未查询到班次");
                        }
                    } else {
                        ToastUtils.error(msg);
                    }
                });
            } else {
                ToastUtils.warning("暂无操作权限");
            }
        });
        mBinding.tvArrange2.setOnClickListener(v -> {
            if (PermissionUtil.hasPermission("TURN_OFF_DUTY")) {
                startActivity(new Intent(getActivity(), HandOverActivity.class));
            } else {
                ToastUtils.warning("暂无操作权限");
            }
        });
        mBinding.tvArrange3.setOnClickListener(v -> {
            // Either the edit or the query duty permission opens the schedule, but a ward must be
            // chosen first.
            if (PermissionUtil.hasPermission("DUTY_EDIT") || PermissionUtil.hasPermission("DUTY_QUERY")) {
                if (defaultDept == null) {
                    ToastUtils.info("请先选择病区");
                } else {
                    Intent intent = new Intent(getActivity(), DoctorShiftScheduleActivity.class);
                    startActivity(intent);
                }
            } else {
                ToastUtils.warning("暂无操作权限");
            }
        });
        mBinding.tvArrange4.setOnClickListener(v -> {
            if (PermissionUtil.hasPermission("DUTY_TYPE_EDIT")) {
                startActivity(new Intent(getActivity(), DepartmentMaintenanceActivity.class));
            } else {
                ToastUtils.warning("暂无操作权限");
            }
        });
    }

    private void showAreaPicker(String title) {
        // Wards come from the current account. A null or empty list shows a warning and opens no
        // picker.
        List<DeptListBean> deptList = accountController.getCurrentAccount().deptList;
        if (deptList != null && deptList.size() != 0) {
            //RDS_YIWU_APP 工作室下显示病区名称
            if (TextUtils.equals("RDS_YIWU_APP", accountController.getCurrentAccount().getCurrentStudio().getCode())) {
                for (DeptListBean deptListBean : deptList) {
                    deptListBean.setShowAreaName(true);
                }
            }
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (v, options1, options2, options3) -> {
                // options1 is the index into deptList. Picking index 2 saves that ward and
                // position 2, so the next picker opens on it. Permissions are then rebuilt for its
                // dept code before the counts reload, keeping button gating in step with the ward.
                defaultDept = deptList.get(options1);
                //更新病区
                patientController.setDefaultDeptPosition(options1);
                //设置默认主页科室，病区
                patientController.saveDefaultDept(defaultDept);
                mBinding.tvSelectedDept.setText(defaultDept.getDeptName());
                //更新用户按钮权限
                PermissionUtil.handlePermissions(defaultDept.getDeptCode());
                //重新加载数据
                requestData();
                return false;
            }).setTitleText(title).build();

            // Opens the picker on the ward position last saved in patientController.
            pvOptions.setSelectOptions(patientController.getDefaultDeptPosition());
            pvOptions.setPicker(deptList);
            pvOptions.show();
        } else {
            ToastUtils.warning("当前账号未配置病区");
        }
    }


    /**
     * 请求数据
     */
    public void requestData() {
        // With no ward, no request is sent and the counters keep what they showed before.
        if (defaultDept == null) return;
        String deptCode = defaultDept.getDeptCode();

        HashMap<String, Object> params = new HashMap<>();
        params.put("deptCode", deptCode);
        params.put("areaCode", defaultDept.getAreaCode());
        accountController.getIndexData(params, (code, msg, data) -> {
            if (TextUtils.equals(code, "0")) {
                // The list is read by position: 0 to 4 fill the new-count, my-patients,
                // leave-hospital, ill and severe fields. A non-empty list is therefore expected to
                // hold at least five entries in that order.
                List<RoutineBean> routineList = data.getRoutineList();
                if (routineList != null && routineList.size() > 0) {
                    String text = routineList.get(0).getRoutineValue();
                    mBinding.tvNewCount.setText(text);
                    String text2 = routineList.get(1).getRoutineValue();
                    mBinding.tvMySufferer.setText(text2);
                    String text3 = routineList.get(2).getRoutineValue();
                    mBinding.tvLeaveHospital.setText(text3);
                    String text4 = routineList.get(3).getRoutineValue();
                    mBinding.tvIll.setText(text4);
                    String text5 = routineList.get(4).getRoutineValue();
                    mBinding.tvSevere.setText(text5);
                } else {
                    // An empty or null list sets every counter to "0", the critical count
                    // included.
                    mBinding.tvNewCount.setText("0");
                    mBinding.tvMySufferer.setText("0");
                    mBinding.tvLeaveHospital.setText("0");
                    mBinding.tvIll.setText("0");
                    mBinding.tvSevere.setText("0");
                    mBinding.tvCriticalCount.setText("0");
                }
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    /**
     * Called from outside to switch wards. Nothing reloads at this point; the label and counts
     * refresh on the next onResume.
     */
    public void setDefaultDept(DeptListBean defaultDept) {
        this.defaultDept = defaultDept;
        isSwitch = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The avatar loads only when a URL is set; otherwise the portrait view is left as it is.
        if (!TextUtils.isEmpty(accountController.getCurrentAccount().userAvatar)) {
            GlideUtils.loadImage(accountController.getCurrentAccount().userAvatar, mBinding.ivPortrait, R.drawable.ic_center_portrait, R.drawable.ic_center_portrait);
        }

        //设置了新的默认科室后 刷新页面
        if (isSwitch) {
            isSwitch = false;

            //更新默认首页当前科室显示文字
            if (defaultDept != null) {
                mBinding.tvSelectedDept.setText(defaultDept.getDeptName());
            } else {
                mBinding.tvSelectedDept.setText("未选择科室");
            }
            requestData();
        }

        //如果从其他页面返回 判断是否需要更新首页数据
        if (!TextUtils.isEmpty(tempDataController.getString("needUpdateIndexData"))) {
            tempDataController.delete("needUpdateIndexData");
            defaultDept = patientController.getDefaultDept();
            //更新默认首页当前科室显示文字
            if (defaultDept != null) {
                mBinding.tvSelectedDept.setText(defaultDept.getDeptName());
            } else {
                mBinding.tvSelectedDept.setText("未选择科室");
            }
            requestData();
        }
    }

}
