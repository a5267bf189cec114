/*
 * Shows the current user's feedback entries, loaded through AccountController.getSuggestion and
 * reloaded by pull-to-refresh. Tapping a row expands or collapses its detail and edit area. The
 * row actions edit, delete or withdraw an entry. Create and edit open EditFeedbackActivity for a
 * result. Returned entries are merged into the list in place, without a reload. An empty-state
 * group takes the place of the list whenever the list has no rows.
 */
package com.th.supcom.hlwyy.ydcf.phone.center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.lib_base.controller.AccountController;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.SuggestionResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.center.adapter.FeedbackListAdapter;
import com.th.supcom.hlwyy.ydcf.phone.databinding.ActivityFeedbackBinding;

/**
 * <p>
 * 意见反馈页面
 */
@SuppressWarnings("all")
public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding mBinding;

    private FeedbackListAdapter adapter;

    /**
     * Remembers which row launched the editor so onActivityResult can update that same row; this
     * relies on the list not changing while the editor is open.
     */
    private int editPosition;   // 编辑时的位置

    private static final int REQUEST_CODE_ADD = 1000;
    private static final int REQUEST_CODE_EDIT = 1001;

    private AccountController accountController = Controllers.get(AccountController.class);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initViews();
        addListener();
        initData();
    }


    private void initViews() {
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutCompat.VERTICAL);
        // Transparent divider drawable, used only to add spacing between the cards.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_divider_transparent_height_12));
        mBinding.rvContent.addItemDecoration(divider);

        adapter = new FeedbackListAdapter(this, new FeedbackListAdapter.OnClickItemChildViewListener() {
            @Override
            public void onClickEditListener(int position, SuggestionResponseBody suggestion) {
                FeedbackActivity.this.editPosition = position;
                Intent intent = new Intent(FeedbackActivity.this, EditFeedbackActivity.class);
                intent.putExtra("EDIT_DATA", suggestion);
                startActivityForResult(intent, REQUEST_CODE_EDIT);
            }

            @Override
            public void onClickDeleteListener(int position, SuggestionResponseBody suggestion) {
                // The row is removed only after the server reports code "0"; deleting the last row
                // switches to the empty-state group.
                accountController.delSuggestion(suggestion.getSuggestionNo(),(code,msg,data)->{
                    if (TextUtils.equals(code,"0")){
                        adapter.delete(position);
                        adapter.notifyItemRangeChanged(position,adapter.getData().size());
                        if (adapter.getData().size()==0){
                            mBinding.rvContent.setVisibility(View.GONE);
                            mBinding.groupEmpty.setVisibility(View.VISIBLE);
                        }
                    }else {
                        ToastUtils.error(msg);
                    }
                });
            }

            @Override
            public void onClickCancelListener(int position, SuggestionResponseBody suggestion) {
                accountController.withdrewSuggestion(suggestion.getSuggestionNo(),(code,msg, data) -> {
                    if (TextUtils.equals(code,"0")){
                        // Withdrawal is shown locally by setting the status to 3 and rebinding
                        // that row, without reloading the list.
                        suggestion.setStatus(3);
                        adapter.notifyItemChanged(position);
                    }else {
                        ToastUtils.error(msg);
                    }
                });
            }
        });
        mBinding.rvContent.setAdapter(adapter);
        // With no item animator, notifyItemChanged rebinds a row without the default change
        // animation.
        mBinding.rvContent.setItemAnimator(null);
    }


    private void addListener() {

        mBinding.ivBack.setOnClickListener(v -> this.finish());

        mBinding.sfRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh simply repeats the full initial load.
            initData();
        });

        adapter.setOnItemClickListener((view, item, position) -> {
            ImageView ivArrow = view.findViewById(R.id.iv_arrow);
            LinearLayoutCompat llDetail = view.findViewById(R.id.ll_detail);
            LinearLayoutCompat llEdit = view.findViewById(R.id.ll_edit);
            // The open flag is toggled and the arrow angle shifts by 180 each time, for example 0
            // to 180 on open and back to 0 on close.
            item.setOpen(!item.isOpen());
            if (item.isOpen()) {
                llDetail.setVisibility(View.VISIBLE);
                llEdit.setVisibility(View.VISIBLE);
                item.setAngle(item.getAngle() + 180);
            } else {
                llDetail.setVisibility(View.GONE);
                llEdit.setVisibility(View.GONE);
                item.setAngle(item.getAngle() - 180);
            }
            ivArrow.animate().rotation(item.getAngle()).setDuration(300).start();
            // The current arrow angle is also kept on the arrow view's tag.
            ivArrow.setTag(item.getAngle());
        });

        mBinding.tvCreate.setOnClickListener(v -> {
            // Ignores a second tap within 1000 ms so the editor is not opened twice.
            if (mBinding.tvCreate.getTag() != null && System.currentTimeMillis() - (long) mBinding.tvCreate.getTag() < 1000) {
                return;
            }
            mBinding.tvCreate.setTag(System.currentTimeMillis());

            Intent intent = new Intent(FeedbackActivity.this, EditFeedbackActivity.class);
            startActivityForResult(intent, REQUEST_CODE_ADD);
        });

    }


    private void initData() {

        accountController.getSuggestion((code, msg, data) -> {
            // Stops the refresh indicator first, so it ends on failure as well as on success.
            mBinding.sfRefresh.finishRefresh();
            if (TextUtils.equals(code,"0")){
                // Both a null list and an empty list clear the adapter and show the empty state.
                if (data!=null&&data.size()>0){

                    adapter.refresh(data);
                    mBinding.rvContent.setVisibility(View.VISIBLE);
                    mBinding.groupEmpty.setVisibility(View.GONE);
                }else {
                    adapter.clear();
                    mBinding.rvContent.setVisibility(View.GONE);
                    mBinding.groupEmpty.setVisibility(View.VISIBLE);
                }
            }else {
                ToastUtils.error(msg);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ADD:
                    // 如果原本是没有数据的，需要先显示RecyclerView，隐藏暂无数据的界面
                    if (adapter.getData().size() == 0) {
                        mBinding.rvContent.setVisibility(View.VISIBLE);
                        mBinding.groupEmpty.setVisibility(View.GONE);
                    }
                    SuggestionResponseBody addData = (SuggestionResponseBody) data.getSerializableExtra("ADD_DATA");
                    adapter.add(addData);

                    break;
                case REQUEST_CODE_EDIT:
                    SuggestionResponseBody editData = (SuggestionResponseBody) data.getSerializableExtra("EDIT_DATA");
                    // The existing row object is updated in place. Its status is set to 0 and its
                    // content and files are taken from the edited entry, then only that row is
                    // rebound.
                    SuggestionResponseBody oldData = adapter.getData().get(editPosition);
                    oldData.setStatus(0);
                    oldData.setSuggestionContent(editData.getSuggestionContent());
                    oldData.setFileInfos(editData.getFileInfos());
                    adapter.notifyItemChanged(editPosition);
                    break;
            }
        }
    }
}
