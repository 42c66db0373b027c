/*
 * Gives typed access to the views of the alert layout, whose root is a RelativeLayout. inflate
 * creates the tree and passes its root to bind. bind finds the no and yes buttons, the view o and
 * the text view txt by ID, and reuses the root itself as out. It throws if any lookup fails.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.BoldTextView;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;

public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont no;

  @NonNull
  public final RelativeLayout o;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final BoldTextView txt;

  @NonNull
  public final ButtonWithFont yes;

  private AlertLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont no,
      @NonNull RelativeLayout o, @NonNull RelativeLayout out, @NonNull BoldTextView txt,
      @NonNull ButtonWithFont yes) {
    this.rootView = rootView;
    this.no = no;
    this.o = o;
    this.out = out;
    this.txt = txt;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but attached only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.no;
      ButtonWithFont no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.o;
      RelativeLayout o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // Not looked up and never null: out is the root cast to RelativeLayout, the same object
      // getRoot returns.
      RelativeLayout out = (RelativeLayout) rootView;

      id = R.id.txt;
      BoldTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yes;
      ButtonWithFont yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new AlertLayoutBinding((RelativeLayout) rootView, no, o, out, txt, yes);
    }
    // id holds the first of no, o, txt or yes that was not found. For example, if no and o exist
    // but txt does not, the message ends with id/txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
