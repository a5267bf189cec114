/*
 * Shows one visit's records in five fixed tabs: diagnosis, medical record, advice, inspection and
 * pathology. The tabs sit over a ViewPager with swiping disabled, so the radio-group tabs are the
 * only way to change page. The visit arrives as a serialized extra and each tab fragment is built
 * from it; the medical-record tab also receives the quick-note flag. currentPageIndex mirrors the
 * selected tab and decides back behaviour: only on index 2 can a registered fragment or the
 * fragment back stack take a back press, and any other tab finishes the screen.
 */
package com.th.supcom.hlwyy.ydcf.phone.visits;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.hybrid.controller.TempDataController;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.VisitSummaryResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityVisitsDetailBinding;
import com.th.supcom.hlwyy.ydcf.phone.main.adapter.MainViewPagerAdapter;
import com.th.supcom.hlwyy.ydcf.phone.sufferer.SuffererInfoManageActivity;
import com.th.supcom.hlwyy.ydcf.phone.visits.fragment.AdviceListFragment;
import com.th.supcom.hlwyy.ydcf.phone.visits.fragment.BackHandledFragment;
import com.th.supcom.hlwyy.ydcf.phone.visits.fragment.BackHandledInterface;
import com.th.supcom.hlwyy.ydcf.phone.visits.fragment.DiagnosisListFragment;
import com.th.supcom.hlwyy.ydcf.phone.visits.fragment.InspectListFragment;
import com.th.supcom.hlwyy.ydcf.phone.visits.fragment.MedicalRecordListFragment;
import com.th.supcom.hlwyy.ydcf.phone.visits.fragment.PathologyListFragment;
import com.th.supcom.hlwyy.ydcf.phone.workbench.base.QuickNoteActivity;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class VisitsDetailActivity extends QuickNoteActivity implements BackHandledInterface {
    private TempDataController tempDataController = Controllers.get(TempDataController.class);

    private ActivityVisitsDetailBinding mBinding;

    private String patientId;
    private boolean isShowQuickNote;
    /**
     * Registered by a child fragment through setSelectedFragment. It gets the first chance to
     * consume back, and only while currentPageIndex is 2.
     */
    private BackHandledFragment mBackHandedFragment;

    private ArrayList<BaseFragment> mFragmentList;
    private SimpleDateFormat simpleDateFormat;

    /**
     * 0 诊断
     * 1 病历
     * 2 医嘱
     * 3 检验
     * 4 病理
     */
    private int currentPageIndex = 0;

    /**
     * Created in the constructor so the list and the formatter exist before onCreate; initViews
     * clears and refills the list. The formatter uses the default locale.
     */
    public VisitsDetailActivity() {
        mFragmentList = new ArrayList<>();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restartIfKilled(() -> {
            mBinding = ActivityVisitsDetailBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());

            initViews();
            addListener();
            initData();
        });
    }

    private void initViews() {
        Intent intent = getIntent();
        // PATIENT_ID is required; an empty value shows a warning toast, finishes, and returns
        // before any fragments are built.
        patientId = intent.getStringExtra("PATIENT_ID");
        if (TextUtils.isEmpty(patientId)) {
            ToastUtils.warning("未获取到患者信息");
            finish();
            return;
        }
        isShowQuickNote = intent.getBooleanExtra("IS_SHOW_QUICK_NOTE", false);
        setShowFloatBall(isShowQuickNote);

        intent.getIntExtra("INDEX_GUIDE_GROUP_INDEX", 0);

        // The serialized visit must be a VisitSummaryResponseBody; a different Serializable type
        // would throw ClassCastException. A missing visit shows an error toast and finishes.
        VisitSummaryResponseBody visit = (VisitSummaryResponseBody) intent.getSerializableExtra("VISITS_PATIENT");
        if (visit == null) {
            ToastUtils.error("未获取到住院患者类型");
            finish();
            return;
        }

        // The title is the visit's start time in milliseconds, formatted as year-month-day,
        // followed by a fixed suffix.
        mBinding.tvTitle.setText(DateUtils.millis2String(visit.getStartDate(), simpleDateFormat) + " 就诊记录");
        // Clearing first guarantees exactly five fragments, added in the same order as the page
        // indices 0 to 4 that the tab listener selects.
        mFragmentList.clear();
        mFragmentList.add(DiagnosisListFragment.newInstance(visit));
        mFragmentList.add(MedicalRecordListFragment.newInstance(visit, isShowQuickNote));
        mFragmentList.add(AdviceListFragment.newInstance(visit));
        mFragmentList.add(InspectListFragment.newInstance(visit));
        mFragmentList.add(PathologyListFragment.newInstance(visit));
        mBinding.vpContent.setAdapter(new MainViewPagerAdapter(mFragmentList, getSupportFragmentManager(), getLifecycle()));
        // The offscreen limit equals the page count, so all five fragments stay alive and
        // switching tabs does not rebuild them.
        mBinding.vpContent.setOffscreenPageLimit(mFragmentList.size());
        // With swiping off, a page can change only through the tab listener, which keeps
        // currentPageIndex in step with the visible page.
        mBinding.vpContent.setUserInputEnabled(false);

    }

    private void addListener() {
        // Repeats the onBackPressed logic, but calls super.onBackPressed directly so the activity
        // override is skipped.
        mBinding.ivBack.setOnClickListener(v -> {
            if (currentPageIndex == 2) {
                // An empty body means the fragment consumed back and nothing more happens.
                if (mBackHandedFragment != null && mBackHandedFragment.onBackPressed()) {

                } else {
                    // With no fragment transactions on the back stack, default back handling runs;
                    // otherwise exactly one entry is popped.
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        super.onBackPressed();
                    } else {
                        getSupportFragmentManager().popBackStack();
                    }
                }
            } else {
                finish();
            }
        });
        mBinding.tvDetail.setOnClickListener(v -> {
            Intent intent = new Intent(this, SuffererInfoManageActivity.class);
            intent.putExtra("PATIENT_ID", patientId);
            intent.putExtra("IS_SHOW_QUICK_NOTE", isShowQuickNote);
            startActivity(intent);
        });

        // Each tab stores its index and jumps to the page without animation. The first and last
        // tabs also scroll the tab strip to that edge so the chosen tab stays in view.
        mBinding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_tab_1:
                    currentPageIndex = 0;
                    mBinding.vpContent.setCurrentItem(0, false);
                    mBinding.svTab.fullScroll(View.FOCUS_LEFT);
                    break;
                case R.id.rb_tab_2:
                    currentPageIndex = 1;
                    mBinding.vpContent.setCurrentItem(1, false);
                    break;
                case R.id.rb_tab_3:
                    currentPageIndex = 2;
                    mBinding.vpContent.setCurrentItem(2, false);
                    break;
                case R.id.rb_tab_4:
                    currentPageIndex = 3;
                    mBinding.vpContent.setCurrentItem(3, false);
                    break;
                case R.id.rb_tab_5:
                    currentPageIndex = 4;
                    mBinding.vpContent.setCurrentItem(4, false);
                    mBinding.svTab.fullScroll(View.FOCUS_RIGHT);
                    break;
            }
        });
        // Checked after the listener is attached, so that a change in checked state runs through
        // it and sets page 0 and index 0.
        mBinding.rbTab1.setChecked(true);

    }

    private void initData() {
        updatePatientInfo();
    }

    private void updatePatientInfo() {
        // Same header logic as the visit list: gender "1" picks the male portrait, anything else
        // the female one, and the text shows the raw gender code followed by the age.
        patientController.getPatientInfo(patientId, (typeCode, message, data) -> {
            if (TextUtils.equals(typeCode, "0")) {
                if ("1".equals(data.getGender())) {
                    mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
                } else {
                    mBinding.ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
                }
                mBinding.tvName.setText(data.getName());
                mBinding.tvSuffererInfo.setText(data.getGender() + " " + data.getAge());
                mBinding.tvSuffererId.setText("(ID：" + data.getPatientId() + ")");
            } else {
                ToastUtils.error(message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The marker is not deleted here, so the header reloads on every resume for as long as the
        // marker stays set.
        if (!TextUtils.isEmpty(tempDataController.getString("needUpdateSuffererInfo"))) {
            updatePatientInfo();
        }
    }

    @Override
    public void setSelectedFragment(BackHandledFragment backHandledFragment) {
        mBackHandedFragment = backHandledFragment;
    }

    @Override
    public void onBackPressed() {
        // On index 2, back goes first to the registered fragment, then pops the fragment back
        // stack, then falls back to default handling; every other tab finishes the activity
        // immediately.
        if (currentPageIndex == 2) {
            if (mBackHandedFragment != null && mBackHandedFragment.onBackPressed()) {

            } else {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    super.onBackPressed();
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            }
        } else {
            finish();
        }
    }
}
