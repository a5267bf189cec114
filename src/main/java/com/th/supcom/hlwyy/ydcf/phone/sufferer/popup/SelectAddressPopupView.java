/*
 * A bottom popup for a three-level region choice: province, city and an optional county. Provinces
 * come from setProvinces, and each deeper level is fetched through
 * ParamsController.getDictListByCode using the parent item's id as pid. Picking an item stores the
 * DictItem as the header TextView's tag and loads the next level. Tapping a filled header clears
 * the lower levels and shows that level's list again. Confirm checks that every level that had
 * entries was picked, then passes the three tagged items to OnSelectedListener. setProvinces and
 * setShowCounty take effect in onCreate, so they must be called before the popup is first shown.
 */
package com.th.supcom.hlwyy.ydcf.phone.sufferer.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.ParamsController;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DictItem;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.UpdatePatientInfoBean;
import com.th.supcom.hlwyy.ydcf.lib_base.data.constants.DictCodes;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.adapter.AreaAdapter;
import com.xuexiang.xutil.display.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectAddressPopupView extends BottomPopupView {
    /**
     * Obtained when the popup is constructed and used for every level's dictionary request.
     */
    ParamsController paramsController = Controllers.get(ParamsController.class);
    RecyclerView recyclerViewProvince;
    RecyclerView recyclerViewCity;
    RecyclerView recyclerViewCounty;
    private ArrayList<String> data;
    private TextView tvProvince, tvCity, tvCounty;
    private View lineProvince, lineCity, lineCounty;

    /**
     * Level codes for getAreaData; any value other than PROVINCE or CITY is treated as the county
     * level.
     */
    public static final int PROVINCE = 1000;
    private static final int CITY = 1001;
    private static final int COUNTY = 1002;
    /**
     * Read in onCreate and on each city pick; when false, picking a city does not fetch counties.
     */
    private boolean showCounty = true;
    private AreaAdapter provinceAdapter, cityAdapter, countyAdapter;
    /**
     * True when the last fetch of that level returned entries. Confirm only demands a city or
     * county when its list had entries, so a region with no sub-level can still be confirmed.
     */
    private boolean hasCityData, hasCountyData;
    /**
     * Applied to the list only in onCreate; later calls to setProvinces do not refresh it.
     */
    private List<DictItem> provinces;
    private OnSelectedListener listener;

    public SelectAddressPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerViewProvince = findViewById(R.id.recyclerViewProvince);
        recyclerViewCity = findViewById(R.id.recyclerViewCity);
        recyclerViewCounty = findViewById(R.id.recyclerViewCounty);
        tvProvince = findViewById(R.id.tvProvince);
        tvCity = findViewById(R.id.tvCity);
        tvCounty = findViewById(R.id.tvCounty);
        lineProvince = findViewById(R.id.lineProvince);
        lineCity = findViewById(R.id.lineCity);
        lineCounty = findViewById(R.id.lineCounty);
        if (showCounty) {
            tvCounty.setVisibility(VISIBLE);
        } else {
            tvCounty.setVisibility(GONE);
        }
        provinceAdapter = new AreaAdapter();
        cityAdapter = new AreaAdapter();
        countyAdapter = new AreaAdapter();
        recyclerViewProvince.setAdapter(provinceAdapter);
        if (provinces != null) {
            provinceAdapter.refresh(provinces);
        }
        recyclerViewCity.setAdapter(cityAdapter);
        recyclerViewCounty.setAdapter(countyAdapter);
        // Resets to province choice by clearing all three texts and the city and county tags. The
        // province tag and hasCityData stay as they are until the next province pick refetches
        // cities.
        tvProvince.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvProvince.getText())) {
                return;
            }
            tvProvince.setText("");
            tvCity.setText("");
            tvCounty.setText("");
            tvCity.setTag(null);
            tvCounty.setTag(null);
            hasCountyData = false;
            showProvince();
        });

        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            dismiss();
        });

        // For example, if a province is chosen and its city list had five entries but none was
        // picked, a toast appears and the popup stays open.
        findViewById(R.id.tvSure).setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvProvince.getText())) {
                ToastUtils.info("\u8bf7\u9009\u62e9\u7701\u4efd");
                return;
            }
            if (hasCityData && TextUtils.isEmpty(tvCity.getText())) {
                ToastUtils.info("\u8bf7\u9009\u62e9\u57ce\u5e02");
                return;
            }
            if (showCounty && hasCountyData && TextUtils.isEmpty(tvCounty.getText())) {
                ToastUtils.info("\u8bf7\u9009\u62e9\u533a/\u53bf");
                return;
            }
            if (listener != null) {
                // The city or county tag is null when that level had no entries or counties are
                // disabled; the listener must accept nulls.
                listener.onSelected((DictItem) tvProvince.getTag(), (DictItem) tvCity.getTag(),
                        (DictItem) tvCounty.getTag());
            }
            dismiss();
        });

        // Goes back to the city list with city and county cleared; hasCountyData keeps its last
        // value until the next city pick refetches.
        tvCity.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvCity.getText())) {
                return;
            }
            tvCity.setText("");
            tvCounty.setText("");
            tvCity.setTag(null);
            tvCounty.setTag(null);
            showCity();
        });

        // Only shows the county list again; the current county choice is kept.
        tvCounty.setOnClickListener(v -> {
            if (TextUtils.isEmpty(tvCounty.getText())) {
                return;
            }
            showCounty();
        });

        provinceAdapter.setOnItemClickListener((itemView, item, pos) -> {
            tvProvince.setText(item.getName());
            tvProvince.setTag(item);
            // The item's id becomes the pid for the next level's request.
            getAreaData(item.getId() + "", CITY);
        });

        cityAdapter.setOnItemClickListener((itemView, item, pos) -> {
            tvCity.setText(item.getName());
            tvCity.setTag(item);

            // With counties disabled, picking a city stays on the city list and confirm can
            // proceed.
            if (showCounty) {
                getAreaData(item.getId() + "", COUNTY);
            }
        });

        countyAdapter.setOnItemClickListener((view, item, pos) -> {
            tvCounty.setText(item.getName());
            tvCounty.setTag(item);
        });
    }

    /**
     * Each show method makes exactly one list and its underline visible and hides the other two.
     */
    private void showProvince() {
        recyclerViewProvince.setVisibility(VISIBLE);
        lineProvince.setVisibility(VISIBLE);

        lineCity.setVisibility(GONE);
        recyclerViewCity.setVisibility(GONE);

        lineCounty.setVisibility(GONE);
        recyclerViewCounty.setVisibility(GONE);
    }

    private void showCity() {
        recyclerViewProvince.setVisibility(GONE);
        recyclerViewCity.setVisibility(VISIBLE);
        lineCity.setVisibility(VISIBLE);
        lineProvince.setVisibility(GONE);
        lineCounty.setVisibility(GONE);
        recyclerViewCounty.setVisibility(GONE);
    }

    private void showCounty() {
        // Does nothing when counties are disabled, including when called from the fetch callback.
        if (!showCounty) return;
        recyclerViewProvince.setVisibility(GONE);
        recyclerViewCity.setVisibility(GONE);
        recyclerViewCounty.setVisibility(VISIBLE);
        lineCounty.setVisibility(VISIBLE);
        lineCity.setVisibility(GONE);
        lineProvince.setVisibility(GONE);
    }

    /**
     * 根据pid获取下级区域数据
     *
     * @param pid
     * @param areaLevel PROVINCE->省  CITY->市  COUNTY->区/县
     */
    public void getAreaData(String pid, int areaLevel) {
        UpdatePatientInfoBean patientInfoBean = new UpdatePatientInfoBean();
        patientInfoBean.setPatientId(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", pid);
        params.put("code", DictCodes.getREGION_CODE());
        // The result arrives asynchronously. A resultCode of "0" is treated as success: the view
        // switches to that level and the adapter is refreshed. Any other code toasts the message
        // and leaves the current list unchanged.
        paramsController.getDictListByCode(params, (resultCode, message, t) -> {
            if (TextUtils.equals(resultCode, "0")) {
                if (areaLevel == PROVINCE) {
                    showProvince();
                    provinceAdapter.refresh(t);
                } else if (areaLevel == CITY) {
                    showCity();
                    cityAdapter.refresh(t);
                    // The result list is assumed non-null on success because size() is called on
                    // it.
                    if (t.size() > 0) {
                        hasCityData = true;
                    } else {
                        hasCityData = false;
                    }
                } else {
                    showCounty();
                    countyAdapter.refresh(t);
                    if (t.size() > 0) {
                        hasCountyData = true;
                    } else {
                        hasCountyData = false;
                    }
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

    @Override
    protected boolean onBackPressed() {
        return true;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getPopupHeight() {
        // 40% of the screen height, truncated; for example, a 2000-pixel screen gives 800.
        return (int) (ScreenUtils.getScreenHeight() * .4);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_address;
    }

    /**
     * Must be called before the popup is created for the province list to be filled.
     */
    public void setProvinces(List<DictItem> provinces) {
        this.provinces = provinces;
    }


    public interface OnSelectedListener {
        void onSelected(DictItem province, DictItem city, DictItem county);
    }

    /**
     * The listener is optional; confirm dismisses the popup even when none is set.
     */
    public void setSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public void setShowCounty(boolean showCounty) {
        this.showCounty = showCounty;
    }
}
