/*
 * Shows a draggable ball added straight to the Activity's DecorView, with a semicircle of menu
 * items around it. addMenuItem collects MenuItems, buildMenu turns them into ImageViews on a
 * full-screen FrameLayout layer, and show attaches the ball. Tapping the ball attaches that layer
 * and places the items around the ball's current centre. The touch listener tells drags from taps,
 * keeps the ball inside its parent and animates it to the nearer side edge on release. mExpand and
 * mHalfHidden are the shared state: the icon follows mExpand, and while the menu is collapsed a
 * delayed task slides the ball half off-screen, which the next touch undoes.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.floating;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.floatball.FloatBallCfg;
import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.menu.FloatMenuCfg;
import com.th.supcom.hlwyy.ydcf.lib_base.view.floating.menu.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮球管理：把悬浮球加到 Activity 的 DecorView 上（不需要悬浮窗权限），
 * 悬浮球可拖动，松手后停靠到左 / 右边缘；点击悬浮球展开 / 收起菜单，菜单项以悬浮球为圆心排成半圆，
 * 点击菜单项调用其 action()，点击菜单外的空白处收起菜单。
 * 用法：构造 → addMenuItem(...) → buildMenu() → show()；不用时 hide()。
 */
public class FloatBallManager {

    /**
     * 悬浮球点击
     */
    public interface OnFloatBallClickListener {
        /**
         * Called on every tap of the ball, before the menu is opened or closed.
         */
        void onFloatBallClick();
    }

    /**
     * 菜单展开 / 收起
     */
    public interface OnFloatBallExpandChangeListener {
        /**
         * expand is true when openMenu shows the menu and false when closeMenu collapses it;
         * setExpand never triggers it.
         */
        void onExpandChange(boolean expand);
    }

    /**
     * 悬浮窗权限的检查与申请（由调用方提供）
     */
    public interface IFloatBallPermission {
        /**
         * 申请权限
         *
         * @return 是否已发起申请
         */
        boolean onRequestFloatBallPermission();

        boolean hasFloatBallPermission(Context context);

        void requestFloatBallPermission(Activity activity);
    }

    /**
     * 停靠后多久自动隐藏一半（毫秒）
     */
    private static final long HIDE_HALF_DELAY = 3000;
    /**
     * Length in milliseconds of both the half-hide slide and the snap to the edge.
     */
    private static final long ANIM_DURATION = 200;

    private final Activity mActivity;
    private final FloatBallCfg mBallCfg;
    private final FloatMenuCfg mMenuCfg;
    /**
     * Kept in insertion order; items added after buildMenu do not appear until buildMenu runs
     * again.
     */
    private final List<MenuItem> mMenuItems = new ArrayList<>();

    /**
     * Created by the first show() and reused afterwards, so hide and show keep the same view and
     * its listeners.
     */
    private ImageView mBallView;
    /**
     * 菜单层：铺满 DecorView 的透明层，菜单项放在上面
     */
    private FrameLayout mMenuLayer;
    /**
     * Matches mMenuItems index for index; layoutMenuItems places the items in this order.
     */
    private final List<View> mMenuItemViews = new ArrayList<>();

    /**
     * True while the menu layer is shown; it picks the ball icon and stops the half-hide.
     */
    private boolean mExpand = false;
    /**
     * Set once hideHalf has moved the ball by half its size; showWhole reverses the move only
     * while it is set, so the offset is never applied twice.
     */
    private boolean mHalfHidden = false;

    private IFloatBallPermission mPermission;
    private OnFloatBallClickListener mOnFloatBallClickListener;
    private OnFloatBallExpandChangeListener mExpandChangeListener;

    /**
     * A single instance, so removeCallbacks cancels exactly the Runnable that postDelayed queued.
     */
    private final Runnable mHideHalfRunnable = this::hideHalf;

    public FloatBallManager(Activity activity, FloatBallCfg ballCfg, FloatMenuCfg menuCfg) {
        mActivity = activity;
        mBallCfg = ballCfg;
        mMenuCfg = menuCfg;
    }

    /**
     * 添加菜单项，添加完后调用 buildMenu()
     */
    public FloatBallManager addMenuItem(MenuItem item) {
        mMenuItems.add(item);
        return this;
    }

    /**
     * 按已添加的菜单项生成菜单
     */
    public void buildMenu() {
        // Detaches any previous layer first, because mMenuLayer is about to be replaced and the
        // old layer would otherwise stay on the DecorView with nothing left to remove it.
        closeMenu();
        mMenuLayer = new FrameLayout(mActivity);
        // 点击菜单外的空白处收起菜单
        mMenuLayer.setOnClickListener(v -> closeMenu());
        // Views are rebuilt from scratch, so repeated calls do not duplicate items.
        mMenuItemViews.clear();
        int itemSize = mMenuCfg.getItemSize();
        for (final MenuItem item : mMenuItems) {
            ImageView itemView = new ImageView(mActivity);
            itemView.setImageDrawable(item.getDrawable());
            itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            itemView.setOnClickListener(v -> item.action());
            // Every item starts at the layer's top-left corner; openMenu moves it with setX and
            // setY.
            mMenuLayer.addView(itemView, new FrameLayout.LayoutParams(itemSize, itemSize));
            mMenuItemViews.add(itemView);
        }
    }

    /**
     * 悬浮球放在 Activity 自己的窗口里，不需要悬浮窗权限；这里只保存调用方提供的权限处理
     */
    public void setPermission(IFloatBallPermission permission) {
        mPermission = permission;
    }

    public void setOnFloatBallClickListener(OnFloatBallClickListener listener) {
        mOnFloatBallClickListener = listener;
    }

    public void setFloatBallExpandChangeListener(OnFloatBallExpandChangeListener listener) {
        mExpandChangeListener = listener;
    }

    /**
     * 记录菜单是否展开（只更新状态和悬浮球图标，不回调监听）
     */
    public void setExpand(boolean expand) {
        mExpand = expand;
        updateBallIcon();
    }

    /**
     * 显示悬浮球
     */
    public void show() {
        ViewGroup decor = getDecorView();
        if (decor == null) {
            return;
        }
        if (mBallView == null) {
            mBallView = createBallView();
        }
        // The parent check lets show() be called again, or after hide(), without adding the ball
        // twice. Gravity fixes only the laid-out position; drags move the ball by translation,
        // which these params do not reset.
        if (mBallView.getParent() == null) {
            int size = mBallCfg.getSize();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, mBallCfg.getGravity().getGravity());
            decor.addView(mBallView, lp);
        }
        mBallView.setVisibility(View.VISIBLE);
        // Starts the half-hide countdown, which is queued only when the config allows it and the
        // menu is collapsed.
        scheduleHideHalf();
    }

    /**
     * 隐藏悬浮球（同时收起菜单）
     */
    public void hide() {
        closeMenu();
        if (mBallView != null) {
            // Drops the pending half-hide so it does not stay queued on the removed ball.
            mBallView.removeCallbacks(mHideHalfRunnable);
            ViewGroup parent = (ViewGroup) mBallView.getParent();
            if (parent != null) {
                parent.removeView(mBallView);
            }
        }
    }

    /**
     * 收起菜单
     */
    public void closeMenu() {
        // Leaves the layer alone when it was never built or is already detached. The icon, the
        // listener and the half-hide timer are touched only on a real change from expanded to
        // collapsed.
        if (mMenuLayer != null && mMenuLayer.getParent() != null) {
            ((ViewGroup) mMenuLayer.getParent()).removeView(mMenuLayer);
        }
        if (mExpand) {
            mExpand = false;
            updateBallIcon();
            if (mExpandChangeListener != null) {
                mExpandChangeListener.onExpandChange(false);
            }
            scheduleHideHalf();
        }
    }

    /**
     * 展开菜单
     */
    private void openMenu() {
        ViewGroup decor = getDecorView();
        // Opening needs an attached ball and at least one built item. Otherwise the tap does
        // nothing more, though the click listener has already fired.
        if (decor == null || mBallView == null || mBallView.getParent() == null
                || mMenuLayer == null || mMenuItemViews.isEmpty()) {
            return;
        }
        if (mMenuLayer.getParent() == null) {
            decor.addView(mMenuLayer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Positions are worked out again on every open because the ball may have been dragged
        // since the last one.
        layoutMenuItems(decor.getWidth(), decor.getHeight());
        // 悬浮球保持在菜单层之上
        mBallView.bringToFront();
        // The listener fires only on a real change, so an open that is already open reports
        // nothing.
        if (!mExpand) {
            mExpand = true;
            updateBallIcon();
            if (mExpandChangeListener != null) {
                mExpandChangeListener.onExpandChange(true);
            }
        }
    }

    /**
     * 菜单项以悬浮球中心为圆心、菜单大小的一半为半径排成半圆，朝向屏幕内侧
     */
    private void layoutMenuItems(int parentWidth, int parentHeight) {
        int ballSize = mBallCfg.getSize();
        int itemSize = mMenuCfg.getItemSize();
        float centerX = mBallView.getX() + ballSize / 2f;
        float centerY = mBallView.getY() + ballSize / 2f;
        float radius = mMenuCfg.getSize() / 2f;
        // The ball counts as on the right when its centre is past half the parent's width; the
        // items then fan out to the left.
        boolean onRight = centerX > parentWidth / 2f;
        int count = mMenuItemViews.size();
        for (int i = 0; i < count; i++) {
            // 从正上方开始，经过内侧，到正下方（角度以 3 点钟方向为 0，y 轴向下）
            double degrees;
            // A single item points straight inward: 180° (left) for a ball on the right, 0°
            // (right) otherwise.
            if (count == 1) {
                degrees = onRight ? 180 : 0;
            } else {
                // With three items on the right, step is 0, 90 and 180, giving 270° (up, since y
                // grows downward), 180° (left) and 90° (down). On the left the same steps give
                // −90°, 0° and 90°.
                double step = 180.0 * i / (count - 1);
                degrees = onRight ? 270 - step : -90 + step;
            }
            double radians = Math.toRadians(degrees);
            // Subtracting half the item size centres the item on the circle point. With centre
            // (900, 600), radius 150, item size 60 and 180°, x = 900 − 150 − 30 = 720 and y = 600
            // − 30 = 570.
            float x = (float) (centerX + radius * Math.cos(radians)) - itemSize / 2f;
            float y = (float) (centerY + radius * Math.sin(radians)) - itemSize / 2f;
            // 不超出屏幕
            x = Math.max(0, Math.min(x, parentWidth - itemSize));
            y = Math.max(0, Math.min(y, parentHeight - itemSize));
            View itemView = mMenuItemViews.get(i);
            itemView.setX(x);
            itemView.setY(y);
        }
    }

    private ImageView createBallView() {
        ImageView ball = new ImageView(mActivity);
        ball.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 6 dp of elevation, turned into pixels with the display density.
        ball.setElevation(6 * mActivity.getResources().getDisplayMetrics().density);
        ball.setImageDrawable(mBallCfg.getIcon());
        // Clicks reach onBallClick only through performClick in BallTouchListener, because that
        // listener returns true for DOWN, MOVE, UP and CANCEL and so consumes them.
        ball.setOnClickListener(v -> onBallClick());
        ball.setOnTouchListener(new BallTouchListener());
        return ball;
    }

    private void onBallClick() {
        if (mOnFloatBallClickListener != null) {
            mOnFloatBallClickListener.onFloatBallClick();
        }
        if (mExpand) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    private void updateBallIcon() {
        if (mBallView == null) {
            return;
        }
        // Falls back to the collapsed icon when no expanded icon is configured.
        if (mExpand && mBallCfg.getExpandIcon() != null) {
            mBallView.setImageDrawable(mBallCfg.getExpandIcon());
        } else {
            mBallView.setImageDrawable(mBallCfg.getIcon());
        }
    }

    private ViewGroup getDecorView() {
        // Returns null while the Activity has no window, and the callers then skip their work.
        if (mActivity.getWindow() == null) {
            return null;
        }
        View decor = mActivity.getWindow().getDecorView();
        return decor instanceof ViewGroup ? (ViewGroup) decor : null;
    }

    private void scheduleHideHalf() {
        if (mBallView == null) {
            return;
        }
        // Any queued run is cancelled first, so each call restarts the full delay instead of
        // stacking runs.
        mBallView.removeCallbacks(mHideHalfRunnable);
        if (mBallCfg.isHideHalfLater() && !mExpand) {
            mBallView.postDelayed(mHideHalfRunnable, HIDE_HALF_DELAY);
        }
    }

    /**
     * 停靠在边上的悬浮球移出屏幕一半
     */
    private void hideHalf() {
        // State is checked again when the task runs, because the menu may have opened, the ball
        // been removed or the config changed during the delay.
        if (mBallView == null || mBallView.getParent() == null || mExpand || mHalfHidden
                || !mBallCfg.isHideHalfLater()) {
            return;
        }
        int parentWidth = ((View) mBallView.getParent()).getWidth();
        int half = mBallCfg.getSize() / 2;
        // getX includes the translation, so the side is judged from where the ball is actually
        // drawn.
        boolean onRight = mBallView.getX() + half > parentWidth / 2f;
        // Adds to the current translation and keeps the edge offset from stickToEdge. With size
        // 120 on the right, the ball moves another 60 px right and half of it stays visible.
        mBallView.animate().translationX(mBallView.getTranslationX() + (onRight ? half : -half))
                .setDuration(ANIM_DURATION).start();
        mHalfHidden = true;
    }

    /**
     * 半隐藏的悬浮球移回屏幕内
     */
    private void showWhole() {
        if (!mHalfHidden) {
            return;
        }
        int parentWidth = ((View) mBallView.getParent()).getWidth();
        int half = mBallCfg.getSize() / 2;
        boolean onRight = mBallView.getX() + half > parentWidth / 2f;
        // Stops any running slide, then jumps back by half the size without animating.
        mBallView.animate().cancel();
        mBallView.setTranslationX(mBallView.getTranslationX() + (onRight ? -half : half));
        mHalfHidden = false;
    }

    /**
     * 松手后停靠到较近的左 / 右边缘
     */
    private void stickToEdge() {
        View parent = (View) mBallView.getParent();
        int size = mBallCfg.getSize();
        float centerX = mBallView.getX() + size / 2f;
        // The target left edge puts the ball flush with the nearer side: 0, or the parent width
        // minus the ball size.
        float targetLeft = centerX > parent.getWidth() / 2f ? parent.getWidth() - size : 0;
        // Only translation is animated, so the distance from the laid-out left is what moves it.
        // With parent 1080, size 120, laid-out left 960 and centre at 300, the target is 0 and
        // translationX becomes −960.
        mBallView.animate().translationX(targetLeft - mBallView.getLeft())
                .setDuration(ANIM_DURATION).start();
    }

    /**
     * 拖动悬浮球；没有拖动时按点击处理
     */
    private class BallTouchListener implements View.OnTouchListener {
        /**
         * How far, in pixels, a finger must move before the gesture counts as a drag instead of a
         * tap.
         */
        private final int touchSlop = ViewConfiguration.get(mActivity).getScaledTouchSlop();
        private float downRawX;
        private float downRawY;
        /**
         * Translation at touch-down; each move is added to it, so the ball follows the finger from
         * wherever it already was.
         */
        private float downTranslationX;
        private float downTranslationY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Ignores touches while the ball is detached, since the clamping below needs the
            // parent's size.
            View parent = (View) v.getParent();
            if (parent == null) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Cancels the half-hide and brings the ball fully back, so the drag starts
                    // from a visible position.
                    v.removeCallbacks(mHideHalfRunnable);
                    showWhole();
                    // Screen coordinates are used because the view itself moves during the drag,
                    // which would shift coordinates local to the view.
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downTranslationX = v.getTranslationX();
                    downTranslationY = v.getTranslationY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Once past the slop the gesture stays a drag until it ends. The open menu is
                    // closed because its items were placed around the old position.
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                        closeMenu();
                        v.removeCallbacks(mHideHalfRunnable);
                    }
                    if (dragging) {
                        // 限制在父视图范围内
                        float tx = downTranslationX + dx;
                        float ty = downTranslationY + dy;
                        // Keeps the whole ball inside the parent: translation runs from −left to
                        // parent width − width − left. With left 960, width 120 and parent 1080,
                        // that is −960 to 0.
                        tx = Math.max(-v.getLeft(), Math.min(tx, parent.getWidth() - v.getWidth() - v.getLeft()));
                        ty = Math.max(-v.getTop(), Math.min(ty, parent.getHeight() - v.getHeight() - v.getTop()));
                        v.setTranslationX(tx);
                        v.setTranslationY(ty);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        stickToEdge();
                    } else {
                        // A press that never crossed the slop is treated as a tap.
                        v.performClick();
                    }
                    // If the tap opened the menu, mExpand is now true and no half-hide is queued.
                    scheduleHideHalf();
                    return true;
                // A cancelled drag snaps to the edge as UP does, but a cancel never counts as a
                // click.
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        stickToEdge();
                    }
                    scheduleHideHalf();
                    return true;
                default:
                    return false;
            }
        }
    }
}
