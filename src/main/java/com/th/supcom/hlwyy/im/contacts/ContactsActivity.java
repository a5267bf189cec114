/*
 * Contacts home screen. It shows the company header, the user's organization paths and up to ten
 * recent one-to-one chats. Views and adapters are created first, then click handlers, then data
 * loads. The company header and organization list come from two async controller calls, and recent
 * chats from a background query of the local chat database. Taps open the organization browser
 * with a dash-joined path, or a one-to-one chat with whoever the current user last talked to.
 */
package com.th.supcom.hlwyy.im.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.MyChatGroupsActivity;
import com.th.supcom.hlwyy.im.chat.SingleChatActivity;
import com.th.supcom.hlwyy.im.contacts.adapter.ContactsOrganizationListAdapter;
import com.th.supcom.hlwyy.im.contacts.adapter.ContactsRecentAdapter;
import com.th.supcom.hlwyy.im.controller.ContactsController;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.th.supcom.hlwyy.im.data.db.ChatDatabase;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.databinding.ActivityContactsBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsOrgInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity {

    private ActivityContactsBinding mBinding;

    /**
     * The controller is fetched when the field is set up, before onCreate runs, so it is available
     * to every method here.
     */
    private ContactsController contactsController = Controllers.get(ContactsController.class);

    private ContactsRecentAdapter contactsRecentAdapter;
    private ContactsOrganizationListAdapter organizationListAdapter;

    /**
     * The user name tells which side of a chat's last message is the other party; the system code
     * builds the root organization code.
     */
    private String userName , systemCode;

    /**
     * Holds the filtered recent one-to-one sessions; it is cleared and rebuilt on each query
     * result.
     */
    private List<ChatSessionEntity> dataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityContactsBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        initViews();

        // Listeners go on after initViews because they attach to adapters that initViews creates.
        addListener();

        initData();
    }

    private void initViews() {

        organizationListAdapter = new ContactsOrganizationListAdapter();
        mBinding.rvOrganization.setAdapter(organizationListAdapter);
        userName = ChatManager.getInstance().getUserName();
        // With no saved system code this is an empty string, and the root organization code
        // becomes just "_ROOT".
        systemCode = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_SYS_CODE", "");
        contactsRecentAdapter = new ContactsRecentAdapter(userName);
        mBinding.rvContent.setAdapter(contactsRecentAdapter);
    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        //顶部搜索
        mBinding.tvSearch.setOnClickListener(view -> {
            ToastUtils.success("搜索");
        });
        //我的群组
        mBinding.tvMyGroup.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsActivity.this, MyChatGroupsActivity.class);
            startActivity(intent);
        });

        //公司
        mBinding.tvCompany.setOnClickListener(view -> {
            Intent intent = new Intent(ContactsActivity.this, CompanyInfoActivity.class);
            startActivity(intent);
        });

        // Double-tap guard: the view's tag holds the time of the last accepted tap. Taps within
        // 1000 ms are dropped and leave the tag unchanged. Example: accepted at 5000 ms, tap at
        // 5600 dropped, tap at 6100 accepted (1100 ms later).
        organizationListAdapter.setOnItemClickListener((itemView, item, position) -> {
            //防连击
            if (itemView.getTag() != null) {
                long lastTime = (long) itemView.getTag();
                if (System.currentTimeMillis() - lastTime < 1000) {
                    return;
                }
            }
            itemView.setTag(System.currentTimeMillis());
            Intent intent = new Intent(ContactsActivity.this, OrganizationActivity.class);
            // OrganizationActivity splits ORG_NAME and ORG_CODE on "-" to rebuild one screen per
            // path level, so both must hold the same number of dash-separated parts.
            intent.putExtra("COMPANY", mBinding.tvCompany.getText().toString());
            intent.putExtra("ORG_NAME", item.getName());
            intent.putExtra("ORG_CODE", item.getCode());
            // Position 0 is the root entry that initData puts first; only it gets IS_FIRST, which
            // lets Back step up through levels there instead of closing the screen.
            if (position == 0) {
                intent.putExtra("IS_FIRST", true);
            }
            startActivity(intent);
        });
        contactsRecentAdapter.setOnItemClickListener((view,item,position)->{
            //防连击
            if (view.getTag() != null) {
                long lastTime = (long) view.getTag();
                if (System.currentTimeMillis() - lastTime < 1000) {
                    return;
                }
            }
            view.setTag(System.currentTimeMillis());
            // Builds the chat partner from the session's last message, which the session query
            // fills in through updateJsonToLastMessage. If the logged-in user sent it, the partner
            // is the receiver; otherwise it is the sender.
            HcsUserInfoResponseBody bean = new HcsUserInfoResponseBody();
            SingleChatEntity singleChatEntity = item.getLastMessage();
            if (TextUtils.equals(userName, singleChatEntity.getSender())) {
                bean.setUserName(singleChatEntity.getReceiver());
                bean.setRealName(singleChatEntity.getReceiverName());
                bean.setAvatar(singleChatEntity.getReceiverAvatar());
            } else {
                bean.setUserName(singleChatEntity.getSender());
                bean.setRealName(singleChatEntity.getSenderName());
                bean.setAvatar(singleChatEntity.getSenderAvatar());
            }
            Intent intent = new Intent(ContactsActivity.this, SingleChatActivity.class);
            intent.putExtra("SINGLE_CHAT_LIFT_USER_INFO", bean);
            startActivity(intent);
        });
    }

    private void initData() {
        // Loads the root organization for the header. Code "0" means success; the avatar is loaded
        // only when present, with the default company image as placeholder and on error, and
        // otherwise the header image stays as the layout sets it.
        contactsController.getOrg(systemCode + "_ROOT", "0", "0", (code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (!TextUtils.isEmpty(data.getAvatar())) {
                    ImageLoadUtil.loadImage(data.getAvatar(),
                            mBinding.ivCompany,
                            R.drawable.ic_company_default,
                            R.drawable.ic_company_default);
                }
                mBinding.tvCompany.setText(data.getName());
            } else {
                ToastUtils.error(message);
            }
        });

        // Builds the organization list: a fixed root entry first, then one entry per organization
        // made by joining its path names and codes with "-". Example: path A(a1), B(b2) gives name
        // "A-B" and code "a1-b2". Organizations without paths add nothing, and a null or empty
        // result leaves the list unrefreshed.
        contactsController.getMyOrgList((code, message, data) -> {
            if (TextUtils.equals(code, "0")) {
                if (data != null && data.size() > 0) {
                    ArrayList<OrganizationPathInfoBean> datas = new ArrayList<>();
                    OrganizationPathInfoBean bean0 = new OrganizationPathInfoBean();
                    bean0.setName("组织架构");
                    bean0.setCode(systemCode + "_ROOT");
                    datas.add(bean0);
                    for (HcsOrgInfoResponseBody myOrgInfo : data) {
                        StringBuilder name = new StringBuilder();
                        StringBuilder code1 = new StringBuilder();
                        if (myOrgInfo.getPaths() != null && myOrgInfo.getPaths().size() > 0) {
                            for (OrganizationPathInfoBean item : myOrgInfo.getPaths()) {
                                name.append(item.getName()).append("-");
                                code1.append(item.getCode()).append("-");
                            }
                            OrganizationPathInfoBean bean = new OrganizationPathInfoBean();
                            // Each part was written with a trailing "-"; cutting at the last dash
                            // removes it, so "A-B-" becomes "A-B".
                            bean.setName(name.substring(0, name.lastIndexOf("-")));
                            bean.setCode(code1.substring(0, code1.lastIndexOf("-")));
                            datas.add(bean);
                        }
                        // This refresh runs on every loop pass with the growing list, so after the
                        // last pass the adapter holds the root entry and all path entries.
                        organizationListAdapter.refresh(datas);
                    }
                }
            } else {
                ToastUtils.error(message);
            }
        });

        getRecentSession();
    }

    private void getRecentSession(){
        // The session query runs on the IO scheduler and its result is delivered on the main
        // thread, where adapters and views may be changed.
        ChatDatabase.getInstance(this).getChatSessionDao().getAllChatSessionEntitiesByLoginAccount(ChatManager.getInstance().getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ChatSessionEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<ChatSessionEntity> chatSessionEntities) {
                        Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onSuccess = " + chatSessionEntities.size());
                        dataList.clear();

                        // Only the first ten sessions returned are looked at (the loop breaks
                        // after index 9), and of those only type 0 is kept. The recent list can
                        // therefore show fewer than ten, or even none while the section stays
                        // visible.
                        if (chatSessionEntities.size() > 0) {
                            for (int i = 0; i < chatSessionEntities.size(); i++) {
                                // This fills each session's last message from its stored JSON,
                                // which the click handler later reads to find the chat partner.
                                chatSessionEntities.get(i).updateJsonToLastMessage();
                                if (chatSessionEntities.get(i).getType() == 0) {
                                    dataList.add(chatSessionEntities.get(i));
                                }
                                if (i == 9) {
                                    break;
                                }
                            }

                            contactsRecentAdapter.refresh(dataList);
                            mBinding.rvContent.setVisibility(View.VISIBLE);
                            mBinding.tvRecentContacts.setVisibility(View.VISIBLE);
                        }else{
                            // With no sessions at all, the list and its heading are hidden rather
                            // than shown empty.
                            contactsRecentAdapter.clear();
                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.tvRecentContacts.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed query is only logged; the list and its visibility are left as
                        // they were.
                        Logger.dTag("IM_DB_LOG_TAG", "-------会话本地数据查询成功-------->onError = " + e.getCause());

                    }
                });
    }

}
