/*
 * Shows a popup that compares one check item's results over time, as a chart or as plain result
 * text in a horizontally scrolling strip, with report dates underneath. showInCenter first dims
 * and shows the window. It then parses the reference-range string into m_sceopType and its limit
 * or range fields, and finally builds the chart and date row from the list. m_sceopType picks the
 * view: 0 when no range was parsed, 1 to 4 for a one-sided limit, 5 for a two-sided range.
 * onDismiss resets that parsed state, because parseReferScope leaves the fields untouched when the
 * string is empty or unparseable.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.chart;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.R;
import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.TrendDetail;
import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CheckResultComparePopWindow extends BasePopWindow {


    /**
     * When there are this many results or more, the strip is made wider than the view so it
     * scrolls.
     */
    private final int MAX_ITEM_NUMBERS_IN_SCREEN = 6;
    LinearLayout m_compareArea;
    private final int MIN_WIDTH_PER_CHECKITEM;
    private final int scrollViewWidth;
    private float topRangeValue;
    private float bottomRangeValue;
    private float limitValue;
    private int m_sceopType;
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
    LinearLayout m_datesArea;
    TextView m_tv_itemName;
    TextView m_tv_itemUnit;
    HorizontalScrollView m_scrollView;


    public CheckResultComparePopWindow(View contentView, Activity ctx, float wPct, float hPct) {
        super(contentView, ctx, wPct, hPct);

        m_compareArea = contentView.findViewById(R.id.area_compare);
        m_datesArea = contentView.findViewById(R.id.area_compare_dates);
        m_scrollView = contentView.findViewById(R.id.hsv_check_compare);
        m_tv_itemName = contentView.findViewById(R.id.tv_compare_item_name);
        m_tv_itemUnit = contentView.findViewById(R.id.tv_compare_item_unit);

        contentView.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        // Usable strip width is the popup's share of the screen less 20 dp. E.g. 0.9 of 1080 px
        // minus 40 px at 2x density gives 932 px, so each item's minimum width is 932 / 6 = 155
        // px.
        scrollViewWidth = (int) (ScreenUtils.getScreenWidth() * wPct * 1.F) - DimenUtil.dp2px(ctx, 20f);
        MIN_WIDTH_PER_CHECKITEM = scrollViewWidth / MAX_ITEM_NUMBERS_IN_SCREEN;


    }

    public void showInCenter(View parent, List<TrendDetail> dataList, String itemName, String itemUnit, String referScope) {
        super.showInCenter(parent);

        parseReferScope(referScope);
        loadCharLineView(dataList, itemName, itemUnit);
    }

    private void parseReferScope(String referScope) {
        if (TextUtils.isEmpty(referScope)) {
            return;
        }

        // A one-sided limit such as ">3.5" stores the number after the first character in
        // limitValue and sets m_sceopType to 1 to 4 by its symbol. If the number fails to parse,
        // control falls through to the range check below.
        if (referScope.startsWith(">") || referScope.startsWith("≥") || referScope.startsWith("<") || referScope.startsWith("≤")) {
            String limitValueStr = referScope.substring(1);
            try {
                limitValue = Float.parseFloat(limitValueStr);

                if (referScope.startsWith(">")) {
                    m_sceopType = 1;
                    return;
                }

                if (referScope.startsWith("≥")) {
                    m_sceopType = 2;
                    return;
                }

                if (referScope.startsWith("<")) {
                    m_sceopType = 3;
                    return;
                }

                if (referScope.startsWith("≤")) {
                    m_sceopType = 4;
                }
                return;

            } catch (Exception ex) {
            }
        }

        //这个判断符是中划线的重复，以标准来
        referScope = referScope.replace("--", "-");
        // A range like "3.5-5.5" splits into bottom and top. Any string that doesn't split into
        // exactly two numbers leaves m_sceopType unchanged, e.g. "-1-2" gives three parts.
        if (referScope.contains("-")) {
            String[] tmpStrs = referScope.split("-");
            if (tmpStrs != null && tmpStrs.length == 2) {
                try {
                    bottomRangeValue = Float.parseFloat(tmpStrs[0]);
                    topRangeValue = Float.parseFloat(tmpStrs[1]);
                    m_sceopType = 5;
                } catch (Exception ex) {
                }

            }
        }
    }

    private void loadCharLineView(List<TrendDetail> dataList, String itemName, String itemUnit) {
        m_tv_itemName.setText(itemName);
        if (TextUtils.isEmpty(itemUnit)) {
            m_tv_itemUnit.setVisibility(View.GONE);
        } else {
            m_tv_itemUnit.setText(itemUnit);
            m_tv_itemUnit.setVisibility(View.VISIBLE);
        }

        List<ChartNode> nodeList = new ArrayList<>();
        boolean useChartView = true;
        // Each result becomes a node. A non-numeric result keeps its raw text as the label,
        // carries Float.MAX_VALUE as a marker value, and turns off the plain chart used for
        // m_sceopType 0.
        for (TrendDetail trendDetail : dataList) {
            try {
                float tmpValue = Float.parseFloat(trendDetail.getItemResult());
                nodeList.add(new ChartNode(tmpValue));
            } catch (Exception ex) {
                ChartNode chartNode = new ChartNode(Float.MAX_VALUE);
                chartNode.content = trendDetail.getItemResult();
                nodeList.add(chartNode);
                useChartView = false;
            }
        }

        //>= MAX_ITEM_NUMBERS_IN_SCREEN项的是可滚动的，否则是平均宽度
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final int singleWidth;
        // With six or more items, the chart spans all the minimum columns and scrolls, e.g. 8
        // items at 155 px give 1240 px. Fewer items share the strip, e.g. 4 items in 932 px get
        // 233 px each.
        if (dataList.size() >= MAX_ITEM_NUMBERS_IN_SCREEN) {
            params.width = MIN_WIDTH_PER_CHECKITEM * dataList.size();
            singleWidth = MIN_WIDTH_PER_CHECKITEM;
        } else {
            params.width = scrollViewWidth;
            singleWidth = scrollViewWidth / dataList.size();
        }

        // Clearing first stops views from an earlier showing of the same popup from piling up.
        m_compareArea.removeAllViews();
        //无法绘制图表时直接显示结果文字
        boolean showTextValue = false;
        // Cases 1 to 4 pass that same number to SingleScopeChartView as its limit type, together
        // with limitValue.
        switch (this.m_sceopType) {
            case 0: {
                if (useChartView) {
                    SimpleScopeChartView simpleScopeChartView = new SimpleScopeChartView(mActivity);
                    m_compareArea.addView(simpleScopeChartView, params);
                    simpleScopeChartView.setup(nodeList);
                } else {
                    showTextValue = true;
                }
            }
            break;
            case 1: {
                SingleScopeChartView singleScopeChartView = new SingleScopeChartView(mActivity);
                m_compareArea.addView(singleScopeChartView, params);
                singleScopeChartView.setup(1, limitValue, nodeList);
            }
            break;
            case 2: {
                SingleScopeChartView singleScopeChartView = new SingleScopeChartView(mActivity);
                m_compareArea.addView(singleScopeChartView, params);
                singleScopeChartView.setup(2, limitValue, nodeList);
            }
            break;
            case 3: {
                SingleScopeChartView singleScopeChartView = new SingleScopeChartView(mActivity);
                m_compareArea.addView(singleScopeChartView, params);
                singleScopeChartView.setup(3, limitValue, nodeList);
            }
            break;
            case 4: {
                SingleScopeChartView singleScopeChartView = new SingleScopeChartView(mActivity);
                m_compareArea.addView(singleScopeChartView, params);
                singleScopeChartView.setup(4, limitValue, nodeList);
            }
            break;
            case 5: {
                DoubleScopeChartView doubleScopeChartView = new DoubleScopeChartView(mActivity);
                // The parsed bottom and top of the range become the chart's shaded band.
                doubleScopeChartView.setup(bottomRangeValue, topRangeValue, nodeList);
                m_compareArea.addView(doubleScopeChartView, params);
            }
            break;
            default: {
                showTextValue = true;
            }
            break;
        }


        m_datesArea.removeAllViews();
        // Date labels and fallback text cells share singleWidth, so each date sits under its point
        // or value.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(singleWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        for (TrendDetail trendDetail : dataList) {
            TextView textView = new TextView(mActivity);
            textView.setTextSize(12F);
            textView.setTextColor(mActivity.getResources().getColor(R.color.color_A6A6A6));
            textView.setGravity(Gravity.CENTER);
            textView.setText(DateUtils.millis2String(trendDetail.getReportDate(), simpleDateFormat));
            m_datesArea.addView(textView, lp2);

            // In text mode, each result gets its own cell in the compare area, lined up with its
            // date column. Results equal to either of the two literal strings get the severity
            // colour; all others are black.
            if (showTextValue) {
                TextView tvValue = new TextView(mActivity);
                tvValue.setTextSize(15F);
                if ("\u9633".equals(trendDetail.getItemResult()) || "\u9633\u6027".equals(trendDetail.getItemResult())) {
                    tvValue.setTextColor(mActivity.getResources().getColor(R.color.colorBeSeverity));
                } else {
                    tvValue.setTextColor(mActivity.getResources().getColor(R.color.black));
                }
                tvValue.setGravity(Gravity.CENTER);
                tvValue.setText(trendDetail.getItemResult());
                m_compareArea.addView(tvValue, lp2);
            }
        }
    }


    @Override
    protected void onDismiss() {
        // Resets the parsed range, so the next showing with an empty or unparseable referScope
        // falls back to type 0.
        m_sceopType = 0;
        topRangeValue = 0F;
        bottomRangeValue = 0F;
        limitValue = 0F;

        //仅恢复
        m_scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
        m_tv_itemName.setText("");
    }
}
