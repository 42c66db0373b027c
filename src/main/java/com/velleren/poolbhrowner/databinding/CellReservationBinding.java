/*
 * Holds typed references to the four children of the cell_reservation card: one ButtonWithFont,
 * two TextViewWithFont and one BoldTextView. inflate builds the view tree and passes it to bind.
 * bind resolves each child by ID in a fixed order and returns a holder whose final fields stay
 * tied to that one tree, so a list cell can reuse it without looking views up again. getRoot
 * exposes the CardView for placing in a parent.
 */
package com.velleren.poolbhrowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleren.poolbhrowner.R;
import com.velleren.poolbhrowner.ui.custom.BoldTextView;
import com.velleren.poolbhrowner.ui.custom.ButtonWithFont;
import com.velleren.poolbhrowner.ui.custom.TextViewWithFont;

public final class CellReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonWithFont btnDetails;

  @NonNull
  public final TextViewWithFont txtDate;

  @NonNull
  public final TextViewWithFont txtTime;

  @NonNull
  public final BoldTextView txtTitle;

  private CellReservationBinding(@NonNull CardView rootView, @NonNull ButtonWithFont btnDetails,
      @NonNull TextViewWithFont txtDate, @NonNull TextViewWithFont txtTime,
      @NonNull BoldTextView txtTitle) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the card's root layout attributes have no parent to build
    // LayoutParams from; pass a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, never by the inflater, so the root
    // is added at most once. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReservationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that was not found.
    // For example, if txt_date is absent, btn_details has already been found and the message names
    // txt_date; txt_time and txt_title are never checked.
    missingId: {
      id = R.id.btn_details;
      ButtonWithFont btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextViewWithFont txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextViewWithFont txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, or ClassCastException is thrown. The
      // arguments must stay in the constructor's parameter order.
      return new CellReservationBinding((CardView) rootView, btnDetails, txtDate, txtTime,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
