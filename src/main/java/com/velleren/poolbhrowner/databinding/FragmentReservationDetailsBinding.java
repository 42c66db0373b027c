/*
 * Gives typed, final references to the views of the fragment_reservation_details layout, whose
 * root is a NestedScrollView. Callers get an instance through inflate, which inflates the layout
 * and hands the root to bind, or through bind directly on a view tree inflated elsewhere. bind
 * looks up nineteen required children by id in a fixed order and calls the private constructor
 * only when every one was found, so no field is ever null. The first missing id stops the lookups,
 * and a NullPointerException reports it by resource name.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.BoldTextView;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class FragmentReservationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * NestedScrollView after all children are found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnContact;

  @NonNull
  public final ButtonWithFont btnDelete;

  @NonNull
  public final ButtonWithFont btnEdit;

  @NonNull
  public final LinearLayout linPeriod;

  @NonNull
  public final TextViewWithFont txtCode;

  @NonNull
  public final TextViewWithFont txtDate;

  @NonNull
  public final TextViewWithFont txtDateApplication;

  @NonNull
  public final TextViewWithFont txtEmail;

  @NonNull
  public final TextViewWithFont txtEntity;

  @NonNull
  public final TextViewWithFont txtInsurance;

  @NonNull
  public final BoldTextView txtMsg;

  @NonNull
  public final TextViewWithFont txtName;

  @NonNull
  public final TextViewWithFont txtNotes;

  @NonNull
  public final TextViewWithFont txtPaid;

  @NonNull
  public final TextViewWithFont txtPeriod;

  @NonNull
  public final TextViewWithFont txtPhone;

  @NonNull
  public final TextViewWithFont txtPrice;

  @NonNull
  public final TextViewWithFont txtRemain;

  @NonNull
  public final TextViewWithFont txtResNum;

  private FragmentReservationDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnContact, @NonNull ButtonWithFont btnDelete,
      @NonNull ButtonWithFont btnEdit, @NonNull LinearLayout linPeriod,
      @NonNull TextViewWithFont txtCode, @NonNull TextViewWithFont txtDate,
      @NonNull TextViewWithFont txtDateApplication, @NonNull TextViewWithFont txtEmail,
      @NonNull TextViewWithFont txtEntity, @NonNull TextViewWithFont txtInsurance,
      @NonNull BoldTextView txtMsg, @NonNull TextViewWithFont txtName,
      @NonNull TextViewWithFont txtNotes, @NonNull TextViewWithFont txtPaid,
      @NonNull TextViewWithFont txtPeriod, @NonNull TextViewWithFont txtPhone,
      @NonNull TextViewWithFont txtPrice, @NonNull TextViewWithFont txtRemain,
      @NonNull TextViewWithFont txtResNum) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.linPeriod = linPeriod;
    this.txtCode = txtCode;
    this.txtDate = txtDate;
    this.txtDateApplication = txtDateApplication;
    this.txtEmail = txtEmail;
    this.txtEntity = txtEntity;
    this.txtInsurance = txtInsurance;
    this.txtMsg = txtMsg;
    this.txtName = txtName;
    this.txtNotes = txtNotes;
    this.txtPaid = txtPaid;
    this.txtPeriod = txtPeriod;
    this.txtPhone = txtPhone;
    this.txtPrice = txtPrice;
    this.txtRemain = txtRemain;
    this.txtResNum = txtResNum;
  }

  /**
   * Returns the exact view given to bind; after inflate(inflater) it has no parent, so the caller
   * must attach it, for example by returning it from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params of the parent's type for
    // the root; attachToRoot stays false so the returned view is the layout root itself, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_reservation_details, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails here with
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails the code after the labeled
    // block still knows which id to report.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the block can only end
    // normally through the return at its end.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself. Order matters for error
      // reporting: if btn_contact is found but btn_delete is not, the lookups stop with id set to
      // R.id.btn_delete, and later ids are never checked.
      id = R.id.btn_contact;
      ButtonWithFont btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ButtonWithFont btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ButtonWithFont btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.lin_period;
      LinearLayout linPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linPeriod == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextViewWithFont txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_application;
      TextViewWithFont txtDateApplication = ViewBindings.findChildViewById(rootView, id);
      if (txtDateApplication == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextViewWithFont txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_entity;
      TextViewWithFont txtEntity = ViewBindings.findChildViewById(rootView, id);
      if (txtEntity == null) {
        break missingId;
      }

      id = R.id.txt_insurance;
      TextViewWithFont txtInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtInsurance == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      BoldTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewWithFont txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      TextViewWithFont txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txt_paid;
      TextViewWithFont txtPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPaid == null) {
        break missingId;
      }

      id = R.id.txt_period;
      TextViewWithFont txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextViewWithFont txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextViewWithFont txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_remain;
      TextViewWithFont txtRemain = ViewBindings.findChildViewById(rootView, id);
      if (txtRemain == null) {
        break missingId;
      }

      id = R.id.txt_res_num;
      TextViewWithFont txtResNum = ViewBindings.findChildViewById(rootView, id);
      if (txtResNum == null) {
        break missingId;
      }

      // The cast runs only after all nineteen lookups succeed; a root that is not a
      // NestedScrollView would end with ClassCastException rather than the missing-view message.
      return new FragmentReservationDetailsBinding((NestedScrollView) rootView, btnContact,
          btnDelete, btnEdit, linPeriod, txtCode, txtDate, txtDateApplication, txtEmail,
          txtEntity, txtInsurance, txtMsg, txtName, txtNotes, txtPaid, txtPeriod, txtPhone,
          txtPrice, txtRemain, txtResNum);
    }
    // Turns the failing id into its full resource name, such as
    // com.velleren.poolbhrowner:id/btn_delete, so the message names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
