/*
 * Holds typed references to the views of the create-shipment screen so callers need neither
 * repeated findViewById calls nor casts. Callers get an instance from either inflate overload,
 * which inflates R.layout.activity_create_shipment and hands the new tree to bind, or from bind
 * directly when the tree already exists. bind looks up each view by id in a fixed order, stops at
 * the first one that is absent and throws an exception naming that id; otherwise it passes every
 * found view to the private constructor. Each field is final and set once, and getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot; the constructor
 * is private, so instances come only from the static inflate and bind methods.
 */
public final class ActivityCreateShipmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed LinearLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids used in bind, with underscores turned into camel case: for example,
   * R.id.actual_weight becomes actualWeight. ShippingGroup keeps its capital because its id,
   * R.id.ShippingGroup, already starts with one.
   */
  @NonNull
  public final RadioGroup ShippingGroup;

  /**
   * TextInputLayout fields such as actualWeight hold the wrapper view, while the matching
   * TextInputEditText fields such as txtActualWeight hold the text box. They are found under
   * separate ids (actual_weight and txt_actual_weight), so each must be reached through its own
   * field.
   */
  @NonNull
  public final TextInputLayout actualWeight;

  @NonNull
  public final TextInputLayout address;

  @NonNull
  public final TextInputLayout awb;

  @NonNull
  public final CheckBox awbCheck;

  @NonNull
  public final Button btnBackCreate;

  @NonNull
  public final Button btnBackList;

  /**
   * Typed TextView even though its name starts with btn, so without a cast only TextView methods
   * are available on it. The same holds for btnDocket, btnLabel and btnLabelAddress.
   */
  @NonNull
  public final TextView btnCargoDocket;

  @NonNull
  public final Button btnCreateShipment;

  @NonNull
  public final TextView btnDocket;

  @NonNull
  public final Button btnDpSearch;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final TextView btnLabelAddress;

  @NonNull
  public final Button btnPincodeSearch;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final TextInputLayout chargedWt;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final TextInputLayout customerName;

  @NonNull
  public final TextInputLayout destination;

  @NonNull
  public final TextInputLayout dpCode;

  @NonNull
  public final TextInputLayout invoiceNumber;

  @NonNull
  public final TextInputLayout invoiceValue;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final LinearLayout lytAwb;

  @NonNull
  public final LinearLayout lytCreateConfirmation;

  @NonNull
  public final LinearLayout lytDpcode;

  @NonNull
  public final LinearLayout lytPincode;

  @NonNull
  public final TextInputLayout mobileNo;

  @NonNull
  public final TextInputLayout noOfPieces;

  @NonNull
  public final TextInputLayout pickupEntryDate;

  @NonNull
  public final TextInputLayout pincode;

  /**
   * radioAir and radioSurface are separate fields from ShippingGroup. The binding records no
   * selection, so which button is checked must be read from the views themselves.
   */
  @NonNull
  public final RadioButton radioAir;

  @NonNull
  public final RadioButton radioSurface;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout shipAction;

  @NonNull
  public final TextInputLayout state;

  @NonNull
  public final TextView textClientName;

  /**
   * Holds a nested binding rather than a View: bind finds the view with id toolbar and passes it
   * to ToolbarLayoutBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextInputEditText txtActualWeight;

  @NonNull
  public final TextInputEditText txtAddress;

  /**
   * Unlike txtAwbNumber, which is a TextInputEditText, this is a plain TextView found under the
   * separate id txt_awb_no.
   */
  @NonNull
  public final TextView txtAwbNo;

  @NonNull
  public final TextInputEditText txtAwbNumber;

  @NonNull
  public final TextInputEditText txtChargedWt;

  @NonNull
  public final TextInputEditText txtCity;

  @NonNull
  public final TextInputEditText txtCustomerName;

  @NonNull
  public final TextInputEditText txtDestination;

  @NonNull
  public final TextInputEditText txtDpCode;

  @NonNull
  public final TextInputEditText txtInvoiceNumber;

  @NonNull
  public final TextInputEditText txtInvoiceValue;

  @NonNull
  public final TextInputEditText txtMobileNo;

  @NonNull
  public final TextInputEditText txtNoOfPieces;

  @NonNull
  public final TextInputEditText txtPickupEntryDate;

  @NonNull
  public final TextInputEditText txtPincode;

  @NonNull
  public final TextInputEditText txtState;

  /**
   * The four WebView fields are looked up under the ids webView through webView4 as independent
   * views; nothing in this class links them to each other.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView2;

  @NonNull
  public final WebView webView3;

  @NonNull
  public final WebView webView4;

  private ActivityCreateShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup ShippingGroup, @NonNull TextInputLayout actualWeight,
      @NonNull TextInputLayout address, @NonNull TextInputLayout awb, @NonNull CheckBox awbCheck,
      @NonNull Button btnBackCreate, @NonNull Button btnBackList, @NonNull TextView btnCargoDocket,
      @NonNull Button btnCreateShipment, @NonNull TextView btnDocket, @NonNull Button btnDpSearch,
      @NonNull TextView btnLabel, @NonNull TextView btnLabelAddress, @NonNull Button btnPincodeSearch,
      @NonNull Button buttonAdd, @NonNull TextInputLayout chargedWt, @NonNull TextInputLayout city,
      @NonNull TextInputLayout customerName, @NonNull TextInputLayout destination,
      @NonNull TextInputLayout dpCode, @NonNull TextInputLayout invoiceNumber,
      @NonNull TextInputLayout invoiceValue, @NonNull LinearLayout layoutList,
      @NonNull LinearLayout lytAwb, @NonNull LinearLayout lytCreateConfirmation,
      @NonNull LinearLayout lytDpcode, @NonNull LinearLayout lytPincode,
      @NonNull TextInputLayout mobileNo, @NonNull TextInputLayout noOfPieces,
      @NonNull TextInputLayout pickupEntryDate, @NonNull TextInputLayout pincode,
      @NonNull RadioButton radioAir, @NonNull RadioButton radioSurface,
      @NonNull ScrollView scrollView, @NonNull LinearLayout shipAction,
      @NonNull TextInputLayout state, @NonNull TextView textClientName,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextInputEditText txtActualWeight,
      @NonNull TextInputEditText txtAddress, @NonNull TextView txtAwbNo,
      @NonNull TextInputEditText txtAwbNumber, @NonNull TextInputEditText txtChargedWt,
      @NonNull TextInputEditText txtCity, @NonNull TextInputEditText txtCustomerName,
      @NonNull TextInputEditText txtDestination, @NonNull TextInputEditText txtDpCode,
      @NonNull TextInputEditText txtInvoiceNumber, @NonNull TextInputEditText txtInvoiceValue,
      @NonNull TextInputEditText txtMobileNo, @NonNull TextInputEditText txtNoOfPieces,
      @NonNull TextInputEditText txtPickupEntryDate, @NonNull TextInputEditText txtPincode,
      @NonNull TextInputEditText txtState, @NonNull WebView webView, @NonNull WebView webView2,
      @NonNull WebView webView3, @NonNull WebView webView4) {
    this.rootView = rootView;
    this.ShippingGroup = ShippingGroup;
    this.actualWeight = actualWeight;
    this.address = address;
    this.awb = awb;
    this.awbCheck = awbCheck;
    this.btnBackCreate = btnBackCreate;
    this.btnBackList = btnBackList;
    this.btnCargoDocket = btnCargoDocket;
    this.btnCreateShipment = btnCreateShipment;
    this.btnDocket = btnDocket;
    this.btnDpSearch = btnDpSearch;
    this.btnLabel = btnLabel;
    this.btnLabelAddress = btnLabelAddress;
    this.btnPincodeSearch = btnPincodeSearch;
    this.buttonAdd = buttonAdd;
    this.chargedWt = chargedWt;
    this.city = city;
    this.customerName = customerName;
    this.destination = destination;
    this.dpCode = dpCode;
    this.invoiceNumber = invoiceNumber;
    this.invoiceValue = invoiceValue;
    this.layoutList = layoutList;
    this.lytAwb = lytAwb;
    this.lytCreateConfirmation = lytCreateConfirmation;
    this.lytDpcode = lytDpcode;
    this.lytPincode = lytPincode;
    this.mobileNo = mobileNo;
    this.noOfPieces = noOfPieces;
    this.pickupEntryDate = pickupEntryDate;
    this.pincode = pincode;
    this.radioAir = radioAir;
    this.radioSurface = radioSurface;
    this.scrollView = scrollView;
    this.shipAction = shipAction;
    this.state = state;
    this.textClientName = textClientName;
    // Stores the ToolbarLayoutBinding that bind built from the toolbar view, not the raw view.
    this.toolbar = toolbar;
    this.txtActualWeight = txtActualWeight;
    this.txtAddress = txtAddress;
    this.txtAwbNo = txtAwbNo;
    this.txtAwbNumber = txtAwbNumber;
    this.txtChargedWt = txtChargedWt;
    this.txtCity = txtCity;
    this.txtCustomerName = txtCustomerName;
    this.txtDestination = txtDestination;
    this.txtDpCode = txtDpCode;
    this.txtInvoiceNumber = txtInvoiceNumber;
    this.txtInvoiceValue = txtInvoiceValue;
    this.txtMobileNo = txtMobileNo;
    this.txtNoOfPieces = txtNoOfPieces;
    this.txtPickupEntryDate = txtPickupEntryDate;
    this.txtPincode = txtPincode;
    this.txtState = txtState;
    this.webView = webView;
    this.webView2 = webView2;
    this.webView3 = webView3;
    this.webView4 = webView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call: the LinearLayout that was passed to bind. It is the
    // view to hand to setContentView or to add to a container.
    return rootView;
  }

  /**
   * Convenience form for a screen that owns its whole layout. It inflates without a parent and
   * without attaching, so the caller places getRoot itself.
   */
  @NonNull
  public static ActivityCreateShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params for the
    // root, so layout attributes on the XML root are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. Either way the result is the binding of
   * the inflated tree, never of parent.
   */
  @NonNull
  public static ActivityCreateShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // inflated layout itself rather than parent. Passing parent still lets the inflater build
    // layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_create_shipment, parent, false);
    // Attachment is done by hand after inflating. When attachToParent is true, parent must not be
    // null, because parent.addView is then called and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same lookups as any other view, so a layout that lacks one of
    // the ids fails here with the exception that bind throws.
    return bind(root);
  }

  /**
   * Resolves each view below rootView by id and returns a new binding on every call; nothing is
   * cached. rootView must be the top of an activity_create_shipment tree: a missing id throws
   * NullPointerException, and a root that is not a LinearLayout makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityCreateShipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block is the single exit for every failed lookup. A break jumps past the return
    // to the reporting code below, and the block can only be left normally through its return, so
    // the throw runs only after a break.
    missingId: {
      // The lookups run in this sequence and the first null stops the rest. For example, if both
      // awb_check and txt_city were absent, only awb_check would be named in the exception.
      id = R.id.ShippingGroup;
      // findChildViewById is generic in the expected view type, so the assignment carries an
      // implicit cast. A view of another class under this id would throw ClassCastException here
      // instead of breaking to the missing-id report.
      RadioGroup ShippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ShippingGroup == null) {
        break missingId;
      }

      id = R.id.actual_weight;
      TextInputLayout actualWeight = ViewBindings.findChildViewById(rootView, id);
      if (actualWeight == null) {
        break missingId;
      }

      id = R.id.address;
      TextInputLayout address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.awb;
      TextInputLayout awb = ViewBindings.findChildViewById(rootView, id);
      if (awb == null) {
        break missingId;
      }

      id = R.id.awb_check;
      CheckBox awbCheck = ViewBindings.findChildViewById(rootView, id);
      if (awbCheck == null) {
        break missingId;
      }

      id = R.id.btn_back_create;
      Button btnBackCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCreate == null) {
        break missingId;
      }

      id = R.id.btn_back_list;
      Button btnBackList = ViewBindings.findChildViewById(rootView, id);
      if (btnBackList == null) {
        break missingId;
      }

      id = R.id.btn_cargo_docket;
      TextView btnCargoDocket = ViewBindings.findChildViewById(rootView, id);
      if (btnCargoDocket == null) {
        break missingId;
      }

      id = R.id.btn_create_shipment;
      Button btnCreateShipment = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateShipment == null) {
        break missingId;
      }

      id = R.id.btn_docket;
      TextView btnDocket = ViewBindings.findChildViewById(rootView, id);
      if (btnDocket == null) {
        break missingId;
      }

      id = R.id.btn_dp_search;
      Button btnDpSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDpSearch == null) {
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

      id = R.id.btn_pincode_search;
      Button btnPincodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnPincodeSearch == null) {
        break missingId;
      }

      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.charged_wt;
      TextInputLayout chargedWt = ViewBindings.findChildViewById(rootView, id);
      if (chargedWt == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputLayout city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextInputLayout customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.destination;
      TextInputLayout destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.dp_code;
      TextInputLayout dpCode = ViewBindings.findChildViewById(rootView, id);
      if (dpCode == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextInputLayout invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoice_value;
      TextInputLayout invoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceValue == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.lyt_awb;
      LinearLayout lytAwb = ViewBindings.findChildViewById(rootView, id);
      if (lytAwb == null) {
        break missingId;
      }

      id = R.id.lyt_create_confirmation;
      LinearLayout lytCreateConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (lytCreateConfirmation == null) {
        break missingId;
      }

      id = R.id.lyt_dpcode;
      LinearLayout lytDpcode = ViewBindings.findChildViewById(rootView, id);
      if (lytDpcode == null) {
        break missingId;
      }

      id = R.id.lyt_pincode;
      LinearLayout lytPincode = ViewBindings.findChildViewById(rootView, id);
      if (lytPincode == null) {
        break missingId;
      }

      id = R.id.mobile_no;
      TextInputLayout mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.no_of_pieces;
      TextInputLayout noOfPieces = ViewBindings.findChildViewById(rootView, id);
      if (noOfPieces == null) {
        break missingId;
      }

      id = R.id.pickup_entry_date;
      TextInputLayout pickupEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupEntryDate == null) {
        break missingId;
      }

      id = R.id.pincode;
      TextInputLayout pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.radio_air;
      RadioButton radioAir = ViewBindings.findChildViewById(rootView, id);
      if (radioAir == null) {
        break missingId;
      }

      id = R.id.radio_surface;
      RadioButton radioSurface = ViewBindings.findChildViewById(rootView, id);
      if (radioSurface == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ship_action;
      LinearLayout shipAction = ViewBindings.findChildViewById(rootView, id);
      if (shipAction == null) {
        break missingId;
      }

      id = R.id.state;
      TextInputLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.text_client_name;
      TextView textClientName = ViewBindings.findChildViewById(rootView, id);
      if (textClientName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its nested binding is stored. If it is absent, the
      // break happens before ToolbarLayoutBinding.bind is called.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and resolves the toolbar's children
      // against the toolbar view, not rootView. A failure inside it comes from
      // ToolbarLayoutBinding.bind rather than from the missingId path here.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txt_actual_weight;
      TextInputEditText txtActualWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtActualWeight == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextInputEditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_awb_no;
      TextView txtAwbNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAwbNo == null) {
        break missingId;
      }

      id = R.id.txt_awb_number;
      TextInputEditText txtAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAwbNumber == null) {
        break missingId;
      }

      id = R.id.txt_charged_wt;
      TextInputEditText txtChargedWt = ViewBindings.findChildViewById(rootView, id);
      if (txtChargedWt == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextInputEditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextInputEditText txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_destination;
      TextInputEditText txtDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtDestination == null) {
        break missingId;
      }

      id = R.id.txt_dp_code;
      TextInputEditText txtDpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDpCode == null) {
        break missingId;
      }

      id = R.id.txt_invoice_number;
      TextInputEditText txtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.txt_invoice_value;
      TextInputEditText txtInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceValue == null) {
        break missingId;
      }

      id = R.id.txt_mobile_no;
      TextInputEditText txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_no_of_pieces;
      TextInputEditText txtNoOfPieces = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfPieces == null) {
        break missingId;
      }

      id = R.id.txt_pickup_entry_date;
      TextInputEditText txtPickupEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupEntryDate == null) {
        break missingId;
      }

      id = R.id.txt_pincode;
      TextInputEditText txtPincode = ViewBindings.findChildViewById(rootView, id);
      if (txtPincode == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextInputEditText txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The WebView lookups come last, so a missing web view is reported only when every earlier
      // id was found.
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

      // Reached only when every lookup above returned non-null. rootView is cast to LinearLayout
      // only now, so a wrong root type shows up after the lookups rather than before them.
      return new ActivityCreateShipmentBinding((LinearLayout) rootView, ShippingGroup, actualWeight,
          address, awb, awbCheck, btnBackCreate, btnBackList, btnCargoDocket, btnCreateShipment,
          btnDocket, btnDpSearch, btnLabel, btnLabelAddress, btnPincodeSearch, buttonAdd,
          chargedWt, city, customerName, destination, dpCode, invoiceNumber, invoiceValue,
          layoutList, lytAwb, lytCreateConfirmation, lytDpcode, lytPincode, mobileNo, noOfPieces,
          pickupEntryDate, pincode, radioAir, radioSurface, scrollView, shipAction, state,
          textClientName, binding_toolbar, txtActualWeight, txtAddress, txtAwbNo, txtAwbNumber,
          txtChargedWt, txtCity, txtCustomerName, txtDestination, txtDpCode, txtInvoiceNumber,
          txtInvoiceValue, txtMobileNo, txtNoOfPieces, txtPickupEntryDate, txtPincode, txtState,
          webView, webView2, webView3, webView4);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    // getResourceName turns it into the package:type/entry form; for example, a missing awb_check
    // gives a name ending in id/awb_check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException with the id's name rather than
    // by returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
