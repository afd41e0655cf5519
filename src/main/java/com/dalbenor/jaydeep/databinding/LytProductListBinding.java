/*
 * Binds the lyt_product_list layout's views to typed, non-null fields, so a product row's status,
 * pending and owner text views and its containers can be filled without lookups by the caller.
 * inflate builds the tree and forwards its root to bind, which may also be called on a tree
 * inflated elsewhere. bind checks twelve child IDs one after another and throws a
 * NullPointerException at the first absent one. Otherwise it passes them, with the root, to the
 * private constructor. The instance keeps only view references.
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

public final class LytProductListBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also held as lytProductList.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final LinearLayout lytPendingInfo;

  /**
   * A child RelativeLayout found by ID, distinct from the root held in lytProductList.
   */
  @NonNull
  public final RelativeLayout lytProduct;

  @NonNull
  public final LinearLayout lytProductInfo;

  /**
   * Same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final RelativeLayout lytProductList;

  @NonNull
  public final TextView ownReceivedDate;

  @NonNull
  public final TextView ownSiteaddress;

  @NonNull
  public final TextView ownSitename;

  @NonNull
  public final TextView ownUsername;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView txtPendingDate;

  @NonNull
  public final TextView txtPendingName;

  @NonNull
  public final TextView txtPendingSiteName;

  /**
   * Private: bind is the only caller, and it passes views already checked to be non-null.
   */
  private LytProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentStatus, @NonNull LinearLayout lytPendingInfo,
      @NonNull RelativeLayout lytProduct, @NonNull LinearLayout lytProductInfo,
      @NonNull RelativeLayout lytProductList, @NonNull TextView ownReceivedDate,
      @NonNull TextView ownSiteaddress, @NonNull TextView ownSitename,
      @NonNull TextView ownUsername, @NonNull TextView tvProductName,
      @NonNull TextView txtPendingDate, @NonNull TextView txtPendingName,
      @NonNull TextView txtPendingSiteName) {
    this.rootView = rootView;
    this.currentStatus = currentStatus;
    this.lytPendingInfo = lytPendingInfo;
    this.lytProduct = lytProduct;
    this.lytProductInfo = lytProductInfo;
    this.lytProductList = lytProductList;
    this.ownReceivedDate = ownReceivedDate;
    this.ownSiteaddress = ownSiteaddress;
    this.ownSitename = ownSitename;
    this.ownUsername = ownUsername;
    this.tvProductName = tvProductName;
    this.txtPendingDate = txtPendingDate;
    this.txtPendingName = txtPendingName;
    this.txtPendingSiteName = txtPendingSiteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's type shape the
    // root's layout params, while attachment is left to the step below.
    View root = inflater.inflate(R.layout.lyt_product_list, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytProductListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID in id.
    int id;
    missingId: {
      id = R.id.current_status;
      // Lookups search rootView's descendants, not rootView itself; a null result means that ID is
      // absent from the tree.
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.lyt_pending_info;
      LinearLayout lytPendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytPendingInfo == null) {
        break missingId;
      }

      id = R.id.lyt_product;
      RelativeLayout lytProduct = ViewBindings.findChildViewById(rootView, id);
      if (lytProduct == null) {
        break missingId;
      }

      id = R.id.lyt_product_info;
      LinearLayout lytProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytProductInfo == null) {
        break missingId;
      }

      // The root needs no lookup. This cast runs only after the first four checks pass, so a
      // non-RelativeLayout root that also lacks current_status reports that ID rather than a
      // ClassCastException.
      RelativeLayout lytProductList = (RelativeLayout) rootView;

      id = R.id.own_received_date;
      TextView ownReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (ownReceivedDate == null) {
        break missingId;
      }

      id = R.id.own_siteaddress;
      TextView ownSiteaddress = ViewBindings.findChildViewById(rootView, id);
      if (ownSiteaddress == null) {
        break missingId;
      }

      id = R.id.own_sitename;
      TextView ownSitename = ViewBindings.findChildViewById(rootView, id);
      if (ownSitename == null) {
        break missingId;
      }

      id = R.id.own_username;
      TextView ownUsername = ViewBindings.findChildViewById(rootView, id);
      if (ownUsername == null) {
        break missingId;
      }

      id = R.id.tvProduct_Name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.txt_pending_date;
      TextView txtPendingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingDate == null) {
        break missingId;
      }

      id = R.id.txt_pending_name;
      TextView txtPendingName = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingName == null) {
        break missingId;
      }

      id = R.id.txt_pending_site_name;
      TextView txtPendingSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingSiteName == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root is passed both as rootView and as lytProductList.
      return new LytProductListBinding((RelativeLayout) rootView, currentStatus, lytPendingInfo,
          lytProduct, lytProductInfo, lytProductList, ownReceivedDate, ownSiteaddress, ownSitename,
          ownUsername, tvProductName, txtPendingDate, txtPendingName, txtPendingSiteName);
    }
    // Only the first absent ID is named, e.g. "Missing required view with ID:
    // com.dalbenor.jaydeep:id/own_sitename". Later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
