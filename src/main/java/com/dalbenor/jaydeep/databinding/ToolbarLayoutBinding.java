package com.dalbenor.jaydeep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.toolbar_layout, whose root is the Toolbar itself. The screens that include
 * it bind the include's root through bind.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException if the layout root is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;
    return new ToolbarLayoutBinding(toolbar, toolbar);
  }
}
