/*
 * Shows one person's contact card, looked up by the USER_NAME extra, and lets the viewer message,
 * phone or open one of that person's departments. The user's details are loaded first. Only a
 * successful result fills the view and then starts queryOrgList. That second request sets the
 * company label and the department list. The stored user info gates the send-message button. The
 * phone number shown on screen is what both call paths dial. The CALL_PHONE permission flow runs
 * through EasyPermissions, which reports back into the two callback methods below.
 */
package com.th.supcom.hlwyy.im.contacts;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.chat.SingleChatActivity;
import com.th.supcom.hlwyy.im.contacts.adapter.DepartmentListAdapter;
import com.th.supcom.hlwyy.im.controller.ContactsController;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.th.supcom.hlwyy.im.databinding.ActivityPersonInfoBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.http.response.HcsOrgInfoResponseBody;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息详情
 *
 */
public class PersonInfoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

	/**
	 * Request code passed to EasyPermissions when asking for CALL_PHONE; it comes back as
	 * requestCode in the permission callbacks.
	 */
	private final static int CALL_PHONE_PERM = 1000;
	private DepartmentListAdapter adapter;
	private ActivityPersonInfoBinding mBinding;
	/**
	 * Stays null until getUserInfo answers with code "0", so the send-message click checks it
	 * before opening the chat.
	 */
	private HcsUserInfoResponseBody hcsUserInfo;
	/**
	 * Read once in initData and reused by queryOrgList for the organisation lookup.
	 */
	private String userName;
	private ContactsController contactsController = Controllers.get(ContactsController.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_info);
		mBinding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		//初始化和设置view
		initViews();
		//添加监听
		addListener();
		//初始化和处理数据
		initData();
	}

	private void initViews() {
		adapter = new DepartmentListAdapter();
		mBinding.rvDepartment.setAdapter(adapter);
	}

	private void addListener() {
		mBinding.ivBack.setOnClickListener(view -> finish());

		// Each row's view tag stores the time of its last accepted click; a second click within
		// 1000 ms, e.g. at 1500 then 2200 ms, is dropped so the organisation screen is not opened
		// twice.
		adapter.setOnItemClickListener((itemView, item, position) -> {
			if (itemView.getTag() != null && System.currentTimeMillis() - (Long) itemView.getTag() < 1000) {
				return;
			}
			itemView.setTag(System.currentTimeMillis());
			Intent intent = new Intent(this, OrganizationActivity.class);
			// The company name comes from whatever tvCompany shows at click time, which
			// queryOrgList fills from the first path element of the first organisation.
			intent.putExtra("COMPANY", mBinding.tvCompany.getText().toString());
			intent.putExtra("ORG_NAME", item.getName());
			intent.putExtra("ORG_CODE", item.getCode());
			startActivity(intent);
		});

		mBinding.flSendMessage.setOnClickListener(view -> {
			if (hcsUserInfo == null) {
				ToastUtils.warning("未获取到用户信息");
				return;
			}
			Intent intent = new Intent(this, SingleChatActivity.class);
			intent.putExtra("SINGLE_CHAT_LIFT_USER_INFO", hcsUserInfo);
			startActivity(intent);
		});

		mBinding.flPhone.setOnClickListener(view -> {
			String phoneNum = mBinding.tvPhone.getText().toString();
			// "-" is the placeholder initData writes when the user has no phone number, so it
			// means there is nothing to dial.
			if ("-".equals(phoneNum)) {
				ToastUtils.warning("手机号无效");
				return;
			}
			String[] perms = {Manifest.permission.CALL_PHONE};
			// With the permission already held the call starts at once; otherwise the request's
			// outcome arrives in onPermissionsGranted or onPermissionsDenied.
			if (EasyPermissions.hasPermissions(this, perms)) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_CALL);
				Uri data = Uri.parse("tel:" + phoneNum);
				intent.setData(data);
				startActivity(intent);
			} else {
				EasyPermissions.requestPermissions(this, "应用缺少必要权限，将导致拨号功能无法使用，是否开启权限？", CALL_PHONE_PERM, perms);
			}
		});
	}

	/**
	 * Without a user name there is nothing to look up, so the screen warns and closes before any
	 * request is made.
	 */
	private void initData() {
		userName = getIntent().getStringExtra("USER_NAME");
		if (TextUtils.isEmpty(userName)) {
			ToastUtils.warning("未获取到用户信息");
			finish();
			return;
		}
		// The send-message button is made visible only when the card belongs to someone other than
		// the signed-in user; for one's own card it keeps its layout state.
		if (!TextUtils.equals(userName, ChatManager.getInstance().getUserName())) {
			mBinding.flSendMessage.setVisibility(View.VISIBLE);
		}
		contactsController.getUserInfo(userName, (code, message, data) -> {
			// "0" is treated as success; any other code just shows the server message and leaves
			// the fields as they were.
			if (TextUtils.equals(code, "0")) {
				hcsUserInfo = data;
				if (!TextUtils.isEmpty(data.getAvatar())) {
					ImageLoadUtil.loadImage(data.getAvatar(), mBinding.ivPortrait, R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
					mBinding.ivPortrait.setVisibility(View.VISIBLE);
					mBinding.flDefaultPortrait.setVisibility(View.GONE);
				} else {
					// Without an avatar, the placeholder shows the last two characters of the real
					// name, so a four-character name "ABCD" becomes "CD"; names of two characters
					// or fewer are shown whole.
					if (!TextUtils.isEmpty(data.getRealName()) && data.getRealName().length() > 2) {
						mBinding.tvRealName.setText(data.getRealName().substring(data.getRealName().length() - 2));
					} else {
						mBinding.tvRealName.setText(data.getRealName());
					}
					mBinding.ivPortrait.setVisibility(View.GONE);
					mBinding.flDefaultPortrait.setVisibility(View.VISIBLE);
				}
				mBinding.tvName.setText(data.getRealName());
				if (!TextUtils.isEmpty(data.getTitle1())) {
					mBinding.tvTitle1.setText(data.getTitle1());
					mBinding.tvTitle1.setVisibility(View.VISIBLE);
				} else {
					mBinding.tvTitle1.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(data.getTitle2())) {
					mBinding.tvTitle2.setText(data.getTitle2());
					mBinding.tvTitle2.setVisibility(View.VISIBLE);
				} else {
					mBinding.tvTitle2.setVisibility(View.GONE);
				}
				mBinding.tvPersonName.setText(data.getRealName());
				// Empty phone, office phone and email all show "-", which the phone click and
				// onPermissionsGranted then read as "no number".
				if (TextUtils.isEmpty(data.getPhoneNumber())) {
					mBinding.tvPhone.setText("-");
				} else {
					mBinding.tvPhone.setText(data.getPhoneNumber());
				}
				if (TextUtils.isEmpty(data.getWorkPhoneNumber())) {
					mBinding.tvOfficePhone.setText("-");
				} else {
					mBinding.tvOfficePhone.setText(data.getWorkPhoneNumber());
				}
				if (TextUtils.isEmpty(data.getEmail())) {
					mBinding.tvEmail.setText("-");
				} else {
					mBinding.tvEmail.setText(data.getEmail());
				}
				mBinding.tvNumber.setText(data.getUserName());

				// The organisation request starts only after the user info has loaded
				// successfully.
				queryOrgList();
			} else {
				ToastUtils.error(message);
			}
		});
	}

	/**
	 * Builds one department entry per organisation that has a non-empty path, joining the path's
	 * names and codes with "-".
	 */
	private void queryOrgList() {
		contactsController.getOrgListByUserName(userName, (code, message, data) -> {
			if (TextUtils.equals(code, "0")) {
				if (data != null && data.size() > 0) {
					// The company label is the first path element of the first organisation;
					// organisations without paths leave it unchanged.
					HcsOrgInfoResponseBody company = data.get(0);
					if (company.getPaths() != null && company.getPaths().size() > 0) {
						mBinding.tvCompany.setText(company.getPaths().get(0).getName());

					}
					ArrayList<OrganizationPathInfoBean> departmentList = new ArrayList<>();
					for (HcsOrgInfoResponseBody hcsOrgInfoResponseBody : data) {
						StringBuilder nameBuilder = new StringBuilder();
						StringBuilder codeBuilder = new StringBuilder();
						if (hcsOrgInfoResponseBody.getPaths() != null && hcsOrgInfoResponseBody.getPaths().size() > 0) {
							// Each segment is followed by "-" and the last one is cut off, so
							// paths Hospital/Surgery with codes H1/S2 give "Hospital-Surgery" and
							// "H1-S2"; DepartmentListAdapter later strips the leading "Hospital-".
							for (OrganizationPathInfoBean organizationPathInfoBean : hcsOrgInfoResponseBody.getPaths()) {
								nameBuilder.append(organizationPathInfoBean.getName()).append("-");
								codeBuilder.append(organizationPathInfoBean.getCode()).append("-");
							}
							OrganizationPathInfoBean organizationPathInfoBean = new OrganizationPathInfoBean();
							organizationPathInfoBean.setName(nameBuilder.substring(0, nameBuilder.lastIndexOf("-")));
							organizationPathInfoBean.setCode(codeBuilder.substring(0, codeBuilder.lastIndexOf("-")));
							departmentList.add(organizationPathInfoBean);
						}
						adapter.refresh(departmentList);
					}
				}
			} else {
				ToastUtils.error(message);
			}
		});
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
		// Re-checks the placeholder because the number is read again when the grant arrives, just
		// as the click handler does.
		String phoneNum = mBinding.tvPhone.getText().toString();
		if ("-".equals(phoneNum)) {
			ToastUtils.warning("手机号无效");
			return;
		}
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		Uri data = Uri.parse("tel:" + phoneNum);
		intent.setData(data);
		startActivity(intent);
	}

	@Override
	public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
		ToastUtils.info("您拒绝了需要的权限");
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
		// onPermissionsDenied on this activity.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}
}
