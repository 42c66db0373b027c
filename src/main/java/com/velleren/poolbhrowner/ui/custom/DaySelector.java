/*
 * Calendar decorator that gives every day the same selection background, chosen once in the
 * constructor from a type code.
 */
package com.velleren.poolbhrowner.ui.custom;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.velleren.poolbhrowner.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class DaySelector implements DayViewDecorator {

    private Drawable drawable =null;

    // type: 1 = full day, 2 = morning, 3 = evening
    public DaySelector(Activity context,int type) {
        // Any type other than 1, 2 or 3 leaves drawable null, and that null is what decorate later
        // passes on.
        if(type==1){
            drawable = context.getResources().getDrawable(R.drawable.full_day_layout,null);
        } else if (type ==2){
            drawable = context.getResources().getDrawable(R.drawable.morning_day_layout,null);
        }else if (type ==3){
            drawable = context.getResources().getDrawable(R.drawable.evening_day_layout,null);
        }

    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        // Returning true for every day means this decorator's drawable applies across the whole
        // calendar.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);
    }
}
