/*
 * Shows one organization path as a stack of GroupOrganizationFragment. The hyphen-joined code and
 * name extras are split into segments. The first segment is added as the base fragment, and each
 * further one replaces it and is pushed on the back stack, so back walks up the path one level at
 * a time. The screen closes on the RxBus KEY_ADD_GROUP_MEMBER event. Back uses the default
 * handling only when IS_FIRST was passed; otherwise it closes the whole screen.
 */
package com.th.supcom.hlwyy.im.chat;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.fragment.GroupOrganizationFragment;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupOrganizationBinding;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class GroupOrganizationActivity extends BaseActivity {

    private ActivityGroupOrganizationBinding mBinding;
    private boolean isFirst;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= ActivityGroupOrganizationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
        RxBus.get().registerOnMainThread("KEY_ADD_GROUP_MEMBER",consumer);
    }

    private void initViews() {
        //获取组织名称和编码
        String orgName = getIntent().getStringExtra("ORG_NAME");
        String orgCode = getIntent().getStringExtra("ORG_CODE");
        String company = getIntent().getStringExtra("COMPANY");
        isFirst=getIntent().getBooleanExtra("IS_FIRST",false);
        // Without a code there is no path to build, so the screen closes before any fragment is
        // added.
        if(TextUtils.isEmpty(orgCode)){
            ToastUtils.warning("未获取到组织编码");
            finish();
            return;
        }
        // Names are read at the same index as codes: "a-b-c" with "A-B-C" gives base A, then B and
        // C pushed in turn.
        String[] codes=orgCode.split("-");
        String[] names=orgName.split("-");
        // When the container already holds a fragment, the path is not rebuilt, so the stack is
        // not duplicated.
        if(getSupportFragmentManager().findFragmentById(R.id.fl_content) != null){
            return;
        }
        for(int i = 0; i< codes.length; i++){
            if(i==0){
                getSupportFragmentManager().beginTransaction().add(R.id.fl_content, GroupOrganizationFragment.newInstance(names[i],codes[i])).commit();
            }else {
                jumpItemChild(names[i],codes[i]);
            }
        }
    }

    public void jumpItemChild(String orgName,String orgCode) {
        // Replaces the shown fragment, using the org name as its tag, and records the step so back
        // returns to the previous level.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fl_content, GroupOrganizationFragment.newInstance(orgName,orgCode),orgName);
        beginTransaction.addToBackStack("ROOT");
        beginTransaction.commit();
    }


    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvSearch.setOnClickListener(view -> ToastUtils.success("搜索"));
    }

    private Consumer<RxEvent<Void>> consumer = new Consumer<RxEvent<Void>>() {
        @Override
        public void accept(RxEvent<Void> payload) throws Exception {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        RxBus.get().unregister("KEY_ADD_GROUP_MEMBER", consumer);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With IS_FIRST, back pops the fragment stack first; otherwise any back press closes the
        // screen at once.
        if(isFirst){
            super.onBackPressed();
        }else {
            finish();
        }
    }

    private void initData() {

    }
}
