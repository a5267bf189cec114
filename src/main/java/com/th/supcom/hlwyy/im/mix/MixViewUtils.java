/*
 * Builds the body of a mixed text-and-image card by appending one child view per display item of
 * the bean to the given parent, in list order. The item type picks the layout: image, plain text,
 * two heading styles, link, or a clickable row. The item index decides which image corners are
 * rounded and whether a text-like item gets the larger top padding. drawColor applies each item's
 * optional color string. Views are only appended and never removed, so any children already in the
 * parent stay ahead of the new ones.
 */
package com.th.supcom.hlwyy.im.mix;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;
import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgMixBean;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;

public class MixViewUtils {


    public static void parseMixItems(ViewGroup parentView, ChatMsgMixBean content) {

        Context context = parentView.getContext();

        // Padding values are converted from dp to pixels once per call. 12 is the horizontal
        // padding, 15 is the top padding for index 0, and 5 is used for every other vertical edge.
        int padding12 = DimenUtil.dp2px(context, 12f);
        int padding15 = DimenUtil.dp2px(context, 15f);
        int padding5 = DimenUtil.dp2px(context, 5f);


        int cornerRadius = DimenUtil.dp2px(context, 4f);
        LayoutInflater inflater = LayoutInflater.from(context);

        // The size is taken from the full list, including items with a null type. Those items are
        // skipped but still occupy an index, so if the last item has a null type, no image
        // receives the bottom corner radius.
        int displayLength = content.display.size();

        for (int i = 0; i < displayLength; i++) {
            ChatMsgMixBean.MixDisplayItem displayItem = content.display.get(i);
            if (displayItem.type == null) {
                continue;
            }
            switch (displayItem.type) {
                case IMG:
                    // Inflating with a null root means the layout's own root params are not
                    // applied; the parent supplies default layout params when the view is added.
                    RoundCornerImageView imageView = (RoundCornerImageView) inflater.inflate(R.layout.item_mix_img, null);
                    // The first item gets rounded top corners and the last gets rounded bottom
                    // corners. A card with a single image therefore has all four corners rounded.
                    if (i == 0) {
                        imageView.setLeftTopRadius(cornerRadius);
                        imageView.setRightTopRadius(cornerRadius);
                    }
                    if (i == displayLength - 1) {
                        imageView.setLeftBottomRadius(cornerRadius);
                        imageView.setRightBottomRadius(cornerRadius);
                    }
                    parentView.addView(imageView);
                    ImageLoadUtil.loadImage(displayItem.content, imageView);
                    break;
                case TXT:
                    TextView textView = (TextView) inflater.inflate(R.layout.item_mix_txt, null);
                    textView.setText(displayItem.content);
                    drawColor(textView, displayItem.color);

                    // Only the first item gets the 15dp top padding. Every later text-like item
                    // uses 5dp above and below.
                    if (i == 0) {
                        textView.setPadding(padding12, padding15, padding12, padding5);
                    } else {
                        textView.setPadding(padding12, padding5, padding12, padding5);
                    }
                    parentView.addView(textView);
                    break;
                case H1:
                    TextView textH1 = (TextView) inflater.inflate(R.layout.item_mix_h1, null);
                    textH1.setText(displayItem.content);
                    drawColor(textH1, displayItem.color);
                    if (i == 0) {
                        textH1.setPadding(padding12, padding15, padding12, padding5);
                    } else {
                        textH1.setPadding(padding12, padding5, padding12, padding5);
                    }
                    parentView.addView(textH1);
                    break;
                case H2:
                    TextView textH2 = (TextView) inflater.inflate(R.layout.item_mix_h2, null);
                    textH2.setText(displayItem.content);
                    drawColor(textH2, displayItem.color);

                    if (i == 0) {
                        textH2.setPadding(padding12, padding15, padding12, padding5);
                    } else {
                        textH2.setPadding(padding12, padding5, padding12, padding5);
                    }
                    parentView.addView(textH2);
                    break;
                case LINK:
                    TextView linkView = (TextView) inflater.inflate(R.layout.item_mix_link, null);
                    linkView.setText(displayItem.content);
                    drawColor(linkView, displayItem.color);

                    if (i == 0) {
                        linkView.setPadding(padding12, padding15, padding12, padding5);
                    } else {
                        linkView.setPadding(padding12, padding5, padding12, padding5);
                    }
                    parentView.addView(linkView);
                    break;
                case CLICK:
                    ViewGroup clickViewGroup = (ViewGroup) inflater.inflate(R.layout.item_mix_click, null);
                    TextView clickView = clickViewGroup.findViewById(R.id.tv_click_title);
                    clickView.setText(displayItem.content);
                    drawColor(clickView, displayItem.color);

                    // The divider is added before the click row, so a click row always has a
                    // separator above it, even at index 0.
                    View line = new View(context);
                    line.setBackgroundColor(context.getColor(R.color.color_8C8C8C));
                    // The height of 1 is in raw pixels, not dp.
                    line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    parentView.addView(line);

                    if (i == 0) {
                        clickViewGroup.setPadding(padding12, padding15, padding12, padding5);
                    } else {
                        clickViewGroup.setPadding(padding12, padding5, padding12, padding5);
                    }
                    parentView.addView(clickViewGroup);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null or empty color keeps the color set in the layout. Color.parseColor accepts forms such
     * as "#RRGGBB" and throws on a malformed string; that exception is swallowed here, so the
     * layout color stays in place.
     */
    private static void drawColor(TextView textView, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            int colorInt = Color.parseColor(color);
            textView.setTextColor(colorInt);
        } catch (Exception ignore) {
            //do nothing
        }
    }
}
