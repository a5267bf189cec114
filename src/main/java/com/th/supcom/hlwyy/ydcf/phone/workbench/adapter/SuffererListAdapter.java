/*
 * Binds each patient visit to a patient-list card: a gender portrait, a case-status tag, a
 * nursing-level icon, a cost-type tag, bed, name, diagnosis, entry time and a follow button styled
 * by the attention flag. Because rows are reused, each branch sets its views' state explicitly,
 * and the case-status tag keeps its layout defaults in a view tag so they can be restored. Clicks
 * on the note icon, follow button and watch zone go to the constructor's listener with the row
 * position and item.
 */
package com.th.supcom.hlwyy.ydcf.phone.workbench.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class SuffererListAdapter extends BaseRecyclerAdapter<PatientVisitInfo> {
    /**
     * One formatter per adapter, shared by every row's time, which is rendered to minute precision
     * before the "入科" suffix.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * May be null, in which case bindData attaches no click handlers. It is set only in the
     * constructor, so every row is treated the same.
     */
    private OnClickSubItemViewListener onClickSubItemViewListener;


    public SuffererListAdapter(OnClickSubItemViewListener onClickSubItemViewListener) {
        this.onClickSubItemViewListener = onClickSubItemViewListener;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, PatientVisitInfo item) {
        //根据性别显示不同的样式
        final ImageView ivPortrait = holder.getImageView(R.id.iv_portrait);
        // Only gender code "1" gets the male portrait; any other value, null included, gets the
        // female one.
        if ("1".equals(item.getPatientGender())) {
            ivPortrait.setImageResource(R.drawable.ic_sufferer_male);
        } else {
            ivPortrait.setImageResource(R.drawable.ic_sufferer_female);
        }
        //病情设置
        TextView tvCaseType = holder.getTextView(R.id.tv_case_type);
        // Caches the tag's layout background and text colors on the first bind of this view, keyed
        // by its own id. This must run before any restyling below, or a reused view would capture
        // a previous item's status colors as its defaults.
        if (tvCaseType.getTag(R.id.tv_case_type) == null) {
            tvCaseType.setTag(R.id.tv_case_type, new Object[]{tvCaseType.getBackground(), tvCaseType.getTextColors()});
        }
        // Only statuses "1"–"3" restyle the tag; any other value restores the layout's original
        // style. Whether it is shown at all depends on the status name below.
        if (TextUtils.equals(item.getCaseStatus(), "1")) {
            tvCaseType.setBackgroundResource(R.drawable.shape_stroke_23c343_round_2);
            tvCaseType.setTextColor(tvCaseType.getContext().getColor(R.color.color_23C343));
        } else if (TextUtils.equals(item.getCaseStatus(), "2")) {
            tvCaseType.setBackgroundResource(R.drawable.shape_stroke_fe7200_round_2);
            tvCaseType.setTextColor(tvCaseType.getContext().getColor(R.color.color_FE7200));
        } else if (TextUtils.equals(item.getCaseStatus(), "3")) {
            tvCaseType.setBackgroundResource(R.drawable.shape_stroke_f76560_round_2);
            tvCaseType.setTextColor(tvCaseType.getContext().getColor(R.color.color_F76560));
        } else {
            // Without this, a reused row would keep the previous item's status colors.
            Object[] defaults = (Object[]) tvCaseType.getTag(R.id.tv_case_type);
            tvCaseType.setBackground((Drawable) defaults[0]);
            tvCaseType.setTextColor((ColorStateList) defaults[1]);
        }

        //设置协作状态图标
        holder.visible(R.id.iv_collaboration, "0".equals(item.getCollaborationStatus()) ? View.VISIBLE : View.GONE);

        //护理标志
        if ("0".equals(item.getNursingLevel())) {
            // Levels "0" to "3" each show their own icon, and each branch sets VISIBLE again
            // because the view may have been hidden for an earlier item; any other level, null
            // included, hides it.
            holder.image(R.id.iv_care_level, R.drawable.ic_care_level_0);
            holder.visible(R.id.iv_care_level, View.VISIBLE);
        } else if ("1".equals(item.getNursingLevel())) {
            holder.image(R.id.iv_care_level, R.drawable.ic_care_level_1);
            holder.visible(R.id.iv_care_level, View.VISIBLE);
        } else if ("2".equals(item.getNursingLevel())) {
            holder.image(R.id.iv_care_level, R.drawable.ic_care_level_2);
            holder.visible(R.id.iv_care_level, View.VISIBLE);
        } else if ("3".equals(item.getNursingLevel())) {
            holder.image(R.id.iv_care_level, R.drawable.ic_care_level_3);
            holder.visible(R.id.iv_care_level, View.VISIBLE);
        } else {
            holder.visible(R.id.iv_care_level, View.GONE);
        }

        if (TextUtils.isEmpty(item.getCaseStatusName())) {
            tvCaseType.setVisibility(View.GONE);
        } else {
            tvCaseType.setText(item.getCaseStatusName());
            tvCaseType.setVisibility(View.VISIBLE);
        }


        TextView tvCostType = holder.getTextView(R.id.tv_cost_type);
        // Cost type "A" gets the grey-outline style and every other code, null included, the other
        // one. Both styles are set explicitly, so no defaults need caching here.
        if (TextUtils.isEmpty(item.costTypeName)) {
            tvCostType.setVisibility(View.GONE);
        } else {
            tvCostType.setText(item.costTypeName);
            tvCostType.setVisibility(View.VISIBLE);
            if (TextUtils.equals("A", item.getCostType())) {
                tvCostType.setBackgroundResource(R.drawable.shape_stroke_dedee0_round_2);
                tvCostType.setTextColor(tvCostType.getContext().getColor(R.color.color_666666));
            } else {
                tvCostType.setBackgroundResource(R.drawable.shape_stroke_ff9a2e_round_2);
                tvCostType.setTextColor(tvCostType.getContext().getColor(R.color.color_FF9A2E));
            }
        }


        holder.getTextView(R.id.tv_bed_number).setText(item.getBedCode() + "床");
        holder.getTextView(R.id.tv_sufferer_info).setText(item.getPatientName() + " " + item.getPatientGenderName() + "  " + item.getPatientAgeString());
        holder.getTextView(R.id.tv_symptom).setText(item.getIcdName());
        holder.getTextView(R.id.tv_time).setText(DateUtils.date2String(item.getNewInDeptDate(), simpleDateFormat) + "入科");

        final FrameLayout flFollow = (FrameLayout) holder.getView(R.id.fl_follow);
        final TextView tvFollow = holder.getTextView(R.id.tv_follow_text);
        // Attention flag "1" shows "取消关注" with no start icon; any other value shows "关注" with the
        // follow icon. Each branch sets text, color, icon and background, so a reused row carries
        // nothing over.
        if (TextUtils.equals("1", item.getIsAttention())) {
            tvFollow.setText("取消关注");
            holder.textColorId(R.id.tv_follow_text, R.color.color_595959);
            tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            flFollow.setBackgroundResource(R.drawable.shape_stroke_d9d9d9_round_14);
        } else {
            tvFollow.setText("关注");
            holder.textColorId(R.id.tv_follow_text, R.color.color_F7BA1E);
            tvFollow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sufferer_follow, 0, 0, 0);
            flFollow.setBackgroundResource(R.drawable.shape_stroke_f7b71e_round_14);
        }

        // Each lambda captures this bind's position and item. The follow button and v_watch_zone
        // both report onClickWatchListener.
        if (onClickSubItemViewListener != null) {
            final View ivNote = holder.getView(R.id.iv_note);
            ivNote.setOnClickListener(v -> {
                onClickSubItemViewListener.onClickNoteListener(position, item);
            });
            flFollow.setOnClickListener(v -> {
                onClickSubItemViewListener.onClickWatchListener(position, item);
            });

            holder.click(R.id.v_watch_zone, v -> {
                onClickSubItemViewListener.onClickWatchListener(position, item);
            });
        }

    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_sufferer_list;
    }

    /**
     * Both callbacks receive the position and item from the bind that attached the handler.
     */
    public interface OnClickSubItemViewListener {

        /**
         * 点击关注
         */
        void onClickWatchListener(int position, PatientVisitInfo patientVisitInfo);

        /**
         * 点击备忘录
         */
        void onClickNoteListener(int position, PatientVisitInfo patientVisitInfo);
    }
}
