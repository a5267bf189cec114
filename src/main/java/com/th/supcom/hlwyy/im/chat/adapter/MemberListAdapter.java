/*
 * Lists group members with a portrait, display name and role, in one of three modes chosen by the
 * listType string given at construction. In "REMOVE_GROUP_MEMBER" mode each tap toggles a member's
 * selected flag, allowing several selections. In "SELECT_GROUP_OWNER" mode taps keep at most one
 * member selected by tracking it in lastSelected. Any other value, including null from the
 * two-argument constructor, shows the list read-only. Selection state lives on the member objects
 * themselves, so it survives updateData when the same instances are passed back.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.im.widget.OnItemClickListener;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.DefaultViewHolder> {

    /**
     * Selection updates in the row click handler run only when this is non-null.
     */
    private OnItemClickListener onItemClickListener;
    private List<HcsGroupMemberInfo> mData;
    /**
     * Used only by scrollToSection, which does nothing until setLayoutManager has been called.
     */
    private LinearLayoutManager mLayoutManager;
    private Context mContext;
    /**
     * Compared with TextUtils.equals, so a null value falls into the read-only branch.
     */
    private String listType;
    /**
     * The selected member in single-selection mode; null means nothing has been selected yet. Kept
     * as the item, not a position, because updateData may swap in a filtered list.
     */
    private HcsGroupMemberInfo lastSelected;

    public MemberListAdapter(Context context, List<HcsGroupMemberInfo> data) {
        this.mData = data;
        this.mContext = context;
    }

    public MemberListAdapter(Context context, List<HcsGroupMemberInfo> data, String listType) {
        this.mData = data;
        this.mContext = context;
        this.listType = listType;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    /**
     * Swaps the list reference and rebinds every row; lastSelected is kept, so a selection made
     * before filtering is still tracked.
     */
    public void updateData(List<HcsGroupMemberInfo> mData) {
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    /**
     * Scrolls so the first member whose section starts with the same character as the given letter
     * is at the top, e.g. "B" jumps to the first section beginning with "B". "#" scrolls to the
     * very top; an empty list, an empty section or no match leaves the position unchanged.
     */
    public void scrollToSection(String section) {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(section)) {
            return;
        }
        if (TextUtils.equals("#", section)) {
            if (mLayoutManager != null) {
                mLayoutManager.scrollToPosition(0);
            }
            return;
        }
        for (int i = 0, len = mData.size(); i < len; i++) {
            // Only first characters are compared, so a multi-character argument matches on its
            // first letter alone.
            if (TextUtils.equals(section.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_member_list_item, parent, false);
        return new DefaultViewHolder(view);
    }


    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        // The position is captured once and reused by the click handler for notifyItemChanged and
        // the listener callback.
        final int pos = holder.getLayoutPosition();
        final HcsGroupMemberInfo data = mData.get(pos);
        // A null entry leaves the row's views as they were last bound.
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ImageLoadUtil.loadImage(data.getAvatar(), holder.ivPortrait, R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
            holder.ivPortrait.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the hidden view's space in the layout.
            holder.flPortrait.setVisibility(View.INVISIBLE);
        } else {

            // The badge shows the alias's last two characters, e.g. "Michael" gives "el"; short or
            // empty aliases are set as they are.
            if (!TextUtils.isEmpty(data.getAlias()) && data.getAlias().length() > 2) {
                holder.tvShortName.setText(data.getAlias().substring(data.getAlias().length() - 2));
            } else {
                holder.tvShortName.setText(data.getAlias());
            }
            holder.ivPortrait.setVisibility(View.INVISIBLE);
            holder.flPortrait.setVisibility(View.VISIBLE);
        }
        holder.tvFullName.setText(data.getAlias());
        // "Owner" maps to the group-owner label, "Admin" to the administrator label, and any other
        // role to an empty label.
        switch (data.getRole()) {
            case "Owner":
                holder.tvRole.setText("群主");
                break;
            case "Admin":
                holder.tvRole.setText("管理员");
                break;
            default:
                holder.tvRole.setText("");
                break;
        }

        // In remove mode the checkbox view reflects the flag through its selected state, and the
        // right-side tick is hidden.
        if (TextUtils.equals(listType, "REMOVE_GROUP_MEMBER")) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.setSelected(data.isSelected());
            holder.ivRightSelected.setVisibility(View.GONE);
        } else if(TextUtils.equals(listType, "SELECT_GROUP_OWNER")) {

            if(data.isSelected()){
                holder.ivRightSelected.setVisibility(View.VISIBLE);
            }else{
                holder.ivRightSelected.setVisibility(View.GONE);
            }

            holder.checkbox.setVisibility(View.GONE);
        } else{
            // Only this branch forces the role label visible.
            holder.tvRole.setVisibility(View.VISIBLE);
            holder.checkbox.setVisibility(View.GONE);
            holder.ivRightSelected.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    if (TextUtils.equals(listType, "REMOVE_GROUP_MEMBER")) {
                        // Multi-select: the flag flips in place and only this row is rebound.
                        data.setSelected(!data.isSelected());
                        notifyItemChanged(pos);
                    } else if (TextUtils.equals(listType, "SELECT_GROUP_OWNER")){
                        // Tapping the member who is already selected does nothing, and the
                        // listener is not called.
                        if (lastSelected == data) {
                           return;
                        }
                        // Clears the previous flag before marking the new one, so at most one
                        // member is selected, even when the previous one is not in the shown list.
                        if (lastSelected != null) {
                            lastSelected.setSelected(false);
                            // indexOf returns -1 when the previous member is not in the current
                            // list, e.g. after updateData with a filtered result, so there is no
                            // row to refresh.
                            int lastPos = mData.indexOf(lastSelected);
                            if (lastPos != -1) {
                                notifyItemChanged(lastPos);
                            }
                        }
                        lastSelected = data;
                        data.setSelected(true);
                        notifyItemChanged(pos);
                    }
                    // Called after any flag change, so the listener can read the updated state
                    // through getData().
                    onItemClickListener.onItemClick(v, pos);

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Returns the live list, not a copy.
     */
    public List<HcsGroupMemberInfo> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Looks up the row's child views once, so binding does not repeat findViewById.
     */
    public static class DefaultViewHolder extends BaseViewHolder {

        TextView tvShortName, tvFullName, tvRole;
        TextView checkbox;
        ImageView ivRightSelected;
        ImageView ivPortrait;
        FrameLayout flPortrait;

        DefaultViewHolder(View view) {
            super(view);
            tvShortName = (TextView) view.findViewById(R.id.tvShortName);
            tvFullName = (TextView) view.findViewById(R.id.tvFullName);
            tvRole = (TextView) view.findViewById(R.id.tvRole);
            checkbox = (TextView) view.findViewById(R.id.checkbox);
            ivRightSelected = (ImageView) view.findViewById(R.id.ivRightSelected);
            ivPortrait = (ImageView) view.findViewById(R.id.iv_portrait);
            flPortrait = (FrameLayout) view.findViewById(R.id.fl_portrait);
        }
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
