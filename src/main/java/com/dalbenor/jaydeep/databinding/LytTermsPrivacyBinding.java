/*
 * Binds the required children of the terms and privacy layout to final fields under a LinearLayout
 * root. inflate builds the tree and forwards the root to bind. bind checks each id in turn and
 * throws a NullPointerException naming the first missing view, so a partly bound object is never
 * returned.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;

public final class LytTermsPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnUpdateNow;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final TextView tvTitle;

  private LytTermsPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btnNotNow,
      @NonNull Button btnUpdateNow, @NonNull ImageView imgclose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnUpdateNow = btnUpdateNow;
    this.imgclose = imgclose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added on the next line when asked,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lyt_terms_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytTermsPrivacyBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the message after the labeled block reports the exact id
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      Button btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.imgclose;
      ImageView imgclose = ViewBindings.findChildViewById(rootView, id);
      if (imgclose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new LytTermsPrivacyBinding((LinearLayout) rootView, btnNotNow, btnUpdateNow, imgclose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
