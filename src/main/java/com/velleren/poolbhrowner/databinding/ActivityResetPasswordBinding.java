/*
 * Gives typed access to the seven required views of the reset-password layout: a button, a
 * checkbox, two EditTextWithFont fields, two bold text views and a validation-error text view.
 * inflate creates the tree from the layout resource and hands the root to bind. bind looks up each
 * child by ID and creates the holder only when all are present. Otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.BoldTextView;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.CustomCheckBox;
import com.velleren.poolbhrowner.ui.custom.EditTextWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditTextWithFont edittxtPhone;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final BoldTextView txtviewForgotPassword;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  /**
   * Private, so instances come only from bind, once every argument has been checked for null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont btnLogin, @NonNull CustomCheckBox checkbox,
      @NonNull EditTextWithFont edittxtPassword, @NonNull EditTextWithFont edittxtPhone,
      @NonNull BoldTextView txtviewDonotHaveAccount, @NonNull BoldTextView txtviewForgotPassword,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.edittxtPassword = edittxtPassword;
    this.edittxtPhone = edittxtPhone;
    this.txtviewDonotHaveAccount = txtviewDonotHaveAccount;
    this.txtviewForgotPassword = txtviewForgotPassword;
    this.txtviewValidationError = txtviewValidationError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs.
    // Attachment is a separate addView call that requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several children are absent:
      // btn_login is tried first, txtview_validation_error last.
      id = R.id.btn_login;
      ButtonWithFont btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CustomCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edittxt_password;
      EditTextWithFont edittxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPassword == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditTextWithFont edittxtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPhone == null) {
        break missingId;
      }

      id = R.id.txtview_donot_have_account;
      BoldTextView txtviewDonotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtviewDonotHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtview_forgot_password;
      BoldTextView txtviewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtviewForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtview_validation_error;
      TextViewWithFont txtviewValidationError = ViewBindings.findChildViewById(rootView, id);
      if (txtviewValidationError == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnLogin, checkbox,
          edittxtPassword, edittxtPhone, txtviewDonotHaveAccount, txtviewForgotPassword,
          txtviewValidationError);
    }
    // id still holds the ID of the failed lookup. For example, a missing edittxt_phone produces a
    // message ending with id/edittxt_phone, in the package:id/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
