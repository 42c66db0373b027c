/*
 * Wraps the cell_pool_layout view tree so callers reach its one child text view through a typed
 * field and skip repeated lookups. Either inflate overload builds the tree and passes it to bind.
 * bind looks up the child, throws if it is absent, and otherwise builds a holder whose fields
 * never change. getRoot returns the top view, which the caller adds to a parent or returns as a
 * cell.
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
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class CellPoolLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewWithFont text;

  private CellPoolLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewWithFont text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes with no parent to turn them into
    // LayoutParams, so the root keeps none from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the root is added at most once. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.cell_pool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPoolLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.text;
      TextViewWithFont text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new CellPoolLayoutBinding((RelativeLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
