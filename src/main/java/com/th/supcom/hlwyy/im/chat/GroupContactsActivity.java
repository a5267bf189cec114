/*
 * Lets the user pick an organization to browse for group contacts. It shows the company header and
 * a list whose first row is a synthetic root, followed by the user's organization paths flattened
 * into hyphen-joined name and code chains. A tap opens GroupOrganizationActivity with that chain.
 * The title switches to adding group members when IMController holds pending add-member info. From
 * onCreate to onDestroy it listens on RxBus key KEY_ADD_GROUP_MEMBER and finishes when that event
 * arrives.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.contacts.adapter.ContactsOrganizationListAdapter;
import com.th.supcom.hlwyy.im.controller.ContactsController;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupContactsBinding;
import com.th.supcom.hlwyy.im.http.response.HcsOrgInfoResponseBody;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.bus.RxBus;
import com.th.supcom.hlwyy.lib.bus.RxEvent;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class GroupContactsActivity extends BaseActivity {

    private ActivityGroupContactsBinding mBinding;
    private ContactsOrganizationListAdapter organizationListAdapter;
    private ContactsController contactsController= Controllers.get(ContactsController.class);
    private String systemCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= ActivityGroupContactsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
        // Registered after the views exist and removed in onDestroy, so the finish callback cannot
        // fire after the screen is gone.
        RxBus.get().registerOnMainThread("KEY_ADD_GROUP_MEMBER",consumer);
    }

    private void initViews() {
        if(Controllers.get(IMController.class).getAddGroupMemberInfo()!=null){
            mBinding.tvTitle.setText("添加群成员");
        }
        organizationListAdapter=new ContactsOrganizationListAdapter();
        mBinding.rvOrganization.setAdapter(organizationListAdapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvSearch.setOnClickListener(view -> ToastUtils.success("搜索"));
        organizationListAdapter.setOnItemClickListener((view, bean, position) -> {
            // The view's tag holds the last tap time: taps at t and t+600 ms open one screen,
            // because the second falls inside the 1000 ms window.
            if(view.getTag()!=null){
                long last=(long)view.getTag();
                if((System.currentTimeMillis()-last)< 1 * 1000L)
                {
                    return;
                }
            }
            view.setTag(System.currentTimeMillis());
            Intent intent=new Intent(this, GroupOrganizationActivity.class);
            intent.putExtra("COMPANY", mBinding.tvCompany.getText().toString());
            intent.putExtra("ORG_NAME",bean.getName());
            intent.putExtra("ORG_CODE",bean.getCode());
            // Position 0 is the synthetic root row; IS_FIRST makes back on the next screen pop its
            // fragments instead of closing at once.
            if(position==0){
                intent.putExtra("IS_FIRST",true);
            }
            startActivity(intent);
        });
    }

    private void initData() {
        // An empty string when no code was saved; the root organization code is this value plus
        // "_ROOT".
        systemCode = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_SYS_CODE", "");
        //获取组织名称
        contactsController.getOrg(systemCode+"_ROOT", "0", "0", (code, message, data) -> {
            if(TextUtils.equals(code,"0")){
                // The avatar is loaded only when present; otherwise the layout's image stays.
                if(!TextUtils.isEmpty(data.getAvatar())){
                    ImageLoadUtil.loadImage(data.getAvatar(),mBinding.ivCompany, R.drawable.ic_company_default, R.drawable.ic_company_default);
                }
                mBinding.tvCompany.setText(data.getName());
            } else {
                ToastUtils.error(message);
            }
        });

        //获取组织结构树
        contactsController.getMyOrgList((code, message, data) -> {
            if(TextUtils.equals(code,"0")){
                // A null or empty list leaves the adapter unchanged.
                if(data!=null&&data.size()>0){
                    ArrayList<OrganizationPathInfoBean>orgData=new ArrayList<>();
                    // The head row uses the same root code as the header request.
                    OrganizationPathInfoBean headOrg=new OrganizationPathInfoBean();
                    headOrg.setName("组织架构");
                    headOrg.setCode(systemCode+"_ROOT");
                    orgData.add(headOrg);
                    for(HcsOrgInfoResponseBody contactsOrgInfoResponseBody:data){
                        StringBuilder orgNames=new StringBuilder();
                        StringBuilder orgCodes=new StringBuilder();
                        // Joins each path: segments A/a and B/b give name "A-B" and code "a-b",
                        // with the trailing hyphen cut at lastIndexOf; bodies without paths add no
                        // row.
                        if(contactsOrgInfoResponseBody.getPaths()!=null&&contactsOrgInfoResponseBody.getPaths().size()>0){
                            for (OrganizationPathInfoBean organizationPathInfoBean:contactsOrgInfoResponseBody.getPaths()){
                                orgNames.append(organizationPathInfoBean.getName()+"-");
                                orgCodes.append(organizationPathInfoBean.getCode()+"-");
                            }
                            OrganizationPathInfoBean organizationPathInfoBean=new OrganizationPathInfoBean();
                            organizationPathInfoBean.setName(orgNames.substring(0,orgNames.lastIndexOf("-")));
                            organizationPathInfoBean.setCode(orgCodes.substring(0,orgCodes.lastIndexOf("-")));
                            orgData.add(organizationPathInfoBean);
                        }
                        // Runs after each body with the list built so far, so the last call shows
                        // every row.
                        organizationListAdapter.refresh(orgData);
                    }
                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

    private Consumer<RxEvent<Void>> consumer = new Consumer<RxEvent<Void>>() {
        @Override
        public void accept(RxEvent<Void> payload) throws Exception {
            // Closes this picker when the add-member event is posted.
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        RxBus.get().unregister("KEY_ADD_GROUP_MEMBER", consumer);
        super.onDestroy();
    }
}
