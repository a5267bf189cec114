/*
 * Shows medical-record groups as expandable rows. Each header gives the group name and its
 * document count; a group with documents also gets an arrow and a nested document list that opens
 * or closes on tap. The open flag and arrow angle are stored on the DocTreeResponseBody item, so
 * the state survives row recycling and rebinding. Tapping a document opens SimpleWebActivity with
 * the document id and the quick-note flag passed to the constructor.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.RecordDocument;
import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DocTreeResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.web.SimpleWebActivity;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;

public class MedicalRecordListAdapter extends BaseRecyclerAdapter<DocTreeResponseBody> {
    /**
     * Replaced on every bind of a group that has documents, so it refers to the nested adapter of
     * the most recently bound group.
     */
    private MedicalRecordSubListAdapter subListAdapter;
    /**
     * One list shared by all groups: it is cleared and refilled with the current group's documents
     * before being handed to the nested adapter.
     */
    private ArrayList<RecordDocument> subDataList = new ArrayList<>();
    private Activity activity;
    private boolean isShowQuickNote;

    public MedicalRecordListAdapter(Activity activity, boolean isShowQuickNote) {
        this.activity = activity;
        this.isShowQuickNote = isShowQuickNote;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, DocTreeResponseBody item) {
        View llTop = holder.getView(R.id.ll_top);
        ImageView ivArrow = holder.getImageView(R.id.iv_arrow);
        View vLine = holder.getView(R.id.v_line);
        RecyclerView rvSub = (RecyclerView) holder.getView(R.id.rv_record_sub);
        // A null or empty document list takes the else branch and shows a closed row with count 0
        // that does nothing on tap.
        if (item.getDocumentList() != null && item.getDocumentList().size() > 0) {
            holder.text(R.id.tv_item_name, item.getName() + "（" + item.getDocumentList().size() + "）");
            // The tag holds the last angle set by a click. The arrow always shows the down image and
            // takes this item's stored angle, so an open group is turned up by the rotation alone.
            // The angle follows the open flag, because the screens open the first group with
            // setOpen(true) alone and leave its angle at 0.
            item.setAngle(item.getOpen() ? 180 : 0);
            // Cancelling first stops a rotation still running on a recycled view from overriding
            // the angle set on the next line.
            ivArrow.animate().cancel();
            ivArrow.setRotation(item.getAngle());
            ivArrow.setImageResource(R.drawable.ic_medical_record_arrow_down);
            ivArrow.setVisibility(View.VISIBLE);
            // Each tap flips the open flag, then moves the angle by 180 from its value at bind
            // time: closed 0 goes to open 180, and open 180 goes back to closed 0. The arrow
            // animates to the new angle over 300 ms.
            llTop.setOnClickListener(v -> {
                item.setOpen(!item.getOpen());
                if (item.getOpen()) {
                    vLine.setVisibility(View.VISIBLE);
                    rvSub.setVisibility(View.VISIBLE);
                    item.setAngle(item.getAngle() + 180);
                } else {
                    vLine.setVisibility(View.GONE);
                    rvSub.setVisibility(View.GONE);
                    item.setAngle(item.getAngle() - 180);
                }
                ivArrow.animate().rotation(item.getAngle()).setDuration(300).start();
                ivArrow.setTag(item.getAngle());
            });
            // Visibility is reapplied from the item's flag on every bind, because these views are
            // reused across groups.
            if (item.getOpen()) {
                vLine.setVisibility(View.VISIBLE);
                rvSub.setVisibility(View.VISIBLE);
            } else {
                vLine.setVisibility(View.GONE);
                rvSub.setVisibility(View.GONE);
            }
            // A new nested adapter is built on each bind and captures this adapter's activity and
            // quick-note flag.
            subListAdapter = new MedicalRecordSubListAdapter();
            subListAdapter.setOnItemClickListener((itemView, data, position1) -> {
                // ignore repeated clicks within one second
                if (itemView.getTag() != null && System.currentTimeMillis() - (long) itemView.getTag() < 1000) {
                    return;
                }
                // The tap time is stored as a Long on the tapped view and read back on the next
                // tap; the first tap finds a null tag and goes through.
                itemView.setTag(System.currentTimeMillis());
                Intent intent = new Intent(activity, SimpleWebActivity.class);
                intent.putExtra("RECORD_ID", data.getId());
                intent.putExtra("IS_SHOW_QUICK_NOTE", isShowQuickNote);
                activity.startActivity(intent);
            });
            rvSub.setAdapter(subListAdapter);
            subDataList.clear();
            subDataList.addAll(item.getDocumentList());
            subListAdapter.refresh(subDataList);
        } else {
            holder.text(R.id.tv_item_name, item.getName() + "（0）");
            ivArrow.setVisibility(View.GONE);
            // Clearing the listener removes any toggle a recycled view still carries from a group
            // that had documents.
            llTop.setOnClickListener(null);
            vLine.setVisibility(View.GONE);
            rvSub.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_medical_record;
    }
}
