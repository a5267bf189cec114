/*
 * Shows the doctors on duty for one schedule slot, which arrives as a ScheduleItem intent extra.
 * Users with the DUTY_EDIT permission can add, edit or delete entries. initViews reads the extra
 * and builds the adapter, whose row callbacks open EditDutyDoctorActivity for a result or confirm
 * and delete through DoctorController. A successful delete posts an RxBus event. selectedPosition
 * carries the edited row's index into onActivityResult, where the returned entity replaces that
 * row in place.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.commons.WidgetUtils;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.DoctorController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingEntity;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.PermissionUtil;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.arrange.adapter.DutyDoctorListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.arrange.bean.ScheduleItem;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDutyDoctorListBinding;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public class DutyDoctorListActivity extends AppCompatActivity {

    private ActivityDutyDoctorListBinding mBinding;

    /**
     * Obtained once from the Controllers registry when the activity is constructed and reused for
     * every delete request.
     */
    private DoctorController doctorController = Controllers.get(DoctorController.class);

    private ScheduleItem scheduleItem;

    /**
     * The two request codes tell onActivityResult whether an add or an edit result is coming back.
     */
    private static final int REQUEST_CODE_ADD_DUTY = 1000;
    private static final int REQUEST_CODE_EDIT_DUTY = 1001;

    private DutyDoctorListAdapter adapter;

    /**
     * Index of the row whose edit is in progress. The value is -1 when there is none; it is set on
     * an edit tap and cleared if that row is deleted.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDutyDoctorListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        // initViews has already called finish when the extra is missing. Returning here stops
        // addListener and initData from dereferencing the null scheduleItem, since initData reads
        // scheduleItem.list.
        if (scheduleItem == null) {
            return;
        }
        addListener();
        initData();
    }

    private void initViews() {
        Intent intent = getIntent();
        // The extra key is the simple class name "ScheduleItem". This is the same key used when
        // launching EditDutyDoctorActivity.
        if (intent.hasExtra(ScheduleItem.class.getSimpleName())) {
            scheduleItem = (ScheduleItem) intent.getSerializableExtra(ScheduleItem.class.getSimpleName());
        }
        if (scheduleItem == null) {
            ToastUtils.error("未获取到班次信息");
            finish();
            return;
        }
        // The header joins the slot's date string and duty type name with a slash.
        mBinding.tvDutyInfo.setText(scheduleItem.dutyDateString + "/" + scheduleItem.dutyTypeName);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_8));
        mBinding.rvContent.addItemDecoration(itemDecoration);
        adapter = new DutyDoctorListAdapter(new DutyDoctorListAdapter.OnClickItemChildViewListener() {
            @Override
            public void onClickEditListener(int position, DutySchedulingEntity item) {
                if (!PermissionUtil.hasPermission("DUTY_EDIT")) {
                    ToastUtils.warning("暂无操作权限");
                    return;
                }

                // Remembered so the entity returned by the editor can be written back to this row.
                selectedPosition = position;
                Intent intent = new Intent(DutyDoctorListActivity.this, EditDutyDoctorActivity.class);
                intent.putExtra(ScheduleItem.class.getSimpleName(), scheduleItem);
                // Passing the tapped entity is what puts the editor in update mode instead of add
                // mode.
                intent.putExtra("DUTY_DOCTOR_SELECTED_ITEM", item);
                startActivityForResult(intent, REQUEST_CODE_EDIT_DUTY);
            }

            @Override
            public void onClickDeleteListener(int position, DutySchedulingEntity item) {
                if (!PermissionUtil.hasPermission("DUTY_EDIT")) {
                    ToastUtils.warning("暂无操作权限");
                    return;
                }

                // The confirmation message formats the doctor's name into the string resource.
                // Only the positive button triggers the delete.
                WidgetUtils.showConfirmDialog(DutyDoctorListActivity.this,
                        null,
                        ResUtils.getString(R.string.tag_tips),
                        String.format(ResUtils.getString(R.string.tip_delete_duty_schedule), item.doctorName),
                        "确定",
                        "取消",
                        (dialog, which) -> {
                            if (which == DialogAction.POSITIVE) {
                                deleteDutySchedule(item.id,position);
                            }
                        });
            }
        });
        mBinding.rvContent.setAdapter(adapter);
        // With no item animator, notifyItemChanged and removals redraw at once without change
        // animations.
        mBinding.rvContent.setItemAnimator(null);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());

        mBinding.tvAdd.setOnClickListener(view -> {
            if (!PermissionUtil.hasPermission("DUTY_EDIT")) {
                ToastUtils.warning("暂无操作权限");
                return;
            }


            Intent intent = new Intent(this, EditDutyDoctorActivity.class);
            intent.putExtra(ScheduleItem.class.getSimpleName(), scheduleItem);
            startActivityForResult(intent, REQUEST_CODE_ADD_DUTY);
        });

        // A pull-to-refresh re-renders from the in-memory scheduleItem.list; it does not query the
        // server.
        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> initData());
    }

    private void initData() {
        // The refresh indicator is stopped right away, because the data is already local.
        mBinding.sfRefresh.finishRefresh();
        // A null or empty list hides the RecyclerView and shows the empty-state group instead.
        if (scheduleItem.list == null || scheduleItem.list.size() <= 0) {
            adapter.clear();
            mBinding.rvContent.setVisibility(View.GONE);
            mBinding.groupEmpty.setVisibility(View.VISIBLE);
        } else {
            adapter.refresh(scheduleItem.list);
            mBinding.rvContent.setVisibility(View.VISIBLE);
            mBinding.groupEmpty.setVisibility(View.GONE);
        }
    }

    private void deleteDutySchedule(String id,int position) {
        // A blank id sends no request and gives no feedback.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        doctorController.deleteDutySchedule(id, (code, msg, data) -> {
            // Code "0" is the success value in every controller callback here; any other code
            // shows the returned message.
            if (TextUtils.equals(code, "0")) {
                // If the deleted row was awaiting an edit result, the pending index is dropped so
                // a later result cannot overwrite the wrong row.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                }
                adapter.delete(position);
                // Rebinds from the removed position onward so later rows get their new positions.
                // For example, after deleting row 2, rows 2 and beyond are rebound with their new
                // indices.
                adapter.notifyItemRangeChanged(position, adapter.getData().size());
                if (adapter.getData().size() == 0) {
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
                // Posts DoctorShiftScheduleActivity's simple name as an event, the same event the
                // editor posts after saving.
                RxBus.get().post(DoctorShiftScheduleActivity.class.getSimpleName());
                ToastUtils.success("删除值班成功");
            } else {
                ToastUtils.error(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_DUTY) {
                // After an add, this screen closes rather than reloading, because its list only
                // comes from the passed ScheduleItem.
                finish();
            }

            if (requestCode == REQUEST_CODE_EDIT_DUTY) {
                // The editor returns the updated entity under the same key, and it replaces the
                // row in the adapter's data list.
                DutySchedulingEntity item = (DutySchedulingEntity) data.getSerializableExtra("DUTY_DOCTOR_SELECTED_ITEM");
                if (selectedPosition != -1) {
                    adapter.getData().set(selectedPosition, item);
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }
}
