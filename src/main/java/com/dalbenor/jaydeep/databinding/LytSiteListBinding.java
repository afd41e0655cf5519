/*
 * Binds the views of the site list layout to typed fields, so callers need no repeated lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and throws on the first one that is absent. The resulting
 * object only holds final references. The root must be a RelativeLayout, and lytSiteList is that
 * same root object rather than a separate child.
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

public final class LytSiteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytProductInfo;

  @NonNull
  public final RelativeLayout lytSite;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout lytSiteList;

  @NonNull
  public final TextView textSiteAddress;

  @NonNull
  public final TextView textSiteCode;

  @NonNull
  public final TextView tvSitename;

  @NonNull
  public final TextView txtTotalMaterial;

  private LytSiteListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lytProductInfo, @NonNull RelativeLayout lytSite,
      @NonNull RelativeLayout lytSiteList, @NonNull TextView textSiteAddress,
      @NonNull TextView textSiteCode, @NonNull TextView tvSitename,
      @NonNull TextView txtTotalMaterial) {
    this.rootView = rootView;
    this.lytProductInfo = lytProductInfo;
    this.lytSite = lytSite;
    this.lytSiteList = lytSiteList;
    this.textSiteAddress = textSiteAddress;
    this.textSiteCode = textSiteCode;
    this.tvSitename = tvSitename;
    this.txtTotalMaterial = txtTotalMaterial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; the view is
    // added by hand on the next line, which means passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lyt_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytSiteListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing;
    // for example, if lyt_site is absent, id is still R.id.lyt_site when the block exits.
    int id;
    missingId: {
      id = R.id.lyt_product_info;
      LinearLayout lytProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytProductInfo == null) {
        break missingId;
      }

      id = R.id.lyt_site;
      RelativeLayout lytSite = ViewBindings.findChildViewById(rootView, id);
      if (lytSite == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the site list container, so the cast
      // throws ClassCastException if the layout's root is another view type.
      RelativeLayout lytSiteList = (RelativeLayout) rootView;

      id = R.id.text_site_address;
      TextView textSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (textSiteAddress == null) {
        break missingId;
      }

      id = R.id.text_site_code;
      TextView textSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (textSiteCode == null) {
        break missingId;
      }

      id = R.id.tvSitename;
      TextView tvSitename = ViewBindings.findChildViewById(rootView, id);
      if (tvSitename == null) {
        break missingId;
      }

      id = R.id.txt_total_material;
      TextView txtTotalMaterial = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMaterial == null) {
        break missingId;
      }

      return new LytSiteListBinding((RelativeLayout) rootView, lytProductInfo, lytSite,
          lytSiteList, textSiteAddress, textSiteCode, tvSitename, txtTotalMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
