/*
 * Binds a layout with a LinearLayout root that holds a confirm button, a RelativeLayout date row
 * with its text view, and three radio options. It has no text input. Callers inflate with either
 * overload, which passes the tree to bind. bind resolves the six children by ID in a fixed order
 * and builds the holder only when all are present, so every field of a returned holder is
 * non-null.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.RadioButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class FragmentClosePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnConfirm;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextViewWithFont dateTxt;

  /**
   * evening, fullDay and morning are separate fields with no shared group in this holder, so the
   * checked option is found by testing each.
   */
  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  /**
   * Private so holders are made only by bind once every child is found. The argument order in bind
   * must follow these parameters.
   */
  private FragmentClosePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnConfirm, @NonNull RelativeLayout dateLayout,
      @NonNull TextViewWithFont dateTxt, @NonNull RadioButtonWithFont evening,
      @NonNull RadioButtonWithFont fullDay, @NonNull RadioButtonWithFont morning) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dateLayout = dateLayout;
    this.dateTxt = dateTxt;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClosePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller decides where getRoot goes, and root layout attributes
    // get no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClosePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does, and only when asked. parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_close_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClosePeriodBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in the order written, and the first null ends them. If btn_confirm and morning
    // are both absent, the message names only btn_confirm, because morning is never searched.
    missingId: {
      id = R.id.btn_confirm;
      ButtonWithFont btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.date_layout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextViewWithFont dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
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

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentClosePeriodBinding((LinearLayout) rootView, btnConfirm, dateLayout,
          dateTxt, evening, fullDay, morning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
