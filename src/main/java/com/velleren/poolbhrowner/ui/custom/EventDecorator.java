/*
 * Calendar decorator that marks a given set of days with a grey selection background; days outside
 * the set are not decorated by it.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velleren.poolbhrowner.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

public class EventDecorator implements DayViewDecorator {

    Context context;
    Drawable drawable;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(Context context,Collection<CalendarDay> dates) {
        this.context  =context;
        // Copying into a HashSet makes each shouldDecorate lookup a hash check on CalendarDay
        // equality and keeps later changes to the caller's collection out.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }


    @Override
    public void decorate(DayViewFacade view) {
        // The drawable is loaded again on every decorate call and stored in the field, overwriting
        // the previous one.
        drawable = ContextCompat.getDrawable(context, R.drawable.grey_shape);
        view.setSelectionDrawable(drawable);
    }

}
