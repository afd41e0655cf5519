/*
 * Wraps one inflated item_shipment_row layout, whose root is a CardView, and exposes its remove
 * button and four text views as final fields. Both inflate overloads end in bind. bind looks up
 * each child by ID and either builds the holder or throws an exception naming the first view it
 * could not find.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;

public final class ItemShipmentRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final TextView txtAwbNumber;

  @NonNull
  public final TextView txtCurrentStatus;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDpCode;

  private ItemShipmentRowBinding(@NonNull CardView rootView, @NonNull ImageButton btnRemove,
      @NonNull TextView txtAwbNumber, @NonNull TextView txtCurrentStatus,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDpCode) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.txtAwbNumber = txtAwbNumber;
    this.txtCurrentStatus = txtCurrentStatus;
    this.txtCustomerName = txtCustomerName;
    this.txtDpCode = txtDpCode;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // by hand below keeps the card, not the parent, as the root that bind receives.
    View root = inflater.inflate(R.layout.item_shipment_row, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a break happens, id still holds the ID that was just searched for, so the message below
    // names exactly the first missing child. Lookups run from btn_remove to txt_dp_code and stop
    // at the first null.
    missingId: {
      id = R.id.btn_remove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txt_awb_number;
      TextView txtAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAwbNumber == null) {
        break missingId;
      }

      id = R.id.txt_current_status;
      TextView txtCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_dp_code;
      TextView txtDpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDpCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView, even when all
      // five children were found.
      return new ItemShipmentRowBinding((CardView) rootView, btnRemove, txtAwbNumber,
          txtCurrentStatus, txtCustomerName, txtDpCode);
    }
    // Example: if only txt_current_status is absent, btn_remove and txt_awb_number resolve and id
    // is R.id.txt_current_status here. The message then ends with that ID's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
