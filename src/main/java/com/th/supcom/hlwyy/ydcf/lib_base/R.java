package com.th.supcom.hlwyy.ydcf.lib_base;

public final class R {
  private R() {}

  public static final class attr {
    public static final int color = 2130968997;

    public static final int cpvBlockAngle = 2130969098;

    public static final int cpvCapRound = 2130969099;

    public static final int cpvCirclePadding = 2130969100;

    public static final int cpvDuration = 2130969101;

    public static final int cpvLabelPaddingBottom = 2130969102;

    public static final int cpvLabelPaddingLeft = 2130969103;

    public static final int cpvLabelPaddingRight = 2130969104;

    public static final int cpvLabelPaddingTop = 2130969105;

    public static final int cpvLabelText = 2130969106;

    public static final int cpvLabelTextColor = 2130969107;

    public static final int cpvLabelTextSize = 2130969108;

    public static final int cpvMax = 2130969109;

    public static final int cpvNormalColor = 2130969110;

    public static final int cpvProgress = 2130969111;

    public static final int cpvProgressColor = 2130969112;

    public static final int cpvShowLabel = 2130969113;

    public static final int cpvShowTick = 2130969114;

    public static final int cpvStartAngle = 2130969115;

    public static final int cpvStrokeWidth = 2130969116;

    public static final int cpvSweepAngle = 2130969117;

    public static final int cpvTickOffsetAngle = 2130969118;

    public static final int cpvTickSplitAngle = 2130969119;

    public static final int cpvTurn = 2130969120;

    public static final int dashGap = 2130969157;

    public static final int dashWidth = 2130969158;

    public static final int double_click_scale = 2130969201;

    public static final int line_orientation = 2130969635;

    public static final int max_scale = 2130969710;

    public static final int min_scale = 2130969812;

    private attr() {}
  }

  public static final class color {
    public static final int black;

    public static final int colorBeSeverity;

    public static final int color_193370FF;

    public static final int color_333333 = 2131099888;

    public static final int color_3370FF;

    public static final int color_424242 = 2131099904;

    public static final int color_A6A6A6;

    public static final int color_EBEBEB = 2131099984;

    public static final int color_FF0000 = 2131100026;

    public static final int color_FF5733;

    public static final int ps_color_light_grey = 2131100364;

    public static final int rm_color_FF8D1A = 2131100395;

    public static final int textColor3 = 2131100442;

    public static final int textColor9 = 2131100444;

    public static final int white;

    static {
      white = 2131100531;
      colorBeSeverity = 2131099850;
      color_193370FF = 2131099865;
      color_FF5733 = 2131100028;
      color_A6A6A6 = 2131099944;
      black = 2131099738;
      color_3370FF = 2131099890;
    }

    private color() {}
  }

  public static final class drawable {
    public static final int custom_vcet_shape_bg_focus = 2131231081;

    public static final int custom_vcet_shape_bg_normal = 2131231082;

    public static final int default_img_failed;

    public static final int ic_back_white;

    public static final int icon_album_arrow_down = 2131231454;

    public static final int icon_album_arrow_up = 2131231455;

    public static final int ps_ic_placeholder = 2131231604;

    public static final int ps_image_placeholder = 2131231614;

    public static final int shape_notification_badge = 2131231741;

    static {
      default_img_failed = 2131231086;
      ic_back_white = 2131231123;
    }

    private drawable() {}
  }

  public static final class id {
    public static final int area_compare;

    public static final int area_compare_dates;

    public static final int horizontal = 2131296926;

    public static final int hsv_check_compare;

    public static final int iv_close;

    public static final int notifications_badge;

    public static final int tv_compare_item_name;

    public static final int tv_compare_item_unit;

    public static final int vertical = 2131298522;

    static {
      area_compare_dates = 2131296402;
      hsv_check_compare = 2131296930;
      tv_compare_item_unit = 2131298161;
      notifications_badge = 2131297441;
      tv_compare_item_name = 2131298160;
      iv_close = 2131297072;
      area_compare = 2131296401;
    }

    private id() {}
  }

  public static final class layout {
    public static final int layout_notification_badge;

    public static final int popup_check_result_compare = 2131493362;

    static {
      layout_notification_badge = 2131493257;
    }

    private layout() {}
  }

  public static final class styleable {
    public static final int[] JoslynCircleProgressView;

    public static final int JoslynCircleProgressView_cpvBlockAngle = 0;

    public static final int JoslynCircleProgressView_cpvCapRound = 1;

    public static final int JoslynCircleProgressView_cpvCirclePadding = 2;

    public static final int JoslynCircleProgressView_cpvDuration = 3;

    public static final int JoslynCircleProgressView_cpvLabelPaddingBottom = 4;

    public static final int JoslynCircleProgressView_cpvLabelPaddingLeft = 5;

    public static final int JoslynCircleProgressView_cpvLabelPaddingRight = 6;

    public static final int JoslynCircleProgressView_cpvLabelPaddingTop = 7;

    public static final int JoslynCircleProgressView_cpvLabelText = 8;

    public static final int JoslynCircleProgressView_cpvLabelTextColor = 9;

    public static final int JoslynCircleProgressView_cpvLabelTextSize = 10;

    public static final int JoslynCircleProgressView_cpvMax = 11;

    public static final int JoslynCircleProgressView_cpvNormalColor = 12;

    public static final int JoslynCircleProgressView_cpvProgress = 13;

    public static final int JoslynCircleProgressView_cpvProgressColor = 14;

    public static final int JoslynCircleProgressView_cpvShowLabel = 15;

    public static final int JoslynCircleProgressView_cpvShowTick = 16;

    public static final int JoslynCircleProgressView_cpvStartAngle = 17;

    public static final int JoslynCircleProgressView_cpvStrokeWidth = 18;

    public static final int JoslynCircleProgressView_cpvSweepAngle = 19;

    public static final int JoslynCircleProgressView_cpvTickOffsetAngle = 20;

    public static final int JoslynCircleProgressView_cpvTickSplitAngle = 21;

    public static final int JoslynCircleProgressView_cpvTurn = 22;

    public static final int[] LineDashView;

    public static final int LineDashView_color = 0;

    public static final int LineDashView_dashGap = 1;

    public static final int LineDashView_dashWidth = 2;

    public static final int LineDashView_line_orientation = 3;

    public static final int[] ScalableView;

    public static final int ScalableView_double_click_scale = 0;

    public static final int ScalableView_max_scale = 1;

    public static final int ScalableView_min_scale = 2;

    static {
      JoslynCircleProgressView = new int[] {
        2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120
      };
      LineDashView = new int[] {
        2130968997, 2130969157, 2130969158, 2130969635
      };
      ScalableView = new int[] {
        2130969201, 2130969710, 2130969812
      };
    }

    private styleable() {}
  }
}
