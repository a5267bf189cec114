/*
 * Shows one level of an organization tree: a breadcrumb row of ancestor path entries on top and a
 * list of child organizations followed by member users below, both filled from one getOrg call for
 * the org code passed in the arguments. Tapping a child organization pushes a new instance of this
 * same fragment into the fl_content container and onto the back stack. Tapping a breadcrumb pops
 * back stack entries, and tapping a user opens PersonInfoActivity with that user name. requestData
 * relies on orgCode having already been read from the arguments in initData.
 */
package com.th.supcom.hlwyy.im.contacts.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.base.fragment.BaseFragment;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.contacts.adapter.OrganizationListAdapter;
import com.th.supcom.hlwyy.im.contacts.adapter.OrganizationTopListAdapter;
import com.th.supcom.hlwyy.im.controller.ContactsController;
import com.th.supcom.hlwyy.im.data.bean.OrganizationBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationOrgBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;
import com.th.supcom.hlwyy.im.databinding.FragmentOrganizationBinding;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import java.util.ArrayList;

public class OrganizationFragment extends BaseFragment<FragmentOrganizationBinding> {
    private OrganizationTopListAdapter topListAdapter;
    private OrganizationListAdapter organizationListAdapter;
    /**
     * Fetched from the shared Controllers registry when the fragment is constructed, so every
     * instance on the back stack uses the same lookup.
     */
    private ContactsController contactsController = Controllers.get(ContactsController.class);

    private String orgName;
    private String orgCode;
    /**
     * Breadcrumb entries; index 0 is the outermost ancestor and the last entry is the organization
     * shown by this fragment.
     */
    private ArrayList<OrganizationPathInfoBean> topDataList = new ArrayList<>();
    /**
     * Mixed list for the content adapter: child organizations first, then users, with users marked
     * as type 1.
     */
    private ArrayList<OrganizationBean> dataList = new ArrayList<>();

    @Override
    protected int layoutID() {
        return R.layout.fragment_organization;
    }

    /**
     * Both values go in as serializable Strings, and initData reads them back with getString,
     * which returns the same String objects.
     */
    public static OrganizationFragment newInstance(String orgName, String orgCode) {
        OrganizationFragment organizationFragment = new OrganizationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORG_NAME", orgName);
        bundle.putSerializable("ORG_CODE", orgCode);
        organizationFragment.setArguments(bundle);
        return organizationFragment;
    }

    @Override
    protected void initView() {
        topListAdapter = new OrganizationTopListAdapter();
        mBinding.rvTop.setAdapter(topListAdapter);

        organizationListAdapter = new OrganizationListAdapter();
        mBinding.rvContent.setAdapter(organizationListAdapter);


    }


    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            orgName = getArguments().getString("ORG_NAME");
            // orgCode falls back to an empty string when the key is absent, while orgName has no
            // default and may be null. If there are no arguments at all, orgCode stays null.
            orgCode = getArguments().getString("ORG_CODE", "");
        }
    }


    @Override
    protected void addListener() {
        super.addListener();
        topListAdapter.setOnItemClickListener((view, bean, position) -> {

            // Ignore repeated clicks within one second
            if (view.getTag() != null && (System.currentTimeMillis() - (long) view.getTag()) < 1000) {
            } else {
                view.setTag(System.currentTimeMillis());
                jumpTopFragment(position);
            }

        });

        organizationListAdapter.setOnItemClickListener((view, bean, position) -> {
            // Same one-second per-view debounce as the breadcrumb list, keyed on the timestamp
            // stored in the view tag.
            if (view.getTag() != null && (System.currentTimeMillis() - (long) view.getTag()) < 1000) {
            } else {
                view.setTag(System.currentTimeMillis());
                // Type 0 rows are cast to OrganizationOrgBean and type 1 rows to
                // OrganizationPersonBean; users get type 1 in requestData, so these casts depend
                // on that marking.
                int viewType = organizationListAdapter.getItemViewType(position);
                if (viewType == 0) {
                    OrganizationOrgBean bean1 = (OrganizationOrgBean) bean;
                    jumpItemChild(bean1.getName(), bean1.getCode());
                } else if (viewType == 1) {
                    OrganizationPersonBean bean1 = (OrganizationPersonBean) bean;
                    Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                    intent.putExtra("USER_NAME", bean1.getUserName());
                    getActivity().startActivity(intent);
                }

            }
        });
    }


    @Override
    protected void requestData() {
        super.requestData();



        // Both lists are cleared before the request so that a repeated requestData does not append
        // duplicates. The adapters keep their old contents until a successful response refreshes
        // them.
        dataList.clear();
        topDataList.clear();
        contactsController.getOrg(orgCode, "1", "1", (code, desc, data) -> {
            // Only code "0" updates the lists; any other code shows desc as an error toast and
            // leaves the cleared lists unrendered.
            if (TextUtils.equals(code,"0")){
                if (data.getPaths() != null && data.getPaths().size() > 0) {
                    topDataList.addAll(data.getPaths());
                }
                if (data.getChildren() != null && data.getChildren().size() > 0) {
                    dataList.addAll(data.getChildren());
                }
                if (data.getUsers() != null && data.getUsers().size() > 0) {
                    for (OrganizationPersonBean gopb : data.getUsers()){
                        gopb.setType(1);
                    }
                    // Users are appended after children, so organizations always appear above
                    // people in the content list.
                    dataList.addAll(data.getUsers());
                }
                topListAdapter.refresh(topDataList);
                organizationListAdapter.refresh(dataList);


                // Scrolls the breadcrumb row to its last entry, which is the current organization,
                // so the deepest level stays visible.
                mBinding.rvTop.scrollToPosition(topListAdapter.getData().size() - 1);

            }else{
                ToastUtils.error(desc);
            }
        });


    }


    public void jumpItemChild(String name, String code) {

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The new fragment is tagged with the organization name. Every push uses the same back
        // stack name "ROOT", so levels are only told apart by their count.
        transaction.replace(R.id.fl_content, OrganizationFragment.newInstance(name, code), name);
        transaction.addToBackStack("ROOT");
        transaction.commit();
    }

    /**
     * Pops (back stack count − position) entries. For example, with 3 entries, tapping position 1
     * pops 2 and leaves 1. This lands on the right level only while each breadcrumb index equals
     * the back stack depth at which that organization was shown.
     */
    public void jumpTopFragment(int position) {
        int stackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < stackCount - position; i++) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

}
