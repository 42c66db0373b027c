/*
 * Wraps the last-orders layout, whose root is a RelativeLayout holding an edit field, two linear
 * layouts and a recycler list. Both inflate overloads funnel into bind, so the same id checks run
 * whether the view is freshly inflated or already exists. bind fills the four fields in one pass
 * and fails with the first missing id, so a caller never sees a partly filled binding.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.EditTextWithFont;

public final class FragmentLastOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont edit;

  @NonNull
  public final LinearLayout emptyRedLayout;

  @NonNull
  public final LinearLayout fullLayout;

  @NonNull
  public final RecyclerView ordersRecycler;

  private FragmentLastOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithFont edit, @NonNull LinearLayout emptyRedLayout,
      @NonNull LinearLayout fullLayout, @NonNull RecyclerView ordersRecycler) {
    this.rootView = rootView;
    this.edit = edit;
    this.emptyRedLayout = emptyRedLayout;
    this.fullLayout = fullLayout;
    this.ordersRecycler = ordersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps only the layout params declared in its own
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below, so a parent can supply layout params
    // without the view being attached twice.
    View root = inflater.inflate(R.layout.fragment_last_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLastOrdersBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the exception below can name the exact view that broke the
    // lookup.
    int id;
    missingId: {
      id = R.id.edit;
      EditTextWithFont edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty_red_layout;
      LinearLayout emptyRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRedLayout == null) {
        break missingId;
      }

      id = R.id.full_layout;
      LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.orders_recycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new FragmentLastOrdersBinding((RelativeLayout) rootView, edit, emptyRedLayout,
          fullLayout, ordersRecycler);
    }
    // getResourceName turns the int id into a readable name; for a missing recycler the message
    // ends with the name of R.id.orders_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
