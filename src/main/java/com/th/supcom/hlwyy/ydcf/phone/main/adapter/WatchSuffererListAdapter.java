/*
 * Binds each patient visit record to one row of a followed-patient list, choosing the portrait,
 * status badge, cost-type badge, bed and patient text, admission time and follow-button style from
 * the record's codes. The constructor takes a listener that receives note taps and follow/unfollow
 * taps with the row position and record, and the caller decides what those taps do. The status
 * badge's first-seen background and text colours are cached on the view itself, so a recycled row
 * can return to them when a status code matches none of the known values.
 */
package com.th.supcom.hlwyy.ydcf.phone.main.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.PatientVisitInfo;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class WatchSuffererListAdapter extends BaseRecyclerAdapter<PatientVisitInfo> {

    /**
     * May be null, in which case bindData attaches no sub-item click handlers at all.
     */
    private OnClickSubItemViewListener onClickSubItemViewListener;
    /**
     * One formatter shared by every row for minute-precision admission times, using the default
     * locale and time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public WatchSuffererListAdapter(OnClickSubItemViewListener onClickSubItemViewListener) {
        this.onClickSubItemViewListener = onClickSubItemViewListener;
    }

    /**
     * Callbacks for the tappable parts of a row; the follow callback is fired from both the follow
     * text and the separate watch zone.
     */
    public interface OnClickSubItemViewListener {
        void onClickNoteListener(int position, PatientVisitInfo item);

        void onClickWatchListener(int position, PatientVisitInfo item);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_watch_sufferer_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, PatientVisitInfo item) {
        ImageView portraitImageView = holder.getImageView(R.id.iv_portrait);
        // Gender code "1" picks the male portrait; any other value, including null, shows the
        // female one.
        if ("1".equals(item.getPatientGender())) {
            portraitImageView.setImageResource(R.drawable.ic_sufferer_male);
        } else {
            portraitImageView.setImageResource(R.drawable.ic_sufferer_female);
        }
        TextView caseTypeTextView = holder.getTextView(R.id.tv_case_type);
        // A tag keyed by the badge's own id holds its original background and ColorStateList,
        // captured once on first bind before any status colour is applied, so a reused row that
        // last showed status "1" can still be reset.
        if (caseTypeTextView.getTag(R.id.tv_case_type) == null) {
            caseTypeTextView.setTag(R.id.tv_case_type,
                    new Object[]{caseTypeTextView.getBackground(), caseTypeTextView.getTextColors()});
        }
        // Status codes "1", "2" and "3" each set a matching stroke background and text colour.
        if (TextUtils.equals(item.getCaseStatus(), "1")) {
            caseTypeTextView.setBackgroundResource(R.drawable.shape_stroke_23c343_round_2);
            caseTypeTextView.setTextColor(caseTypeTextView.getContext().getColor(R.color.color_23C343));
        } else if (TextUtils.equals(item.getCaseStatus(), "2")) {
            caseTypeTextView.setBackgroundResource(R.drawable.shape_stroke_fe7200_round_2);
            caseTypeTextView.setTextColor(caseTypeTextView.getContext().getColor(R.color.color_FE7200));
        } else if (TextUtils.equals(item.getCaseStatus(), "3")) {
            caseTypeTextView.setBackgroundResource(R.drawable.shape_stroke_f76560_round_2);
            caseTypeTextView.setTextColor(caseTypeTextView.getContext().getColor(R.color.color_F76560));
        } else {
            // Any other status code, including null, restores the cached defaults; without this a
            // recycled row would keep the colours of its previous item.
            Object[] defaults = (Object[]) caseTypeTextView.getTag(R.id.tv_case_type);
            caseTypeTextView.setBackground((Drawable) defaults[0]);
            caseTypeTextView.setTextColor((ColorStateList) defaults[1]);
        }
        // Visibility depends only on the status name, so a row with a known code but an empty name
        // hides the badge.
        if (TextUtils.isEmpty(item.getCaseStatusName())) {
            caseTypeTextView.setVisibility(View.GONE);
        } else {
            caseTypeTextView.setText(item.getCaseStatusName());
            caseTypeTextView.setVisibility(View.VISIBLE);
        }
        TextView costTypeTextView = holder.getTextView(R.id.tv_cost_type);
        // Cost type "A" gets the grey style and any other code gets the orange style, but only
        // when a cost type name is present.
        if (!TextUtils.isEmpty(item.costTypeName)) {
            costTypeTextView.setText(item.costTypeName);
            costTypeTextView.setVisibility(View.VISIBLE);
            if (TextUtils.equals("A", item.getCostType())) {
                costTypeTextView.setBackgroundResource(R.drawable.shape_stroke_dedee0_round_2);
                costTypeTextView.setTextColor(costTypeTextView.getContext().getColor(R.color.color_666666));
            } else {
                costTypeTextView.setBackgroundResource(R.drawable.shape_stroke_ff9a2e_round_2);
                costTypeTextView.setTextColor(costTypeTextView.getContext().getColor(R.color.color_FF9A2E));
            }
        } else {
            costTypeTextView.setVisibility(View.GONE);
        }
        // Appends the bed suffix to the bed code.
        holder.getTextView(R.id.tv_bed_number).setText(item.getBedCode() + "床");
        holder.getTextView(R.id.tv_sufferer_info).setText(item.getPatientName() + " " + item.getPatientGenderName() + "  " + item.getPatientAgeString() + " | " +
                item.getCurrentWardName());
        holder.getTextView(R.id.tv_symptom).setText(item.getIcdName());
        // Formats the in-department date with the shared formatter and appends the suffix for
        // entering the department.
        holder.getTextView(R.id.tv_time).setText(DateUtils.date2String(item.getNewInDeptDate(), simpleDateFormat) + "入科");
        TextView followTextView = holder.getTextView(R.id.tv_follow);
        // isAttention "1" means already followed: the label becomes unfollow in grey and the icon
        // is cleared, which a recycled row needs because it may still carry the follow icon.
        if (TextUtils.equals("1", item.getIsAttention())) {
            followTextView.setText("取消关注");
            holder.textColorId(R.id.tv_follow, R.color.color_595959);
            followTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            followTextView.setBackgroundResource(R.drawable.shape_stroke_d9d9d9_round_14);
        } else {
            followTextView.setText("关注");
            holder.textColorId(R.id.tv_follow, R.color.color_F7BA1E);
            followTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_sufferer_follow, 0, 0, 0);
            followTextView.setBackgroundResource(R.drawable.shape_stroke_f7b71e_round_14);
        }
        // Each lambda captures the position at bind time, so after a row is removed the caller
        // must rebind the shifted rows, as the list fragment does.
        if (onClickSubItemViewListener != null) {
            holder.getView(R.id.iv_note).setOnClickListener(v -> onClickSubItemViewListener.onClickNoteListener(position, item));
            followTextView.setOnClickListener(v -> onClickSubItemViewListener.onClickWatchListener(position, item));
            // The watch zone gives a second, larger hit area that routes to the same follow
            // callback.
            holder.click(R.id.v_watch_zone, v -> onClickSubItemViewListener.onClickWatchListener(position, item));
        }
    }
}
