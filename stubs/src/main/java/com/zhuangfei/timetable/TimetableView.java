/* Stand-in for TimetableView (the project's modified com.zhuangfei:TimetableView, not served here): a week grid.
   A header row names the 7 days with their dates (from the schedules' dutyDate/dutyDateString, else this week's
   dates moved by onDateBuildListener().onUpdateDate), a left column holds the slot titles, and each day column
   shows the schedules at their start slot, step slots tall. A cell whose schedules have a name or a non-empty
   list is an item (click / long click -> OnItemClickListener / OnItemLongClickListener with the cell's
   schedules); any other slot is a "flag layout" shown as "+" when isShowFlaglayout(true) (click ->
   OnFlagLayoutClickListener(view, day 0-based, start), long click -> OnFlagLayoutLongClickListener(view,
   schedule of that slot)). The day of setSelectedTime is highlighted. Builder methods return this; showView()
   builds the views. */
package com.zhuangfei.timetable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zhuangfei.timetable.listener.ISchedule;
import com.zhuangfei.timetable.listener.OnSlideBuildAdapter;
import com.zhuangfei.timetable.model.Schedule;
import com.zhuangfei.timetable.model.ScheduleEnable;
import com.zhuangfei.timetable.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TimetableView extends LinearLayout {
    private static final int DAYS = 7;
    private static final String[] DAY_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final int[] COLORS = {
            0xFF3370FF, 0xFF00B578, 0xFFFF8F1F, 0xFF7B61FF, 0xFF00A2D8, 0xFFFA5151, 0xFF9A7D56};
    private static final int SELECTED_DAY_COLOR = 0xFFEAF1FF;

    private final List<Schedule> schedules = new ArrayList<>();
    private int curWeek = 1;
    private int shownWeek = 1;
    private int weekOffset = 0;
    private long selectedTime = -1;
    private boolean showFlagLayout = true;
    private int maxSlideItem = 12;

    private ISchedule.OnItemClickListener itemClickListener;
    private ISchedule.OnItemLongClickListener itemLongClickListener;
    private ISchedule.OnFlagLayoutClickListener flagClickListener;
    private ISchedule.OnFlagLayoutLongClickListener flagLongClickListener;
    private ISchedule.OnWeekChangedListener weekChangedListener;
    private ISchedule.OnSlideBuildListener slideBuildListener = new OnSlideBuildAdapter();
    private final ISchedule.OnDateBuildListener dateBuildListener = this::updateDate;

    private final LinearLayout header;
    private final LinearLayout body;
    private boolean built;

    public TimetableView(Context context) {
        this(context, null);
    }

    public TimetableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimetableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        ScrollView scrollView = new ScrollView(context);
        body = new LinearLayout(context);
        body.setOrientation(HORIZONTAL);
        scrollView.addView(body, new ScrollView.LayoutParams(
                ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public TimetableView curWeek(int curWeek) {
        this.curWeek = curWeek;
        this.shownWeek = curWeek;
        return this;
    }

    public TimetableView setSelectedTime(long selectedTime) {
        this.selectedTime = selectedTime;
        return this;
    }

    public TimetableView isShowFlaglayout(boolean show) {
        this.showFlagLayout = show;
        return this;
    }

    public TimetableView maxSlideItem(int maxSlideItem) {
        this.maxSlideItem = maxSlideItem;
        return this;
    }

    public TimetableView source(List<? extends ScheduleEnable> source) {
        schedules.clear();
        if (source != null) {
            for (ScheduleEnable item : source) {
                Schedule schedule = item.getSchedule();
                if (schedule != null) {
                    schedules.add(schedule);
                }
            }
        }
        return this;
    }

    public TimetableView callback(ISchedule.OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnFlagLayoutClickListener listener) {
        this.flagClickListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnFlagLayoutLongClickListener listener) {
        this.flagLongClickListener = listener;
        return this;
    }

    public TimetableView callback(ISchedule.OnWeekChangedListener listener) {
        this.weekChangedListener = listener;
        return this;
    }

    public ISchedule.OnSlideBuildListener onSlideBuildListener() {
        return slideBuildListener;
    }

    public ISchedule.OnDateBuildListener onDateBuildListener() {
        return dateBuildListener;
    }

    public void showView() {
        built = true;
        buildHeader();
        buildBody();
    }

    private void updateDate(int curWeek, int targetWeek) {
        weekOffset = targetWeek - curWeek;
        if (built) {
            buildHeader();
        }
        if (targetWeek != shownWeek) {
            shownWeek = targetWeek;
            if (weekChangedListener != null) {
                weekChangedListener.onWeekChanged(targetWeek);
            }
        }
    }

    private void buildHeader() {
        header.removeAllViews();
        Calendar[] dates = columnDates();
        TextView corner = headerCell(dates[0] == null ? "" : (dates[0].get(Calendar.MONTH) + 1) + "月");
        header.addView(corner, new LayoutParams(dp(56), LayoutParams.MATCH_PARENT));
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
        for (int d = 1; d <= DAYS; d++) {
            String date = dates[d - 1] != null ? format.format(dates[d - 1].getTime()) : dateStringOf(d);
            TextView cell = headerCell(TextUtils.isEmpty(date) ? DAY_NAMES[d - 1] : DAY_NAMES[d - 1] + "\n" + date);
            if (isSelectedDay(dates[d - 1])) {
                cell.setBackgroundColor(SELECTED_DAY_COLOR);
                cell.setTextColor(COLORS[0]);
            }
            header.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private void buildBody() {
        body.removeAllViews();
        Context context = getContext();
        int rowHeight = dp(64);
        int rows = Math.max(maxSlideItem, 0);
        for (Schedule s : schedules) {
            rows = Math.max(rows, s.getStart() + Math.max(s.getStep(), 1) - 1);
        }

        LinearLayout slide = new LinearLayout(context);
        slide.setOrientation(VERTICAL);
        for (int pos = 0; pos < rows; pos++) {
            slide.addView(slideBuildListener.getView(context, pos, rowHeight),
                    new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
        body.addView(slide, new LayoutParams(dp(56), LayoutParams.WRAP_CONTENT));

        Calendar[] dates = columnDates();
        for (int day = 1; day <= DAYS; day++) {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            if (isSelectedDay(dates[day - 1])) {
                column.setBackgroundColor(SELECTED_DAY_COLOR);
            }
            int slot = 1;
            while (slot <= rows) {
                List<Schedule> cell = schedulesAt(day, slot);
                if (isFilled(cell)) {
                    int step = 1;
                    for (Schedule s : cell) {
                        step = Math.max(step, s.getStep());
                    }
                    step = Math.min(step, rows - slot + 1);
                    column.addView(itemCell(cell), cellParams(rowHeight * step));
                    slot += step;
                } else {
                    Schedule schedule = cell.isEmpty() ? emptySchedule(day, slot) : cell.get(0);
                    column.addView(flagCell(day, slot, schedule), cellParams(rowHeight));
                    slot++;
                }
            }
            body.addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private View itemCell(List<Schedule> cell) {
        Schedule first = cell.get(0);
        StringBuilder text = new StringBuilder();
        appendLine(text, first.getName());
        appendLine(text, first.getTeacher());
        if (first.getList() != null) {
            for (Object o : first.getList()) {
                appendLine(text, label(o));
            }
        }
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setTextColor(Color.WHITE);
        tv.setText(text);
        tv.setBackground(rounded(COLORS[Math.abs(first.getColorRandom()) % COLORS.length]));
        tv.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, new ArrayList<>(cell));
            }
        });
        tv.setOnLongClickListener(v -> {
            if (itemLongClickListener == null) {
                return false;
            }
            itemLongClickListener.onLongClick(v, new ArrayList<>(cell));
            return true;
        });
        return tv;
    }

    private View flagCell(int day, int start, Schedule schedule) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        if (!showFlagLayout) {
            return tv;
        }
        tv.setText("+");
        tv.setTextSize(18);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setBackground(rounded(Color.parseColor("#F5F5F5")));
        tv.setOnClickListener(v -> {
            if (flagClickListener != null) {
                flagClickListener.onFlagLayoutClick(v, day - 1, start);
            }
        });
        tv.setOnLongClickListener(v -> {
            if (flagLongClickListener == null) {
                return false;
            }
            flagLongClickListener.onFlagLayoutLongClick(v, schedule);
            return true;
        });
        return tv;
    }

    private List<Schedule> schedulesAt(int day, int start) {
        List<Schedule> result = new ArrayList<>();
        for (Schedule s : schedules) {
            if (s.getDay() == day && s.getStart() == start) {
                result.add(s);
            }
        }
        return result;
    }

    private static boolean isFilled(List<Schedule> cell) {
        for (Schedule s : cell) {
            if (!TextUtils.isEmpty(s.getName()) || (s.getList() != null && !s.getList().isEmpty())) {
                return true;
            }
        }
        return false;
    }

    private Schedule emptySchedule(int day, int start) {
        Schedule schedule = new Schedule();
        schedule.setDay(day);
        schedule.setStart(start);
        schedule.setCurWeek(curWeek);
        Calendar date = columnDates()[day - 1];
        if (date != null) {
            schedule.setDutyDate(date.getTimeInMillis());
        }
        return schedule;
    }

    // Date of each day column: a schedule's dutyDate, else this week's date moved by weekOffset weeks;
    // null where a schedule gives only a dutyDateString.
    private Calendar[] columnDates() {
        Calendar[] dates = new Calendar[DAYS];
        Calendar monday = Calendar.getInstance();
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        monday.set(Calendar.MILLISECOND, 0);
        int fromMonday = (monday.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        monday.add(Calendar.DAY_OF_MONTH, -fromMonday + weekOffset * 7);
        for (int d = 1; d <= DAYS; d++) {
            Long dutyDate = null;
            boolean hasString = false;
            for (Schedule s : schedules) {
                if (s.getDay() == d) {
                    if (s.getDutyDate() != null) {
                        dutyDate = s.getDutyDate();
                        break;
                    }
                    hasString |= !TextUtils.isEmpty(s.getDutyDateString());
                }
            }
            if (dutyDate != null) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(dutyDate);
                dates[d - 1] = c;
            } else if (!hasString) {
                Calendar c = (Calendar) monday.clone();
                c.add(Calendar.DAY_OF_MONTH, d - 1);
                dates[d - 1] = c;
            }
        }
        return dates;
    }

    private String dateStringOf(int day) {
        for (Schedule s : schedules) {
            if (s.getDay() == day && !TextUtils.isEmpty(s.getDutyDateString())) {
                return s.getDutyDateString();
            }
        }
        return "";
    }

    private boolean isSelectedDay(Calendar date) {
        if (date == null || selectedTime < 0) {
            return false;
        }
        Calendar selected = Calendar.getInstance();
        selected.setTimeInMillis(selectedTime);
        return selected.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && selected.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    // Short label for an entry of Schedule.list: its doctorName/name if it has one.
    private static String label(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof CharSequence) {
            return o.toString();
        }
        for (String field : new String[]{"doctorName", "name"}) {
            try {
                Object value = o.getClass().getField(field).get(o);
                if (value != null) {
                    return value.toString();
                }
            } catch (ReflectiveOperationException ignored) {
                // no such public field
            }
            try {
                String getter = "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
                Object value = o.getClass().getMethod(getter).invoke(o);
                if (value != null) {
                    return value.toString();
                }
            } catch (ReflectiveOperationException ignored) {
                // no such getter
            }
        }
        return o.toString();
    }

    private static void appendLine(StringBuilder sb, String line) {
        if (!TextUtils.isEmpty(line)) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(line);
        }
    }

    private TextView headerCell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(12);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        return tv;
    }

    private LayoutParams cellParams(int height) {
        // The margins stay inside the slot height so the columns line up with the left titles.
        int m = dp(1);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height - 2 * m);
        lp.setMargins(m, m, m, m);
        return lp;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(dp(4));
        return d;
    }

    private int dp(float value) {
        return ScreenUtils.dip2px(getContext(), value);
    }
}
