/*
 * Binds the lyt_shipment_info layout's views to typed, non-null fields: four action views typed as
 * TextView, a set of shipment detail text views, three containers and four WebViews. inflate
 * builds the tree and passes its root to bind, which can also be called on a tree inflated
 * elsewhere. bind checks twenty child IDs in order and throws at the first one that is absent.
 * Otherwise it passes every view, with the root, to the private constructor. The instance holds
 * only these references, with no other state.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;

public final class LytShipmentInfoBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and also exposed as lytShipmentList.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named like buttons, the four btn fields are bound as TextView, so only TextView
   * methods are available on them without a cast.
   */
  @NonNull
  public final TextView btnCargoDocket;

  @NonNull
  public final TextView btnDocket;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final TextView btnLabelAddress;

  @NonNull
  public final LinearLayout lytProductInfo;

  /**
   * Same object as rootView; it is the root, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout lytShipmentList;

  /**
   * A RelativeLayout child found by ID, separate from the root.
   */
  @NonNull
  public final RelativeLayout lytSite;

  @NonNull
  public final LinearLayout shipAction;

  @NonNull
  public final TextView tvclientName;

  @NonNull
  public final TextView txtActWt;

  @NonNull
  public final TextView txtAwbNo;

  @NonNull
  public final TextView txtChtWt;

  @NonNull
  public final TextView txtCurrentStatus;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDpCode;

  @NonNull
  public final TextView txtPincode;

  /**
   * The four WebViews are looked up last, so a layout lacking one of them fails only after all
   * sixteen other checks pass.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView2;

  @NonNull
  public final WebView webView3;

  @NonNull
  public final WebView webView4;

  /**
   * Private; bind is the sole caller and passes only views it has found non-null.
   */
  private LytShipmentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCargoDocket, @NonNull TextView btnDocket, @NonNull TextView btnLabel,
      @NonNull TextView btnLabelAddress, @NonNull LinearLayout lytProductInfo,
      @NonNull RelativeLayout lytShipmentList, @NonNull RelativeLayout lytSite,
      @NonNull LinearLayout shipAction, @NonNull TextView tvclientName, @NonNull TextView txtActWt,
      @NonNull TextView txtAwbNo, @NonNull TextView txtChtWt, @NonNull TextView txtCurrentStatus,
      @NonNull TextView txtCustomerName, @NonNull TextView txtDate, @NonNull TextView txtDpCode,
      @NonNull TextView txtPincode, @NonNull WebView webView, @NonNull WebView webView2,
      @NonNull WebView webView3, @NonNull WebView webView4) {
    this.rootView = rootView;
    this.btnCargoDocket = btnCargoDocket;
    this.btnDocket = btnDocket;
    this.btnLabel = btnLabel;
    this.btnLabelAddress = btnLabelAddress;
    this.lytProductInfo = lytProductInfo;
    this.lytShipmentList = lytShipmentList;
    this.lytSite = lytSite;
    this.shipAction = shipAction;
    this.tvclientName = tvclientName;
    this.txtActWt = txtActWt;
    this.txtAwbNo = txtAwbNo;
    this.txtChtWt = txtChtWt;
    this.txtCurrentStatus = txtCurrentStatus;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtDpCode = txtDpCode;
    this.txtPincode = txtPincode;
    this.webView = webView;
    this.webView2 = webView2;
    this.webView3 = webView3;
    this.webView4 = webView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytShipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytShipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params even when not attaching; attaching, if asked for,
    // happens by hand below.
    View root = inflater.inflate(R.layout.lyt_shipment_info, parent, false);
    // When attachToParent is true, the parent must be non-null, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytShipmentInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID in id.
    int id;
    missingId: {
      id = R.id.btn_cargo_docket;
      // Lookups search only below rootView; a null result breaks out of the block with id naming
      // the view that was sought.
      TextView btnCargoDocket = ViewBindings.findChildViewById(rootView, id);
      if (btnCargoDocket == null) {
        break missingId;
      }

      id = R.id.btn_docket;
      TextView btnDocket = ViewBindings.findChildViewById(rootView, id);
      if (btnDocket == null) {
        break missingId;
      }

      id = R.id.btn_label;
      TextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btn_label_address;
      TextView btnLabelAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnLabelAddress == null) {
        break missingId;
      }

      id = R.id.lyt_product_info;
      LinearLayout lytProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytProductInfo == null) {
        break missingId;
      }

      // The root fills this field without a lookup. The cast runs only after the first five checks
      // pass, so a root of another type that also lacks btn_docket reports that ID rather than a
      // ClassCastException.
      RelativeLayout lytShipmentList = (RelativeLayout) rootView;

      id = R.id.lyt_site;
      RelativeLayout lytSite = ViewBindings.findChildViewById(rootView, id);
      if (lytSite == null) {
        break missingId;
      }

      id = R.id.ship_action;
      LinearLayout shipAction = ViewBindings.findChildViewById(rootView, id);
      if (shipAction == null) {
        break missingId;
      }

      id = R.id.tvclient_name;
      TextView tvclientName = ViewBindings.findChildViewById(rootView, id);
      if (tvclientName == null) {
        break missingId;
      }

      id = R.id.txt_act_wt;
      TextView txtActWt = ViewBindings.findChildViewById(rootView, id);
      if (txtActWt == null) {
        break missingId;
      }

      id = R.id.txt_awb_no;
      TextView txtAwbNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAwbNo == null) {
        break missingId;
      }

      id = R.id.txt_cht_wt;
      TextView txtChtWt = ViewBindings.findChildViewById(rootView, id);
      if (txtChtWt == null) {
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

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_dp_code;
      TextView txtDpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDpCode == null) {
        break missingId;
      }

      id = R.id.txt_pincode;
      TextView txtPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtPincode == null) {
        break missingId;
      }

      id = R.id.webView;
      // A WebView is found and stored like any other view here; bind does not load or configure
      // it.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      id = R.id.webView3;
      WebView webView3 = ViewBindings.findChildViewById(rootView, id);
      if (webView3 == null) {
        break missingId;
      }

      id = R.id.webView4;
      WebView webView4 = ViewBindings.findChildViewById(rootView, id);
      if (webView4 == null) {
        break missingId;
      }

      // All twenty lookups passed; the root is passed twice, as rootView and as lytShipmentList.
      return new LytShipmentInfoBinding((RelativeLayout) rootView, btnCargoDocket, btnDocket,
          btnLabel, btnLabelAddress, lytProductInfo, lytShipmentList, lytSite, shipAction,
          tvclientName, txtActWt, txtAwbNo, txtChtWt, txtCurrentStatus, txtCustomerName, txtDate,
          txtDpCode, txtPincode, webView, webView2, webView3, webView4);
    }
    // Only the first absent ID is named, e.g. "Missing required view with ID:
    // com.dalbenor.jaydeep:id/webView3". IDs after it are not checked, so several missing views surface
    // one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
