/*
 * Lists group members for management, drawing the last data entry as an "add member" tile and
 * every other entry as a member with an avatar or a two-character placeholder. setEditable toggles
 * the delete icon on every row and rebinds the list. Delete taps are debounced and passed, with
 * the bound position, to the listener set through setOnDeleteClickListener.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.common.ClickUtils;

/**
 * 群成员列表
 */
public class GroupManagerAdapter extends BaseRecyclerAdapter<HcsGroupMemberInfo> {

    /**
     * Controls whether delete icons are shown. It is changed only through setEditable, which also
     * refreshes the list.
     */
    private boolean canEdit;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_group_manager;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, HcsGroupMemberInfo item) {
        // The position is read from the holder and captured by the delete handler below.
        int currentPosition = holder.getLayoutPosition();
        int tempSize = getData().size() -1;
        View layoutContent = holder.getView(R.id.cl);
        ImageView imageViewPortrait = holder.getImageView(R.id.iv_portrait);
        ImageView imageViewAddOrDelete = holder.getImageView(R.id.iv);
        ImageView ivDelete= holder.getImageView(R.id.ivDelete);

        if(canEdit){
            //可编辑时显示删除按钮
            ivDelete.setVisibility(View.VISIBLE);
        }else {
            ivDelete.setVisibility(View.GONE);
        }
        // Whatever entry sits last is drawn as the add tile, and its data is not read.
        if (currentPosition==tempSize){
            layoutContent.setVisibility(View.GONE);
            imageViewAddOrDelete.setVisibility(View.VISIBLE);
            imageViewAddOrDelete.setImageResource(R.drawable.ic_add_group_member);
        }
       else {
            layoutContent.setVisibility(View.VISIBLE);
            imageViewAddOrDelete.setVisibility(View.GONE);

            holder.text(R.id.tvFullName,item.getAlias());

            if (!TextUtils.isEmpty(item.getAvatar())) {// 加载头像
                ImageLoadUtil.loadImage(item.getAvatar(), imageViewPortrait, R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                imageViewPortrait.setVisibility(View.VISIBLE);
                holder.visible(R.id.fl, View.INVISIBLE);
            } else {
                // 默认头像
                if (!TextUtils.isEmpty(item.getAlias()) && item.getAlias().length() >2){
                    // The short name is the last two characters of the alias, so "ABC" shows "BC".
                    // Shorter aliases are shown whole.
                    holder.text(R.id.tvShortName,item.getAlias().substring(item.getAlias().length() -2));
                }else {
                    holder.text(R.id.tvShortName,item.getAlias());
                }
                imageViewPortrait.setVisibility(View.INVISIBLE);
                holder.visible(R.id.fl, View.VISIBLE);
            }
        }
        // Rapid repeat taps are ignored, and nothing happens when no listener is set.
        ivDelete.setOnClickListener(view -> { //点击删除图标
            if (ClickUtils.isFastDoubleClick(view)) {//防重复点击
                return;
            }
            if (onDeleteClickListener != null) {
                onDeleteClickListener.onClick(ivDelete,currentPosition);
            }

        });

    }
    /**
     * notifyDataSetChanged rebinds every row, so the delete icons appear or disappear at once.
     */
    public void setEditable(boolean canEdit) {
        this.canEdit = canEdit;
        notifyDataSetChanged();
    }
    public boolean getEditable() {
        return this.canEdit;
    }
    //定义删除图标监听事件
    public interface OnDeleteClickListener{
        void onClick(View view,int position);
    }
    private GroupManagerAdapter.OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(GroupManagerAdapter.OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }
}
