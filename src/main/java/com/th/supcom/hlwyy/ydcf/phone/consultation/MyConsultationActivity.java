/*
 * Lists the user's consultations in two tabs, each a ConsultationListFragment created with its tab
 * index. The fragments sit in a non-swipeable ViewPager2 that is linked to the tab layout. The
 * search box filters only the tab on screen. While the screen is alive, records posted under
 * KEY_CONSULTATION_FINISH from the detail screen are handed to both fragments. The screen closes
 * itself when no default dept is set.
 */
package com.th.supcom.hlwyy.ydcf.phone.consultation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.PatientController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ConsultationInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.consultation.fragment.ConsultationListFragment;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityMyConsultationBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MainViewPagerAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * 我的会诊：由两部分组成，申请会诊、应邀会诊（申请会诊与应邀会诊共用 ConsultationListFragment）。
 */
public class MyConsultationActivity extends BaseActivity {

    /**
     * 视图绑定
     */
    private ActivityMyConsultationBinding mBinding;
    /**
     * 控制器
     */
    private PatientController patientController = Controllers.get(PatientController.class);
    /**
     * 会诊列表：申请会诊、应邀会诊
     */
    private ArrayList<ConsultationListFragment> mFragmentList = new ArrayList<>();

    /**
     * 会诊意见提交完成，更新界面
     */
    private Consumer<RxEvent<ConsultationInfoResponseBody>> consultationConsumer = rxEvent -> {
        // Both tabs are told; each updates only a row whose id matches. It arrives only while this
        // activity is registered.
        ConsultationInfoResponseBody data = rxEvent.getData();
        // mFragmentList is the same list that backs the pager, so every created tab receives the
        // update.
        for (ConsultationListFragment fragment : mFragmentList) {
            fragment.updateConsultationStatus(data);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivityMyConsultationBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
        // The order of the titles fixes each fragment's index: 0 for 申请会诊 and 1 for 应邀会诊, and that
        // index is passed to newInstance.
        ArrayList<String> tabVoList = new ArrayList<>();
        tabVoList.add("申请会诊");
        tabVoList.add("应邀会诊");

        // 清除tab上的内容
        mFragmentList.clear();
        // Clearing both lists keeps tab views and fragments in step with each other if this runs
        // again.
        mBinding.dtlCategory.removeAllViews();
        // 遍历生成tab
        for (int index = 0; index < tabVoList.size(); index++) {
            // 创建tab布局
            View tabView = LayoutInflater.from(this).inflate(R.layout.layout_question_tab, mBinding.dtlCategory, false);
            AppCompatTextView tvName = tabView.findViewById(R.id.tv_name);
            tvName.setText(tabVoList.get(index));
            mBinding.dtlCategory.addView(tvName);

            // 添加fragment
            mFragmentList.add(ConsultationListFragment.newInstance(index));
        }
        // 绑定adapter
        MainViewPagerAdapter mainViewPagerAdapter = new MainViewPagerAdapter(mFragmentList, getSupportFragmentManager(), getLifecycle());
        // The adapter gets mFragmentList itself, so a pager position is also an index into that
        // list, which afterTextChanged relies on.
        mBinding.vpContent.setAdapter(mainViewPagerAdapter);
        new ViewPager2Delegate(mBinding.vpContent, mBinding.dtlCategory);
        // With the limit equal to the fragment count (2), both pages are kept as well as the
        // current one.
        mBinding.vpContent.setOffscreenPageLimit(mFragmentList.size());
        // 页面切换
        mBinding.vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Clearing the search box runs afterTextChanged with an empty key against the page
                // just selected, so it opens unfiltered.
                mBinding.dtlCategory.setCurrentItem(position, false, false);
                mBinding.etSearch.setText("");
            }
        });
        // 禁止滑动
        mBinding.vpContent.setUserInputEnabled(false);
    }

    private void addListener() {
        // Registration happens in addListener and is undone in onDestroy. Both must use the same
        // consumer field.
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        // 输入框变化
        mBinding.etSearch.addTextChangedListener(keyTextWatcher);

        // 会诊完成（注册）
        RxBus.get().registerOnMainThread("KEY_CONSULTATION_FINISH", consultationConsumer);
    }

    private void initData() {
        // 未选择默认科室则退出
        if (patientController.getDefaultDept() == null) {
            // initData runs after addListener, so the bus registration already exists here;
            // finishing still ends in onDestroy, which unregisters it.
            ToastUtils.warning("未选择病区");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The same consumer instance that was registered is passed here. A different lambda would
        // leave the original registered.
        super.onDestroy();

        // 会诊完成（注销）
        RxBus.get().unregister("KEY_CONSULTATION_FINISH", consultationConsumer);
    }

    /**
     * 关键字
     */
    private final TextWatcher keyTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming turns a key made only of spaces into "". Only the current page is filtered,
            // and the other tab keeps its filter until a page switch clears the box.
            String searchKey = s.toString().trim();
            ConsultationListFragment consultationListFragment = mFragmentList.get(mBinding.vpContent.getCurrentItem());
            consultationListFragment.filterData(searchKey);
        }
    };
}
