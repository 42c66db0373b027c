/*
 * Binds a form layout with a LinearLayout root that holds a confirm button, a RelativeLayout date
 * row with its text view, three radio options and one price input. Callers inflate through either
 * overload, which hands the new tree to bind. bind resolves the seven children by ID in order and
 * returns a holder only if all exist; otherwise it throws, naming the first absent ID. The IDs
 * btn_confirm, date_layout, date_txt, evening, full_day, morning and price_txt also appear in
 * other bindings, but each lookup searches only within the tree passed to bind.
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
import com.velleren.poolbhrowner.ui.custom.EditTextWithFont;
import com.velleren.poolbhrowner.ui.custom.RadioButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class FragmentChangePeriodPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnConfirm;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextViewWithFont dateTxt;

  /**
   * The three radio buttons are exposed one by one, with no group field, so a caller reads the
   * selection by checking each.
   */
  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  @NonNull
  public final EditTextWithFont priceTxt;

  /**
   * Private so that only bind, after every lookup succeeds, can build a holder. Keep the parameter
   * order aligned with the call in bind.
   */
  private FragmentChangePeriodPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnConfirm, @NonNull RelativeLayout dateLayout,
      @NonNull TextViewWithFont dateTxt, @NonNull RadioButtonWithFont evening,
      @NonNull RadioButtonWithFont fullDay, @NonNull RadioButtonWithFont morning,
      @NonNull EditTextWithFont priceTxt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dateLayout = dateLayout;
    this.dateTxt = dateTxt;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
    this.priceTxt = priceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePeriodPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's XML layout attributes are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePeriodPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_period_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePeriodPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if only price_txt is absent, the first six lookups succeed, the last one
    // breaks, and the message names price_txt.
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

      id = R.id.price_txt;
      EditTextWithFont priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentChangePeriodPriceBinding((LinearLayout) rootView, btnConfirm, dateLayout,
          dateTxt, evening, fullDay, morning, priceTxt);
    }
    // Resolves the failing integer ID to its resource name for the message. An ID the resources do
    // not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
