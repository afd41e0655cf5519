/*
 * Wraps the view tree of the activity_update_status layout in an object whose final fields point
 * straight at its named child views, so callers can reach them without their own lookups. Both
 * inflate overloads build the tree from the layout resource and pass its root to bind, and bind
 * can also be called on a tree built elsewhere. bind looks up each required id under the root in a
 * fixed order and throws a NullPointerException at the first one it cannot find. Otherwise it
 * hands every view, plus a nested ToolbarLayoutBinding for the toolbar, to the private
 * constructor. The object holds references to those views and no other state.
 */
package com.dalbenor.jaydeep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalbenor.jaydeep.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Meets the ViewBinding contract through getRoot, and every field is final and set once in the
 * constructor, so a binding never changes which views it points to.
 */
public final class ActivityUpdateStatusBinding implements ViewBinding {
  /**
   * The same View that bind received, cast to RelativeLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup RGroup;

  @NonNull
  public final Button awbSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CheckBox deliveryCheck;

  /**
   * This is a TextInputLayout, while txtDeliveryDate below is a separate TextInputEditText with
   * its own id, and bind requires both to be present.
   */
  @NonNull
  public final TextInputLayout deliveryDate;

  @NonNull
  public final EditText editAwb;

  /**
   * First of five numbered ImageViews; imgMeasurement, openCamera and openGallery each come as a
   * set of five, the first without a suffix and the others numbered 2 to 5.
   */
  @NonNull
  public final ImageView imgMeasurement;

  @NonNull
  public final ImageView imgMeasurement2;

  @NonNull
  public final ImageView imgMeasurement3;

  @NonNull
  public final ImageView imgMeasurement4;

  @NonNull
  public final ImageView imgMeasurement5;

  @NonNull
  public final LinearLayout lytDeliveryInfo;

  @NonNull
  public final LinearLayout lytImges;

  @NonNull
  public final LinearLayout lytIntro;

  @NonNull
  public final LinearLayout lytProductInfo;

  @NonNull
  public final LinearLayout lytProductScanAction;

  @NonNull
  public final LinearLayout lytScanSite;

  /**
   * lytShipmentInfo and lytSite are RelativeLayouts, unlike the other lyt fields. bind assigns
   * each lookup to a local of the field's type, so if the layout puts another view class under one
   * of these ids, the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lytShipmentInfo;

  @NonNull
  public final RelativeLayout lytSite;

  @NonNull
  public final LinearLayout lytSiteDetails;

  @NonNull
  public final Button openCamera;

  @NonNull
  public final Button openCamera2;

  @NonNull
  public final Button openCamera3;

  @NonNull
  public final Button openCamera4;

  @NonNull
  public final Button openCamera5;

  @NonNull
  public final Button openGallery;

  @NonNull
  public final Button openGallery2;

  @NonNull
  public final Button openGallery3;

  @NonNull
  public final Button openGallery4;

  @NonNull
  public final Button openGallery5;

  @NonNull
  public final ImageView orgMeasurement;

  @NonNull
  public final RadioButton radioDelivery;

  @NonNull
  public final RadioButton radioOutForDelivery;

  @NonNull
  public final RadioButton radioUndelivery;

  @NonNull
  public final TextInputLayout receiverMobileNo;

  @NonNull
  public final TextInputLayout receiverName;

  @NonNull
  public final TextInputLayout receiverRelation;

  @NonNull
  public final Button scanButton;

  /**
   * Holds a nested binding rather than a View; bind builds it from the view with id toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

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
  public final TextInputEditText txtDeliveryDate;

  @NonNull
  public final TextView txtDpCode;

  @NonNull
  public final TextView txtPincode;

  @NonNull
  public final TextInputEditText txtReceiverMobileNo;

  @NonNull
  public final TextInputEditText txtReceiverName;

  @NonNull
  public final TextInputEditText txtRelation;

  /**
   * Private, so instances come only from bind. It stores each argument without checking it,
   * relying on bind to have rejected nulls first. Many parameters share a type (twelve Buttons,
   * several TextViews), so the argument order in bind's return statement must match this list
   * exactly, because a swap would still compile and silently point fields at the wrong views.
   */
  private ActivityUpdateStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup RGroup, @NonNull Button awbSubmit, @NonNull Button btnUpload,
      @NonNull CheckBox deliveryCheck, @NonNull TextInputLayout deliveryDate,
      @NonNull EditText editAwb, @NonNull ImageView imgMeasurement,
      @NonNull ImageView imgMeasurement2, @NonNull ImageView imgMeasurement3,
      @NonNull ImageView imgMeasurement4, @NonNull ImageView imgMeasurement5,
      @NonNull LinearLayout lytDeliveryInfo, @NonNull LinearLayout lytImges,
      @NonNull LinearLayout lytIntro, @NonNull LinearLayout lytProductInfo,
      @NonNull LinearLayout lytProductScanAction, @NonNull LinearLayout lytScanSite,
      @NonNull RelativeLayout lytShipmentInfo, @NonNull RelativeLayout lytSite,
      @NonNull LinearLayout lytSiteDetails, @NonNull Button openCamera,
      @NonNull Button openCamera2, @NonNull Button openCamera3, @NonNull Button openCamera4,
      @NonNull Button openCamera5, @NonNull Button openGallery, @NonNull Button openGallery2,
      @NonNull Button openGallery3, @NonNull Button openGallery4, @NonNull Button openGallery5,
      @NonNull ImageView orgMeasurement, @NonNull RadioButton radioDelivery,
      @NonNull RadioButton radioOutForDelivery, @NonNull RadioButton radioUndelivery,
      @NonNull TextInputLayout receiverMobileNo, @NonNull TextInputLayout receiverName,
      @NonNull TextInputLayout receiverRelation, @NonNull Button scanButton,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvclientName,
      @NonNull TextView txtActWt, @NonNull TextView txtAwbNo, @NonNull TextView txtChtWt,
      @NonNull TextView txtCurrentStatus, @NonNull TextView txtCustomerName,
      @NonNull TextView txtDate, @NonNull TextInputEditText txtDeliveryDate,
      @NonNull TextView txtDpCode, @NonNull TextView txtPincode,
      @NonNull TextInputEditText txtReceiverMobileNo, @NonNull TextInputEditText txtReceiverName,
      @NonNull TextInputEditText txtRelation) {
    this.rootView = rootView;
    this.RGroup = RGroup;
    this.awbSubmit = awbSubmit;
    this.btnUpload = btnUpload;
    this.deliveryCheck = deliveryCheck;
    this.deliveryDate = deliveryDate;
    this.editAwb = editAwb;
    this.imgMeasurement = imgMeasurement;
    this.imgMeasurement2 = imgMeasurement2;
    this.imgMeasurement3 = imgMeasurement3;
    this.imgMeasurement4 = imgMeasurement4;
    this.imgMeasurement5 = imgMeasurement5;
    this.lytDeliveryInfo = lytDeliveryInfo;
    this.lytImges = lytImges;
    this.lytIntro = lytIntro;
    this.lytProductInfo = lytProductInfo;
    this.lytProductScanAction = lytProductScanAction;
    this.lytScanSite = lytScanSite;
    this.lytShipmentInfo = lytShipmentInfo;
    this.lytSite = lytSite;
    this.lytSiteDetails = lytSiteDetails;
    this.openCamera = openCamera;
    this.openCamera2 = openCamera2;
    this.openCamera3 = openCamera3;
    this.openCamera4 = openCamera4;
    this.openCamera5 = openCamera5;
    this.openGallery = openGallery;
    this.openGallery2 = openGallery2;
    this.openGallery3 = openGallery3;
    this.openGallery4 = openGallery4;
    this.openGallery5 = openGallery5;
    this.orgMeasurement = orgMeasurement;
    this.radioDelivery = radioDelivery;
    this.radioOutForDelivery = radioOutForDelivery;
    this.radioUndelivery = radioUndelivery;
    this.receiverMobileNo = receiverMobileNo;
    this.receiverName = receiverName;
    this.receiverRelation = receiverRelation;
    this.scanButton = scanButton;
    this.toolbar = toolbar;
    this.tvclientName = tvclientName;
    this.txtActWt = txtActWt;
    this.txtAwbNo = txtAwbNo;
    this.txtChtWt = txtChtWt;
    this.txtCurrentStatus = txtCurrentStatus;
    this.txtCustomerName = txtCustomerName;
    this.txtDate = txtDate;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtDpCode = txtDpCode;
    this.txtPincode = txtPincode;
    this.txtReceiverMobileNo = txtReceiverMobileNo;
    this.txtReceiverName = txtReceiverName;
    this.txtRelation = txtRelation;
  }

  /**
   * The return type is RelativeLayout, narrower than ViewBinding's View, which Java allows for an
   * override, so callers get the root's real class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no parent to build the root's layout params from,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it.
    // attachToRoot stays false, so the root is added on the next lines only when asked, and before
    // bind runs.
    View root = inflater.inflate(R.layout.activity_update_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout that lacks any required id makes inflate
    // throw as well.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so when a break happens it names the view that was just
      // found missing. Example: if the tree has RGroup but no awb_submit, id holds R.id.awb_submit
      // at the break.
      id = R.id.RGroup;
      // findChildViewById returns null when no view with this id is found under rootView. The
      // result is assigned to a RadioGroup local, so a view of another class under this id throws
      // ClassCastException here rather than reaching the null check.
      RadioGroup RGroup = ViewBindings.findChildViewById(rootView, id);
      if (RGroup == null) {
        break missingId;
      }

      id = R.id.awb_submit;
      Button awbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (awbSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.delivery_check;
      CheckBox deliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCheck == null) {
        break missingId;
      }

      id = R.id.delivery_date;
      TextInputLayout deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.edit_awb;
      EditText editAwb = ViewBindings.findChildViewById(rootView, id);
      if (editAwb == null) {
        break missingId;
      }

      id = R.id.img_measurement;
      ImageView imgMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasurement == null) {
        break missingId;
      }

      id = R.id.img_measurement2;
      ImageView imgMeasurement2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasurement2 == null) {
        break missingId;
      }

      id = R.id.img_measurement3;
      ImageView imgMeasurement3 = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasurement3 == null) {
        break missingId;
      }

      id = R.id.img_measurement4;
      ImageView imgMeasurement4 = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasurement4 == null) {
        break missingId;
      }

      id = R.id.img_measurement5;
      ImageView imgMeasurement5 = ViewBindings.findChildViewById(rootView, id);
      if (imgMeasurement5 == null) {
        break missingId;
      }

      id = R.id.lyt_delivery_info;
      LinearLayout lytDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.lyt_imges;
      LinearLayout lytImges = ViewBindings.findChildViewById(rootView, id);
      if (lytImges == null) {
        break missingId;
      }

      id = R.id.lyt_intro;
      LinearLayout lytIntro = ViewBindings.findChildViewById(rootView, id);
      if (lytIntro == null) {
        break missingId;
      }

      id = R.id.lyt_product_info;
      LinearLayout lytProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytProductInfo == null) {
        break missingId;
      }

      id = R.id.lyt_product_scan_action;
      LinearLayout lytProductScanAction = ViewBindings.findChildViewById(rootView, id);
      if (lytProductScanAction == null) {
        break missingId;
      }

      id = R.id.lyt_scan_site;
      LinearLayout lytScanSite = ViewBindings.findChildViewById(rootView, id);
      if (lytScanSite == null) {
        break missingId;
      }

      id = R.id.lyt_shipment_info;
      RelativeLayout lytShipmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytShipmentInfo == null) {
        break missingId;
      }

      id = R.id.lyt_site;
      RelativeLayout lytSite = ViewBindings.findChildViewById(rootView, id);
      if (lytSite == null) {
        break missingId;
      }

      id = R.id.lyt_site_details;
      LinearLayout lytSiteDetails = ViewBindings.findChildViewById(rootView, id);
      if (lytSiteDetails == null) {
        break missingId;
      }

      // Both the openCamera and openGallery sets are checked in suffix order. If open_camera3 and
      // open_gallery2 are both missing, the exception names open_camera3, because the whole
      // openCamera set is checked first.
      id = R.id.open_camera;
      Button openCamera = ViewBindings.findChildViewById(rootView, id);
      if (openCamera == null) {
        break missingId;
      }

      id = R.id.open_camera2;
      Button openCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (openCamera2 == null) {
        break missingId;
      }

      id = R.id.open_camera3;
      Button openCamera3 = ViewBindings.findChildViewById(rootView, id);
      if (openCamera3 == null) {
        break missingId;
      }

      id = R.id.open_camera4;
      Button openCamera4 = ViewBindings.findChildViewById(rootView, id);
      if (openCamera4 == null) {
        break missingId;
      }

      id = R.id.open_camera5;
      Button openCamera5 = ViewBindings.findChildViewById(rootView, id);
      if (openCamera5 == null) {
        break missingId;
      }

      id = R.id.open_gallery;
      Button openGallery = ViewBindings.findChildViewById(rootView, id);
      if (openGallery == null) {
        break missingId;
      }

      id = R.id.open_gallery2;
      Button openGallery2 = ViewBindings.findChildViewById(rootView, id);
      if (openGallery2 == null) {
        break missingId;
      }

      id = R.id.open_gallery3;
      Button openGallery3 = ViewBindings.findChildViewById(rootView, id);
      if (openGallery3 == null) {
        break missingId;
      }

      id = R.id.open_gallery4;
      Button openGallery4 = ViewBindings.findChildViewById(rootView, id);
      if (openGallery4 == null) {
        break missingId;
      }

      id = R.id.open_gallery5;
      Button openGallery5 = ViewBindings.findChildViewById(rootView, id);
      if (openGallery5 == null) {
        break missingId;
      }

      id = R.id.org_measurement;
      ImageView orgMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (orgMeasurement == null) {
        break missingId;
      }

      // The three radio buttons are looked up by id from rootView, not through RGroup, so bind
      // does not check that they sit inside that group.
      id = R.id.radio_delivery;
      RadioButton radioDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioDelivery == null) {
        break missingId;
      }

      id = R.id.radio_out_for_delivery;
      RadioButton radioOutForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioOutForDelivery == null) {
        break missingId;
      }

      id = R.id.radio_undelivery;
      RadioButton radioUndelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioUndelivery == null) {
        break missingId;
      }

      id = R.id.receiver_mobile_no;
      TextInputLayout receiverMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (receiverMobileNo == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextInputLayout receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_relation;
      TextInputLayout receiverRelation = ViewBindings.findChildViewById(rootView, id);
      if (receiverRelation == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because its typed fields belong to a separate
      // binding class. The null check here reports a missing toolbar id before
      // ToolbarLayoutBinding.bind is given the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding, not the View, is what reaches the constructor and the toolbar field.
      // Whatever ToolbarLayoutBinding.bind does with the view happens before the remaining lookups
      // below run.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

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

      id = R.id.txt_delivery_date;
      TextInputEditText txtDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDate == null) {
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

      id = R.id.txt_receiver_mobile_no;
      TextInputEditText txtReceiverMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_receiver_name;
      TextInputEditText txtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.txt_relation;
      TextInputEditText txtRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtRelation == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded, so each argument meets the constructor's
      // @NonNull parameters. The cast requires rootView to be a RelativeLayout and throws
      // ClassCastException otherwise, even after all lookups pass. Adding a view means adding a
      // field, a constructor parameter and assignment, a lookup above and an argument here, all in
      // matching order.
      return new ActivityUpdateStatusBinding((RelativeLayout) rootView, RGroup, awbSubmit,
          btnUpload, deliveryCheck, deliveryDate, editAwb, imgMeasurement, imgMeasurement2,
          imgMeasurement3, imgMeasurement4, imgMeasurement5, lytDeliveryInfo, lytImges, lytIntro,
          lytProductInfo, lytProductScanAction, lytScanSite, lytShipmentInfo, lytSite,
          lytSiteDetails, openCamera, openCamera2, openCamera3, openCamera4, openCamera5,
          openGallery, openGallery2, openGallery3, openGallery4, openGallery5, orgMeasurement,
          radioDelivery, radioOutForDelivery, radioUndelivery, receiverMobileNo, receiverName,
          receiverRelation, scanButton, binding_toolbar, tvclientName, txtActWt, txtAwbNo, txtChtWt,
          txtCurrentStatus, txtCustomerName, txtDate, txtDeliveryDate, txtDpCode, txtPincode,
          txtReceiverMobileNo, txtReceiverName, txtRelation);
    }
    // Reached only through a break, so id holds the missing view's id. The id comes from R, so
    // getResourceName can resolve it to a name of the form "package:id/entry", for example
    // "com.dalbenor.jaydeep:id/scan_button". The String may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception rather than a null return, so callers of bind and
    // inflate never receive a partly filled binding. getResourceName would throw
    // Resources.NotFoundException instead if it could not resolve the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
