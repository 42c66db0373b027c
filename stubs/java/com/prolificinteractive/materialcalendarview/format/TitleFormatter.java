// Local replacement for the material-calendarview library's TitleFormatter: the month title text.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {

    /** day is the first day of the shown month. */
    CharSequence format(CalendarDay day);
}
