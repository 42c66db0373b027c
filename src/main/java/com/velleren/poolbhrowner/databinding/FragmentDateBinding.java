/*
 * Holds typed references to the views of the date layout: a scrolling root, an approve button, a
 * calendar and three radio buttons named morning, evening and full day. Callers either inflate the
 * layout through one of the inflate methods or hand an already inflated root to bind. Both paths
 * end in bind, which looks up each required child by id and throws if any is absent. Once an
 * instance exists, every field is final and non-null, so screen code can use them without null
 * checks.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.RadioButtonWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnApprove;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  private FragmentDateBinding(@NonNull NestedScrollView rootView, @NonNull ButtonWithFont btnApprove,
      @NonNull MaterialCalendarView calendarView, @NonNull RadioButtonWithFont evening,
      @NonNull RadioButtonWithFont fullDay, @NonNull RadioButtonWithFont morning) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.calendarView = calendarView;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root by the parent's
    // layout params. Attaching is then done by hand, only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_approve;
      ButtonWithFont btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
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

      // The cast throws ClassCastException if the given root is not a NestedScrollView.
      return new FragmentDateBinding((NestedScrollView) rootView, btnApprove, calendarView, evening,
          fullDay, morning);
    }
    // Example: if evening is absent, the search stops there, fullDay and morning are never looked
    // up, and the message ends with the name of R.id.evening in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
