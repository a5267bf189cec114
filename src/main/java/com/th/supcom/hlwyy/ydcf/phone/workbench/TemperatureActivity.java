/*
 * Shows the currently selected patient's temperature chart at a scale derived from the screen
 * width. onCreate inflates the layout, computes the pixels-per-unit scale, wires the back button
 * and then requests temperature data through the inherited patientController. That order matters
 * because the chart built in the callback reads the computed scale. On response code "0" a new
 * TemperatureView replaces the container's content and is set up with the first record; any other
 * code shows the message as an error toast.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.TemperatureView;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityTemperatureBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.ScreenUtils;

public class TemperatureActivity extends QuickNoteActivity {
    private ActivityTemperatureBinding mBinding;
    private PatientVisitInfo patientVisitInfo;
    /**
     * Replaced in initViews before any chart is built, so 14 is only the starting value.
     */
    private int pixelsPerUnit = 14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTemperatureBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        // Integer division: a 1080-pixel-wide screen gives 1080 / 52 = 20, so the chart's 52
        // horizontal units fit the width.
        pixelsPerUnit = ScreenUtils.getScreenWidth() / 52;
        Logger.dTag("HLWYY-DOCTOR", "---------------> pixelsPerUnit = " + pixelsPerUnit);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    private void initData() {
        patientVisitInfo = patientController.getCurrentSelectedPatient();
        patientController.getTemperatureByPatientId(patientVisitInfo.getPatientId(), 1, (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                TemperatureView temperatureView = new TemperatureView(this, pixelsPerUnit);
                temperatureView.setBackgroundColor(Color.parseColor("#f2f2f2"));
                ViewGroup.LayoutParams layoutParams = mBinding.svcTemperature.getLayoutParams();
                layoutParams.width = pixelsPerUnit * 52 + 2;
                layoutParams.height = pixelsPerUnit * 63 + 2;
                // Clearing first keeps a second successful response from stacking another chart in
                // the container.
                mBinding.svcTemperature.removeAllViews();
                mBinding.svcTemperature.addView(temperatureView, layoutParams);
                temperatureView.setup(data.get(0));
            } else {
                ToastUtils.error(message);
            }
        });
    }
}
