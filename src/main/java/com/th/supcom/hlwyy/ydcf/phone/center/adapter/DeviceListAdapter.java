/*
 * Shows a list of devices as rows, each with an icon that marks a logged-in device, its model, a
 * readable login method, its region and its login time. The first row is treated as the current
 * device, so it gets a marker and no delete button. Every other row's delete button reports its
 * position and item to the OnDeleteListener given at construction, which does the removal itself.
 */
package com.th.supcom.hlwyy.ydcf.phone.center.adapter;

import android.app.Activity;
import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeviceBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class DeviceListAdapter extends BaseRecyclerAdapter<DeviceBody> {
    private final Activity context;
    private OnDeleteListener deleteListener;

    public DeviceListAdapter(Activity context, OnDeleteListener deleteListener) {
        this.context = context;
        this.deleteListener = deleteListener;
    }


    @Override
    protected void bindData(RecyclerViewHolder holder, int position, DeviceBody item) {
        // Only the exact status "LOGINED" gets the logged-in icon. Any other value, including
        // null, gets the plain icon, because equals is called on the constant.
        if ("LOGINED".equals(item.getLoginStatus())) {
            holder.image(R.id.iv_icon, R.drawable.ic_device_login);
        } else {
            holder.image(R.id.iv_icon, R.drawable.ic_device);
        }
        holder.text(R.id.text_device_name, item.getTerminalModel());
        String loginWay = formatLoginType(item.getLoginType());
        holder.text(R.id.text_login_way, loginWay);
        holder.text(R.id.text_login_region, item.getLoginRegion());
        // Login time is read as epoch milliseconds and shown with a 24-hour clock in the device's
        // default time zone.
        holder.text(R.id.text_login_time, DateUtils.millis2String(item.getLoginTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));

        // Both views are set in each branch because holders are recycled. Row 0 needs no click
        // handler, since its delete button is hidden.
        if (position == 0) {
            holder.visible(R.id.text_current_device, View.VISIBLE);
            holder.visible(R.id.iv_delete, View.GONE);
        } else {
            holder.visible(R.id.iv_delete, View.VISIBLE);
            holder.visible(R.id.text_current_device, View.GONE);
            holder.click(R.id.iv_delete, v -> {
                deleteListener.onDeleteListener(position, getItem(position));
            });
        }

    }

    /**
     * Maps a login-type code to a Chinese label, with a fallback label for any unknown code.
     * loginType must not be null, because a switch on a null String throws NullPointerException.
     */
    private String formatLoginType(String loginType) {
        String type;
        switch (loginType) {
            case "APP_SCAN":
                type = "APP扫码登录";
                break;
            case "ZFB_APP":
                type = "支付宝登录";
                break;
            case "WX_APP":
                type = "微信登录";
                break;
            case "FACE_DETECTOR":
                type = "人脸登录";
                break;
            case "PASSWORD":
                type = "密码登录";
                break;
            case "FINGER_PRINT":
                type = "指纹登录";
                break;
            case "AUTO":
                type = "自动登录";
                break;
            case "SMS_CODE":
                type = "验证码登录";
                break;
            default:
                type = "未知方式登录";
                break;
        }
        return type;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_device;
    }

    public interface OnDeleteListener {
        void onDeleteListener(int position, DeviceBody item);
    }
}
