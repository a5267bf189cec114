/*
 * Shows a patient's temperature charts one record at a time, with paging, zoom and a bottom
 * control bar that hides itself. onCreate reads the launch extras and requests the records for the
 * patient and visit. On success it fills the header, opens on the last record and applies the
 * scale saved in shared preferences. The paging, zoom and chart-tap listeners restart a countdown
 * in MyHandler that hides the bar about two seconds after the last interaction. Two horizontal
 * scroll views mirror each other's offset, and onPause writes the displayed scale back to
 * preferences.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.utils.ValueOf;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.share.ShareSelectActivity;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.ShareTempBean;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.TemperatureResponseBody;
import com.th.supcom.hlwyy.ydcf.lib_base.type.ChatShareType;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.AnimationUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.view.ObservableHorizontalScrollView;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityPhysiologicalBinding;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Registers itself as the scroll listener of both chart scroll views, so onHorizontalScrollChanged
 * receives events from each.
 */
public class PhysiologicalActivity extends QuickNoteActivity implements ObservableHorizontalScrollView.HorizontalScrollViewListener {

    private ActivityPhysiologicalBinding mBinding;
    private String patientId;
    /**
     * Falls back to 1 when the launching intent carries no VISIT_ID.
     */
    private int visitId;
    // 标识是否显示快速闪记
    private boolean isShowQuickNote;
    // 患者体温单信息列表
    private List<TemperatureResponseBody> dataList;
    // 当前患者的基础状态信息
    private PatientVisitInfo currentSelectedPatient;
    // 当前页码
    private int currentPage;
    // 总页数
    private int totalPage;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; sending
     * what=2 starts the hide countdown.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPhysiologicalBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initViews and initData both read the same intent, and addListener runs last, after the
        // binding exists.
        initViews();
        initData();
        addListener();
    }

    private void initViews() {
        Intent intent = getIntent();
        isShowQuickNote = intent.getBooleanExtra("IS_SHOW_QUICK_NOTE", false);
        setShowFloatBall(isShowQuickNote);
    }

    private void initData() {
        Intent intent = getIntent();
        patientId = intent.getStringExtra("PATIENT_ID");
        visitId = intent.getIntExtra("VISIT_ID", 1);
        // Without a patient id there is nothing to request, so the screen closes before any
        // network call.
        if (TextUtils.isEmpty(patientId)) {
            ToastUtils.warning("未获取到患者信息");
            finish();
            return;
        }

        // Only resultCode "0" with a non-empty list updates the screen; in any other case none of
        // the views below are touched.
        patientController.getTemperatureByPatientId(patientId, visitId, (resultCode, message, data) -> {
            if (TextUtils.equals(resultCode, "0")) {
                dataList = data;
                if (dataList != null && dataList.size() != 0) {
                    // Header fields come from the first record; gender "男" selects the male
                    // portrait and any other value selects the female one.
                    TemperatureResponseBody body = dataList.get(0);
                    if ("男".equals(body.gender)) {
                        mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
                    } else {
                        mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
                    }
                    mBinding.tvBedNumber.setText(body.bedNO + "床 " + body.patientName);
                    mBinding.tvHospitalNumber.setText("住院号：" + body.patientId);
                    mBinding.tvSuffererInfo.setText(body.age + " | " + body.deptName);
                    totalPage = dataList.size();
                    // Opens on the last record in the list: with 3 records currentPage becomes 2
                    // and the labels read "3" and "/3页".
                    currentPage = totalPage - 1;
                    mBinding.tvCurrentPage.setText("" + (currentPage + 1));
                    mBinding.tvTotalPage.setText("/" + totalPage + "页");
                    mBinding.topContentView.setData(dataList.get(currentPage));
                    mBinding.bottomContentView.setData(dataList.get(currentPage));
                    // The scale is stored as a percent string that defaults to "100"; a stored 125
                    // becomes a factor of 1.25, applied to the title and content views of both
                    // charts.
                    String scaleRate = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "TEMPERATURE_VIEW_SCALE_RATE", "100");
                    int rate = Integer.parseInt(scaleRate);
                    mBinding.topTitleView.setScaleRate(rate / 100f);
                    mBinding.topContentView.setScaleRate(rate / 100f);
                    mBinding.bottomTitleView.setScaleRate(rate / 100f);
                    mBinding.bottomContentView.setScaleRate(rate / 100f);
                    mBinding.tvScaleRate.setText(scaleRate);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                    mBinding.viewChart1.setVisibility(View.VISIBLE);
                    mBinding.viewChart2.setVisibility(View.VISIBLE);
                    mBinding.llBottom.setVisibility(View.VISIBLE);

                    // Starts the auto-hide countdown for the bottom bar that was just made
                    // visible.
                    handler.sendEmptyMessage(2);
                }
            }
        });

        // Read right after the request is issued, not inside its callback; the share button builds
        // its payload from this object rather than from dataList.
        currentSelectedPatient = patientController.getCurrentSelectedPatient();
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        // Sends ShareSelectActivity the patient's display fields, a JSON ShareTempBean holding the
        // patient id and visit id, and the temperature-report share type.
        mBinding.ivShare.setOnClickListener(v -> {
            Intent shareIntent = new Intent(this, ShareSelectActivity.class);
            shareIntent.putExtra("IM_SHARE_DISPLAY", new DisplayBean(
                    currentSelectedPatient.getPatientName() + "的体温单",
                    currentSelectedPatient.getPatientName(),
                    currentSelectedPatient.getHospitalArea(),
                    currentSelectedPatient.getCurrentDeptName(),
                    currentSelectedPatient.getBedCode()
            ));
            shareIntent.putExtra("IM_SHARE_CUSTOM_DATA", JsonUtil.toJson(new ShareTempBean(currentSelectedPatient.getPatientId(), ValueOf.toInt(currentSelectedPatient.getVisitId()))));
            shareIntent.putExtra("IM_SHARE_BIZ_TYPE", ChatShareType.RDS_TEMP_REPORT.value());
            startActivity(shareIntent);
        });

        mBinding.ohsvTop.setHorizontalScrollViewListener(this);
        mBinding.ohsvCenter.setHorizontalScrollViewListener(this);

        mBinding.ivSmall.setOnClickListener(v -> {
            // Clearing pending messages before sending 2 restarts the countdown from the
            // beginning, so an earlier 1 or 0 cannot hide the bar in the middle of an interaction.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(2);
            // The label text holds the current percent; with steps of 25 the reachable values are
            // 100, 125, 150, 175 and 200.
            int rate = Integer.parseInt(mBinding.tvScaleRate.getText().toString());
            // At the lower bound of 100 the click only restarts the countdown.
            if (rate == 100) {
                return;
            }
            rate -= 25;
            mBinding.topTitleView.setScaleRate(rate / 100f);
            mBinding.topContentView.setScaleRate(rate / 100f);
            mBinding.bottomTitleView.setScaleRate(rate / 100f);
            mBinding.bottomContentView.setScaleRate(rate / 100f);
            mBinding.tvScaleRate.setText("" + rate);
        });

        mBinding.ivBig.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(2);
            int rate = Integer.parseInt(mBinding.tvScaleRate.getText().toString());
            // At 200 the click only restarts the countdown; from 175 one click gives 200, a factor
            // of 2.0.
            if (rate == 200) {
                return;
            }
            rate += 25;
            mBinding.topTitleView.setScaleRate(rate / 100f);
            mBinding.topContentView.setScaleRate(rate / 100f);
            mBinding.bottomTitleView.setScaleRate(rate / 100f);
            mBinding.bottomContentView.setScaleRate(rate / 100f);
            mBinding.tvScaleRate.setText("" + rate);
        });

        // 首页
        mBinding.ivPageFirst.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(2);
            // First and previous stop at index 0 with a toast; otherwise the new record is pushed
            // to both chart views and the page label is updated.
            if (currentPage == 0) {
                ToastUtils.info("已经是第一页");
            } else {
                currentPage = 0;
                mBinding.topContentView.setData(dataList.get(currentPage));
                mBinding.bottomContentView.setData(dataList.get(currentPage));
                mBinding.tvCurrentPage.setText("" + (currentPage + 1));
            }
        });

        // 上一页
        mBinding.flLastPage.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(2);
            if (currentPage == 0) {
                ToastUtils.info("已经是第一页");
            } else {
                --currentPage;
                mBinding.topContentView.setData(dataList.get(currentPage));
                mBinding.bottomContentView.setData(dataList.get(currentPage));
                mBinding.tvCurrentPage.setText("" + (currentPage + 1));
            }
        });

        // 下一页
        mBinding.flNextPage.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(2);
            // Next and last stop at totalPage - 1, the index initData opens on.
            if (currentPage == totalPage - 1) {
                ToastUtils.info("已经是最后一页");
            } else {
                ++currentPage;
                mBinding.topContentView.setData(dataList.get(currentPage));
                mBinding.bottomContentView.setData(dataList.get(currentPage));
                mBinding.tvCurrentPage.setText("" + (currentPage + 1));
            }
        });

        // 尾页
        mBinding.ivPageEnd.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(2);
            if (currentPage == totalPage - 1) {
                ToastUtils.info("已经是最后一页");
            } else {
                currentPage = totalPage - 1;
                mBinding.topContentView.setData(dataList.get(currentPage));
                mBinding.bottomContentView.setData(dataList.get(currentPage));
                mBinding.tvCurrentPage.setText("" + (currentPage + 1));
            }
        });

        // 显示/隐藏 操作区域
        mBinding.topTitleView.setOnClickListener(v -> {
            // Tapping any of the four chart views toggles the bar; hiding it cancels the
            // countdown, while showing it starts a fresh one.
            handler.removeCallbacksAndMessages(null);
            if (mBinding.llBottom.getVisibility() == View.VISIBLE) {
                mBinding.llBottom.setAnimation(AnimationUtil.moveToViewBottom());
                mBinding.llBottom.setVisibility(View.GONE);
            } else {
                mBinding.llBottom.setAnimation(AnimationUtil.moveToViewLocation());
                mBinding.llBottom.setVisibility(View.VISIBLE);
                handler.sendEmptyMessage(2);
            }
        });
        mBinding.topContentView.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            if (mBinding.llBottom.getVisibility() == View.VISIBLE) {
                mBinding.llBottom.setAnimation(AnimationUtil.moveToViewBottom());
                mBinding.llBottom.setVisibility(View.GONE);
            } else {
                mBinding.llBottom.setAnimation(AnimationUtil.moveToViewLocation());
                mBinding.llBottom.setVisibility(View.VISIBLE);
                handler.sendEmptyMessage(2);
            }
        });
        mBinding.bottomTitleView.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            if (mBinding.llBottom.getVisibility() == View.VISIBLE) {
                mBinding.llBottom.setAnimation(AnimationUtil.moveToViewBottom());
                mBinding.llBottom.setVisibility(View.GONE);
            } else {
                mBinding.llBottom.setAnimation(AnimationUtil.moveToViewLocation());
                mBinding.llBottom.setVisibility(View.VISIBLE);
                handler.sendEmptyMessage(2);
            }
        });
        mBinding.bottomContentView.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            if (mBinding.llBottom.getVisibility() == View.VISIBLE) {
                mBinding.llBottom.setAnimation(AnimationUtil.moveToViewBottom());
                mBinding.llBottom.setVisibility(View.GONE);
            } else {
                mBinding.llBottom.setAnimation(AnimationUtil.moveToViewLocation());
                mBinding.llBottom.setVisibility(View.VISIBLE);
                handler.sendEmptyMessage(2);
            }
        });
    }

    @Override
    public void onHorizontalScrollChanged(ObservableHorizontalScrollView view, int l, int t, int oldl, int oldt) {
        // Each view copies its offset to the other; View.scrollTo raises no scroll-change callback
        // when the position is unchanged, so the mirrored call does not bounce back and forth.
        if (view == mBinding.ohsvTop) {
            //让view2和view1的水平滚动位置一样
            mBinding.ohsvCenter.scrollTo(l, t);
        } else if (view == mBinding.ohsvCenter) {
            //让view1和view2的水平滚动位置一样
            mBinding.ohsvTop.scrollTo(l, t);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 保存缩放比例
        if (dataList != null && dataList.size() > 0) {
            SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "TEMPERATURE_VIEW_SCALE_RATE", mBinding.tvScaleRate.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending countdown messages so that none is handled after the activity is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Counts down in one-second steps: what=2 posts 1 after 1000 ms, 1 posts 0 after another 1000
     * ms, and 0 slides the bottom bar out, about two seconds after the last restart.
     */
    private static class MyHandler extends Handler {
        /**
         * Holds the activity weakly so queued messages do not keep it reachable.
         */
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PhysiologicalActivity activity = (PhysiologicalActivity) reference.get();
            if (msg.what >= 1) {
                // Decrements the incoming message's what and reposts it through the activity's own
                // handler, so removeCallbacksAndMessages on that handler cancels the whole chain.
                activity.handler.sendEmptyMessageDelayed(--msg.what, 1000);
            } else {
                activity.mBinding.llBottom.setAnimation(AnimationUtil.moveToViewBottom());
                activity.mBinding.llBottom.setVisibility(View.GONE);
            }
        }
    }
}
