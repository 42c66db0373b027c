/*
 * Gives typed access to the views of the activation-code layout: a PinView, three ButtonWithFont
 * buttons and two text views. inflate creates the tree and passes its root to bind. bind finds
 * each child by ID under that root and builds the holder only when all six exist, so every public
 * field is non-null. A missing child ends the bind with an exception naming its ID.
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

import com.chaos.view.PinView;
import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.BoldTextView;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class ActivityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont btnActivate;

  @NonNull
  public final PinView pinviewCode;

  @NonNull
  public final ButtonWithFont sms;

  @NonNull
  public final TextViewWithFont txt2;

  @NonNull
  public final BoldTextView txtviewActivatecodeTitle;

  @NonNull
  public final ButtonWithFont whatsapp;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull ButtonWithFont btnActivate,
      @NonNull PinView pinviewCode, @NonNull ButtonWithFont sms, @NonNull TextViewWithFont txt2,
      @NonNull BoldTextView txtviewActivatecodeTitle, @NonNull ButtonWithFont whatsapp) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.pinviewCode = pinviewCode;
    this.sms = sms;
    this.txt2 = txt2;
    this.txtviewActivatecodeTitle = txtviewActivatecodeTitle;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it picks up layout parameters from
    // parent. It is added only when attachToParent is true, and a null parent in that case throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order. When several children are missing, only the first one reached
      // is reported; if every child is absent, that is btn_activate.
      id = R.id.btn_activate;
      ButtonWithFont btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.pinview_code;
      PinView pinviewCode = ViewBindings.findChildViewById(rootView, id);
      if (pinviewCode == null) {
        break missingId;
      }

      id = R.id.sms;
      ButtonWithFont sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextViewWithFont txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtview_activatecode_title;
      BoldTextView txtviewActivatecodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtviewActivatecodeTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ButtonWithFont whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      return new ActivityCodeBinding((LinearLayout) rootView, btnActivate, pinviewCode, sms, txt2,
          txtviewActivatecodeTitle, whatsapp);
    }
    // getResourceName turns the last assigned id into its package:id/entry name for the message.
    // For example, if pinview_code is the first child not found, the message ends with
    // id/pinview_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
