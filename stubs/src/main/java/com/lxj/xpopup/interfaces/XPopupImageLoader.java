/* Stand-in for XPopup's XPopupImageLoader (com.lxj:xpopup 2.x, not served here): loads one viewer image into an ImageView. */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface XPopupImageLoader {
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);
}
