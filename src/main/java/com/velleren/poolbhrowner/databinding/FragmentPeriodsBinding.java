/*
 * Binds the periods layout: a scrolling root with a period button, a calendar, three radio buttons
 * named morning, evening and full day, a relative layout and a bold title. Callers inflate through
 * either inflate method or call bind on a root they already hold. bind resolves seven ids in field
 * order and throws on the first one that is absent. It reuses several ids that the date layout
 * also binds, so the same names lead to different view instances depending on which root is
 * searched.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.BoldTextView;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.RadioButtonWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentPeriodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnPeriods;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Found by the evening id, the same id the date binding resolves; each binding only searches
   * under its own root, so the two never clash.
   */
  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  @NonNull
  public final RelativeLayout relRegion;

  /**
   * BoldTextView rather than a plain text view; the layout's title element must be of that type or
   * the assignment in bind fails.
   */
  @NonNull
  public final BoldTextView title;

  private FragmentPeriodsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnPeriods, @NonNull MaterialCalendarView calendarView,
      @NonNull RadioButtonWithFont evening, @NonNull RadioButtonWithFont fullDay,
      @NonNull RadioButtonWithFont morning, @NonNull RelativeLayout relRegion,
      @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.btnPeriods = btnPeriods;
    this.calendarView = calendarView;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
    this.relRegion = relRegion;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the right layout params;
    // attaching happens only below, on request.
    View root = inflater.inflate(R.layout.fragment_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodsBinding bind(@NonNull View rootView) {
    // Set before each of the seven lookups, so after a break it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_periods;
      ButtonWithFont btnPeriods = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriods == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.evening;
      RadioButtonWithFont evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.full_day;
      RadioButtonWithFont fullDay = ViewBindings.findChildViewById(rootView, id);
      if (fullDay == null) {
        break missingId;
      }

      id = R.id.morning;
      RadioButtonWithFont morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      // rel_region is checked after the three radio buttons, so a layout missing both a radio
      // button and this view reports only the radio button.
      id = R.id.rel_region;
      RelativeLayout relRegion = ViewBindings.findChildViewById(rootView, id);
      if (relRegion == null) {
        break missingId;
      }

      id = R.id.title;
      BoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all seven views exist; the cast throws if the root is not a
      // NestedScrollView.
      return new FragmentPeriodsBinding((NestedScrollView) rootView, btnPeriods, calendarView,
          evening, fullDay, morning, relRegion, title);
    }
    // Example: if the title is missing, the first six lookups succeed, the last breaks, and the
    // message ends with the name of R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
