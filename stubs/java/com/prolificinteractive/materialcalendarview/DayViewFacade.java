// Local replacement for the material-calendarview library's DayViewFacade: collects what a
// decorator sets for one day; MaterialCalendarView applies it to the day's cell.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public class DayViewFacade {

    Drawable selectionDrawable;

    DayViewFacade() {
    }

    /** Background of the day while it is selected. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }
}
