/*
 * Adds, updates and removes a badge TextView inside one item view of a BottomNavigationView, and
 * finds it again later by its tag. Every public method goes through getItemView, which takes the
 * first BottomNavigationMenuView child and then its index-th child; when that lookup fails the
 * method returns early or reports no badge. addNotificationBadge creates the badge only once per
 * item and then always calls setContent. setContent switches between dot sizing and label sizing
 * depending on whether the content is empty.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 在 BottomNavigationView 的菜单项上显示角标：内容为空时显示红点，否则显示红底白字的数字/文字（如 "99+"）。
 * 角标是加在对应菜单项视图右上方的一个 TextView。
 */
public class BNVNotificationBadgeUtil {

    /**
     * findViewWithTag matches this tag with equals, so any view in the item that carries an equal
     * tag is taken as the badge.
     */
    private static final String BADGE_TAG = "BNV_NOTIFICATION_BADGE";

    /**
     * 指定位置的菜单项上是否已有角标
     */
    public static boolean judgeBadgeExist(BottomNavigationView bnv, int index) {
        return findBadge(bnv, index) != null;
    }

    /**
     * 在指定位置的菜单项上添加角标
     */
    public static void addNotificationBadge(BottomNavigationView bnv, int index, String content) {
        ViewGroup itemView = getItemView(bnv, index);
        if (itemView == null) {
            return;
        }
        // An existing badge is reused, so repeated calls update it instead of stacking a second
        // TextView.
        TextView badge = (TextView) itemView.findViewWithTag(BADGE_TAG);
        if (badge == null) {
            Context context = bnv.getContext();
            badge = new TextView(context);
            badge.setTag(BADGE_TAG);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            badge.setIncludeFontPadding(false);
            badge.setSingleLine(true);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F53F3F"));
            background.setCornerRadius(DimenUtil.dp2px(context, 8));
            badge.setBackground(background);

            // FrameLayout params are used, so the gravity and margins take effect only when the
            // item view lays its children out as a FrameLayout. Top-centre gravity plus a 14 dp
            // left margin moves the badge right of the icon's centre.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // 放在图标右上角
            lp.leftMargin = DimenUtil.dp2px(context, 14);
            lp.topMargin = DimenUtil.dp2px(context, 4);
            itemView.addView(badge, lp);
        }
        // Content is applied on both the create path and the reuse path. It runs after addView so
        // that the badge already has layout params to resize.
        setContent(badge, content);
    }

    /**
     * 修改指定位置菜单项上的角标内容
     */
    public static void modifyNotificationBadgeContent(BottomNavigationView bnv, int index, String content) {
        // Unlike addNotificationBadge, this does nothing when no badge exists yet, so it never
        // creates one.
        TextView badge = findBadge(bnv, index);
        if (badge != null) {
            setContent(badge, content);
        }
    }

    /**
     * 移除指定位置菜单项上的角标
     */
    public static void removeNotificationBadge(BottomNavigationView bnv, int index) {
        ViewGroup itemView = getItemView(bnv, index);
        if (itemView == null) {
            return;
        }
        // Removing a badge that is not there does nothing.
        View badge = itemView.findViewWithTag(BADGE_TAG);
        if (badge != null) {
            itemView.removeView(badge);
        }
    }

    private static void setContent(TextView badge, String content) {
        Context context = badge.getContext();
        // The params are edited in place and then set back at the end so the new size triggers a
        // relayout. Before the badge has been added they are null, and only the text, padding and
        // minimum sizes change.
        ViewGroup.LayoutParams lp = badge.getLayoutParams();
        if (TextUtils.isEmpty(content)) {
            // 红点
            int dot = DimenUtil.dp2px(context, 8);
            badge.setText("");
            badge.setPadding(0, 0, 0, 0);
            badge.setMinWidth(0);
            badge.setMinHeight(0);
            if (lp != null) {
                lp.width = dot;
                lp.height = dot;
            }
        } else {
            // Non-empty content gives a label 16 dp tall and at least 16 dp wide, with 4 dp side
            // padding. A single digit stays near square, while longer text widens the label.
            int size = DimenUtil.dp2px(context, 16);
            int padding = DimenUtil.dp2px(context, 4);
            badge.setText(content);
            badge.setPadding(padding, 0, padding, 0);
            badge.setMinWidth(size);
            badge.setMinHeight(size);
            if (lp != null) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = size;
            }
        }
        badge.setLayoutParams(lp);
    }

    private static TextView findBadge(BottomNavigationView bnv, int index) {
        ViewGroup itemView = getItemView(bnv, index);
        if (itemView == null) {
            return null;
        }
        View badge = itemView.findViewWithTag(BADGE_TAG);
        // A tagged view that is not a TextView counts as no badge.
        return badge instanceof TextView ? (TextView) badge : null;
    }

    /**
     * 取第 index 个菜单项的视图，不存在时返回 null
     */
    private static ViewGroup getItemView(BottomNavigationView bnv, int index) {
        if (bnv == null || index < 0) {
            return null;
        }
        BottomNavigationMenuView menuView = null;
        // Only direct children are scanned, and the loop stops at the first
        // BottomNavigationMenuView.
        for (int i = 0; i < bnv.getChildCount(); i++) {
            View child = bnv.getChildAt(i);
            if (child instanceof BottomNavigationMenuView) {
                menuView = (BottomNavigationMenuView) child;
                break;
            }
        }
        // An index at or past the item count returns null, just as a negative index does above.
        if (menuView == null || index >= menuView.getChildCount()) {
            return null;
        }
        View itemView = menuView.getChildAt(index);
        return itemView instanceof ViewGroup ? (ViewGroup) itemView : null;
    }
}
