/*
 * Holds the shared labels, grid dimensions, text sizes and colours for the temperature chart
 * views. The pixel values are computed once, when the class is first loaded, from XUI.getContext()
 * and the screen width, so that context must be ready before any field here is read. On tablets
 * the cell width comes from the screen width so that 46 cells span the usable width, while other
 * devices use fixed dp sizes.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.view.temperature;

import android.graphics.Color;

import com.th.supcom.hlwyy.ydcf.lib_base.utils.DimenUtil;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.DeviceUtils;
import com.xuexiang.xutil.display.ScreenUtils;

public class Constants {
    public static final String DATE_TEXT = "日期";
    public static final String HOUR_TEXT = "时间";
    public static final String PULSE_TEXT = "脉搏";
    public static final String PAIN_GRADE_TEXT = "疼痛强度";
    public static final String BREATHS_PER_MINUTE_TEXT = "呼吸(次/分)";
    public static final String BLOOD_PRESSURE_TEXT = "血压(mmHg)";
    public static final String BODY_WEIGHT_TEXT = "体重(kg)";
    public static final String SHIT_TIMES_TEXT = "大便次数";
    public static final String INPUT_COUNT_TEXT = "总入量(ml)";
    public static final String OUTPUT_COUNT_TEXT = "总出量(ml)";
    public static final String URINE_COUNT_TEXT = "尿量(ml)";
    public static final String HEIGHT_TEXT = "身高(cm)";
    public static final String SUGAR_TEXT = "血糖";

    public static final String IN_HOSPITAL_DAYS_TEXT = "住院天数";
    public static final String AFTER_OPERATION_DAYS_TEXT = "术后天数";
    public static final String TEMPERATURE_TEXT = "体温";

    public static final String PULSE_UNIT = "(次/分)";
    public static final String TEMPERATURE_UNIT = "(℃)";

    // 顶部显示的天数
    public static final int SHOW_DAYS = 7;

    // 每一天显示的时间格数
    public static final int SHOW_HOURS = 6;


    private static final int VIEW_MARGIN = DimenUtil.dp2px(XUI.getContext(), 16f);
    private static final int VIEW_PADDING = DimenUtil.dp2px(XUI.getContext(), 12f);
    /**
     * Screen width minus a 16 dp margin and 12 dp padding on each side, taken once at class load.
     */
    public static float VIEW_TOTAL_WIDTH = ScreenUtils.getScreenWidth() - (VIEW_MARGIN + VIEW_PADDING) * 2;


    /**
     * Not final; BottomTitleView reads these as base values and scales its own copies.
     */
    public static float CELL_WIDTH;
    public static float CELL_HEIGHT;

    /**
     * 4 title cells + 42 content cells (7 days × 6 time slots) = 46, the divisor for the tablet
     * cell width.
     */
    public static final int TOP_TITLE_VIEW_HAS_CELLS = 4;
    public static final int TOP_CONTENT_VIEW_HAS_CELLS = 42;

    public static float textSizeSmall;
    public static float textSizeTitle;

    public static float BORDER_WIDTH;

    public static final int PADDING;
    public static final int PADDING2;

    public static final int RED;
    public static final int BLUE;
    public static final int GRAY;
    public static final int BLACK;
    public static final int OUT_BORDER_COLOR;

    static {
        if (DeviceUtils.isTablet(XUI.getContext())) {
            // Example: if the screen is 1280 px and dp2px gives 32 and 24 for the margin and
            // padding, the width is 1280 − 112 = 1168. Each cell is then about 25.4 px wide and
            // 27.9 px tall.
            CELL_WIDTH = VIEW_TOTAL_WIDTH / 46;
            CELL_HEIGHT = CELL_WIDTH * 1.1f;
            textSizeSmall = DimenUtil.dp2px(XUI.getContext(), 10f);
            textSizeTitle = DimenUtil.dp2px(XUI.getContext(), 12f);
        } else {
            textSizeSmall = DimenUtil.dp2px(XUI.getContext(), 10f);
            textSizeTitle = DimenUtil.dp2px(XUI.getContext(), 12f);
            CELL_WIDTH = DimenUtil.dp2px(XUI.getContext(), 20f);
            CELL_HEIGHT = DimenUtil.dp2px(XUI.getContext(), 22f);
        }
        BORDER_WIDTH = DimenUtil.dp2px(XUI.getContext(), 1f);

        PADDING = DimenUtil.dp2px(XUI.getContext(), 8f);
        PADDING2 = DimenUtil.dp2px(XUI.getContext(), 2f);

        RED = Color.parseColor("#FF5656");
        BLUE = Color.parseColor("#3370FF");
        GRAY = Color.parseColor("#d9d9d9");
        BLACK = Color.parseColor("#262626");
        OUT_BORDER_COLOR = Color.parseColor("#AAAAAA");
    }

    /**
     * With the two breath rows, the bands total 16 + 6 + 2 + 8 = 32 rows, the grid height
     * BottomTitleView measures.
     */
    public static final int PAIN_GRADE_HEIGHT_NUM = 6;
    public static final int TEMPERATURE_HEIGHT_NUM = 16;
    public static final int BLOOD_TO_SUGAR_HEIGHT_NUM = 8;

    public static final int SCALE_MARK_NUM = 7;
    public static final int BREATH_TIMES_NUM = 2;
    public static final int BREATH_TIMES_HEIGHT_NUM = 2;
}
