/*
 * Gives a group-member row a letter header when its section differs from the row above.
 * getItemOffsets reserves the space for the header and onDraw paints it. onDrawOver paints one
 * more header, for the top row's section, pinned at the top padding and pushed up when the next
 * section arrives. getSection needs data to match the adapter's list position for position, and
 * ownerOrManagerCount to count its leading rows; setData replaces both. Each header is compared
 * only with the row above, so a letter shows once only if the list is grouped by it.
 */
package com.th.supcom.hlwyy.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;

import java.util.List;
import java.util.Locale;

/**
 * <pre>
 *      desc   : 成员列表的分组标题（拼音首字母），每组第一项上方绘制标题，列表顶部的标题悬浮显示
 * </pre>
 * The first ownerOrManagerCount members (the owner and admins, which the server lists first) form
 * the "#" section; every other member goes under the upper-cased first letter of its pinyin code.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 群主、管理员以及拼音码为空的成员所在分组的标题
     */
    private static final String OTHER_SECTION = "#";
    /**
     * 标题背景色
     */
    private static final int SECTION_BACKGROUND_COLOR = Color.parseColor("#F5F6F7");
    /**
     * 标题文字颜色
     */
    private static final int SECTION_TEXT_COLOR = Color.parseColor("#999999");
    /**
     * 标题高度（dp）
     */
    private static final float SECTION_HEIGHT_DP = 28f;
    /**
     * 标题文字大小（sp）
     */
    private static final float SECTION_TEXT_SIZE_SP = 14f;
    /**
     * 标题文字左边距（dp）
     */
    private static final float SECTION_TEXT_PADDING_DP = 16f;

    /**
     * Shared with the adapter, not copied. It may be null, and isValidPosition then treats it as
     * empty.
     */
    private List<HcsGroupMemberInfo> data;
    /**
     * Stays zero unless set through setData; with zero, only pyCode decides the sections.
     */
    private int ownerOrManagerCount;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by drawSection to measure each title.
     */
    private final Rect textBounds = new Rect();
    /**
     * Header height in whole pixels, truncated from the dp value; both the reserved gap and the
     * drawn rectangle use it.
     */
    private final int sectionHeight;
    private final float textPadding;

    public SectionItemDecoration(Context context, List<HcsGroupMemberInfo> data) {
        this.data = data;
        backgroundPaint.setColor(SECTION_BACKGROUND_COLOR);
        textPaint.setColor(SECTION_TEXT_COLOR);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, SECTION_TEXT_SIZE_SP, context.getResources().getDisplayMetrics()));
        sectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SECTION_HEIGHT_DP, context.getResources().getDisplayMetrics());
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SECTION_TEXT_PADDING_DP, context.getResources().getDisplayMetrics());
    }

    /**
     * 设置列表数据（没有"#"分组）
     */
    public void setData(List<HcsGroupMemberInfo> data) {
        // Passing 0 puts no rows in the leading "#" block.
        setData(data, 0);
    }

    /**
     * 设置列表数据
     *
     * @param data                列表数据，与适配器使用同一份数据
     * @param ownerOrManagerCount 列表开头群主和管理员的数量，这些成员归入"#"分组
     */
    public void setData(List<HcsGroupMemberInfo> data, int ownerOrManagerCount) {
        this.data = data;
        this.ownerOrManagerCount = ownerOrManagerCount;
    }

    /**
     * 获取某一位置成员的分组标题
     */
    private String getSection(int position) {
        // With ownerOrManagerCount 2, positions 0 and 1 give "#", and position 2 with pyCode
        // "zhang" gives "Z".
        if (position < ownerOrManagerCount) {
            return OTHER_SECTION;
        }
        String pyCode = data.get(position).getPyCode();
        // A later member with an empty pyCode also gets "#", which opens another "#" section
        // wherever it sits.
        if (TextUtils.isEmpty(pyCode)) {
            return OTHER_SECTION;
        }
        // Locale.ROOT keeps the upper-casing the same whatever the device language.
        return String.valueOf(pyCode.charAt(0)).toUpperCase(Locale.ROOT);
    }

    /**
     * 是否为所在分组的第一项
     */
    private boolean isSectionStart(int position) {
        // Position 0 always starts a section; every other row is compared only with the row before
        // it.
        return position == 0 || !TextUtils.equals(getSection(position), getSection(position - 1));
    }

    private boolean isValidPosition(int position) {
        return data != null && position >= 0 && position < data.size();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Layout position is used here and in onDraw, so the offsets and headers match the rows as
        // they are laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (isValidPosition(position) && isSectionStart(position)) {
            // Moves the row down by one header height, leaving the gap that onDraw fills.
            outRect.top = sectionHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isValidPosition(position) && isSectionStart(position)) {
                // The header ends where the row's top margin begins: a row at 300 with no margin
                // and 84-pixel headers gets a header from 216 to 300.
                int bottom = child.getTop() - params.topMargin;
                drawSection(c, left, bottom - sectionHeight, right, bottom, getSection(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() == 0) {
            return;
        }
        // Child 0 is taken as the top row, and its section is the one pinned.
        View firstChild = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) firstChild.getLayoutParams()).getViewLayoutPosition();
        if (!isValidPosition(position)) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        // When the next section starts right below, its header pushes the floating one up.
        if (isValidPosition(position + 1) && isSectionStart(position + 1) && firstChild.getBottom() < top + sectionHeight) {
            // With no top padding and 84-pixel headers, a top row ending at 50 puts the header
            // from -34 to 50, so it slides out as the next header meets it.
            top = firstChild.getBottom() - sectionHeight;
        }
        drawSection(c, left, top, right, top + sectionHeight, getSection(position));
    }

    private void drawSection(Canvas c, int left, int top, int right, int bottom, String section) {
        c.drawRect(left, top, right, bottom, backgroundPaint);
        textPaint.getTextBounds(section, 0, section.length(), textBounds);
        // Centres the measured glyph height: with a top of 0, a bottom of 84 and bounds 30 high,
        // the baseline is 57.
        float baseline = top + (bottom - top) / 2f + textBounds.height() / 2f;
        c.drawText(section, left + textPadding, baseline, textPaint);
    }
}
