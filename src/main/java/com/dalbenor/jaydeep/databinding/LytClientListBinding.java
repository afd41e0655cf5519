/*
 * Binds one lyt_client_list layout, whose root is a RelativeLayout, to twelve public view fields
 * made up of label and value text views and nested layouts. inflate builds the view tree and hands
 * its root to bind. bind resolves eleven children by ID in a fixed order, stops at the first one
 * that is absent and throws with that view's resource name. Otherwise it constructs the holder,
 * whose getRoot returns the same RelativeLayout that lytClientList also references.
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

public final class LytClientListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelMobile;

  @NonNull
  public final TextView labelShortLocation;

  @NonNull
  public final RelativeLayout lytClient;

  /**
   * This is not a looked-up child: bind stores the root itself here, so this field and rootView
   * are one object and it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout lytClientList;

  @NonNull
  public final LinearLayout lytProductInfo;

  @NonNull
  public final TextView tvclientName;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtShortLocation;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private LytClientListBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelEmail,
      @NonNull TextView labelLocation, @NonNull TextView labelMobile,
      @NonNull TextView labelShortLocation, @NonNull RelativeLayout lytClient,
      @NonNull RelativeLayout lytClientList, @NonNull LinearLayout lytProductInfo,
      @NonNull TextView tvclientName, @NonNull TextView txtEmail, @NonNull TextView txtLocation,
      @NonNull TextView txtMobileNo, @NonNull TextView txtShortLocation) {
    this.rootView = rootView;
    this.labelEmail = labelEmail;
    this.labelLocation = labelLocation;
    this.labelMobile = labelMobile;
    this.labelShortLocation = labelShortLocation;
    this.lytClient = lytClient;
    this.lytClientList = lytClientList;
    this.lytProductInfo = lytProductInfo;
    this.tvclientName = tvclientName;
    this.txtEmail = txtEmail;
    this.txtLocation = txtLocation;
    this.txtMobileNo = txtMobileNo;
    this.txtShortLocation = txtShortLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent contribute layout params without the inflater returning the parent
    // instead of the new root.
    View root = inflater.inflate(R.layout.lyt_client_list, parent, false);
    // A null parent combined with a true flag throws here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytClientListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break comes right after id is assigned, so id is always set when the exception code
    // reads it. The first null lookup decides which ID is reported, and later IDs are never
    // searched.
    missingId: {
      id = R.id.label_email;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.label_mobile;
      TextView labelMobile = ViewBindings.findChildViewById(rootView, id);
      if (labelMobile == null) {
        break missingId;
      }

      id = R.id.label_short_location;
      TextView labelShortLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelShortLocation == null) {
        break missingId;
      }

      id = R.id.lyt_client;
      RelativeLayout lytClient = ViewBindings.findChildViewById(rootView, id);
      if (lytClient == null) {
        break missingId;
      }

      // There is no lookup or null check here. If the root is not a RelativeLayout, this cast
      // throws ClassCastException after the first five lookups succeed and before lyt_product_info
      // is searched.
      RelativeLayout lytClientList = (RelativeLayout) rootView;

      id = R.id.lyt_product_info;
      LinearLayout lytProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytProductInfo == null) {
        break missingId;
      }

      id = R.id.tvclient_name;
      TextView tvclientName = ViewBindings.findChildViewById(rootView, id);
      if (tvclientName == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_mobile_no;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_short_location;
      TextView txtShortLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtShortLocation == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and both casts refer to the same view, so two
      // constructor arguments share one object.
      return new LytClientListBinding((RelativeLayout) rootView, labelEmail, labelLocation,
          labelMobile, labelShortLocation, lytClient, lytClientList, lytProductInfo, tvclientName,
          txtEmail, txtLocation, txtMobileNo, txtShortLocation);
    }
    // Example: if txt_email is the only absent child, the seven lookups before it succeed. id then
    // equals R.id.txt_email, and the NullPointerException text ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
