/*
 * A partial-shadow popup that asks the user to pick one of four fixed reasons and optionally type
 * a note, then passes the result to a listener. The close and submit buttons report through
 * OnClickCustomViewListener, and submit requires a selection first. The reason list uses the
 * single-choice adapter, whose stored position is updated on each row tap.
 */
package com.th.supcom.hlwyy.ydcf.phone.handbook.popup;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.th.supcom.hlwyy.ydcf.phone.handbook.adapter.QuestionFeedbackSingleChoiceAdapter;

public class FeedbackPopupView extends PartShadowPopupView {

    private OnClickCustomViewListener onClickCustomViewListener;
    /**
     * Rows are shown in this order, and the adapter's selected position indexes into this array.
     */
    private String[] options = new String[]{"描述/内容不清楚", "有错别字", "文字太多，写的太复杂", "其他"};
    private QuestionFeedbackSingleChoiceAdapter adapter;
    private AppCompatEditText etCause;
    private RecyclerView recyclerView;

    public FeedbackPopupView(Context context, OnClickCustomViewListener listener) {
        super(context);
        this.onClickCustomViewListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These handlers read etCause and adapter, which are assigned further down in onCreate.
        // Taps can only arrive after onCreate returns, so both fields are set by then.
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            if (onClickCustomViewListener != null) {
                onClickCustomViewListener.onClickCloseView();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            if (onClickCustomViewListener != null) {
                // -1 means no row has been tapped. A warning is shown and the listener is not
                // called.
                if (adapter.getSelectedPosition() == -1) {
                    ToastUtils.warning("未选择原因");
                    return;
                }
                String content = etCause.getText().toString().trim();
                // Sends the option text alone, or the option, "&" and the trimmed note. For
                // example, "有错别字" with the note " 第二段 " becomes "有错别字&第二段". A note of only spaces
                // counts as empty.
                onClickCustomViewListener.onClickSubmitView(TextUtils.isEmpty(content)? adapter.getItem(adapter.getSelectedPosition()) : adapter.getItem(adapter.getSelectedPosition()) + "&" + content);
            }
        });

        etCause = (AppCompatEditText) findViewById(R.id.et_cause);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        adapter = new QuestionFeedbackSingleChoiceAdapter();
        recyclerView.setAdapter(adapter);
        // Each tap stores the tapped row and redraws the list so that only it is ticked.
        adapter.setOnItemClickListener((view, s, position) -> adapter.setSelectedPosition(position));
        adapter.refresh(options);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_feedback;
    }

    public interface OnClickCustomViewListener {
        void onClickCloseView();

        void onClickSubmitView(String content);
    }
}
