/*
 * Binds a row layout holding six text inputs and a remove image to typed fields, rooted in a
 * LinearLayout. Callers either inflate a new row, optionally adding it to a parent, or call bind
 * on an existing row view. Both paths end in bind, which finds every child by id and fails fast
 * with the missing id's resource name. Each call returns a new binding, so several rows can
 * coexist, each with its own fields.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;

public final class RowAddDimensionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editActWt;

  @NonNull
  public final EditText editChWt;

  @NonNull
  public final EditText editH;

  @NonNull
  public final EditText editL;

  @NonNull
  public final EditText editNob;

  @NonNull
  public final EditText editW;

  @NonNull
  public final ImageView imageRemove;

  private RowAddDimensionBinding(@NonNull LinearLayout rootView, @NonNull EditText editActWt,
      @NonNull EditText editChWt, @NonNull EditText editH, @NonNull EditText editL,
      @NonNull EditText editNob, @NonNull EditText editW, @NonNull ImageView imageRemove) {
    this.rootView = rootView;
    this.editActWt = editActWt;
    this.editChWt = editChWt;
    this.editH = editH;
    this.editL = editL;
    this.editNob = editNob;
    this.editW = editW;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the row takes
    // them from whatever parent it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_add_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddDimensionBinding bind(@NonNull View rootView) {
    // If editActWt is found but edit_ch_wt is not, id holds R.id.edit_ch_wt at the break, so the
    // exception names edit_ch_wt and no later lookup runs.
    int id;
    missingId: {
      id = R.id.edit_act_wt;
      EditText editActWt = ViewBindings.findChildViewById(rootView, id);
      if (editActWt == null) {
        break missingId;
      }

      id = R.id.edit_ch_wt;
      EditText editChWt = ViewBindings.findChildViewById(rootView, id);
      if (editChWt == null) {
        break missingId;
      }

      id = R.id.edit_h;
      EditText editH = ViewBindings.findChildViewById(rootView, id);
      if (editH == null) {
        break missingId;
      }

      id = R.id.edit_l;
      EditText editL = ViewBindings.findChildViewById(rootView, id);
      if (editL == null) {
        break missingId;
      }

      id = R.id.edit_nob;
      EditText editNob = ViewBindings.findChildViewById(rootView, id);
      if (editNob == null) {
        break missingId;
      }

      id = R.id.edit_w;
      EditText editW = ViewBindings.findChildViewById(rootView, id);
      if (editW == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the row root to be a
      // LinearLayout.
      return new RowAddDimensionBinding((LinearLayout) rootView, editActWt, editChWt, editH, editL,
          editNob, editW, imageRemove);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
