/*
 * Draws a divider after each visible child of a RecyclerView laid out as a vertical or horizontal
 * list, and reserves room for it through item offsets. The divider is the theme's listDivider
 * drawable, a given drawable resource, or a solid-colour rectangle painted with mPaint, and its
 * thickness is mDividerHeight. RecyclerView calls getItemOffsets to leave the gap and then onDraw
 * to fill it, and both pick the axis from mOrientation.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration{
    public static final int HORIZONTAL_LIST=LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST=LinearLayoutManager.VERTICAL;

    private static final int[] ATTRS={
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private Paint mPaint;
    /**
     * Thickness in pixels of both the reserved gap and the drawn divider; it stays 2 unless the
     * resource or colour constructor sets it.
     */
    private int mDividerHeight=2;
    private int mOrientation;

    public DividerItemDecoration(Context context,int orientation){
        // Reads the theme's android:listDivider, and the TypedArray is recycled once the drawable
        // has been taken from it.
        final TypedArray a=context.obtainStyledAttributes(ATTRS);
        mDivider=a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    //自定义分割线(可以通过Drawable创建出Drawable.xml来定义分割线）；
    public DividerItemDecoration(Context context,int orientation,@DrawableRes int resId){
        this(context, orientation);
        // Replaces the theme divider, and the gap becomes this drawable's own intrinsic height.
        mDivider = ContextCompat.getDrawable(context, resId);
        mDividerHeight = mDivider.getIntrinsicHeight();
    }
    //自定义分割线（可指定颜色和大小）
    public DividerItemDecoration(Context context,int orientation,int dividerHeight,@ColorRes int colorRes){
        // The theme divider from the chained constructor is kept, so both it and the coloured
        // rectangle are drawn, with the rectangle on top.
        this(context, orientation);
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(colorRes));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setOrientation(int orientation) {
        if(orientation!=HORIZONTAL_LIST&&orientation!=VERTICAL_LIST){
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation=orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if(mOrientation==VERTICAL_LIST){
            drawVertical(c,parent);
        }else{
            drawHorizontal(c,parent);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The library's default three-argument onDraw forwards to the two-argument overload above,
        // so this super call is what makes the dividers appear.
        super.onDraw(c, parent, state);
    }

    /**
     * 绘制垂直方向的分割线
     */
    public void drawVertical(Canvas c,RecyclerView parent){
        final int left=parent.getPaddingLeft();
        final int right=parent.getWidth()-parent.getPaddingRight();

        final int childCount=parent.getChildCount();
        for(int i=0;i<childCount;i++){
            final View child=parent.getChildAt(i);
            RecyclerView recyclerView=new RecyclerView(parent.getContext());

            final RecyclerView.LayoutParams params=(RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts just below the child's bottom margin and spans the list's width
            // inside its padding; for example, bottom 100, bottomMargin 8 and height 2 give a
            // strip from 108 to 110.
            final int top=child.getBottom()+params.bottomMargin;
            final int bottom=top+mDividerHeight;
            if(mDivider!=null){
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if(mPaint!=null){
                c.drawRect(left,top,right,bottom,mPaint);
            }
        }
    }

    /**
     * 绘制水平方向的分割线
     */
    public void drawHorizontal(Canvas c,RecyclerView parent){
        final int top=parent.getPaddingTop();

        final int bottom=parent.getHeight()-parent.getPaddingBottom();
        final int childCont=parent.getChildCount();

        for(int i=0;i<childCont;i++){
            final View child=parent.getChildAt(i);
            final RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)child.getLayoutParams();
            // This mirrors drawVertical: a strip to the right of each child's right margin,
            // spanning the list's height inside its padding.
            final int left=child.getRight()+params.rightMargin;
            final int right=left+mDividerHeight;
            if(mDivider!=null){
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if(mPaint!=null){
                c.drawRect(left,top,right,bottom,mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Leaves mDividerHeight pixels below each item in a vertical list, or to its right in a
        // horizontal one; that is the space the draw methods paint into.
        if(mOrientation==VERTICAL_LIST){
            outRect.set(0,0,0,mDividerHeight);
        }else{
            outRect.set(0,0,mDividerHeight,0);
        }
    }
}
