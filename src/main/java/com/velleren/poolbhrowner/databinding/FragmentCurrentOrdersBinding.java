/*
 * Binds a list screen whose RelativeLayout root holds one EditTextWithFont, two LinearLayout
 * containers and a RecyclerView. Either inflate overload builds the tree and passes it to bind.
 * bind resolves the four children by ID in order and returns a holder only when all are present.
 * The holder only holds references: it sets no adapter, text or visibility.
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

public final class FragmentCurrentOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont edit;

  /**
   * emptyRedLayout and fullLayout are both bound. This holder changes neither one's visibility, so
   * which one shows comes from the layout and whatever the caller sets.
   */
  @NonNull
  public final LinearLayout emptyRedLayout;

  @NonNull
  public final LinearLayout fullLayout;

  /**
   * No adapter or layout manager is attached here. The caller must set both before the list can
   * show items.
   */
  @NonNull
  public final RecyclerView ordersRecycler;

  private FragmentCurrentOrdersBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_current_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // For example, if full_layout is absent, edit and empty_red_layout were found, the message
    // names full_layout, and orders_recycler is not searched.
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

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new FragmentCurrentOrdersBinding((RelativeLayout) rootView, edit, emptyRedLayout,
          fullLayout, ordersRecycler);
    }
    // getResourceName resolves the failing integer ID for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
