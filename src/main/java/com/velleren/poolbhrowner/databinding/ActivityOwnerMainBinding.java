/*
 * Gives typed access to the owner main layout. inflate creates the tree and passes its root to
 * bind. bind looks up three direct views by ID, reuses the root as drawerLayout and binds the
 * toolbar subtree through LayoutToolbar2Binding. The holder is built only when all of these
 * succeed.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;

public final class ActivityOwnerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ChipNavigationBar chipNavigation;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LayoutToolbar2Binding toolbar;

  private ActivityOwnerMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bar,
      @NonNull ChipNavigationBar chipNavigation, @NonNull RelativeLayout container,
      @NonNull LinearLayout drawerLayout, @NonNull LayoutToolbar2Binding toolbar) {
    this.rootView = rootView;
    this.bar = bar;
    this.chipNavigation = chipNavigation;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added only if attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_owner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerMainBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.chipNavigation;
      ChipNavigationBar chipNavigation = ViewBindings.findChildViewById(rootView, id);
      if (chipNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Not looked up: drawerLayout is the root itself, cast to LinearLayout. It therefore refers
      // to the same object that getRoot returns.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind does its own lookups. If a view inside the toolbar is missing, it throws
      // its own exception rather than reaching the error below.
      LayoutToolbar2Binding binding_toolbar = LayoutToolbar2Binding.bind(toolbar);

      return new ActivityOwnerMainBinding((LinearLayout) rootView, bar, chipNavigation, container,
          drawerLayout, binding_toolbar);
    }
    // id names the first of bar, chipNavigation, container or toolbar that was not found, in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
