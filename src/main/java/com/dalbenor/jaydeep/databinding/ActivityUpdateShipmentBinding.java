/*
 * Binds the views of the activity_update_shipment layout to typed final fields so callers can
 * reach each one without repeated id lookups. An instance comes from either inflate overload,
 * which inflates the layout resource and hands the root to bind, or from calling bind directly on
 * an already inflated tree. bind looks up every required child by resource id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. Only
 * when all lookups succeed does it call the private constructor, so every public field of a
 * returned instance is non-null and the toolbar child arrives wrapped in its own
 * ToolbarLayoutBinding.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
 * Holds one reference per looked-up view; every field is final and set once, so an instance stays
 * tied to the single view tree it was bound from. Each call to inflate or bind builds a separate
 * instance, and nothing is cached between calls.
 */
public final class ActivityUpdateShipmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the
     * bound root to that type before construction.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.ShippingGroup, the one id here with a leading capital, and the field keeps
     * that capital.
     */
    @NonNull
    public final RadioGroup ShippingGroup;

    @NonNull
    public final TextInputLayout actualWeight;

    @NonNull
    public final TextInputLayout address;

    @NonNull
    public final Button btnBackCreate;

    @NonNull
    public final Button btnBackList;

    /**
     * Typed TextView rather than Button, unlike btnBackCreate or btnDpSearch, so only TextView
     * members are reachable here without a cast; the same holds for btnDocket, btnLabel and
     * btnLabelAddress.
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
    public final TextInputLayout invoiceNo;

    @NonNull
    public final TextInputLayout invoiceValue;

    /**
     * One of four LinearLayout children held besides the root; each is a separate lookup and must
     * exist in the layout for bind to succeed.
     */
    @NonNull
    public final LinearLayout layoutList;

    @NonNull
    public final LinearLayout lytCreateConfirmation;

    @NonNull
    public final LinearLayout lytDpcode;

    @NonNull
    public final TextInputLayout mobileNo;

    @NonNull
    public final TextInputLayout noOfPieces;

    @NonNull
    public final TextInputLayout pickupEntryDate;

    @NonNull
    public final TextInputLayout pincode;

    /**
     * radioAir and radioSurface are found by their own ids, independently of ShippingGroup;
     * nothing in this class checks that they sit inside that group.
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
     * Holds a nested binding, not a View: bind finds the view with R.id.toolbar and passes it to
     * ToolbarLayoutBinding.bind, so that child's own views are reached through this object.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    /**
     * The TextInputEditText fields are looked up separately from the TextInputLayout fields with
     * similar names, so each edit field and each layout field must carry its own id in the layout.
     */
    @NonNull
    public final TextInputEditText txtActualWeight;

    @NonNull
    public final TextInputEditText txtAddress;

    /**
     * Unlike the other txt-prefixed fields this one is a plain TextView, so it offers no
     * TextInputEditText members.
     */
    @NonNull
    public final TextView txtAwbNo;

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
    public final TextInputEditText txtInvoiceNo;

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
     * Four WebViews, each under a distinct id; bind requires all four, so dropping any of them
     * from the layout makes every bind of this layout throw.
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
     * Private, so instances come only from bind after every lookup has succeeded. All arguments
     * are positional and many share a type, so bind's call must list them in exactly this order;
     * swapping two TextInputLayout or two TextInputEditText arguments would still compile but
     * leave fields pointing at the wrong views.
     */
    private ActivityUpdateShipmentBinding(@NonNull LinearLayout rootView,
                                         @NonNull RadioGroup ShippingGroup,
                                         @NonNull TextInputLayout actualWeight,
                                         @NonNull TextInputLayout address,
                                         @NonNull Button btnBackCreate,
                                         @NonNull Button btnBackList,
                                         @NonNull TextView btnCargoDocket,
                                         @NonNull Button btnCreateShipment,
                                         @NonNull TextView btnDocket,
                                         @NonNull Button btnDpSearch,
                                         @NonNull TextView btnLabel,
                                         @NonNull TextView btnLabelAddress,
                                         @NonNull Button buttonAdd,
                                         @NonNull TextInputLayout chargedWt,
                                         @NonNull TextInputLayout city,
                                         @NonNull TextInputLayout customerName,
                                         @NonNull TextInputLayout destination,
                                         @NonNull TextInputLayout dpCode,
                                         @NonNull TextInputLayout invoiceNo,
                                         @NonNull TextInputLayout invoiceValue,
                                         @NonNull LinearLayout layoutList,
                                         @NonNull LinearLayout lytCreateConfirmation,
                                         @NonNull LinearLayout lytDpcode,
                                         @NonNull TextInputLayout mobileNo,
                                         @NonNull TextInputLayout noOfPieces,
                                         @NonNull TextInputLayout pickupEntryDate,
                                         @NonNull TextInputLayout pincode,
                                         @NonNull RadioButton radioAir,
                                         @NonNull RadioButton radioSurface,
                                         @NonNull ScrollView scrollView,
                                         @NonNull LinearLayout shipAction,
                                         @NonNull TextInputLayout state,
                                         @NonNull TextView textClientName,
                                         @NonNull ToolbarLayoutBinding toolbar,
                                         @NonNull TextInputEditText txtActualWeight,
                                         @NonNull TextInputEditText txtAddress,
                                         @NonNull TextView txtAwbNo,
                                         @NonNull TextInputEditText txtChargedWt,
                                         @NonNull TextInputEditText txtCity,
                                         @NonNull TextInputEditText txtCustomerName,
                                         @NonNull TextInputEditText txtDestination,
                                         @NonNull TextInputEditText txtDpCode,
                                         @NonNull TextInputEditText txtInvoiceNo,
                                         @NonNull TextInputEditText txtInvoiceValue,
                                         @NonNull TextInputEditText txtMobileNo,
                                         @NonNull TextInputEditText txtNoOfPieces,
                                         @NonNull TextInputEditText txtPickupEntryDate,
                                         @NonNull TextInputEditText txtPincode,
                                         @NonNull TextInputEditText txtState,
                                         @NonNull WebView webView,
                                         @NonNull WebView webView2,
                                         @NonNull WebView webView3,
                                         @NonNull WebView webView4) {
        // Plain reference stores with no checks, since bind has already rejected a null for each
        // view before calling here.
        this.rootView = rootView;
        this.ShippingGroup = ShippingGroup;
        this.actualWeight = actualWeight;
        this.address = address;
        this.btnBackCreate = btnBackCreate;
        this.btnBackList = btnBackList;
        this.btnCargoDocket = btnCargoDocket;
        this.btnCreateShipment = btnCreateShipment;
        this.btnDocket = btnDocket;
        this.btnDpSearch = btnDpSearch;
        this.btnLabel = btnLabel;
        this.btnLabelAddress = btnLabelAddress;
        this.buttonAdd = buttonAdd;
        this.chargedWt = chargedWt;
        this.city = city;
        this.customerName = customerName;
        this.destination = destination;
        this.dpCode = dpCode;
        this.invoiceNo = invoiceNo;
        this.invoiceValue = invoiceValue;
        this.layoutList = layoutList;
        this.lytCreateConfirmation = lytCreateConfirmation;
        this.lytDpcode = lytDpcode;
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
        this.toolbar = toolbar;
        this.txtActualWeight = txtActualWeight;
        this.txtAddress = txtAddress;
        this.txtAwbNo = txtAwbNo;
        this.txtChargedWt = txtChargedWt;
        this.txtCity = txtCity;
        this.txtCustomerName = txtCustomerName;
        this.txtDestination = txtDestination;
        this.txtDpCode = txtDpCode;
        this.txtInvoiceNo = txtInvoiceNo;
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

    /**
     * Covariant override of ViewBinding.getRoot that returns the narrower LinearLayout type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same instance that was passed to bind, so it is also the view produced by inflate.
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching; it delegates to the three-argument
     * inflate.
     */
    @NonNull
    public static ActivityUpdateShipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params for, so the root
        // tag's layout_ attributes are not applied to the returned view until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because the view is added to it directly.
     */
    @NonNull
    public static ActivityUpdateShipmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Always inflates with attach false, even when attaching is wanted: LayoutInflater returns
        // the parent rather than the inflated root when it attaches, and bind needs the root
        // itself. Passing parent still lets the root's layout params be generated for that parent
        // type.
        View root = inflater.inflate(R.layout.activity_update_shipment, parent, false);
        // Attaches only after inflation, so the view added to parent is the same root that bind
        // then receives.
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException
            // before any binding happens.
            parent.addView(root);
        }
        // Any missing child or a root that is not a LinearLayout surfaces here as an exception
        // from bind, after the view may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere, for example by the other overloads or by another
     * inflater, and requires that it be a LinearLayout carrying every id listed below.
     */
    @NonNull
    public static ActivityUpdateShipmentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step, so when a lookup fails it still names that
        // step's id for the error message after the labelled block.
        int id;
        // Each failed lookup leaves this labelled block with break and falls through to the throw
        // below; reaching the return inside the block means every lookup succeeded.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only the earliest
            // missing id is reported even if several are absent.
            id = R.id.ShippingGroup;
            // ViewBindings.findChildViewById searches the views below rootView for the id and
            // returns null when none matches; the declared local type fixes the cast, so a view of
            // a different class under this id fails with a ClassCastException rather than a null.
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

            id = R.id.invoice_no;
            TextInputLayout invoiceNo = ViewBindings.findChildViewById(rootView, id);
            if (invoiceNo == null) {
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
            // Taken as a plain View because it is not stored directly; only its binding is kept.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Built only after the null check, so ToolbarLayoutBinding.bind never receives a
            // missing view; any exception it throws for its own children propagates unchanged from
            // here.
            ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

            // From here on each lookup follows the same pattern: assign id, find the view, break
            // out on null. A new required view needs all three steps plus a matching constructor
            // argument in the same position.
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

            id = R.id.txt_invoice_no;
            TextInputEditText txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
            if (txtInvoiceNo == null) {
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

            // The four WebView lookups are the last checks, so a tree missing only a WebView has
            // already passed every earlier lookup before failing here.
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

            // The cast of rootView to LinearLayout happens only here, after all lookups, so a root
            // of another type throws a ClassCastException rather than the missing-view exception.
            // The toolbar slot receives binding_toolbar, not the raw toolbar view.
            return new ActivityUpdateShipmentBinding((LinearLayout) rootView, ShippingGroup,
                    actualWeight, address, btnBackCreate, btnBackList, btnCargoDocket,
                    btnCreateShipment, btnDocket, btnDpSearch, btnLabel, btnLabelAddress,
                    buttonAdd, chargedWt, city, customerName, destination, dpCode, invoiceNo,
                    invoiceValue, layoutList, lytCreateConfirmation, lytDpcode, mobileNo,
                    noOfPieces, pickupEntryDate, pincode, radioAir, radioSurface, scrollView,
                    shipAction, state, textClientName, binding_toolbar, txtActualWeight,
                    txtAddress, txtAwbNo, txtChargedWt, txtCity, txtCustomerName, txtDestination,
                    txtDpCode, txtInvoiceNo, txtInvoiceValue, txtMobileNo, txtNoOfPieces,
                    txtPickupEntryDate, txtPincode, txtState, webView, webView2, webView3,
                    webView4);
        }
        // Reached only through a break, with id still set to the failed lookup; getResourceName
        // returns the package:type/entry form, so a missing btn_docket is reported as ending in
        // :id/btn_docket.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, not a checked exception, so callers of bind and
        // inflate are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
