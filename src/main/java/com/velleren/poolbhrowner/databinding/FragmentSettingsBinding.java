/*
 * Gives typed, final references to the nine required child views of the fragment_settings layout,
 * rooted at a NestedScrollView. inflate inflates the layout, optionally attaches it to a parent,
 * and passes the root to bind. bind finds each child by id in order and only then calls the
 * private constructor, so every field is non-null. A missing child stops the lookups and raises
 * NullPointerException with that id's resource name.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.BoldTextView;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonWithFont btnChangeLang;

  @NonNull
  public final ButtonWithFont btnLogout;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewWithFont region;

  /**
   * The RecyclerView is only referenced here; this class gives it no adapter or layout manager, so
   * whoever uses the binding supplies both before it can show items.
   */
  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final RelativeLayout regionSpinner;

  @NonNull
  public final RelativeLayout relRegion;

  @NonNull
  public final BoldTextView txtTitle;

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonWithFont btnChangeLang, @NonNull ButtonWithFont btnLogout,
      @NonNull CardView cardImage, @NonNull ImageView image, @NonNull TextViewWithFont region,
      @NonNull RecyclerView regionRecycler, @NonNull RelativeLayout regionSpinner,
      @NonNull RelativeLayout relRegion, @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnChangeLang = btnChangeLang;
    this.btnLogout = btnLogout;
    this.cardImage = cardImage;
    this.image = image;
    this.region = region;
    this.regionRecycler = regionRecycler;
    this.regionSpinner = regionSpinner;
    this.relRegion = relRegion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root correct layout params, while attachToParent decides separately
   * whether addView runs; with true, parent must not be null.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the throw after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.btn_change_lang;
      ButtonWithFont btnChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLang == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ButtonWithFont btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first failure, so if both image and region
      // were absent, only image's id would be reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.region;
      TextViewWithFont region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_recycler;
      RecyclerView regionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regionRecycler == null) {
        break missingId;
      }

      id = R.id.region_spinner;
      RelativeLayout regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = R.id.rel_region;
      RelativeLayout relRegion = ViewBindings.findChildViewById(rootView, id);
      if (relRegion == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine children exist; the root cast to NestedScrollView happens last,
      // so a wrong root type surfaces as ClassCastException.
      return new FragmentSettingsBinding((NestedScrollView) rootView, btnChangeLang, btnLogout,
          cardImage, image, region, regionRecycler, regionSpinner, relRegion, txtTitle);
    }
    // getResourceName gives the package:type/entry form, so the message shows the id's name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
