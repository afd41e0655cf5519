/*
 * Binds the lyt_scanned_product layout's views, including a delete ImageView, to typed, non-null
 * fields for a scanned product entry. Either inflate method creates the tree and forwards its root
 * to bind, which can also wrap a tree inflated elsewhere. bind looks up thirteen child IDs in a
 * fixed order and stops at the first one that is absent. When all are present, it passes them with
 * the root to the private constructor. Only view references are kept, with no other state.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;

public final class LytScannedProductBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also exposed as lytProductList.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentStatus;

  /**
   * Its lookup comes second in bind, so a layout lacking both current_status and img_delete
   * reports only current_status.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout lytPendingIfo;

  /**
   * A LinearLayout child found by ID; unlike lytProductList, it is not the root.
   */
  @NonNull
  public final LinearLayout lytProduct;

  @NonNull
  public final LinearLayout lytProductInfo;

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
   * Private, so bind is the only way to build an instance, and every argument is already non-null.
   */
  private LytScannedProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentStatus, @NonNull ImageView imgDelete,
      @NonNull LinearLayout lytPendingIfo, @NonNull LinearLayout lytProduct,
      @NonNull LinearLayout lytProductInfo, @NonNull RelativeLayout lytProductList,
      @NonNull TextView ownReceivedDate, @NonNull TextView ownSiteaddress,
      @NonNull TextView ownSitename, @NonNull TextView ownUsername,
      @NonNull TextView tvProductName, @NonNull TextView txtPendingDate,
      @NonNull TextView txtPendingName, @NonNull TextView txtPendingSiteName) {
    this.rootView = rootView;
    this.currentStatus = currentStatus;
    this.imgDelete = imgDelete;
    this.lytPendingIfo = lytPendingIfo;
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
  public static LytScannedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytScannedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the root's layout params; adding the
    // root to the parent is a separate step.
    View root = inflater.inflate(R.layout.lyt_scanned_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytScannedProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID in id.
    int id;
    missingId: {
      id = R.id.current_status;
      // Each lookup searches below rootView only; a null result breaks out with id still naming
      // the view that was sought.
      TextView currentStatus = ViewBindings.findChildViewById(rootView, id);
      if (currentStatus == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.lyt_pending_ifo;
      LinearLayout lytPendingIfo = ViewBindings.findChildViewById(rootView, id);
      if (lytPendingIfo == null) {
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

      // Taken from the root rather than looked up. The cast is reached only once the first five
      // checks pass, and it throws ClassCastException for a root of any other type.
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

      // All thirteen lookups passed; the root is given once as rootView and again as
      // lytProductList.
      return new LytScannedProductBinding((RelativeLayout) rootView, currentStatus, imgDelete,
          lytPendingIfo, lytProduct, lytProductInfo, lytProductList, ownReceivedDate, ownSiteaddress,
          ownSitename, ownUsername, tvProductName, txtPendingDate, txtPendingName,
          txtPendingSiteName);
    }
    // Only the first absent view in check order is named, e.g. "Missing required view with ID:
    // com.dalbenor.jaydeep:id/img_delete". The rest stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
