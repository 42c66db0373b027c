// Local replacement for the material-calendarview library's MaterialCalendarView (not served by
// the registries): a month grid with previous/next buttons and a title.
// - Each day cell is a TextView tagged with its ISO date, e.g. findViewWithTag("2026-12-15");
//   the month buttons are tagged "mcv_previous" and "mcv_next". The current month shows first.
// - Tapping a day selects only that day (earlier selection is cleared) and reports
//   onDateSelected(widget, day, true). Days before the minimum date are disabled.
// - setDateSelected marks days from code; a selected day shows the selection drawable its last
//   matching decorator set (else a plain circle); decorators run again on every change.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MaterialCalendarView extends LinearLayout {

    private final TextView title;
    private final LinearLayout grid;
    private final Map<CalendarDay, TextView> cells = new LinkedHashMap<>();
    private final Set<CalendarDay> selectedDates = new HashSet<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay minimumDate;
    private TitleFormatter titleFormatter;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        header.addView(button("<", "mcv_previous"), new LayoutParams(dp(48), dp(48)));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(null, Typeface.BOLD);
        header.addView(title, new LayoutParams(0, dp(48), 1));
        header.addView(button(">", "mcv_next"), new LayoutParams(dp(48), dp(48)));
        addView(header);
        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        build();
    }

    /** Holds the minimum date: state().edit().setMinimumDate(day).commit(). */
    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay min = minimumDate;

        public StateBuilder setMinimumDate(CalendarDay day) {
            min = day;
            return this;
        }

        public void commit() {
            minimumDate = min;
            build();
        }
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        build();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (selected) {
            selectedDates.add(day);
        } else {
            selectedDates.remove(day);
        }
        refresh();
    }

    public void clearSelection() {
        // Tells the listener nothing, unlike the library, which reports onDateSelected(..., false)
        // for each cleared day.
        selectedDates.clear();
        refresh();
    }

    public void addDecorators(DayViewDecorator... added) {
        Collections.addAll(decorators, added);
        refresh();
    }

    public void removeDecorators() {
        decorators.clear();
        refresh();
    }

    private TextView button(String text, String tag) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTag(tag);
        b.setGravity(Gravity.CENTER);
        b.setOnClickListener(v -> {
            LocalDate first = minimumDate == null ? null : minimumDate.getDate().withDayOfMonth(1);
            if (tag.equals("mcv_next")) {
                month = month.plusMonths(1);
            } else if (first == null || month.isAfter(first)) {
                month = month.minusMonths(1);
            }
            build();
        });
        return b;
    }

    private void build() {
        CalendarDay first = CalendarDay.from(month);
        title.setText(titleFormatter != null ? titleFormatter.format(first)
                : DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()).format(month));
        grid.removeAllViews();
        cells.clear();
        // Weeks always start on Sunday here; the library follows the locale's first day. Blanks =
        // ISO day % 7: Sunday 7 gives 0, Monday 1 gives 1, Saturday 6 gives 6.
        int blanks = month.getDayOfWeek().getValue() % 7;
        int days = month.lengthOfMonth();
        LinearLayout row = null;
        for (int i = 0; i < blanks + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(7);
                grid.addView(row);
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            if (i >= blanks) {
                CalendarDay day = CalendarDay.from(month.plusDays(i - blanks));
                cell.setText(String.valueOf(day.getDay()));
                cell.setTag(day.getDate().toString());
                boolean enabled = minimumDate == null || !day.getDate().isBefore(minimumDate.getDate());
                cell.setEnabled(enabled);
                cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
                cell.setOnClickListener(v -> onDayClicked(day));
                cells.put(day, cell);
            }
            row.addView(cell, new LayoutParams(0, dp(40), 1));
        }
        refresh();
    }

    private void onDayClicked(CalendarDay day) {
        selectedDates.clear();
        selectedDates.add(day);
        refresh();
        if (listener != null) {
            listener.onDateSelected(this, day, true);
        }
    }

    private void refresh() {
        for (Map.Entry<CalendarDay, TextView> e : cells.entrySet()) {
            TextView cell = e.getValue();
            boolean selected = selectedDates.contains(e.getKey());
            cell.setSelected(selected);
            cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            if (!selected) {
                cell.setBackground(null);
                continue;
            }
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator d : decorators) {
                if (d.shouldDecorate(e.getKey())) {
                    d.decorate(facade);
                }
            }
            Drawable bg = facade.selectionDrawable;
            if (bg == null) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.argb(60, 0, 121, 191));
                bg = circle;
            } else if (bg.getConstantState() != null) {
                bg = bg.getConstantState().newDrawable(getResources()).mutate();
            }
            cell.setBackground(bg);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
