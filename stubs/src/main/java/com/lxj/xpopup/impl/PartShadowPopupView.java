/* Stand-in for XPopup's PartShadowPopupView (com.lxj:xpopup 2.x, not served here): the impl layout on a light panel dropped down
   below (or up above) the builder's atView, dimming only that side of the screen. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    private FrameLayout partContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        setBackgroundColor(SHADOW_COLOR);
        int height = getPopupHeight();
        partContainer = createContentContainer(getMaxWidth(), height > 0 ? 0 : getMaxHeight());
        // Stop touches on the content's background from reaching the outside-tap handling.
        partContainer.setClickable(true);
        inflateImplLayout(partContainer);
        addView(partContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    // Covers the part of the host below the anchor, or above it when the anchor sits in the lower half.
    @Override
    protected FrameLayout.LayoutParams createHostLayoutParams(ViewGroup host) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return params;
        }
        int[] anchorLocation = new int[2];
        int[] hostLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        host.getLocationInWindow(hostLocation);
        int anchorTop = anchorLocation[1] - hostLocation[1];
        int anchorBottom = anchorTop + anchor.getHeight();
        boolean above = host.getHeight() > 0 && (anchorTop + anchorBottom) / 2 > host.getHeight() / 2;
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) partContainer.getLayoutParams();
        if (above) {
            params.height = Math.max(0, anchorTop);
            params.gravity = Gravity.TOP;
            contentParams.gravity = Gravity.BOTTOM;
        } else {
            params.topMargin = Math.max(0, anchorBottom);
            contentParams.gravity = Gravity.TOP;
        }
        partContainer.setLayoutParams(contentParams);
        return params;
    }

    @Override
    protected View getPopupContentView() {
        return partContainer;
    }
}
