/*
 * Binds one lyt_customer_list layout, rooted at a RelativeLayout, to twelve public view fields:
 * three LinearLayouts, eight TextViews and the root again as lytCustomerList. inflate creates the
 * tree and passes the root to bind. bind first takes the root, then searches eleven children by ID
 * in a fixed order and throws with the resource name of the first one that is missing. getRoot
 * returns the stored root.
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

public final class LytCustomerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytCustomerList;

  @NonNull
  public final LinearLayout lytPendingInfo;

  @NonNull
  public final LinearLayout lytProduct;

  @NonNull
  public final LinearLayout lytProductInfo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDestination;

  @NonNull
  public final TextView txtDpCode;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtPincode;

  @NonNull
  public final TextView txtState;

  /**
   * Only bind calls this, and only once all eleven looked-up children are non-null.
   */
  private LytCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytCustomerList, @NonNull LinearLayout lytPendingInfo,
      @NonNull LinearLayout lytProduct, @NonNull LinearLayout lytProductInfo,
      @NonNull TextView txtAddress, @NonNull TextView txtCity, @NonNull TextView txtCustomerName,
      @NonNull TextView txtDestination, @NonNull TextView txtDpCode, @NonNull TextView txtMobileNo,
      @NonNull TextView txtPincode, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.lytCustomerList = lytCustomerList;
    this.lytPendingInfo = lytPendingInfo;
    this.lytProduct = lytProduct;
    this.lytProductInfo = lytProductInfo;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtCustomerName = txtCustomerName;
    this.txtDestination = txtDestination;
    this.txtDpCode = txtDpCode;
    this.txtMobileNo = txtMobileNo;
    this.txtPincode = txtPincode;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only shapes layout params, and the returned view is always the
    // new RelativeLayout.
    View root = inflater.inflate(R.layout.lyt_customer_list, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytCustomerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast comes before any lookup. A root that is not a RelativeLayout therefore fails
    // with ClassCastException, not with the missing-ID message. id is still always assigned before
    // it is read, because each break follows an assignment.
    missingId: {
      RelativeLayout lytCustomerList = (RelativeLayout) rootView;

      id = R.id.lyt_pending_info;
      LinearLayout lytPendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytPendingInfo == null) {
        break missingId;
      }

      id = R.id.lyt_product;
      LinearLayout lytProduct = ViewBindings.findChildViewById(rootView, id);
      if (lytProduct == null) {
        break missingId;
      }

      id = R.id.lyt_product_info;
      LinearLayout lytProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytProductInfo == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_destination;
      TextView txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txt_dp_code;
      TextView txtDpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDpCode == null) {
        break missingId;
      }

      id = R.id.txt_mobile_no;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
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

      // The root is cast once more for the rootView argument, so it and lytCustomerList receive
      // the same object.
      return new LytCustomerListBinding((RelativeLayout) rootView, lytCustomerList, lytPendingInfo,
          lytProduct, lytProductInfo, txtAddress, txtCity, txtCustomerName, txtDestination,
          txtDpCode, txtMobileNo, txtPincode, txtState);
    }
    // Example: if both txt_city and txt_state are absent, txt_city is searched first. The message
    // names txt_city, and txt_state is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
