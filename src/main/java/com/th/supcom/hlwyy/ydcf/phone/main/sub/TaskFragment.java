/*
 * Shows the task home tab: a review grid of three entries with pending counts and a management
 * grid of three entries, each opening a web page in DefaultWebActivity under the library's
 * PAGE_URL. The chosen hospital area, defaultDept, is the state shared by everything else here. It
 * is set by setDefaultDept or by the area picker, it gates clicks on review entries, and it
 * supplies the area code for the count request. Each onResume loads the avatar, updates the area
 * label once after every setDefaultDept call, and then calls requestData. Picking an area in the
 * picker stores it in PatientController, applies permissions and reloads the data.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.sub;

import android.text.TextUtils;

import com.th.supcom.hlwyy.lib.HlwyyLib;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ExamineItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ManageItem;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.GlideUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.PermissionUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.web.DefaultWebActivity;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.FragmentTaskBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.ExamineItemAdapter;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.ManageItemAdapter;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseFragment<FragmentTaskBinding> {

    public static TaskFragment newInstance() {
        TaskFragment fragment = new TaskFragment();
        return fragment;
    }

    private final AccountController accountController = Controllers.get(AccountController.class);
    private final PatientController patientController = Controllers.get(PatientController.class);
    private ExamineItemAdapter examineItemAdapter;
    private ManageItemAdapter manageItemAdapter;
    private DeptListBean defaultDept;
    /**
     * Parallel arrays: index i of the icon and name arrays makes review item i. Click positions
     * 0–2 in initView and the count order in requestData both depend on this order. requestData
     * loops over the icon array's length, so the name array must be at least as long.
     */
    private int[] examineIconRes = {R.drawable.ic_home_consultation_examine
            , R.drawable.ic_home_path, R.drawable.ic_home_blood};
    private String[] examineItemName = {"会诊审核", "路径管理", "输血审批"};
    /**
     * Same scheme for management items with a third array of tips. All three must share the order
     * that the click handler's positions 0–2 assume.
     */
    private int[] manageIconRes = {R.drawable.ic_home_treatment
            , R.drawable.ic_home_diagnosis, R.drawable.ic_home_quality_manage};
    private String[] manageItemName = {"医疗行为授权", "诊疗小组管理", "质控管理"};
    private String[] manageItemTips = {"医疗权限管理", "诊疗小组创建与管理", "质控体系创建与管理"};

    /**
     * Kept as a field so the asynchronous count callback in requestData can update the item
     * objects that requestData built.
     */
    private ArrayList<ExamineItem> examineItems = new ArrayList<>();

    @Override
    protected int layoutID() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView() {
        mBinding.tvName.setText(accountController.getCurrentAccount().realName);
        /**审核*/
        examineItemAdapter = new ExamineItemAdapter();
        mBinding.rvExamine.setAdapter(examineItemAdapter);
        // Review pages need an area, so without defaultDept the click only shows a warning. The
        // positions follow examineItemName: consultation review, pathway management, transfusion
        // approval.
        examineItemAdapter.setOnItemClickListener((view, item, position) -> {
            if (defaultDept == null) {
                ToastUtils.warning("未选择院区");
                return;
            }
            switch (position) {
                case 0: //会诊审核
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/consultation-check");
                    break;
                case 1: //路径管理
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/pathway-manage");
                    break;
                case 2: //输血审批
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/transf-list");
                    break;
            }
        });
        /**管理*/
        manageItemAdapter = new ManageItemAdapter();
        mBinding.rvManage.setAdapter(manageItemAdapter);
        // Unlike the review grid, management entries open without checking defaultDept.
        manageItemAdapter.setOnItemClickListener((view, item, position) -> {
            switch (position) {
                case 0: //医疗行为授权
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/author-doctor-select");
                    break;
                case 1: //诊疗小组管理
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/medgroup-list");
                    break;
                case 2: //质控管理
                    DefaultWebActivity.open(getActivity(), DefaultWebActivity.class, HlwyyLib.getInstance().PAGE_URL + "/index.html#/quactrl-system-list");
                    break;
            }
        });
    }

    @Override
    protected void addListener() {
        super.addListener();
        //切换院区
        mBinding.tvSwitchArea.setOnClickListener(v -> {
            // The view's tag holds the time in milliseconds of the last accepted click. A click at
            // 5600 after one at 5000 gives 600 < 1000 and is ignored. The tag is only updated when
            // a click gets through.
            if (v.getTag() != null && (System.currentTimeMillis() - (long) v.getTag()) < 1000) {
                return;
            }
            v.setTag(System.currentTimeMillis());
            showAreaPicker("请选择院区");
        });
    }

    /*展示院区选择器*/
    private void showAreaPicker(String title) {
        // A null or empty area list shows a warning and opens no picker.
        List<DeptListBean> deptList = accountController.getCurrentAccount().deptList;
        if (deptList == null || deptList.size() == 0) {
            ToastUtils.warning("当前账号未配置院区");
            return;
        }
        // The flag is set in place on the account's own DeptListBean objects each time the picker
        // opens.
        for (DeptListBean bean : deptList) {
            bean.setShowAreaName(true);
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), (v, options1, options2, options3) -> {
            defaultDept = deptList.get(options1);
            patientController.setDefaultDeptPosition(options1);
            patientController.saveDefaultDept(defaultDept);
            mBinding.tvAreaInfo.setText(defaultDept.getAreaName());
            // Permissions are applied for the new department code before requestData reloads the
            // counts for the new area.
            PermissionUtil.handlePermissions(defaultDept.getDeptCode());
            //切换院区
            requestData();
            return false;
        })
                .setTitleText(title)
                .build();
        pickerView.setSelectOptions(patientController.getDefaultDeptPosition());
        pickerView.setPicker(deptList);//条件选择器
        pickerView.show();
    }

    /**
     * Rebuilds both grids with every count at 0 and shows them at once. The review counts are
     * filled in later only when an area is selected. Without one, the review badges stay at 0.
     */
    public void requestData() {
        examineItems.clear();
        for (int i = 0; i < examineIconRes.length; i++) {
            ExamineItem examineItem = new ExamineItem(examineIconRes[i], examineItemName[i], 0);
            examineItems.add(examineItem);
        }
        examineItemAdapter.refresh(examineItems);

        ArrayList<ManageItem> manageItems = new ArrayList<>();
        for (int i = 0; i < manageIconRes.length; i++) {
            ManageItem manageItem = new ManageItem(manageIconRes[i], manageItemName[i], manageItemTips[i]);
            manageItems.add(manageItem);
        }
        manageItemAdapter.refresh(manageItems);
        if (defaultDept != null) {
            // The request is asynchronous and keyed by area code. On code "0" the three counts are
            // written into items 0, 1 and 2 in the name order, and the adapter is refreshed again.
            // Any other code shows the server message as an error toast.
            accountController.getAuditCount(defaultDept.getAreaCode(), (code, message, body) -> {
                if (TextUtils.equals(code, "0")) {
                    examineItems.get(0).setCount(body.getConsultationCount());
                    examineItems.get(1).setCount(body.getPathCount());
                    examineItems.get(2).setCount(body.getTransBloodCount());
                    examineItemAdapter.refresh(examineItems);
                } else {
                    ToastUtils.error(message);
                }
            });
        }
    }

    /**
     * Setting isSwitch makes the next onResume rewrite the area label. Data is not reloaded here
     * but on that resume.
     */
    public void setDefaultDept(DeptListBean defaultDept) {
        this.defaultDept = defaultDept;
        isSwitch = true;
    }

    /**
     * Starts true, so the first onResume always sets the label, either the area name or "未选择院区".
     */
    private boolean isSwitch = true;

    @Override
    public void onResume() {
        super.onResume();
        // The avatar is loaded only when the account has a non-empty URL; otherwise the view keeps
        // whatever it already shows.
        if (!TextUtils.isEmpty(accountController.getCurrentAccount().userAvatar)) {
            GlideUtils.loadImage(accountController.getCurrentAccount().userAvatar, mBinding.ivPortrait, R.drawable.ic_center_portrait, R.drawable.ic_center_portrait);
        }
        if (isSwitch) {
            isSwitch = false;
            if (defaultDept != null) {
                mBinding.tvAreaInfo.setText(defaultDept.getAreaName());
            } else {
                mBinding.tvAreaInfo.setText("未选择院区");
            }
        }
        // Runs on every resume, so counts are fetched again after returning from any of the web
        // pages.
        requestData();
    }

}
