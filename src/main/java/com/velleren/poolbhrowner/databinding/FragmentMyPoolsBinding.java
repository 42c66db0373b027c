/*
 * Binds the my-pools layout: a scrolling root holding six buttons, a calendar, a text view, a
 * recycler list and two relative layouts. Fragment code obtains an instance through either inflate
 * method or through bind on an existing root. bind checks eleven ids in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it. Every field is final and set
 * once in the private constructor, so the binding is a read-only snapshot of the view tree found
 * at bind time.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentMyPoolsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnAddReservation;

  @NonNull
  public final ButtonWithFont btnChangePrice;

  @NonNull
  public final ButtonWithFont btnClosePeriod;

  /**
   * Separate from btnClosePeriod: it is found under its own id, btn_close_periods, so the two must
   * stay distinct in the layout.
   */
  @NonNull
  public final ButtonWithFont btnClosePeriods;

  @NonNull
  public final ButtonWithFont btnOpenPeriod;

  @NonNull
  public final ButtonWithFont btnPeriods;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextViewWithFont region;

  @NonNull
  public final RecyclerView regionRecycler;

  /**
   * Two RelativeLayouts are bound here, under ids region_spinner and rel_region; swapping those
   * ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final RelativeLayout relRegion;

  private FragmentMyPoolsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnAddReservation, @NonNull ButtonWithFont btnChangePrice,
      @NonNull ButtonWithFont btnClosePeriod, @NonNull ButtonWithFont btnClosePeriods,
      @NonNull ButtonWithFont btnOpenPeriod, @NonNull ButtonWithFont btnPeriods,
      @NonNull MaterialCalendarView calendarView, @NonNull TextViewWithFont region,
      @NonNull RecyclerView regionRecycler, @NonNull RelativeLayout regionSpinner,
      @NonNull RelativeLayout relRegion) {
    this.rootView = rootView;
    this.btnAddReservation = btnAddReservation;
    this.btnChangePrice = btnChangePrice;
    this.btnClosePeriod = btnClosePeriod;
    this.btnClosePeriods = btnClosePeriods;
    this.btnOpenPeriod = btnOpenPeriod;
    this.btnPeriods = btnPeriods;
    this.calendarView = calendarView;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionSpinner = regionSpinner;
    this.relRegion = relRegion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPoolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params; the real attachment
    // happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_my_pools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPoolsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on failure, it points at the view that was not found.
    int id;
    missingId: {
      // The lookups run in the same order as the fields; only the first missing id is ever
      // reported, even if several are absent.
      id = R.id.btn_add_reservation;
      ButtonWithFont btnAddReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddReservation == null) {
        break missingId;
      }

      id = R.id.btn_change_price;
      ButtonWithFont btnChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePrice == null) {
        break missingId;
      }

      id = R.id.btn_close_period;
      ButtonWithFont btnClosePeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePeriod == null) {
        break missingId;
      }

      id = R.id.btn_close_periods;
      ButtonWithFont btnClosePeriods = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePeriods == null) {
        break missingId;
      }

      id = R.id.btn_open_period;
      ButtonWithFont btnOpenPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPeriod == null) {
        break missingId;
      }

      id = R.id.btn_periods;
      ButtonWithFont btnPeriods = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriods == null) {
        break missingId;
      }

      // calendarView uses the same id as the calendar in other layouts of the app, which is fine
      // because lookups are scoped to this root.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.region;
      TextViewWithFont region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rel_region;
      RelativeLayout relRegion = ViewBindings.findChildViewById(rootView, id);
      if (relRegion == null) {
        break missingId;
      }

      // Built only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentMyPoolsBinding((NestedScrollView) rootView, btnAddReservation,
          btnChangePrice, btnClosePeriod, btnClosePeriods, btnOpenPeriod, btnPeriods, calendarView,
          region, regionRecycler, regionSpinner, relRegion);
    }
    // Example: if btn_close_period exists but btn_close_periods does not, the first five checks
    // pass, the sixth breaks, and the message names R.id.btn_close_periods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
