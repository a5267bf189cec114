/*
 * Loads and shows the handover records for the user's default ward, filtered by nursing unit,
 * shift type and date, and lets the user select some of them and accept them. In onCreate,
 * initViews reads the shift types from the launching intent and builds both filter popups and the
 * list adapter. addListener then wires the clicks, and initData resolves the hospital, department
 * and area codes before the first load. Every filter change, pull-to-refresh and successful accept
 * calls requestData, which reads the shared filter fields. Accepting saves the selected ids and
 * opens AcceptPlanDoctorActivity for a result, and onActivityResult sends one accept request per
 * saved id.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DeptListBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.InPatientWardBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.SingleChoiceItem;
import com.th.supcom.hlwyy.ydcf.lib_base.http.request.DutySucceedRequestBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeptScheduleMappingResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SearchDoctorResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.adapter.AcceptPlanListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityAcceptPlanBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.adapter.SuffererSingleChoiceAdapter;
import com.th.supcom.hlwyy.ydcf.phone.workbench.popup.SuffererSingleChoicePopupView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 接班排班
 *
 */
public class AcceptPlanActivity extends BaseActivity {

  /**
   * Identifies the AcceptPlanDoctorActivity result in onActivityResult. Request codes are scoped
   * to the activity that starts the request, so the same value in the doctor screen does not
   * clash.
   */
  private static final int REQUEST_CODE_ACCEPT_DOCTOR = 1000;

  private ActivityAcceptPlanBinding mBinding;
  private PatientController patientController;
  //当前科室默认病区
  private DeptListBean defaultDept;
  //当前病区下护理单元信息
  private String nursingUnitCode;
  /**
   * Shift types passed in by the caller. initViews finishes the screen when this is null or empty,
   * so later code can read index 0 as the default shift.
   */
  private ArrayList<DeptScheduleMappingResponseBody> classesDataList;
  //切换护理单元弹出选项
  private BasePopupView filterType1PopupView;
  private SuffererSingleChoiceAdapter filterType1Adapter;
  //切换班次弹出选项
  private BasePopupView filterType2PopupView;
  private SuffererSingleChoiceAdapter filterType2Adapter;
  /**
   * Current shift filter sent with every request. It starts at the first shift and resets to the
   * first shift whenever the nursing unit changes.
   */
  private String dutyShiftType;

  private TimePickerView mDatePicker;
  /**
   * Lets the picker start at today only on its first showing; later showings keep the date last
   * picked.
   */
  private boolean isFirstShowDatePicker = true;
  private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
  private AcceptPlanListAdapter adapter;

  private String hospitalCode;
  private String deptCode;
  private String areaCode;

  /**
   * Selected day as epoch milliseconds, passed unchanged to getAllDutyShiftInfo.
   */
  private long selectedDate;

  private boolean isAllSelected;
  //交班总数
  private int handOverTotalCount;
  //选中交班id
  private List<String> handOverSelectedIds;

  /**
   * Fetched in the constructor so the controller exists before onCreate runs.
   */
  public AcceptPlanActivity() {
    patientController = Controllers.get(PatientController.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    restartIfKilled(() -> {
      mBinding = ActivityAcceptPlanBinding.inflate(getLayoutInflater());
      setContentView(mBinding.getRoot());
      initViews();
      // initViews finishes the activity when no shift type was passed in.
      if (isFinishing()) {
        return;
      }
      addListener();
      initData();
    });
  }

  /**
   * Must run before addListener, because addListener registers listeners on the adapter created
   * here.
   */
  private void initViews() {
    //获取排班班次
    classesDataList = (ArrayList<DeptScheduleMappingResponseBody>) getIntent().getSerializableExtra("ACCEPT_PLAN_CLASSES_INFO");
    //没有班次，关闭页面
    if (classesDataList == null || classesDataList.size() == 0) {
      ToastUtils.error("没有可选班次");
      finish();
      return;
    }
    //设置地区
    defaultDept = patientController.getDefaultDept();
    // Stays null when there is no default dept. initAreaModuleUI then returns early, the nursing
    // unit popup is never built, and taps on its filter are ignored.
    List<InPatientWardBean> inPatientWardBeans = null;
    if (defaultDept != null) {
      mBinding.tvArea.setText("当前病区：" + defaultDept.getAreaName() + defaultDept.getDeptName());
      inPatientWardBeans = patientController.getCurrentAreaNursingUnit(defaultDept.getDeptCode());
      // The first nursing unit becomes the default filter. With no units, nursingUnitCode stays
      // null and is sent as null.
      if (inPatientWardBeans.size() > 0) {
        nursingUnitCode = inPatientWardBeans.get(0).getCode();
        mBinding.tvFilterType1.setText(inPatientWardBeans.get(0).getName());
      } else {
        mBinding.tvFilterType1.setText("护理单元");
      }
    } else {
      mBinding.tvArea.setText("当前病区：未分配");
      mBinding.tvFilterType1.setText("护理单元");
    }
    //设置护理单元popup
    initAreaModuleUI(inPatientWardBeans);
    //设置班次
    initFilterType2UI();
    //设置日期
    selectedDate = System.currentTimeMillis();
    mBinding.tvDate.setText(DateUtils.millis2String(selectedDate, simpleDateFormat));
    //设置列表间距
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_8));
    mBinding.rvContent.addItemDecoration(dividerItemDecoration);
    //设置适配器
    adapter = new AcceptPlanListAdapter((position, patientInfo) -> {
      patientInfo.setShowMore(!patientInfo.isShowMore());
      adapter.notifyItemChanged(position);
    });
    mBinding.rvContent.setAdapter(adapter);
    // Turning off the item animator makes notifyItemChanged redraw rows without the default change
    // animation.
    mBinding.rvContent.setItemAnimator(null);
  }

  private void initAreaModuleUI(List<InPatientWardBean> inPatientWardBeans) {
    if (inPatientWardBeans == null || inPatientWardBeans.size() == 0) {
      return;
    }
    filterType1Adapter = new SuffererSingleChoiceAdapter();
    filterType1PopupView = new XPopup.Builder(this).atView(mBinding.rlFilterType1)
        .setPopupCallback(new SimpleCallback() {
          @Override
          public void onDismiss(BasePopupView popupView) {
            super.onDismiss(popupView);
            mBinding.ivFilterType1Icon.animate()
                .rotation(0)
                .setDuration(300)
                .start();
          }
        })
        .asCustom(new SuffererSingleChoicePopupView(this, filterType1Adapter));
    //设置数据
    ArrayList<SingleChoiceItem> singleChoiceItems = new ArrayList<>();
    for (InPatientWardBean wardBean : inPatientWardBeans) {
      singleChoiceItems.add(new SingleChoiceItem(wardBean.getName(), wardBean.getCode(), "", ""));
    }
    //默认位置
    filterType1Adapter.setSelectedPosition(0);
    filterType1Adapter.refresh(singleChoiceItems);
    filterType1Adapter.setOnItemClickListener((v, data, position) -> {
      //选中未改变，直接跳过
      if (filterType1Adapter.getSelectedPosition() == position) {
        return;
      }
      //设置点击选择
      mBinding.tvFilterType1.setText(data.getKey());
      filterType1Adapter.setSelectedPosition(position);
      filterType1PopupView.delayDismiss(300);
      //班次切换成第一个
      dutyShiftType = classesDataList.get(0).getDutyType();
      mBinding.tvFilterType2.setText(classesDataList.get(0).getDutyTypeName());
      // filterType2Adapter already exists here, because initViews calls initFilterType2UI straight
      // after this method and before any tap can reach this listener.
      filterType2Adapter.setSelectedPosition(0);
      //请求网络
      nursingUnitCode = data.getValue();
      requestData();
    });
  }

  private void initFilterType2UI() {
    dutyShiftType = classesDataList.get(0).getDutyType();
    mBinding.tvFilterType2.setText(classesDataList.get(0).getDutyTypeName());
    filterType2Adapter = new SuffererSingleChoiceAdapter();
    filterType2PopupView = new XPopup.Builder(this).atView(mBinding.rlFilterType2)
        .setPopupCallback(new SimpleCallback() {
          @Override
          public void onDismiss(BasePopupView popupView) {
            super.onDismiss(popupView);
            mBinding.ivFilterType2Icon.animate()
                .rotation(0)
                .setDuration(300)
                .start();
          }
        })
        .asCustom(new SuffererSingleChoicePopupView(this, filterType2Adapter));
    //设置数据
    ArrayList<SingleChoiceItem> singleChoiceItems = new ArrayList<>();
    for (DeptScheduleMappingResponseBody classesData : classesDataList) {
      // The display name is stored as the key and the duty type as the value; the click listener
      // copies the value into dutyShiftType.
      singleChoiceItems.add(new SingleChoiceItem(classesData.getDutyTypeName(), classesData.getDutyType()));
    }
    filterType2Adapter.refresh(singleChoiceItems);
    filterType2Adapter.setOnItemClickListener((v, data, position) -> {
      //选中未改变，直接跳过
      if (filterType2Adapter.getSelectedPosition() == position) {
        return;
      }
      //设置点击选择
      mBinding.tvFilterType2.setText(data.getKey());
      filterType2Adapter.setSelectedPosition(position);
      filterType2PopupView.delayDismiss(300);
      //请求网络
      dutyShiftType = data.getValue();
      requestData();
    });
  }

  private void addListener() {
    /*
     标题栏专区
     */
    //返回
    mBinding.ivBack.setOnClickListener(v -> finish());

    //切换护理单元弹出窗
    mBinding.rlFilterType1.setOnClickListener(v -> {
      // A tap is ignored when the popup was never built or is already open. The arrow turns 180°
      // while the popup is open, and onDismiss turns it back to 0.
      if (filterType1PopupView == null || !filterType1PopupView.isDismiss()) {
        return;
      }
      mBinding.ivFilterType1Icon.animate()
          .rotation(180)
          .setDuration(300)
          .start();
      filterType1PopupView.show();
    });

    //切换班次
    mBinding.rlFilterType2.setOnClickListener(v -> {
      if (filterType2PopupView == null || !filterType2PopupView.isDismiss()) {
        return;
      }
      mBinding.ivFilterType2Icon.animate()
          .rotation(180)
          .setDuration(300)
          .start();
      filterType2PopupView.show();
    });

    //选择日期
    mBinding.tvDate.setOnClickListener(v -> {
      showDatePicker();
    });

    //选择全部交班
    mBinding.tvSelect.setOnClickListener(v -> {
      // Flips the flag and pushes it to every item through setAllSelectedStatus; a single row tap
      // can clear the flag again.
      isAllSelected = !isAllSelected;
      if (isAllSelected) {
        mBinding.tvSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_accept_plan_checked, 0,
            0, 0);
      } else {
        mBinding.tvSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_accept_plan_unchecked,
            0, 0, 0);
      }
      adapter.setAllSelectedStatus(isAllSelected);
    });

    //下拉刷新
    mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> requestData());

    //交班管理项
    adapter.setOnItemClickListener((view, data, position) -> {
      // Toggles one row, then re-derives the select-all icon. It is checked only when there is at
      // least one handover and the selected count equals handOverTotalCount. For example, 3 of 3
      // selected shows checked, 2 of 3 shows unchecked, and a total of 0 always shows unchecked.
      boolean selected = !data.isSelected();
      data.setSelected(selected);
      adapter.notifyItemChanged(position);
      if (handOverTotalCount == 0 || adapter.getHandOverSelectedCount() != handOverTotalCount) {
        isAllSelected = false;
        mBinding.tvSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_accept_plan_unchecked,
            0, 0, 0);
      } else {
        isAllSelected = true;
        mBinding.tvSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_accept_plan_checked, 0, 0,
            0);
      }
    });
    // Accept needs at least one selected id. The list is stored in handOverSelectedIds because the
    // request is built only after the doctor screen returns.
    mBinding.tvAccept.setOnClickListener(v -> {
      handOverSelectedIds = adapter.getHandOverSelectedIds();
      if (handOverSelectedIds.size() == 0) {
        ToastUtils.warning("未选择交班");
        return;
      }
      startActivityForResult(new Intent(this, AcceptPlanDoctorActivity.class), REQUEST_CODE_ACCEPT_DOCTOR);
    });
  }

  private void showDatePicker() {
    //隐藏软键盘
    KeyboardUtils.hideSoftInput(getWindow());
    // The picker is built once. Its callback updates the label and selectedDate, then reloads the
    // list.
    if (mDatePicker == null) {
      mDatePicker = new TimePickerBuilder(this, (Date date, View v) -> {
        mBinding.tvDate.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
        selectedDate = date.getTime();
        requestData();
      })
          .setTitleText("交班日期")
          .build();
    }
    // Sets the picker to the current time only on the first showing, so reopening it keeps the
    // user's last pick.
    if (isFirstShowDatePicker) {
      isFirstShowDatePicker = false;
      Calendar calendar = Calendar.getInstance();
      mDatePicker.setDate(calendar);
    }
    mDatePicker.show();
  }

  /**
   * hospitalCode takes the dept's area code, areaCode takes its dept code, and deptCode is
   * resolved through getDeptRealCode. An empty deptCode shows an error and leaves the screen open
   * without loading; a missing default dept closes the screen.
   */
  private void initData() {
    if (defaultDept != null) {
      hospitalCode = defaultDept.getAreaCode();
      deptCode = patientController.getDeptRealCode(defaultDept.getDeptCode());
      areaCode = defaultDept.getDeptCode();
      if (TextUtils.isEmpty(deptCode)) {
        ToastUtils.error("未获取到科室编码");
        return;
      }
      requestData();
    } else {
      ToastUtils.error("未分配病区");
      finish();
    }
  }

  /**
   * The callback first clears select-all and stops the refresh indicator whether or not the call
   * succeeded. A code of "0" counts as success. An empty result clears the adapter and shows the
   * empty group, and any other code keeps the old list and shows the message.
   */
  private void requestData() {
    patientController.getAllDutyShiftInfo(hospitalCode, deptCode, areaCode,
        nursingUnitCode, selectedDate, dutyShiftType, (code, msg, data) -> {
          //重置全选状态
          isAllSelected = false;
          mBinding.tvSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_accept_plan_unchecked,
              0, 0, 0);

          mBinding.sfRefresh.finishRefresh();
          if (TextUtils.equals(code, "0")) {
            if (data == null || data.size() <= 0) {
              adapter.clear();
              mBinding.rvContent.setVisibility(View.GONE);
              mBinding.groupEmpty.setVisibility(View.VISIBLE);
            } else {
              adapter.refresh(data);
              mBinding.rvContent.setVisibility(View.VISIBLE);
              mBinding.groupEmpty.setVisibility(View.GONE);
            }
            // Taken after both refresh and clear, so an empty load sets the total to 0.
            handOverTotalCount = adapter.getHandOverTotalCount();
          } else {
            ToastUtils.error(msg);
          }
        });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Builds one DutySucceedRequestBody per saved id, each with the typed doctor name. The top
    // doctor's user name and person name are added when one was picked; otherwise those fields are
    // null. Success shows a toast and reloads the list.
    if (requestCode == REQUEST_CODE_ACCEPT_DOCTOR && resultCode == RESULT_OK) {
      String doctorName = data.getStringExtra("ACCEPT_PLAN_DOCTOR");
      SearchDoctorResponseBody topReceiveDoctor = (SearchDoctorResponseBody) data.getSerializableExtra("ACCEPT_PLAN_TOP_DOCTOR");
      if (handOverSelectedIds.size() == 0) {
        ToastUtils.warning("未选择交班");
        return;
      }
      List<DutySucceedRequestBody> requestBodyList = new ArrayList<>();
      for (String id : handOverSelectedIds) {
        if (topReceiveDoctor == null) {
          requestBodyList.add(new DutySucceedRequestBody(id, doctorName, null, null));
        } else {
          requestBodyList.add(new DutySucceedRequestBody(id, doctorName, topReceiveDoctor.getUserName(), topReceiveDoctor.getPeopleName()));
        }
      }
      patientController.receiveDutyShiftList(requestBodyList, (code, msg, result) -> {
        if (TextUtils.equals(code, "0")) {
          ToastUtils.success("接班成功");
          requestData();
        } else {
          ToastUtils.error(msg);
        }
      });
    }
  }

}
