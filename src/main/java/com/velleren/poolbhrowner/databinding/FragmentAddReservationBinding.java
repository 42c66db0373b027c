/*
 * Binds a form layout whose scrolling root holds a confirm button, two RelativeLayout containers,
 * one TextViewWithFont, three RadioButtonWithFont options and ten EditTextWithFont inputs. A
 * caller uses either inflate overload. It inflates the layout and hands the tree to bind, which
 * looks up all seventeen children by ID in a fixed sequence and builds the holder only when every
 * one is present. Otherwise it throws with the name of the first absent ID. All fields are final,
 * so a holder stays tied to the single view tree it was built from.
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
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.EditTextWithFont;
import com.velleren.poolbhrowner.ui.custom.RadioButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class FragmentAddReservationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnConfirm;

  /**
   * Typed only as RelativeLayout, so through this field a caller gets container-level View and
   * ViewGroup methods, not any text of its children.
   */
  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextViewWithFont dateTxt;

  @NonNull
  public final EditTextWithFont emailTxt;

  /**
   * evening, fullDay and morning are three separate fields. The holder exposes no RadioGroup, so
   * finding the checked option means testing each button's isChecked.
   */
  @NonNull
  public final RadioButtonWithFont evening;

  @NonNull
  public final RadioButtonWithFont fullDay;

  @NonNull
  public final RadioButtonWithFont morning;

  @NonNull
  public final EditTextWithFont notesTxt;

  @NonNull
  public final EditTextWithFont paidTxt;

  @NonNull
  public final EditTextWithFont phoneTxt;

  @NonNull
  public final EditTextWithFont priceTxt;

  /**
   * A second RelativeLayout container, bound apart from remainingTxt, so visibility or listeners
   * can be set on the whole row rather than only on the input.
   */
  @NonNull
  public final RelativeLayout remainRel;

  @NonNull
  public final EditTextWithFont remainingTxt;

  @NonNull
  public final EditTextWithFont resEterprise;

  @NonNull
  public final EditTextWithFont resInsurance;

  @NonNull
  public final EditTextWithFont resOwnerNameTxt;

  @NonNull
  public final EditTextWithFont resResponsibleTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The parameter order must match the call in bind whenever a view is added or removed.
   */
  private FragmentAddReservationBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnConfirm, @NonNull RelativeLayout dateLayout,
      @NonNull TextViewWithFont dateTxt, @NonNull EditTextWithFont emailTxt,
      @NonNull RadioButtonWithFont evening, @NonNull RadioButtonWithFont fullDay,
      @NonNull RadioButtonWithFont morning, @NonNull EditTextWithFont notesTxt,
      @NonNull EditTextWithFont paidTxt, @NonNull EditTextWithFont phoneTxt,
      @NonNull EditTextWithFont priceTxt, @NonNull RelativeLayout remainRel,
      @NonNull EditTextWithFont remainingTxt, @NonNull EditTextWithFont resEterprise,
      @NonNull EditTextWithFont resInsurance, @NonNull EditTextWithFont resOwnerNameTxt,
      @NonNull EditTextWithFont resResponsibleTxt) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dateLayout = dateLayout;
    this.dateTxt = dateTxt;
    this.emailTxt = emailTxt;
    this.evening = evening;
    this.fullDay = fullDay;
    this.morning = morning;
    this.notesTxt = notesTxt;
    this.paidTxt = paidTxt;
    this.phoneTxt = phoneTxt;
    this.priceTxt = priceTxt;
    this.remainRel = remainRel;
    this.remainingTxt = remainingTxt;
    this.resEterprise = resEterprise;
    this.resInsurance = resInsurance;
    this.resOwnerNameTxt = resOwnerNameTxt;
    this.resResponsibleTxt = resResponsibleTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the form with no parent and no attach; the caller places the returned getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the explicit addView does it instead. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReservationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the ID before searching. A break skips the return and leaves id on the
    // first absent view. For example, if remain_rel is missing, the eleven lookups before it
    // succeeded, the message names remain_rel, and the five later IDs are never checked.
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

      id = R.id.email_txt;
      EditTextWithFont emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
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

      id = R.id.notes_txt;
      EditTextWithFont notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      id = R.id.paid_txt;
      EditTextWithFont paidTxt = ViewBindings.findChildViewById(rootView, id);
      if (paidTxt == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      EditTextWithFont phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      EditTextWithFont priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.remain_rel;
      RelativeLayout remainRel = ViewBindings.findChildViewById(rootView, id);
      if (remainRel == null) {
        break missingId;
      }

      id = R.id.remaining_txt;
      EditTextWithFont remainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTxt == null) {
        break missingId;
      }

      id = R.id.res_eterprise;
      EditTextWithFont resEterprise = ViewBindings.findChildViewById(rootView, id);
      if (resEterprise == null) {
        break missingId;
      }

      id = R.id.res_insurance;
      EditTextWithFont resInsurance = ViewBindings.findChildViewById(rootView, id);
      if (resInsurance == null) {
        break missingId;
      }

      id = R.id.res_owner_name_txt;
      EditTextWithFont resOwnerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (resOwnerNameTxt == null) {
        break missingId;
      }

      id = R.id.res_responsible_txt;
      EditTextWithFont resResponsibleTxt = ViewBindings.findChildViewById(rootView, id);
      if (resResponsibleTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or a ClassCastException is
      // thrown. The arguments follow the constructor's parameter order.
      return new FragmentAddReservationBinding((NestedScrollView) rootView, btnConfirm, dateLayout,
          dateTxt, emailTxt, evening, fullDay, morning, notesTxt, paidTxt, phoneTxt, priceTxt,
          remainRel, remainingTxt, resEterprise, resInsurance, resOwnerNameTxt, resResponsibleTxt);
    }
    // getResourceName turns the integer ID into its package-qualified type/entry name. An ID
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup returned null. The resolved name in the message points to which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
