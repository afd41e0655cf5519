/*
 * Binds the views of the lyt_pincode_list layout to typed, non-null fields, so a caller can reach
 * a pincode row's containers and text views without looking them up. Both inflate methods build
 * the view tree and pass its root to bind, and bind can also be given a tree inflated elsewhere.
 * bind looks up each required child by ID in a fixed order and stops at the first one that is
 * absent; otherwise it hands every view to the private constructor. An instance holds only these
 * references and no other state.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;

public final class LytPincodeListBinding implements ViewBinding {
  /**
   * Root of the tree, reachable through getRoot; the same object is also exposed as
   * lytPincodeList.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytPendingInfo;

  @NonNull
  public final RelativeLayout lytPincodeList;

  @NonNull
  public final LinearLayout lytProductInfo;

  @NonNull
  public final TextView txtAreacode;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtPincode;

  @NonNull
  public final TextView txtState;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   */
  private LytPincodeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lytPendingInfo, @NonNull RelativeLayout lytPincodeList,
      @NonNull LinearLayout lytProductInfo, @NonNull TextView txtAreacode,
      @NonNull TextView txtCity, @NonNull TextView txtDestination, @NonNull TextView txtPincode,
      @NonNull TextView txtState) {
    this.rootView = rootView;
    this.lytPendingInfo = lytPendingInfo;
    this.lytPincodeList = lytPincodeList;
    this.lytProductInfo = lytProductInfo;
    this.txtAreacode = txtAreacode;
    this.txtCity = txtCity;
    this.txtDestination = txtDestination;
    this.txtPincode = txtPincode;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytPincodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytPincodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given even when not attaching, so the root's layout params are built for that
    // parent's type; attaching is always done by hand below.
    View root = inflater.inflate(R.layout.lyt_pincode_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytPincodeListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID in id.
    int id;
    missingId: {
      id = R.id.lyt_pending_info;
      LinearLayout lytPendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytPendingInfo == null) {
        break missingId;
      }

      // No lookup is needed because the root fills this field. The cast throws ClassCastException
      // unless the root is a RelativeLayout, and it runs only after lyt_pending_info was found.
      RelativeLayout lytPincodeList = (RelativeLayout) rootView;

      id = R.id.lyt_product_info;
      LinearLayout lytProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytProductInfo == null) {
        break missingId;
      }

      id = R.id.txt_areacode;
      TextView txtAreacode = ViewBindings.findChildViewById(rootView, id);
      if (txtAreacode == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_destination;
      TextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txt_pincode;
      TextView txtPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtPincode == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their view; the root goes in twice, as rootView
      // and as lytPincodeList.
      return new LytPincodeListBinding((RelativeLayout) rootView, lytPendingInfo, lytPincodeList,
          lytProductInfo, txtAreacode, txtCity, txtDestination, txtPincode, txtState);
    }
    // Only the first absent ID in check order is reported, e.g. "Missing required view with ID:
    // com.dalbenor.jaydeep:id/txt_city". Fix it and the next one may surface.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
