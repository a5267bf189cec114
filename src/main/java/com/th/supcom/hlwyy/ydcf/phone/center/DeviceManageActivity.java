/*
 * Lists the devices logged into the current account and lets the user remove one after confirming
 * in a popup. onCreate binds the layout, then initViews sets up the back button, the divider and
 * the adapter before initData fetches the device list and refreshes the adapter. A row's delete
 * action opens a DeviceDeletePopupView. Confirming dismisses it and calls deleteDevice, which asks
 * AccountController to delete by id and drops the row locally only on code "0".
 */
package com.th.supcom.hlwyy.ydcf.phone.center;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.http.CommonResponse;
import com.th.supcom.hlwyy.lib.http.callback.HttpObserver;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.helper.AccountHelper;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeviceBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.adapter.DeviceListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.center.popup.DeviceDeletePopupView;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityDeviceManageBinding;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.List;

public class DeviceManageActivity extends BaseActivity {


    private ActivityDeviceManageBinding mBinding;

    private DeviceListAdapter deviceListAdapter;

    /**
     * Holds the popup built most recently, and its cancel and confirm callbacks read this field,
     * so they dismiss whichever popup was last shown.
     */
    BasePopupView deletePopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDeviceManageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViews must run first, because the list response handler in initData calls
        // deviceListAdapter, which initViews creates.
        initViews();
        initData();
    }

    private void initViews() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_height_10));
        mBinding.rvDevices.addItemDecoration(itemDecoration);
        deviceListAdapter = new DeviceListAdapter(this, (position, data) -> {
            deletePopupView = new XPopup.Builder(DeviceManageActivity.this)
                    .dismissOnTouchOutside(false)
                    .autoOpenSoftInput(false)
                    .popupWidth(ScreenUtils.getScreenWidth()*4/5)
                    .asCustom(new DeviceDeletePopupView(DeviceManageActivity.this, new DeviceDeletePopupView.OnClickCustomViewListener() {
                        @Override
                        public void onClickCancelView() {
                            deletePopupView.dismiss();
                        }

                        @Override
                        public void onClickConfirmView() {
                            // The popup is dismissed before the request is sent, so it is already
                            // gone while the deletion runs.
                            deletePopupView.dismiss();
                            deleteDevice(data);
                        }
                    }));
            deletePopupView.show();
        });
        mBinding.rvDevices.setAdapter(deviceListAdapter);
    }

    private void initData() {
        AccountHelper.getLoginDevices(this, new HttpObserver<CommonResponse<List<DeviceBody>>>() {
            @Override
            public void onNext(CommonResponse<List<DeviceBody>> response) {
                // A code of "0" marks success; any other code shows the server's desc as an error
                // toast and leaves the list as it was.
                if (TextUtils.equals("0", response.code)) {
                    deviceListAdapter.refresh(response.data);
                } else {
                    ToastUtils.error(response.desc);
                }
            }
        });
    }

    final void deleteDevice(DeviceBody data) {
        Controllers.get(AccountController.class).deleteDevice(data.id, (code, desc, result) -> {
            if (TextUtils.equals(code,"0")){
                // The row is found with indexOf on the DeviceBody handed to the click callback, so
                // it is matched against the adapter's current list through that object's equals.
                int index = deviceListAdapter.getData().indexOf(data);
                deviceListAdapter.delete(index);
                deviceListAdapter.notifyDataSetChanged();
                ToastUtils.success("删除成功");
            }else {
                ToastUtils.error(desc);
            }
        });
    }
}
