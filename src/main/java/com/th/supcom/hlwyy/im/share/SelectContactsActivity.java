/*
 * Shows the top of the organization tree as the first step of sharing a card or an external file
 * to a contact. It reads the share payload from the intent and closes if the payload is
 * incomplete. Two controller requests then fill the header with the root organization's name and
 * avatar, and fill the list with a root entry plus one entry per organization path of the current
 * account. Tapping an entry forwards the whole payload, with the entry's dash-joined names and
 * codes, to ShareOrganizationActivity.
 */
package com.th.supcom.hlwyy.im.share;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.contacts.adapter.ContactsOrganizationListAdapter;
import com.th.supcom.hlwyy.im.controller.ContactsController;
import com.th.supcom.hlwyy.im.data.bean.DisplayBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.th.supcom.hlwyy.im.databinding.ActivitySelectContactsBinding;
import com.th.supcom.hlwyy.im.http.response.HcsOrgInfoResponseBody;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.data.SPUtils;

import java.util.ArrayList;

/**
 * 选择通讯录
 *
 */
public class SelectContactsActivity extends BaseActivity {

    private ActivitySelectContactsBinding mBinding;

    private ContactsController contactsController;

    private ContactsOrganizationListAdapter organizationListAdapter;

    private String systemCode;

    private String externalShareFilePath;

    /**
     * The controller is fetched in the constructor, before onCreate, so it is ready when initData
     * starts its requests.
     */
    public SelectContactsActivity() {
        contactsController = Controllers.get(ContactsController.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySelectContactsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Order matters: addListener sets a listener on the adapter that initViews creates, and
        // initData may finish the screen only after both are set up.
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        organizationListAdapter = new ContactsOrganizationListAdapter();
        mBinding.rvOrganization.setAdapter(organizationListAdapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());

        mBinding.tvSearch.setOnClickListener(view -> ToastUtils.success("搜索"));

        organizationListAdapter.setOnItemClickListener((view, bean, position) -> {
            // The view's tag holds the time of the last accepted tap on it. A tap less than 1000
            // ms later is dropped, e.g. taps at 5000 and 5600 open the next screen only once.
            if (view.getTag() != null && System.currentTimeMillis() - (long) view.getTag() < 1000) {
                return;
            }

            view.setTag(System.currentTimeMillis());

            Intent intent = new Intent(SelectContactsActivity.this, ShareOrganizationActivity.class);
            // Passes whatever the header shows at tap time, which stays empty until the root
            // request has returned.
            intent.putExtra("COMPANY", mBinding.tvCompany.getText().toString());
            intent.putExtra("ORG_NAME", bean.getName());
            intent.putExtra("ORG_CODE", bean.getCode());
            intent.putExtra("IM_SHARE_DISPLAY", displayBean);
            intent.putExtra("IM_SHARE_CUSTOM_DATA", customData);
            intent.putExtra("IM_SHARE_BIZ_TYPE", bizType);
            intent.putExtra("IM_SHARE_EXTERNAL_FILE", externalShareFilePath);
            // Position 0 is the root entry added first in initData, and IS_FIRST marks it for the
            // next screen's back handling.
            if (position == 0) {
                intent.putExtra("IS_FIRST", true);
            }
            startActivity(intent);
        });

    }

    private DisplayBean displayBean;
    private String customData;
    private String bizType;

    private void initData() {
        Intent intent = getIntent();
        displayBean = (DisplayBean) intent.getSerializableExtra("IM_SHARE_DISPLAY");
        customData = intent.getStringExtra("IM_SHARE_CUSTOM_DATA");
        bizType = intent.getStringExtra("IM_SHARE_BIZ_TYPE");
        externalShareFilePath = intent.getStringExtra("IM_SHARE_EXTERNAL_FILE");
        // A file path alone is enough. Without one, display, custom data and type must all be
        // present, e.g. an empty path plus a missing type closes the screen with a warning.
        if (TextUtils.isEmpty(externalShareFilePath) && (displayBean == null || TextUtils.isEmpty(customData) || TextUtils.isEmpty(bizType))) {
            ToastUtils.warning("未获取到分享信息");
            finish();
            return;
        }

        //获取当前账号的系统编码
        systemCode = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_SYS_CODE", "");

        //获取根组织信息
        contactsController.getOrg(systemCode + "_ROOT", "0", "0", (code, message, body) -> {
            // A result code of "0" counts as success; any other code shows the returned message.
            if (TextUtils.equals(code, "0")) {
                if (!TextUtils.isEmpty(body.getAvatar())) {
                    ImageLoadUtil.loadImage(body.getAvatar(), mBinding.ivCompany, R.drawable.ic_company_default, R.drawable.ic_company_default);
                }
                mBinding.tvCompany.setText(body.getName());
            } else {
                ToastUtils.error(message);
            }
        });

        //获取当前账号的组织和根组织信息
        contactsController.getMyOrgList((code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                // A null or empty list leaves the adapter unchanged.
                if (data != null && data.size() > 0) {
                    ArrayList<OrganizationPathInfoBean> organizationPathInfoBeans = new ArrayList<>();
                    OrganizationPathInfoBean rootBean = new OrganizationPathInfoBean();
                    rootBean.setName("组织架构");
                    rootBean.setCode(systemCode + "_ROOT");
                    organizationPathInfoBeans.add(rootBean);

                    // Each organization's path nodes are joined with dashes. For example, nodes A
                    // (code 1) and B (code 2) give the name A-B and the code 1-2, which
                    // ShareOrganizationActivity splits back apart on the dash. An organization
                    // with no path nodes adds no entry.
                    for (HcsOrgInfoResponseBody bean : data) {
                        StringBuilder nameBuilder = new StringBuilder();
                        StringBuilder codeBuilder = new StringBuilder();
                        if (bean.getPaths() != null && bean.getPaths().size() > 0) {
                            for (OrganizationPathInfoBean organizationPathInfoBean : bean.getPaths()) {
                                nameBuilder.append(organizationPathInfoBean.getName() + "-");
                                codeBuilder.append(organizationPathInfoBean.getCode() + "-");
                            }

                            OrganizationPathInfoBean pathInfoBean = new OrganizationPathInfoBean();
                            // lastIndexOf cuts off the trailing dash that the loop leaves after
                            // the last node.
                            pathInfoBean.setName(nameBuilder.substring(0, nameBuilder.lastIndexOf("-")));
                            pathInfoBean.setCode(codeBuilder.substring(0, codeBuilder.lastIndexOf("-")));
                            organizationPathInfoBeans.add(pathInfoBean);
                        }

                        // The adapter is refreshed with the list built so far after each
                        // organization, so the last pass shows the complete list.
                        organizationListAdapter.refresh(organizationPathInfoBeans);
                    }

                }
            } else {
                ToastUtils.error(message);
            }
        });
    }

}
