/*
 * Gives typed access to the nine required views of the login layout, including the country
 * Spinner, phone and password fields, a checkbox and a RelativeLayout. inflate creates the tree
 * from the layout resource and passes its root to bind. bind resolves every child by ID and
 * constructs the immutable holder only when all are present. If any child is missing, bind throws
 * NullPointerException naming the first ID it failed to find.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final ButtonWithFont btnLogin;

  @NonNull
  public final CustomCheckBox checkbox;

  @NonNull
  public final Spinner countrySpn;

  @NonNull
  public final EditTextWithFont edittxtPassword;

  @NonNull
  public final EditText edittxtPhone;

  @NonNull
  public final BoldTextView txtviewDonotHaveAccount;

  @NonNull
  public final BoldTextView txtviewForgotPassword;

  @NonNull
  public final TextViewWithFont txtviewValidationError;

  /**
   * Private, so the only callers are the bind checks. Each argument has already been checked for
   * null before it reaches this constructor.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adRel,
      @NonNull ButtonWithFont btnLogin, @NonNull CustomCheckBox checkbox,
      @NonNull Spinner countrySpn, @NonNull EditTextWithFont edittxtPassword,
      @NonNull EditText edittxtPhone, @NonNull BoldTextView txtviewDonotHaveAccount,
      @NonNull BoldTextView txtviewForgotPassword,
      @NonNull TextViewWithFont txtviewValidationError) {
    this.rootView = rootView;
    this.adRel = adRel;
    this.btnLogin = btnLogin;
    this.checkbox = checkbox;
    this.countrySpn = countrySpn;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the root itself, so bind always receives
    // the inflated root. Attaching is instead done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    missingId: {
      // The checks follow a fixed order, starting with ad_rel. The first absent child stops the
      // sequence, so later children are not searched.
      id = R.id.ad_rel;
      RelativeLayout adRel = ViewBindings.findChildViewById(rootView, id);
      if (adRel == null) {
        break missingId;
      }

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

      id = R.id.country_spn;
      Spinner countrySpn = ViewBindings.findChildViewById(rootView, id);
      if (countrySpn == null) {
        break missingId;
      }

      id = R.id.edittxt_password;
      EditTextWithFont edittxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittxtPassword == null) {
        break missingId;
      }

      id = R.id.edittxt_phone;
      EditText edittxtPhone = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityLoginBinding((LinearLayout) rootView, adRel, btnLogin, checkbox,
          countrySpn, edittxtPassword, edittxtPhone, txtviewDonotHaveAccount,
          txtviewForgotPassword, txtviewValidationError);
    }
    // id holds the last ID tried, which is the missing one. For example, if the first eight
    // children are found but txtview_validation_error is not, the message ends with
    // id/txtview_validation_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
