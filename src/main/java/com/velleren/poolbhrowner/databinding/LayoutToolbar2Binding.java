/*
 * Gives typed references to the five required children of the layout_toolbar2 layout, whose root
 * is a LinearLayout. inflate inflates and optionally attaches the layout, then bind looks up each
 * child by id in order. bind constructs the binding only when all children are present; otherwise
 * it throws NullPointerException naming the first missing id.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.BoldTextView;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final BoldTextView share;

  @NonNull
  public final TextViewWithFont title;

  /**
   * The Toolbar is a descendant of the LinearLayout root and is found by id like the other
   * children, so getRoot and toolbarBar are different views.
   */
  @NonNull
  public final Toolbar toolbarBar;

  private LayoutToolbar2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView logo, @NonNull BoldTextView share, @NonNull TextViewWithFont title,
      @NonNull Toolbar toolbarBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.logo = logo;
    this.share = share;
    this.title = title;
    this.toolbarBar = toolbarBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so root is always the
    // LinearLayout that bind casts.
    View root = inflater.inflate(R.layout.layout_toolbar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup to return null leaves id at that value; with img_back present and logo
      // absent, for example, the report names logo.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.share;
      BoldTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewWithFont title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_bar;
      Toolbar toolbarBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBar == null) {
        break missingId;
      }

      // All five children are non-null here; the cast to LinearLayout fails with
      // ClassCastException if the layout root has another type.
      return new LayoutToolbar2Binding((LinearLayout) rootView, imgBack, logo, share, title,
          toolbarBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
