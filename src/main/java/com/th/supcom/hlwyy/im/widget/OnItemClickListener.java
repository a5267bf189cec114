package com.th.supcom.hlwyy.im.widget;

import android.view.View;

/**
 * Callback for a click on a list item, given its view and position.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);

}
