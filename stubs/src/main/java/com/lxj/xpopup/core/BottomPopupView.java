/* Stand-in for XPopup's BottomPopupView (com.lxj:xpopup 2.x, not served here): the impl layout as a full-width
   light sheet at the bottom of a dimmed screen. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    private FrameLayout bottomContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(SHADOW_COLOR);
        int height = getPopupHeight();
        bottomContainer = createContentContainer(getMaxWidth(), height > 0 ? 0 : getMaxHeight());
        inflateImplLayout(bottomContainer);
        addView(bottomContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected View getPopupContentView() {
        return bottomContainer;
    }
}
