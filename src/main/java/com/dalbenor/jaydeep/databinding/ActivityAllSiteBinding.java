/*
 * Gives typed access to the views of the activity_all_site layout so callers avoid repeated
 * lookups by ID. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each required child in a fixed order and wraps the nested toolbar in its own
 * ToolbarLayoutBinding before building the holder. The first ID that cannot be found stops the
 * process with a NullPointerException naming that resource, so a successful binding always has
 * every field set.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAllSiteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts its argument to RelativeLayout, so a
   * layout whose root is another view type fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final TextInputLayout endDate;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final LinearLayout lytDate;

  @NonNull
  public final LinearLayout lytSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextInputLayout startDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Button textAddressLabel;

  /**
   * Held as a nested binding, not a raw View, so the toolbar's own children are reached through
   * toolbar.<field>.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtDocket;

  @NonNull
  public final TextInputEditText txtEndDate;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextInputEditText txtStartDate;

  @NonNull
  public final TextView txtTotal;

  /**
   * Each of the four WebViews is required; a layout that drops any one of them makes bind throw.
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
   * Private so that only bind can create instances, and bind does so only after every lookup has
   * returned non-null.
   */
  private ActivityAllSiteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGet,
      @NonNull TextInputLayout endDate, @NonNull LinearLayout lytBottom,
      @NonNull LinearLayout lytDate, @NonNull LinearLayout lytSearchView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull SearchView searchView, @NonNull TextInputLayout startDate,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Button textAddressLabel,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView txtDocket,
      @NonNull TextInputEditText txtEndDate, @NonNull TextView txtLabel,
      @NonNull TextInputEditText txtStartDate, @NonNull TextView txtTotal, @NonNull WebView webView,
      @NonNull WebView webView2, @NonNull WebView webView3, @NonNull WebView webView4) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.endDate = endDate;
    this.lytBottom = lytBottom;
    this.lytDate = lytDate;
    this.lytSearchView = lytSearchView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.startDate = startDate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textAddressLabel = textAddressLabel;
    this.toolbar = toolbar;
    this.txtDocket = txtDocket;
    this.txtEndDate = txtEndDate;
    this.txtLabel = txtLabel;
    this.txtStartDate = txtStartDate;
    this.txtTotal = txtTotal;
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
  public static ActivityAllSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes from the XML have no parent to
    // resolve against and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_all_site, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSiteBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error below names the view
    // that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it. Only falling through
    // every check reaches the return.
    missingId: {
      id = R.id.btn_get;
      // Searches among rootView's descendants for the ID; null means the inflated layout has no
      // view with it.
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextInputLayout endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.lyt_bottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lyt_date;
      LinearLayout lytDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDate == null) {
        break missingId;
      }

      id = R.id.lytSearchView;
      LinearLayout lytSearchView = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextInputLayout startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_address_label;
      Button textAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAddressLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then handed to ToolbarLayoutBinding.bind, which
      // can throw on its own if the toolbar layout lacks a child it needs.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt_docket;
      TextView txtDocket = ViewBindings.findChildViewById(rootView, id);
      if (txtDocket == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      TextInputEditText txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextInputEditText txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.webView;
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

      // Argument order must match the constructor's parameter order exactly; several neighbours
      // share a type, such as the four WebViews and the two TextInputEditTexts, so a swap would
      // still compile.
      return new ActivityAllSiteBinding((RelativeLayout) rootView, btnGet, endDate, lytBottom,
          lytDate, lytSearchView, recyclerView, scrollView, searchView, startDate, swipeRefreshLayout,
          textAddressLabel, binding_toolbar, txtDocket, txtEndDate, txtLabel, txtStartDate,
          txtTotal, webView, webView2, webView3, webView4);
    }
    // getResourceName turns the int ID into a package:type/name string. For example, if the
    // btn_get lookup failed, the message reads "Missing required view with ID:
    // com.dalbenor.jaydeep:id/btn_get".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
