/*
 * Binds one lyt_home_ layout, rooted at a LinearLayout, to twenty-three public child views: four
 * ImageViews, seven CardViews, one LinearLayout and eleven TextViews. inflate creates the tree and
 * passes its root to bind. bind searches every child by ID in declaration order and aborts with a
 * NullPointerException naming the first absent one. Only when all twenty-three are found does it
 * cast the root and build the holder, which keeps no other state.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;

public final class LytHomeBinding implements ViewBinding {
  /**
   * This is the same LinearLayout that bind received; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of four ImageViews, and each must exist somewhere under the root for bind to
   * succeed.
   */
  @NonNull
  public final ImageView imgBala;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgBonus;

  @NonNull
  public final ImageView imgOrders;

  /**
   * This is the first of seven CardViews. findChildViewById is generic, so a view of another class
   * at this ID throws ClassCastException on assignment instead of returning null.
   */
  @NonNull
  public final CardView lytCustomers;

  @NonNull
  public final CardView lytLowStock;

  @NonNull
  public final CardView lytLowStock1;

  @NonNull
  public final CardView lytOrders;

  @NonNull
  public final CardView lytProdu;

  @NonNull
  public final CardView lytProducts;

  @NonNull
  public final CardView lytSoldOut;

  @NonNull
  public final LinearLayout lytStockDetail;

  /**
   * This starts eleven TextViews: four text_client_ views, then seven tv_ views. All of them are
   * required by bind.
   */
  @NonNull
  public final TextView textClientEmail;

  @NonNull
  public final TextView textClientLocation;

  @NonNull
  public final TextView textClientMobile;

  @NonNull
  public final TextView textClientName;

  @NonNull
  public final TextView tvAllShipment;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvInprocess;

  @NonNull
  public final TextView tvIntransit;

  @NonNull
  public final TextView tvOutfordelivery;

  @NonNull
  public final TextView tvPendingPicked;

  @NonNull
  public final TextView tvUndelivery;

  /**
   * The constructor is private, so instances come only from bind with every argument already
   * checked non-null.
   */
  private LytHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBala,
      @NonNull ImageView imgBalance, @NonNull ImageView imgBonus, @NonNull ImageView imgOrders,
      @NonNull CardView lytCustomers, @NonNull CardView lytLowStock,
      @NonNull CardView lytLowStock1, @NonNull CardView lytOrders, @NonNull CardView lytProdu,
      @NonNull CardView lytProducts, @NonNull CardView lytSoldOut,
      @NonNull LinearLayout lytStockDetail, @NonNull TextView textClientEmail,
      @NonNull TextView textClientLocation, @NonNull TextView textClientMobile,
      @NonNull TextView textClientName, @NonNull TextView tvAllShipment,
      @NonNull TextView tvDelivered, @NonNull TextView tvInprocess, @NonNull TextView tvIntransit,
      @NonNull TextView tvOutfordelivery, @NonNull TextView tvPendingPicked,
      @NonNull TextView tvUndelivery) {
    this.rootView = rootView;
    this.imgBala = imgBala;
    this.imgBalance = imgBalance;
    this.imgBonus = imgBonus;
    this.imgOrders = imgOrders;
    this.lytCustomers = lytCustomers;
    this.lytLowStock = lytLowStock;
    this.lytLowStock1 = lytLowStock1;
    this.lytOrders = lytOrders;
    this.lytProdu = lytProdu;
    this.lytProducts = lytProducts;
    this.lytSoldOut = lytSoldOut;
    this.lytStockDetail = lytStockDetail;
    this.textClientEmail = textClientEmail;
    this.textClientLocation = textClientLocation;
    this.textClientMobile = textClientMobile;
    this.textClientName = textClientName;
    this.tvAllShipment = tvAllShipment;
    this.tvDelivered = tvDelivered;
    this.tvInprocess = tvInprocess;
    this.tvIntransit = tvIntransit;
    this.tvOutfordelivery = tvOutfordelivery;
    this.tvPendingPicked = tvPendingPicked;
    this.tvUndelivery = tvUndelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new LinearLayout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.lyt_home_, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a break happens, id holds the ID just searched for, so the reported name is always the
    // first missing child in this fixed order. Reordering these steps changes which view is named
    // when several are absent.
    missingId: {
      // The first eleven IDs are camelCase exactly as declared in R.id. A layout edit that renames
      // one must keep this spelling or bind will throw.
      id = R.id.imgBala;
      ImageView imgBala = ViewBindings.findChildViewById(rootView, id);
      if (imgBala == null) {
        break missingId;
      }

      id = R.id.imgBalance;
      ImageView imgBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.imgBonus;
      ImageView imgBonus = ViewBindings.findChildViewById(rootView, id);
      if (imgBonus == null) {
        break missingId;
      }

      id = R.id.imgOrders;
      ImageView imgOrders = ViewBindings.findChildViewById(rootView, id);
      if (imgOrders == null) {
        break missingId;
      }

      id = R.id.lytCustomers;
      CardView lytCustomers = ViewBindings.findChildViewById(rootView, id);
      if (lytCustomers == null) {
        break missingId;
      }

      id = R.id.lytLowStock;
      CardView lytLowStock = ViewBindings.findChildViewById(rootView, id);
      if (lytLowStock == null) {
        break missingId;
      }

      id = R.id.lytLowStock1;
      CardView lytLowStock1 = ViewBindings.findChildViewById(rootView, id);
      if (lytLowStock1 == null) {
        break missingId;
      }

      id = R.id.lytOrders;
      CardView lytOrders = ViewBindings.findChildViewById(rootView, id);
      if (lytOrders == null) {
        break missingId;
      }

      id = R.id.lytProdu;
      CardView lytProdu = ViewBindings.findChildViewById(rootView, id);
      if (lytProdu == null) {
        break missingId;
      }

      id = R.id.lytProducts;
      CardView lytProducts = ViewBindings.findChildViewById(rootView, id);
      if (lytProducts == null) {
        break missingId;
      }

      id = R.id.lytSoldOut;
      CardView lytSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (lytSoldOut == null) {
        break missingId;
      }

      // From here the IDs switch to snake_case, and the field names are converted to camelCase.
      id = R.id.lyt_stock_detail;
      LinearLayout lytStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (lytStockDetail == null) {
        break missingId;
      }

      id = R.id.text_client_email;
      TextView textClientEmail = ViewBindings.findChildViewById(rootView, id);
      if (textClientEmail == null) {
        break missingId;
      }

      id = R.id.text_client_location;
      TextView textClientLocation = ViewBindings.findChildViewById(rootView, id);
      if (textClientLocation == null) {
        break missingId;
      }

      id = R.id.text_client_mobile;
      TextView textClientMobile = ViewBindings.findChildViewById(rootView, id);
      if (textClientMobile == null) {
        break missingId;
      }

      id = R.id.text_client_name;
      TextView textClientName = ViewBindings.findChildViewById(rootView, id);
      if (textClientName == null) {
        break missingId;
      }

      id = R.id.tv_all_shipment;
      TextView tvAllShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvAllShipment == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_inprocess;
      TextView tvInprocess = ViewBindings.findChildViewById(rootView, id);
      if (tvInprocess == null) {
        break missingId;
      }

      id = R.id.tv_intransit;
      TextView tvIntransit = ViewBindings.findChildViewById(rootView, id);
      if (tvIntransit == null) {
        break missingId;
      }

      id = R.id.tv_outfordelivery;
      TextView tvOutfordelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvOutfordelivery == null) {
        break missingId;
      }

      id = R.id.tv_pending_picked;
      TextView tvPendingPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPicked == null) {
        break missingId;
      }

      id = R.id.tv_undelivery;
      TextView tvUndelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvUndelivery == null) {
        break missingId;
      }

      // The root is cast only after all twenty-three lookups pass. A non-LinearLayout root fails
      // here with ClassCastException rather than the missing-ID message.
      return new LytHomeBinding((LinearLayout) rootView, imgBala, imgBalance, imgBonus, imgOrders,
          lytCustomers, lytLowStock, lytLowStock1, lytOrders, lytProdu, lytProducts, lytSoldOut,
          lytStockDetail, textClientEmail, textClientLocation, textClientMobile, textClientName,
          tvAllShipment, tvDelivered, tvInprocess, tvIntransit, tvOutfordelivery, tvPendingPicked,
          tvUndelivery);
    }
    // Example: if tv_intransit and tv_undelivery are both absent, the nineteen lookups before
    // tv_intransit succeed and id stops at R.id.tv_intransit. The message names that ID alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
