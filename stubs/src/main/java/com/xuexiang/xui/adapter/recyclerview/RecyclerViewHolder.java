/* Stand-in for XUI's RecyclerViewHolder (com.github.xuexiangjys:XUI, not served here): a view holder with view-caching helpers. */
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public TextView getTextView(int viewId) {
        return findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return findViewById(viewId);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public RecyclerViewHolder text(int viewId, CharSequence value) {
        TextView view = getTextView(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public RecyclerViewHolder visible(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public RecyclerViewHolder image(int viewId, int imageResId) {
        ImageView view = getImageView(viewId);
        if (view != null) {
            view.setImageResource(imageResId);
        }
        return this;
    }

    public RecyclerViewHolder click(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public RecyclerViewHolder textColorId(int viewId, int colorResId) {
        TextView view = getTextView(viewId);
        if (view != null) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorResId));
        }
        return this;
    }

    public RecyclerViewHolder backgroundResId(int viewId, int backgroundResId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setBackgroundResource(backgroundResId);
        }
        return this;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View itemView, T item, int position);
    }
}
