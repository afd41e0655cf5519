/*
 * Collects one shipment for a client. The screen has customer and address fields, box dimension
 * rows whose volumetric and charged weights are recomputed on every edit, and a shipping mode that
 * picks the volumetric divisor. Pressing create validates the required fields, then saveShipment
 * posts them to the portal with the rows serialized by Gson. A success response swaps the form for
 * a confirmation panel, keeps the returned values for label printing and loads four print pages
 * into WebViews by the returned id. The session cust_* keys are shared state: onResume copies them
 * into the form, and session_dataReset clears them when the screen opens and when the user goes
 * back to the form.
 */
package com.dalbenor.jaydeep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Dimension;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is its own View.OnClickListener, which is why onCreate can cast activity to that
 * interface for the add-row button. The onClick method dispatches by view id.
 */
public class CreateShipmentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Rebuilt from scratch by every calculateVolumetric call, one Dimension per row in layoutList.
     * saveShipment sends it as JSON, so it always reflects the rows as of the last recalculation.
     */
    ArrayList<Dimension> dimensionList = new ArrayList<>();
    Activity activity;
    /**
     * Sent as-is in the shipping_mode parameter. It starts as "Surface" to match the surface rate
     * that onCreate picks as the first divisor when a client is set.
     */
    String shipping_mode = "Surface";
    TextInputEditText txt_dp_code, txt_pincode,txt_awb_number, txt_customer_name, txt_address, txt_city, txt_state, txt_destination, txt_mobile_no, txt_pickup_entry_date, txt_invoice_number, txt_actual_weight, txt_no_of_pieces;
    /**
     * Wrappers of the text fields above. The validators read text through each wrapper's
     * getEditText and show errors on the wrapper, not on the inner field.
     */
    TextInputLayout dp_code, pincode,awb, customer_name, address, city, state, destination, mobile_no, pickup_entry_date, invoice_number, actual_weight, no_of_pieces;
    Button btn_dp_search,btn_pincode_search;
    TextView txt_awb_no;
    Button btn_back_list, btn_back_create, btn_create_shipment;
    ScrollView scrollView;
    LinearLayout lyt_create_confirmation;
    LinearLayout layoutList,lyt_dpcode,lyt_awb;
    Button buttonAdd;
    TextInputEditText txt_invoice_value, txt_charged_wt;
    TextInputLayout invoice_value, charged_wt;
    RadioGroup ShippingGroup;
    /**
     * volumetric_rate starts at 1 so the division is defined before the session rates are loaded.
     * Without a client, both mode rates stay 0 and are never taken as the divisor.
     */
    Integer volumetric_calculation_amount_surface = 0,volumetric_calculation_amount_air = 0,volumetric_rate = 1;
    TextView text_client_name,btn_label_address,btn_label,btn_docket,btn_cargo_docket;
    Session session;
    WebView webView,webView2,webView3,webView4;
    /**
     * Filled only from a successful save response and passed as extras to the external label
     * printer. They keep the last saved shipment's values until the next success.
     */
    String str_awb_no,str_name,str_dp_code,str_mobile_no,str_address1,str_address2,str_address3,str_no_of_box,str_wt,str_ch_wt,str_city,str_date,str_invoice_no,str_invoice_value;
    CheckBox awb_check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_shipment);
        activity = CreateShipmentActivity.this;
        session = new Session(activity);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.create_shipments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutList = (LinearLayout) findViewById(R.id.layout_list);
        buttonAdd = (Button) findViewById(R.id.button_add);
        ShippingGroup = (RadioGroup) findViewById(R.id.ShippingGroup);
        ShippingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's label text becomes shipping_mode and is sent to the server.
                // Only the labels "Surface" and "Air" (any case) change the rate, and only to a
                // rate that is set (without a client both are 0); otherwise the previous rate is
                // kept. All rows are then recalculated with the new rate.
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                shipping_mode = radioButton.getText().toString();
                if(shipping_mode.equalsIgnoreCase("Surface") && volumetric_calculation_amount_surface != 0){
                    volumetric_rate =volumetric_calculation_amount_surface;
                }
                if (shipping_mode.equalsIgnoreCase("Air") && volumetric_calculation_amount_air != 0){
                    volumetric_rate= volumetric_calculation_amount_air;
                }
                calculateVolumetric();
            }
        });
       // With no client_id, ClientActivity is started, but this onCreate keeps running. Both mode
       // rates stay 0 and volumetric_rate stays 1, so volumetric weight becomes the raw cubic
       // product.
       if( session.getData("client_id").isEmpty()){
           Intent i =  new Intent(activity,ClientActivity.class );
           startActivity(i);
       }
       else{
           // The surface_amt and air_amt keys must hold integer text here. Integer.valueOf throws
           // NumberFormatException otherwise, and that exception would end onCreate.
           volumetric_calculation_amount_surface = Integer.valueOf(session.getData("surface_amt"));
           volumetric_calculation_amount_air = Integer.valueOf(session.getData("air_amt"));
           volumetric_rate = volumetric_calculation_amount_surface;

       }


        txt_invoice_value = (TextInputEditText) findViewById(R.id.txt_invoice_value);
        txt_charged_wt = (TextInputEditText) findViewById(R.id.txt_charged_wt);
        invoice_value = (TextInputLayout) findViewById(R.id.invoice_value);
        charged_wt = (TextInputLayout) findViewById(R.id.charged_wt);
        // This cast works because the class implements View.OnClickListener. A tap then reaches
        // onClick, which adds a dimension row.
        buttonAdd.setOnClickListener((View.OnClickListener) activity);
        text_client_name = (TextView) findViewById(R.id.text_client_name);
        txt_dp_code =(TextInputEditText) findViewById(R.id.txt_dp_code);
        txt_pincode =(TextInputEditText) findViewById(R.id.txt_pincode);
        txt_awb_number =(TextInputEditText) findViewById(R.id.txt_awb_number);
        awb_check =(CheckBox) findViewById(R.id.awb_check);
        txt_customer_name =(TextInputEditText) findViewById(R.id.txt_customer_name);
        txt_address =(TextInputEditText) findViewById(R.id.txt_address);
        txt_city =(TextInputEditText) findViewById(R.id.txt_city);
        txt_state =(TextInputEditText) findViewById(R.id.txt_state);
        txt_destination =(TextInputEditText) findViewById(R.id.txt_destination);
        txt_mobile_no =(TextInputEditText) findViewById(R.id.txt_mobile_no);
        txt_pickup_entry_date =(TextInputEditText) findViewById(R.id.txt_pickup_entry_date);
        txt_invoice_number =(TextInputEditText) findViewById(R.id.txt_invoice_number);
        txt_actual_weight =(TextInputEditText) findViewById(R.id.txt_actual_weight);
        txt_no_of_pieces =(TextInputEditText) findViewById(R.id.txt_no_of_pieces);

        btn_dp_search = (Button) findViewById(R.id.btn_dp_search);
        btn_pincode_search = (Button) findViewById(R.id.btn_pincode_search);
        dp_code =(TextInputLayout) findViewById(R.id.dp_code);
        pincode =(TextInputLayout) findViewById(R.id.pincode);
        awb =(TextInputLayout) findViewById(R.id.awb);
        customer_name =(TextInputLayout) findViewById(R.id.customer_name);
        address =(TextInputLayout) findViewById(R.id.address);
        city =(TextInputLayout) findViewById(R.id.city);
        state =(TextInputLayout) findViewById(R.id.state);
        destination =(TextInputLayout) findViewById(R.id.destination);
        mobile_no =(TextInputLayout) findViewById(R.id.mobile_no);
        pickup_entry_date =(TextInputLayout) findViewById(R.id.pickup_entry_date);
        invoice_number =(TextInputLayout) findViewById(R.id.invoice_number);
        actual_weight =(TextInputLayout) findViewById(R.id.actual_weight);
        no_of_pieces =(TextInputLayout) findViewById(R.id.no_of_pieces);

        txt_awb_no = (TextView) findViewById(R.id.txt_awb_no);
        btn_back_list = (Button) findViewById(R.id.btn_back_list);
        btn_back_create = (Button) findViewById(R.id.btn_back_create);
        btn_create_shipment = (Button) findViewById(R.id.btn_create_shipment);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        lyt_create_confirmation = (LinearLayout) findViewById(R.id.lyt_create_confirmation);
        lyt_dpcode = (LinearLayout) findViewById(R.id.lyt_dpcode);
        lyt_awb = (LinearLayout) findViewById(R.id.lyt_awb);
        btn_label_address = (TextView) findViewById(R.id.btn_label_address);
        btn_label = (TextView) findViewById(R.id.btn_label);
        btn_docket = (TextView) findViewById(R.id.btn_docket);
        btn_cargo_docket = (TextView) findViewById(R.id.btn_cargo_docket);


        // The AWB entry stays hidden until the checkbox is ticked, so the server gets an empty
        // awb_number unless the user enters one.
        lyt_awb.setVisibility(View.GONE);

        // Clears the customer keys before the first onResume, so fields picked for an earlier
        // shipment are not copied into this new form.
        session_dataReset();

        btn_dp_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,CustomerActivity.class);
                startActivity(intent);
            }
        });

        btn_pincode_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,PincodeActivity.class);
                startActivity(intent);
            }
        });

        awb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Unticking clears the number as well as hiding it. saveShipment sends
                // txt_awb_number whether or not it is visible, so a hidden leftover value would
                // otherwise still be posted.
                if(awb_check.isChecked()){
                    lyt_awb.setVisibility(View.VISIBLE);
                }else{
                    txt_awb_number.setText("");
                    lyt_awb.setVisibility(View.GONE);
                }
            }
        });

        // All four WebViews get a WebChromeClient and JavaScript. They stay empty until a
        // successful save loads the print pages for the returned shipment id.
        webView = (WebView)findViewById(R.id.webView); webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView2 = (WebView)findViewById(R.id.webView2); webView2.setWebChromeClient(new WebChromeClient());
        webView2.getSettings().setJavaScriptEnabled(true);
        webView3 = (WebView)findViewById(R.id.webView3); webView3.setWebChromeClient(new WebChromeClient());
        webView3.getSettings().setJavaScriptEnabled(true);
        webView4 = (WebView)findViewById(R.id.webView4); webView4.setWebChromeClient(new WebChromeClient());
        webView4.getSettings().setJavaScriptEnabled(true);

        btn_create_shipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createShipment();
            }
        });

        btn_label_address.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Starts an activity by explicit name in another package; StartPrinterApp tells the
            // user when that app is not installed. The str_* extras are null
            // until a save has succeeded.
            intent.setClassName("com.posprinter.jaydeep", "com.posprinter.jaydeep.activity.TscActivity");
            intent.putExtra("awb_no", str_awb_no);
            intent.putExtra("name", str_name);
            intent.putExtra("dp_code", str_dp_code);
            intent.putExtra("mobile_no", str_mobile_no);
            intent.putExtra("address1", str_address1);
            intent.putExtra("address2", str_address2);
            intent.putExtra("address3", str_address3);
            intent.putExtra("no_of_box", str_no_of_box);
            intent.putExtra("wt", str_wt);
            intent.putExtra("ch_wt", str_ch_wt);
            intent.putExtra("invoice_no", str_invoice_no);
            intent.putExtra("invoice_value", str_invoice_value);
            intent.putExtra("city", str_city);
            intent.putExtra("date", str_date);
            intent.putExtra("type","1");

            ApiConfig.StartPrinterApp(activity, intent);
        });

        // Sends the same extras as the address label button. The only difference is the type
        // extra, "2" here against "1" there.
        btn_label.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClassName("com.posprinter.jaydeep", "com.posprinter.jaydeep.activity.TscActivity");
            intent.putExtra("awb_no", str_awb_no);
            intent.putExtra("name", str_name);
            intent.putExtra("dp_code", str_dp_code);
            intent.putExtra("mobile_no", str_mobile_no);
            intent.putExtra("address1", str_address1);
            intent.putExtra("address2", str_address2);
            intent.putExtra("address3", str_address3);
            intent.putExtra("no_of_box", str_no_of_box);
            intent.putExtra("wt", str_wt);
            intent.putExtra("ch_wt", str_ch_wt);
            intent.putExtra("invoice_no", str_invoice_no);
            intent.putExtra("invoice_value", str_invoice_value);
            intent.putExtra("city", str_city);
            intent.putExtra("date", str_date);
            intent.putExtra("type","2");

            ApiConfig.StartPrinterApp(activity, intent);
        });
        btn_docket.setOnClickListener(v -> {
            // Prints whatever page webView3 currently holds through the system print service.
            // After a save, that is the docket page for the returned id.
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = webView3.createPrintDocumentAdapter();
            String jobName = R.string.app_name + " Print Test";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        });

        btn_cargo_docket.setOnClickListener(v -> {
            // Same as the docket button, but prints webView4, which a successful save loads with
            // the cargo invoice page.
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = webView4.createPrintDocumentAdapter();
            String jobName = R.string.app_name + " Print Test";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        });

        btn_back_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the form again and hides the confirmation. The customer keys are cleared
                // so that the next onResume does not refill fields that reset_form emptied after
                // the save.
                scrollView.setVisibility(View.VISIBLE);
                lyt_create_confirmation.setVisibility(View.GONE);
                session_dataReset();
            }
        });

        btn_back_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, AllShipmentActivity.class);
                startActivity(i);
            }
        });


        // Without a client the header shows the fixed text "Office". Otherwise it shows the stored
        // client name.
        if( session.getData("client_id").isEmpty()){
            text_client_name.setText("Office");
        }
        else{
            text_client_name.setText(session.getData("client_name"));
        }



    }

    /**
     * Runs every required-field check, and saves only when all of them pass.
     */
    void createShipment() {
        // The non-short-circuit | runs all eight validators even after one fails. Every empty
        // required field therefore shows its error at once, instead of only the first. Dp code,
        // mobile, date, invoice and AWB are not in this list.
        if (!validatePincode() | !validateCustomerName() | !validateAddress() | !validateCity() | !validateState() | !validateDestination() | !validateActual_weight() | !validateNo_of_pieces()) {
         return;
        }

        saveShipment();

    }

    /**
     * Builds the form parameters and posts them to the create endpoint. It does nothing at all
     * when ApiConfig.isConnected reports no connection.
     */
    void saveShipment(){
        Gson gson = new Gson();
        // Serializes the rows as computed by the last calculateVolumetric run. With no rows this
        // is an empty JSON array.
        String json = gson.toJson(dimensionList);
        if (ApiConfig.isConnected(activity)) {

            Map<String, String> params = new HashMap<String, String>();
            params.put("type", "login" );
            // Both IDs come from the session. cust_id is whatever a picker stored, or empty after
            // session_dataReset.
            params.put("client_id", session.getData("client_id") );
            params.put("cust_id", session.getData("cust_id") );
            params.put("dp_code", txt_dp_code.getText().toString() );
            params.put("name", txt_customer_name.getText().toString() );
            params.put("pincode", txt_pincode.getText().toString() );
            params.put("awb_number", txt_awb_number.getText().toString() );

            params.put("customer_name", txt_customer_name.getText().toString() );
            params.put("mobile_no", txt_mobile_no.getText().toString() );
            params.put("address", txt_address.getText().toString() );
            params.put("city", txt_city.getText().toString() );
            params.put("list", json );
            params.put("shipping_mode", shipping_mode );
            params.put("state", txt_state.getText().toString() );
            params.put("destination", txt_destination.getText().toString() );
            params.put("date", txt_pickup_entry_date.getText().toString() );
            params.put("invoice_no", txt_invoice_number.getText().toString() );
            params.put("invoice_value", txt_invoice_value.getText().toString() );
            params.put("ac_weight", txt_actual_weight.getText().toString() );
            params.put("ch_weight", txt_charged_wt.getText().toString() );
            params.put("no_of_pieces", txt_no_of_pieces.getText().toString() );
            params.put("client_name", session.getData("client_name"));
            // Concatenating with "" turns the token into a String, so a null token would be sent
            // as the text "null".
            params.put("fcm_id", "" + ApiConfig.getInstance().getDeviceToken());

            ApiConfig.RequestToVolley((result, response) -> {

                // A failed request (result false) takes neither branch below. No message is shown
                // and the form stays as it was.
                if (result) {
                    try {
                        System.out.println(response);
                        JSONObject jsonObject = new JSONObject(response);
                        // On success, the order of steps is: toast the message, switch to the
                        // confirmation panel, keep the returned values, load the print pages, show
                        // the AWB number, then clear the form.
                        if (!jsonObject.getBoolean("error")) {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();

                            scrollView.setVisibility(View.GONE);
                            lyt_create_confirmation.setVisibility(View.VISIBLE);

                            // JSONObject.getString throws JSONException when a key is missing. The
                            // catch below then skips the remaining steps, but the confirmation
                            // panel has already been switched on by then.
                            str_awb_no = jsonObject.getString("awb_number");
                            str_name = jsonObject.getString("customer_name");
                            str_dp_code = jsonObject.getString("dp_code");
                            str_mobile_no = jsonObject.getString("mobile_no");
                            str_address1 = jsonObject.getString("address");
                            str_address2 = jsonObject.getString("address1");
                            str_address3 = jsonObject.getString("address2");
                             str_no_of_box = jsonObject.getString("no_of_pieces");
                             str_wt = jsonObject.getString("ac_weight");
                             str_invoice_no = jsonObject.getString("invoice_no");
                             str_invoice_value = jsonObject.getString("invoice_value");
                             str_ch_wt = jsonObject.getString("ch_weight");
                             str_city = jsonObject.getString("destination");
                             str_date = jsonObject.getString("date");


                            // Each page is addressed by the id the server returned, so the docket
                            // and invoice buttons print the shipment that was just saved.
                            webView.loadUrl("https://shipping-portal.example/dashboard/admin/cargo-lable-print-with-address-dynamic.php?list_id="+jsonObject.getString("id"));
                            webView2.loadUrl("https://shipping-portal.example/dashboard/admin/lable_print-apps.php?list_id="+jsonObject.getString("id"));
                            webView3.loadUrl("https://shipping-portal.example/dashboard/admin/awb_number_confirm_print-apps.php?list_id="+jsonObject.getString("id"));
                            webView4.loadUrl("https://shipping-portal.example/dashboard/admin/cargo-invoice-apps.php?list_id="+jsonObject.getString("id"));


                            txt_awb_no.setText(jsonObject.getString("awb_number"));
                            // Clears only the listed form fields. The dimension rows remain, and
                            // any later edit to them recomputes and overwrites the weight and
                            // piece totals.
                            reset_form();
                        }
                        else{
                            // Status code "100" marks an AWB problem. The message is shown on the
                            // AWB field and focus moves there. Other errors only get a toast.
                            if(jsonObject.getString("status_code") == "100" ||  jsonObject.getString("status_code").equals("100")){
                                awb.setError(jsonObject.getString("message"));
                                // Lets the layout take focus while in touch mode, so the
                                // requestFocus call that follows can succeed.
                                awb.setFocusableInTouchMode(true);
                                awb.requestFocus();
                            }
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }

                        System.out.println("Kiran Shipment Create response:"+response);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }, activity,  "https://shipping-portal.example/apps-api/create-shipments.php",params,true);


        }


    }

    /**
     * Blanks the nine cust_* keys, including cust_id, which saveShipment posts. Because the next
     * onResume then finds them empty, it leaves the form fields alone.
     */
    void session_dataReset() {
        session.setData("cust_dpcode", "");
        session.setData("cust_city", "");
        session.setData("cust_state", "");
        session.setData("cust_address", "");
        session.setData("cust_mobile", "");
        session.setData("cust_name", "");
        session.setData("cust_destination", "");
        session.setData("cust_pincode", "");
        session.setData("cust_id", "");
    }

    /**
     * Empties the customer, address, date, invoice, weight and piece fields after a successful
     * save. The invoice value, charged weight and AWB fields keep their text.
     */
    void reset_form() {


        txt_dp_code .setText("");
        txt_pincode .setText("");

        txt_customer_name .setText("");
        txt_address .setText("");
        txt_city .setText("");
        txt_state .setText("");
        txt_destination .setText("");
        txt_mobile_no.setText("");

        txt_pickup_entry_date.setText("");
        txt_invoice_number.setText("");
        txt_actual_weight.setText("");
        txt_no_of_pieces.setText("");


    }

    @Override
    public void onClick(View view) {
        // Only the add-row button is routed here. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.button_add:
                addView();
                break;
        }
    }

    /**
     * Recomputes every row's volumetric weight and the three totals from the row fields. Each of
     * the five watched row fields calls it after every change; so do the shipping mode switch and
     * row removal.
     */
    public void calculateVolumetric() {

        dimensionList.clear();
        float total_act_wt=0;
        float total_ch_wt=0;
        int total_no_of_box=0;
        // Each child is expected to be a row inflated by addView, since the lookups below cast by
        // those row ids.
        for (int i = 0; i < layoutList.getChildCount(); ++i) {

            View nextChild = layoutList.getChildAt(i);

            EditText l = (EditText) nextChild.findViewById(R.id.edit_l);
            EditText w = (EditText) nextChild.findViewById(R.id.edit_w);
            EditText h = (EditText) nextChild.findViewById(R.id.edit_h);
            EditText nob = (EditText) nextChild.findViewById(R.id.edit_nob);
            EditText ch_wt = (EditText) nextChild.findViewById(R.id.edit_ch_wt);
            EditText ach_wt = (EditText) nextChild.findViewById(R.id.edit_act_wt);

           float len = 0;
            float width = 0;
            float height = 0;
            float nobs = 0;
            float ac_wt = 0;
            float ch=0;

            // A blank field counts as 0. Text that is not a number makes Float.parseFloat throw
            // NumberFormatException.
            if(!l.getText().toString().equalsIgnoreCase("")){
                len =  Float.parseFloat(l.getText().toString());
            }
            if(!w.getText().toString().equalsIgnoreCase("")){
                width =  Float.parseFloat(w.getText().toString());
            }
            if(!h.getText().toString().equalsIgnoreCase("")){
                height =  Float.parseFloat(h.getText().toString());
            }
            if(!nob.getText().toString().equalsIgnoreCase("")){
                nobs =  Float.parseFloat(nob.getText().toString());
            }
            if(!ach_wt.getText().toString().equalsIgnoreCase("")){
                ac_wt =   Float.parseFloat(ach_wt.getText().toString());
            }

            total_act_wt = total_act_wt+ ac_wt;

            // Worked example: l=50, w=40, h=30, nobs=2 gives 120000. With a rate of 5000 that is
            // 24.00, and with the no-client rate of 1 it is 120000.00. The onCreate and
            // mode-change logic never set the divisor to 0.
            ch = (len*width*height*nobs)/volumetric_rate ;

            // The charged-weight field has no TextWatcher, so setting it here does not re-enter
            // this method. String.format without a Locale uses the device locale, so the decimal
            // separator follows it.
            ch_wt.setText(String.format("%.02f",ch));
            // the charged weight of a row is the larger of actual and volumetric weight
            if(ac_wt>ch) {
                total_ch_wt = total_ch_wt + ac_wt;
            }
            else{
                total_ch_wt = total_ch_wt + ch;
            }

            // The cast truncates after each addition. For example, rows with 1.5 and 1.5 boxes
            // give (int)1.5 = 1, then (int)2.5 = 2.
            total_no_of_box = (int) (total_no_of_box+nobs);



            // Stores the raw field text, not the parsed numbers. The charged weight is the
            // formatted text just written, and is only the volumetric figure, not the larger of
            // the two.
            Dimension dimension = new Dimension();
            dimension.setL(l.getText().toString());
            dimension.setW(w.getText().toString());
            dimension.setH(h.getText().toString());
            dimension.setNob(nob.getText().toString());
            dimension.setAc_wt(ach_wt.getText().toString());
            dimension.setCh_wt(ch_wt.getText().toString());

            dimensionList.add(dimension);

        }

        // These overwrite anything typed by hand. With no rows, the fields become 0.00, 0.00 and
        // 0. That includes a change of shipping mode, which also calls this method.
        txt_actual_weight.setText(String.format("%.02f",total_act_wt));
        txt_charged_wt.setText(String.format("%.02f",total_ch_wt));
        txt_no_of_pieces.setText(String.valueOf(total_no_of_box));



    }

    /**
     * Inflates one dimension row and appends it to layoutList. The five input fields are watched
     * so that totals recompute on every keystroke.
     */
    private void addView() {

        // The row is inflated with no parent. layoutList.addView at the end attaches it.
        final View rowView = getLayoutInflater().inflate(R.layout.row_add_dimension, null);

        EditText l = (EditText) rowView.findViewById(R.id.edit_l);
        EditText w = (EditText) rowView.findViewById(R.id.edit_w);
        EditText h = (EditText) rowView.findViewById(R.id.edit_h);
        EditText nob = (EditText) rowView.findViewById(R.id.edit_nob);
        EditText ac_wt = (EditText) rowView.findViewById(R.id.edit_act_wt);



        // Only afterTextChanged does work. The same recalculation is wired identically on all five
        // input fields of the row.
        l.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();


            }
        });

        w.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();


            }
        });

        h.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();


            }
        });

        nob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();


            }
        });


        // Changing a row's actual weight changes both the actual total and, when it exceeds the
        // volumetric figure, the charged total.
        ac_wt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });


        ImageView imageClose = (ImageView) rowView.findViewById(R.id.image_remove);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row view is captured by this listener, so tapping close removes exactly this
                // row. removeView recalculates the totals without it.
                removeView(rowView);
                calculateVolumetric();
            }
        });
        layoutList.addView(rowView);


    }

    /**
     * Drops the row from layoutList and recomputes, so dimensionList and the totals no longer
     * include it.
     */
    private void removeView(View view) {
        layoutList.removeView(view);
        calculateVolumetric();
    }


    /**
     * Each validate* method follows this shape. Empty text sets the message on the wrapper and
     * returns false. Otherwise the error is cleared, its space is collapsed with
     * setErrorEnabled(false), and true is returned. Whitespace-only text passes, because only
     * isEmpty is checked.
     */
    private Boolean validateDpCode() {
        String val = dp_code.getEditText().getText().toString();

        if (val.isEmpty()) {
            dp_code.setError("dp code cannot be empty");
            return false;
        } else {
            dp_code.setError(null);
            dp_code.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Required by createShipment. The pincode is normally filled from the pincode search screen
     * through the cust_pincode key.
     */
    private Boolean validatePincode() {
        String val = pincode.getEditText().getText().toString();

        if (val.isEmpty()) {
            pincode.setError("pincode cannot be empty");
            return false;
        } else {
            pincode.setError(null);
            pincode.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Required by createShipment. Its text is sent twice, as name and as customer_name.
     */
    private Boolean validateCustomerName() {
        String val = customer_name.getEditText().getText().toString();

        if (val.isEmpty()) {
            customer_name.setError("customer name cannot be empty");
            return false;
        } else {
            customer_name.setError(null);
            customer_name.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Required by createShipment. Same empty check as the other validators.
     */
    private Boolean validateAddress() {
        String val = address.getEditText().getText().toString();

        if (val.isEmpty()) {
            address.setError("address cannot be empty");
            return false;
        } else {
            address.setError(null);
            address.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Required by createShipment. Same empty check as the other validators.
     */
    private Boolean validateCity() {
        String val = city.getEditText().getText().toString();

        if (val.isEmpty()) {
            city.setError("city cannot be empty");
            return false;
        } else {
            city.setError(null);
            city.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Required by createShipment. Same empty check as the other validators.
     */
    private Boolean validateState() {
        String val = state.getEditText().getText().toString();

        if (val.isEmpty()) {
            state.setError("state cannot be empty");
            return false;
        } else {
            state.setError(null);
            state.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Required by createShipment. Same empty check as the other validators.
     */
    private Boolean validateDestination() {
        String val = destination.getEditText().getText().toString();

        if (val.isEmpty()) {
            destination.setError("destination cannot be empty");
            return false;
        } else {
            destination.setError(null);
            destination.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Same empty check as the other validators. It is not part of the createShipment chain.
     */
    private Boolean validateMobile_no() {
        String val = mobile_no.getEditText().getText().toString();

        if (val.isEmpty()) {
            mobile_no.setError("mobile no cannot be empty");
            return false;
        } else {
            mobile_no.setError(null);
            mobile_no.setErrorEnabled(false);
            return true;
        }
    }

    private Boolean validatePickup_entry_date() {
        String val = pickup_entry_date.getEditText().getText().toString();

        if (val.isEmpty()) {
            pickup_entry_date.setError("pickup entry date cannot be empty");
            return false;
        } else {
            pickup_entry_date.setError(null);
            pickup_entry_date.setErrorEnabled(false);
            return true;
        }
    }

    private Boolean validateInvoice_number() {
        String val = invoice_number.getEditText().getText().toString();

        if (val.isEmpty()) {
            invoice_number.setError("invoice number cannot be empty");
            return false;
        } else {
            invoice_number.setError(null);
            invoice_number.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Required by createShipment. The field is normally filled by calculateVolumetric as the rows'
     * actual total, so it is only empty when neither rows nor the user have set it.
     */
    private Boolean validateActual_weight() {
        String val = actual_weight.getEditText().getText().toString();

        if (val.isEmpty()) {
            actual_weight.setError("actual  weight cannot be empty");
            return false;
        } else {
            actual_weight.setError(null);
            actual_weight.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Required by createShipment. calculateVolumetric writes "0" here when there are no rows, and
     * "0" passes this check.
     */
    private Boolean validateNo_of_pieces() {
        String val = no_of_pieces.getEditText().getText().toString();

        if (val.isEmpty()) {
            no_of_pieces.setError("no of pieces cannot be empty");
            return false;
        } else {
            no_of_pieces.setError(null);
            no_of_pieces.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Empty text fails only while the checkbox is ticked. When it is unticked, an empty number is
     * valid and the error is cleared.
     */
    private Boolean validateAwbNumber() {
        String val = txt_awb_number.getText().toString();

        if (val.isEmpty() && awb_check.isChecked()) {
            awb.setError("awb number cannot be empty");
            return false;
        } else {
            awb.setError(null);
            awb.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * The AtomicReference lets the callback lambda set a result, because captured locals must be
     * effectively final. The portal answers on the main thread after RequestToVolley returns, so
     * the method returns null (not known yet) once the check is sent; the answer then marks the
     * AWB field, with the server's message as its error when the number is in use. It returns
     * false when there is no connection.
     */
    public Boolean checkAWBNumber() {

        AtomicReference<Boolean> status = new AtomicReference<>();


        if (ApiConfig.isConnected(activity)) {

            Map<String, String> params = new HashMap<String, String>();
            // Only the entered number is sent. The server's error flag decides whether the field
            // is marked.
            params.put("awb_number", txt_awb_number.getText().toString());

            ApiConfig.RequestToVolley((result, response) -> {

                if (result) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // An accepted number clears any earlier AWB error, including one set by a
                        // failed save with status code "100".
                        if (!jsonObject.getBoolean("error")) {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            awb.setError(null);
                            awb.setErrorEnabled(false);
                            status.set(true);
                        }
                        else{
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            awb.setError(jsonObject.getString("message"));
                           status.set(false);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A response that is not valid JSON counts as a failed check, the same as
                        // a failed request.
                        status.set(false);
                    }
                } else {
                    status.set(false);
                }


            }, activity, "https://shipping-portal.example/apps-api/get-awb-status.php", params,true);
            return status.get();
        } else {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The switch has no cases, so every item goes to the superclass.
        int id = item.getItemId();
        switch (id) {

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared toolbar menu. onPrepareOptionsMenu then hides the search item on this
        // screen.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.toolbar_search).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts exactly like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Runs after onCreate and after returning from any picker or other app. It copies the session
     * cust_* keys a picker filled into the form; an empty key leaves what was typed in its field.
     */
    @Override
    public void onResume() {
        super.onResume();
        session.showIfSet(txt_dp_code, "cust_dpcode");
        session.showIfSet(txt_pincode, "cust_pincode");

        session.showIfSet(txt_customer_name, "cust_name");
        session.showIfSet(txt_address, "cust_address");
        session.showIfSet(txt_city, "cust_city");
        session.showIfSet(txt_state, "cust_state");
        session.showIfSet(txt_destination, "cust_destination");
        session.showIfSet(txt_mobile_no, "cust_mobile");


    }

}
