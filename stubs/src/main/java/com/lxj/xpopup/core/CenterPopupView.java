/* Stand-in for XPopup's CenterPopupView (com.lxj:xpopup 2.x, not served here): the impl layout on a light panel
   centred over a dimmed screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    private FrameLayout centerContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max > 0 ? max : (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(SHADOW_COLOR);
        int width = getPopupWidth();
        int height = getPopupHeight();
        centerContainer = createContentContainer(width > 0 ? 0 : getMaxWidth(), height > 0 ? 0 : getMaxHeight());
        inflateImplLayout(centerContainer);
        // Content as wide as its parent takes the popup's whole width.
        View content = centerContainer.getChildAt(0);
        boolean fill = content != null && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
        addView(centerContainer, new FrameLayout.LayoutParams(
                width > 0 ? width : fill ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }

    @Override
    protected View getPopupContentView() {
        return centerContainer;
    }
}
