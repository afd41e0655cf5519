/*
 * Loads one existing shipment by the id in the launching intent, lets the user edit its customer,
 * invoice and package fields, and posts the changes back to the server. onCreate wires the views,
 * reads the client's volumetric divisors from Session and clears the customer keys, then
 * getShipmentDetails fetches the shipment and its dimension rows. Each dimension row becomes an
 * editable view whose text watchers rerun calculateVolumetric, which rebuilds dimensionList and
 * the weight and piece totals. updateShipment validates the form, sends it with dimensionList as
 * JSON and, on success, swaps to a confirmation panel, fills the label extras and loads four print
 * pages into the WebViews. Session is shared with the customer search screen, and onResume copies
 * a picked customer back into the form.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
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
import com.dalbenor.jaydeep.model.Shipment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateShipmentActivity extends AppCompatActivity implements View.OnClickListener {
    Session session;
    /**
     * Input layouts that the validate methods read through getEditText and mark with an error
     * message when they are empty.
     */
    TextInputLayout dp_code, pincode, customer_name, address, city, state, destination, mobile_no, pickup_entry_date, invoice_no, invoice_value, actual_weight, no_of_pieces, charged_wt;

    Activity activity;
    /**
     * update_id is the server id of the shipment being edited, set from the intent extra in
     * onCreate. shipping_mode starts as Surface to match the surface rate that onCreate loads
     * first, and it is sent unchanged unless the radio group changes.
     */
    String update_id = "", shipping_mode="Surface";
    /**
     * Edit fields inside the layouts above. The load fills most of them, onResume can overwrite
     * them from the session, and updateShipment reads all of them into the request.
     */
    TextInputEditText txt_dp_code, txt_pincode, txt_customer_name,  txt_destination, txt_city, txt_state, txt_address, txt_mobile_no, txt_invoice_value, txt_pickup_entry_date, txt_invoice_no, txt_actual_weight, txt_no_of_pieces, txt_charged_wt;

    TextView txt_awb_no;
    Button btn_dp_search, btn_back_list, btn_back_create, btn_create_shipment;
    LinearLayout lyt_create_confirmation, lyt_dpcode;
    ScrollView scrollView;
    Button buttonAdd;
    LinearLayout layoutList;
    /**
     * Text views on the confirmation panel used as buttons: two start the label printer app, and
     * two print a WebView through the system print service.
     */
    TextView btn_label_address, btn_label, btn_docket, btn_cargo_docket, text_client_name;
    RadioGroup ShippingGroup;
    /**
     * Hold the server print pages for the last updated shipment. They stay empty until an update
     * succeeds.
     */
    WebView webView, webView2, webView3, webView4;
    /**
     * volumetric_rate is the divisor in calculateVolumetric and only ever holds its starting 1 or
     * one of the two session amounts (a mode's amount only when it is not 0).
     */
    Integer volumetric_calculation_amount_surface=0,volumetric_calculation_amount_air=0, volumetric_rate=1;
    /**
     * Rebuilt from scratch on every calculateVolumetric run, one entry per row in layoutList, and
     * serialized as the list parameter of the update.
     */
    ArrayList<Dimension> dimensionList = new ArrayList<>();
    /**
     * Filled only from a successful update response and passed as extras to the label printer app.
     * They stay null before that.
     */
    String str_awb_no, str_name, str_dp_code, str_mobile_no, str_address1, str_address3, str_address2, str_no_of_box, str_wt, str_city, str_date,str_ch_wt, str_invoice_no, str_invoice_value;
    /**
     * Shipments parsed from the load response. Only the first element is ever read, by
     * update_SetValues and for the AWB number in updateShipment.
     */
    private ArrayList<Shipment> items;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_shipment);
        activity = this;
        session = new Session(activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.update_shipments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching intent must carry an id extra that is a String. Without extras this
        // dereferences null, and a value of another type fails the cast.
        update_id = (String) getIntent().getExtras().get("id");

        layoutList = findViewById(R.id.layout_list);
        buttonAdd = findViewById(R.id.button_add);
        // The activity field is typed as Activity, so it is cast back to reach this class's
        // onClick, where the add-row button is dispatched.
        buttonAdd.setOnClickListener((UpdateShipmentActivity) activity);
        ShippingGroup = findViewById(R.id.ShippingGroup);

        ShippingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The shipping mode is taken from the button's label text, so the labels must read
                // Surface or Air. Any other label, or a mode whose rate is not set (without a
                // client both are 0), keeps the previous rate but is still sent as shipping_mode.
                RadioButton radioButton = (RadioButton) findViewById(checkedId); //find the radiobutton by returned id
                shipping_mode = radioButton.getText().toString();
                if( shipping_mode.equalsIgnoreCase("Surface") && volumetric_calculation_amount_surface != 0){
                    volumetric_rate = volumetric_calculation_amount_surface;
                }
                if( shipping_mode.equalsIgnoreCase("Air") && volumetric_calculation_amount_air != 0){
                    volumetric_rate = volumetric_calculation_amount_air;
                }
                calculateVolumetric();

            }
        });

        text_client_name = findViewById(R.id.text_client_name);
        txt_dp_code = findViewById(R.id.txt_dp_code);
        txt_pincode = findViewById(R.id.txt_pincode);
        txt_customer_name = findViewById(R.id.txt_customer_name);
        txt_address = findViewById(R.id.txt_address);
        txt_city = findViewById(R.id.txt_city);
        txt_state = findViewById(R.id.txt_state);
        txt_destination = findViewById(R.id.txt_destination);
        txt_mobile_no = findViewById(R.id.txt_mobile_no);
        txt_pickup_entry_date = findViewById(R.id.txt_pickup_entry_date);
        txt_invoice_no = findViewById(R.id.txt_invoice_no);
        txt_invoice_value = findViewById(R.id.txt_invoice_value);
        txt_actual_weight = findViewById(R.id.txt_actual_weight);
        txt_no_of_pieces = findViewById(R.id.txt_no_of_pieces);
        btn_dp_search = findViewById(R.id.btn_dp_search);
        dp_code = findViewById(R.id.dp_code);
        pincode = findViewById(R.id.pincode);
        customer_name = findViewById(R.id.customer_name);
        address = findViewById(R.id.address);
        city = findViewById(R.id.city);
        state = findViewById(R.id.state);
        destination = findViewById(R.id.destination);
        mobile_no = findViewById(R.id.mobile_no);
        pickup_entry_date = findViewById(R.id.pickup_entry_date);
        invoice_no = findViewById(R.id.invoice_no);
        invoice_value = findViewById(R.id.invoice_value);
        actual_weight = findViewById(R.id.actual_weight);
        no_of_pieces = findViewById(R.id.no_of_pieces);
        txt_awb_no = findViewById(R.id.txt_awb_no);
        btn_back_list = findViewById(R.id.btn_back_list);
        btn_back_create = findViewById(R.id.btn_back_create);
        btn_create_shipment = findViewById(R.id.btn_create_shipment);
        scrollView = findViewById(R.id.scrollView);
        lyt_create_confirmation = findViewById(R.id.lyt_create_confirmation);
        lyt_dpcode = findViewById(R.id.lyt_dpcode);
        btn_label_address = findViewById(R.id.btn_label_address);
        btn_label = findViewById(R.id.btn_label);
        btn_docket = findViewById(R.id.btn_docket);
        btn_cargo_docket = findViewById(R.id.btn_cargo_docket);
        // With no client selected, ClientActivity is opened but this screen keeps building. Both
        // mode amounts stay 0 and volumetric_rate stays 1, so volumetric weight becomes the raw
        // product of the dimensions.
        if(session.getData("client_id").isEmpty()){
            Intent intent  = new Intent(activity, ClientActivity.class);
            startActivity(intent);
        }else{

            // Integer.valueOf throws NumberFormatException if either stored amount is empty or not
            // an integer string, which ends onCreate.
            volumetric_calculation_amount_surface = Integer.valueOf(session.getData("surface_amt"));
            volumetric_calculation_amount_air = Integer.valueOf(session.getData("air_amt"));
            volumetric_rate = volumetric_calculation_amount_surface;
        }

        txt_invoice_value = findViewById(R.id.txt_invoice_value);
        // The charged weight field is written only by calculateVolumetric and is sent as ch_weight
        // on update.
        txt_charged_wt = findViewById(R.id.txt_charged_wt);
        invoice_value  = findViewById(R.id.invoice_value);
        charged_wt  = findViewById(R.id.charged_wt);


        // Clearing the customer keys before the first onResume means showIfSet finds them empty
        // and does not overwrite the shipment being loaded with a customer left over from another
        // screen.
        session_dataReset();

        btn_dp_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer search writes its choice into the session. This screen picks it up
                // in onResume when the user returns.
                Intent in = new Intent(activity, CustomerActivity.class);
                startActivity(in);
            }
        });




        // Each of the four WebViews gets JavaScript and a WebChromeClient before anything is
        // loaded into it. The pages are loaded only after a successful update.
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView2 = (WebView) findViewById(R.id.webView2);
        webView2.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings2 = webView2.getSettings();
        webSettings2.setJavaScriptEnabled(true);

        webView3 = (WebView) findViewById(R.id.webView3);
        webView3.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings3 = webView3.getSettings();
        webSettings3.setJavaScriptEnabled(true);

        webView4 = (WebView) findViewById(R.id.webView4);
        webView4.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings4 = webView4.getSettings();
        webSettings4.setJavaScriptEnabled(true);

        // The load is asynchronous. Its callback adds dimension rows and fills the fields later,
        // after onResume has already run once.
        getShipmentDetails(update_id);

        btn_create_shipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation, the loaded-shipment check and the network request all happen inside
                // updateShipment.
                updateShipment();
            }
        });

        // The two label buttons send the same extras to another app by explicit class name and
        // differ only in the type extra. The str_ fields are null until an update succeeds.
        // StartPrinterApp tells the user when that app is not installed.
        btn_label_address.setOnClickListener(view -> {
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
            intent.putExtra("city", str_city);
            intent.putExtra("date", str_date);
            intent.putExtra("type", "1");

            ApiConfig.StartPrinterApp(activity, intent);
        });

        btn_label.setOnClickListener(view -> {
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
            intent.putExtra("city", str_city);
            intent.putExtra("date", str_date);
            intent.putExtra("type", "2");

            ApiConfig.StartPrinterApp(activity, intent);
        });

        // Prints whatever page webView3 currently holds. It is loaded with the confirmation print
        // page for the returned id only after an update succeeds.
        btn_docket.setOnClickListener(view -> {
            // Get a PrintManager instance
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);

            // Get a print adapter instance
            PrintDocumentAdapter printAdapter = webView3.createPrintDocumentAdapter();

            // Create a print job with name and adapter instance
            String jobName = R.string.app_name + " Print Test";
            // Default print attributes leave the paper size and orientation to the system print
            // dialog.
            printManager.print(jobName, printAdapter,
                    new PrintAttributes.Builder().build());
        });

        // Same print flow as the docket button, but for the page in webView4.
        btn_cargo_docket.setOnClickListener(view -> {
            // Get a PrintManager instance
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);

            // Get a print adapter instance
            PrintDocumentAdapter printAdapter = webView4.createPrintDocumentAdapter();

            // Create a print job with name and adapter instance
            String jobName = R.string.app_name + " Print Test";
            printManager.print(jobName, printAdapter,
                    new PrintAttributes.Builder().build());
        });

        // Goes back to the form without reloading. The reset keeps cust_id, which a second update
        // sends again.
        btn_back_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.setVisibility(View.VISIBLE);
                lyt_create_confirmation.setVisibility(View.GONE);
                String cust_id = session.getData("cust_id");
                session_dataReset();
                session.setData("cust_id", cust_id);
            }
        });

        btn_back_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shipment list without finishing, so this screen stays on the back
                // stack.
                startActivity(new Intent(activity, AllShipmentActivity.class));
            }
        });

        if(session.getData("client_id").isEmpty()){
            // With no client selected, the header shows a fixed label instead of a client name
            // from the session.
            text_client_name.setText("Office");
        }else{
            text_client_name.setText(session.getData("client_name"));
        }



    }

    @Override
    public void onClick(View view) {
        // Only the add-row button is routed here. Clicks from any other view that uses this
        // listener are ignored.
        switch (view.getId()) {
            case R.id.button_add:
                addView();
                break;
        }
    }

    /**
     * Recomputes every dimension row and the totals from the text currently in the rows. It runs
     * on each keystroke in a row field, when a row is added from the load or removed, and when the
     * shipping mode changes.
     */
    public void calculateVolumetric(){
        Float total_ch_wt=0f, total_ach_wt=0f;
        Integer total_no_of_box = 0;
        dimensionList.clear();
        // Reads the rows in the order they appear on screen, so dimensionList keeps the same order
        // as the visible rows.
        for (int i = 0; i < layoutList.getChildCount(); i++) {
            View rowView = layoutList.getChildAt(i);
            EditText l = (EditText) rowView.findViewById(R.id.edit_l);
            EditText w = (EditText) rowView.findViewById(R.id.edit_w);
            EditText h = (EditText) rowView.findViewById(R.id.edit_h);
            EditText nob = (EditText) rowView.findViewById(R.id.edit_nob);
            EditText ch_weight = (EditText) rowView.findViewById(R.id.edit_ch_wt);
            EditText ach_weight = (EditText) rowView.findViewById(R.id.edit_act_wt);

            // A blank field counts as 0. Text that is not a number, such as a lone decimal point,
            // makes Float.parseFloat throw NumberFormatException out of the watcher.
            float len=0, width=0,height=0,nobs=0, ac_wt=0;
            if(!l.getText().toString().equalsIgnoreCase("")){
                len = Float.parseFloat(l.getText().toString());
            }
            if(!w.getText().toString().equalsIgnoreCase("")){
                width = Float.parseFloat(w.getText().toString());
            }
            if(!h.getText().toString().equalsIgnoreCase("")){
                height = Float.parseFloat(h.getText().toString());
            }
            if(!nob.getText().toString().equalsIgnoreCase("")){
                nobs = Float.parseFloat(nob.getText().toString());
            }
            if(!ach_weight.getText().toString().equalsIgnoreCase("")){
                ac_wt = Float.parseFloat(ach_weight.getText().toString());
            }

            total_ach_wt = total_ach_wt+ac_wt;

            // Worked example with a divisor of 5000: length 50, width 40, height 30 and 2 boxes
            // give 50*40*30*2/5000 = 24.00. With the default divisor of 1 the same row gives
            // 120000.00.
            float vol_wt = len * width * height * nobs / volumetric_rate;

            // The charged weight field has no text watcher, so writing it here does not re-enter
            // this method.
            ch_weight.setText(String.format("%.02f", vol_wt));
            // charged weight is the larger of actual and volumetric weight
            if(ac_wt > vol_wt){
                // Worked example: a row with actual 20 and volumetric 24 adds 24, and a row with
                // actual 10 and volumetric 6 adds 10, giving a total of 34.00.
                total_ch_wt = total_ch_wt+ ac_wt;
            }else{
                total_ch_wt = total_ch_wt+vol_wt;
            }

            // The running total is cut to an int after each row, so fractional box counts are lost
            // step by step. For example, 1.5 and 1.5 total 2, not 3.
            total_no_of_box = (int) (total_no_of_box +nobs);

            // Each entry stores the raw field text, so blank fields are sent as empty strings. A
            // row the user never touched still adds an all-empty entry.
            Dimension item = new Dimension();
            item.setL(l.getText().toString());
            item.setW(w.getText().toString());
            item.setH(h.getText().toString());
            item.setNob(nob.getText().toString());
            item.setAc_wt(ach_weight.getText().toString());
            item.setCh_wt(ch_weight.getText().toString());

            dimensionList.add(item);

        }
        // These totals overwrite anything typed by hand in the actual weight and pieces fields
        // whenever a row or the shipping mode changes.
        txt_actual_weight.setText(String.format("%.02f", total_ach_wt));
        txt_charged_wt.setText(String.format("%.02f", total_ch_wt));
        txt_no_of_pieces.setText(String.valueOf(total_no_of_box));
    }

    /**
     * Appends a blank dimension row at the bottom of layoutList. Nothing is recalculated until one
     * of its fields changes or the row is removed.
     */
    private void addView() {
        final View rowView = getLayoutInflater().inflate(R.layout.row_add_dimension, null);

        EditText l = (EditText) rowView.findViewById(R.id.edit_l);
        EditText w = (EditText) rowView.findViewById(R.id.edit_w);
        EditText h = (EditText) rowView.findViewById(R.id.edit_h);
        EditText nob = (EditText) rowView.findViewById(R.id.edit_nob);
        EditText ac_wt = (EditText) rowView.findViewById(R.id.edit_act_wt);

        // The five watchers are identical. Only afterTextChanged acts, and each edit recomputes
        // all rows, not just this one.
        l.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });
        w.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });
        h.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });
        nob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });
        ac_wt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });




        // The row view is captured so that the remove icon deletes its own row. The totals and
        // dimensionList then drop that row.
        ImageView imageClose = (ImageView) rowView.findViewById(R.id.image_remove);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(rowView);
                calculateVolumetric();
            }
        });

        layoutList.addView(rowView);
    }

    private void removeView(View view) {
        // Removal must come before the recalculation, or the removed row would still be counted.
        layoutList.removeView(view);
        calculateVolumetric();
    }

    /**
     * Adds a row prefilled from a loaded dimension. It mirrors addView but also shows the stored
     * charged weight.
     */
    private void editView(Dimension dimension) {
        final View rowView = getLayoutInflater().inflate(R.layout.row_add_dimension, null);

        EditText l = (EditText) rowView.findViewById(R.id.edit_l);
        EditText w = (EditText) rowView.findViewById(R.id.edit_w);
        EditText h = (EditText) rowView.findViewById(R.id.edit_h);
        EditText nob = (EditText) rowView.findViewById(R.id.edit_nob);
        EditText ac_wt = (EditText) rowView.findViewById(R.id.edit_act_wt);
        EditText ch_wt = (EditText) rowView.findViewById(R.id.edit_ch_wt);

        // The fields are filled before any watcher is attached, so prefilling does not trigger a
        // recalculation for each field.
        l.setText(dimension.getL());
        w.setText(dimension.getW());
        h.setText(dimension.getH());
        nob.setText(dimension.getNob());
        ac_wt.setText(dimension.getAc_wt());
        // The stored charged weight is only shown until the recalculation below replaces it with a
        // value computed from the current session divisor.
        ch_wt.setText(dimension.getCh_wt());


        l.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });
        w.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });
        h.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });
        nob.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });
        ac_wt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                calculateVolumetric();
            }
        });


        ImageView imageClose = (ImageView) rowView.findViewById(R.id.image_remove);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(rowView);
                calculateVolumetric();
            }
        });

        layoutList.addView(rowView);
        // Runs once for each loaded row, so with three dimensions the totals are computed three
        // times, and the last run covers all rows.
        calculateVolumetric();
    }

    /**
     * Fetches the shipment and its dimensions for the given id. When ApiConfig.isConnected is
     * false, no request is sent.
     */
    void getShipmentDetails(String update_id) {
        if (ApiConfig.isConnected(activity)) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "login");
            params.put("id", update_id);
            // Appending an empty string turns a null device token into the text null rather than
            // failing.
            params.put("fcm_id", ApiConfig.getInstance().getDeviceToken() + "");


            ApiConfig.RequestToVolley((result, response) -> {

                if (result) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // A missing error, data or dimension key throws JSONException, which is
                        // caught below and leaves the form unchanged.
                        if (!jsonObject.getBoolean("error")) {

                            JSONObject object = new JSONObject(response);
                            JSONArray jsonArray = object.getJSONArray("data");
                            JSONArray dimensionjsonArray = object.getJSONArray("dimension");

                            Gson g = new Gson();

                            // Replaced on each load. updateShipment checks that it holds at least
                            // one shipment before sending.
                            items = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                if (jsonObject1 != null) {
                                    Shipment item = g.fromJson(jsonObject1.toString(), Shipment.class);
                                    items.add(item);
                                } else {
                                    break;
                                }
                            }


                            for (int i = 0; i < dimensionjsonArray.length(); i++) {
                                JSONObject jsonObject1 = dimensionjsonArray.getJSONObject(i);
                                if (jsonObject1 != null) {
                                    Dimension item = g.fromJson(jsonObject1.toString(), Dimension.class);
                                    // Each dimension becomes a prefilled row appended after any
                                    // rows already in layoutList, so the load expects an empty
                                    // list.
                                    editView(item);
                                } else {
                                    break;
                                }
                            }

                            // Runs after the rows are built, so the shipment's own actual weight
                            // and piece count replace the computed totals. The charged weight
                            // keeps the computed value.
                            update_SetValues();



                        } else {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        // Parse failures are only logged. No message is shown, and fields already
                        // set stay as they are.
                        e.printStackTrace();
                    }
                }

            }, activity, "https://logistics.example/apps-api/get-shipments.php", params, true);
        }
    }

    /**
     * Copies the first loaded shipment into the form and expects data to hold at least one
     * element. The pickup date, charged weight and shipping mode radio are not set from the
     * shipment.
     */
    void update_SetValues() {

        txt_dp_code.setText(items.get(0).getDp_code());
        txt_pincode.setText(items.get(0).getPincode());
        txt_customer_name.setText(items.get(0).getCustomer_name());
        txt_destination.setText(items.get(0).getDestination_city());
        txt_invoice_value.setText(items.get(0).getInvoice_value());
        txt_invoice_no.setText(items.get(0).getInvoice_no());
        txt_actual_weight.setText(items.get(0).getAc_weight());
        txt_no_of_pieces.setText(items.get(0).getNo_of_box());
        txt_mobile_no.setText(items.get(0).getMobile_no());
        txt_city.setText(items.get(0).getCity());
        txt_address.setText(items.get(0).getAddress());
        txt_state.setText(items.get(0).getState());
        // The customer id is kept in the session, not in a field, and updateShipment reads it back
        // from there.
        session.setData("cust_id",items.get(0).getCustomer_id());


    }

    void updateShipment() {
        // The single bar evaluates every validator, so every empty required field shows its error
        // at once instead of stopping at the first.
        if (
                !validatePincode() |
                        !validateCustomerName() |
                        !validateAddress() |
                        !validateCity() |
                        !validateState() |
                        !validateDestination() |
                        !validateMobile_no() |
                        !validateActual_weight() |
                        !validateNo_of_pieces()
        ) {
            return;
        }
        // The AWB number comes from the loaded shipment; one that did not load is not updated.
        if (items == null || items.isEmpty()) {
            Toast.makeText(activity, "Shipment details are not loaded", Toast.LENGTH_SHORT).show();
            return;
        }

        Gson gson = new Gson();
        // Uses the list from the last calculateVolumetric run. If no row was loaded or edited, it
        // serializes as an empty JSON array.
        String json =  gson.toJson(dimensionList);


        // Offline, nothing is sent and this method shows no message.
        if (ApiConfig.isConnected(activity)) {

            Map<String, String> params = new HashMap<>();


            params.put("type", "login");
            params.put("id", update_id);
            // Whatever cust_id the session holds now is sent, whether it came from the load or
            // from a later change to the session.
            params.put("cust_id", session.getData("cust_id"));
            params.put("awb_number", items.get(0).getAwb_number());
            params.put("dp_code", txt_dp_code.getText().toString());
            // The name and customer_name parameters both carry the customer name field.
            params.put("name",txt_customer_name.getText().toString());
            params.put("pincode", txt_pincode.getText().toString());
            params.put("customer_name", txt_customer_name.getText().toString());
            params.put("mobile_no", txt_mobile_no.getText().toString());
            params.put("address", txt_address.getText().toString());
            params.put("city", txt_city.getText().toString());
            params.put("state", txt_state.getText().toString());
            params.put("destination", txt_destination.getText().toString());
            params.put("date", txt_pickup_entry_date.getText().toString());
            params.put("invoice_no", txt_invoice_no.getText().toString());
            params.put("invoice_value", txt_invoice_value.getText().toString());
            params.put("list", json);
            params.put("shipping_mode", shipping_mode);
            params.put("ac_weight", txt_actual_weight.getText().toString());
            // ch_weight comes from the field that only calculateVolumetric fills, so it is empty
            // unless a recalculation ran.
            params.put("ch_weight", txt_charged_wt.getText().toString());
            params.put("no_of_pieces", txt_no_of_pieces.getText().toString());
            params.put("client_name", session.getData("client_name"));
            params.put("fcm_id", ApiConfig.getInstance().getDeviceToken() + "");

            ApiConfig.RequestToVolley((result, response) -> {

                if (result) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (!jsonObject.getBoolean("error")) {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            // The panels swap before the response keys are read, so a missing key
                            // below leaves the confirmation panel showing without the label data,
                            // the print pages or the AWB number.
                            scrollView.setVisibility(View.GONE);
                            lyt_create_confirmation.setVisibility(View.VISIBLE);

                            // getString throws JSONException for any missing key. Every field
                            // after the first missing one stays at its previous value.
                            str_awb_no = jsonObject.getString("awb_number");
                            str_name = jsonObject.getString("customer_name");
                            str_dp_code = jsonObject.getString("dp_code");
                            str_mobile_no = jsonObject.getString("mobile_no");
                            str_address1 = jsonObject.getString("address");
                            // The response key address1 feeds the second address line and address2
                            // feeds the third, matching the extras the label buttons send.
                            str_address2 = jsonObject.getString("address1");
                            str_address3 = jsonObject.getString("address2");
                            str_no_of_box = jsonObject.getString("no_of_pieces");
                            str_wt = jsonObject.getString("ac_weight");
                            // The label's city extra carries the destination, not the city field.
                            str_city = jsonObject.getString("destination");
                            str_date = jsonObject.getString("date");
                            str_invoice_no = jsonObject.getString("invoice_no");
                            str_invoice_value = jsonObject.getString("invoice_value");
                            str_ch_wt = jsonObject.getString("ch_weight");



                            // All four pages are keyed by the id returned in the response.
                            // webView3 and webView4 are what the two docket buttons print.
                            webView.loadUrl("https://logistics.example/dashboard/admin/cargo-lable-print-with-address-dynamic.php?list_id=" + jsonObject.getString("id"));
                            webView2.loadUrl("https://logistics.example/dashboard/admin/lable_print-apps.php?list_id=" + jsonObject.getString("id"));
                            webView3.loadUrl("https://logistics.example/dashboard/admin/awb_number_confirm_print-apps.php?list_id=" + jsonObject.getString("id"));
                            webView4.loadUrl("https://logistics.example/dashboard/admin/cargo-invoice-apps.php?list_id=" + jsonObject.getString("id"));
                            // Shows the AWB number from the response on the confirmation panel.
                            txt_awb_no.setText(jsonObject.getString("awb_number"));



                        } else {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }, activity, "https://logistics.example/apps-api/update-shipments.php", params, true);
        }

    }


    /**
     * Clears the customer keys that the search screen fills and that onResume reads, so empty keys
     * leave the form's fields untouched.
     */
    void session_dataReset() {

        session.setData("cust_dpcode", "");
        session.setData("cust_city", "");
        session.setData("cust_state","");
        session.setData("cust_address", "");
        session.setData("cust_mobile", "");
        session.setData("cust_name", "");
        session.setData("cust_destination", "");
        session.setData("cust_pincode", "");
        session.setData("cust_id", "");
    }

    /**
     * Clears the thirteen form text fields. Charged weight, the dimension rows and dimensionList
     * are left as they are.
     */
    void reset_form() {

        txt_dp_code.setText("");
        txt_pincode.setText("");
        txt_customer_name.setText("");
        txt_address.setText("");
        txt_city.setText("");
        txt_state.setText("");
        txt_destination.setText("");
        txt_mobile_no.setText("");
        txt_pickup_entry_date.setText("");
        txt_invoice_no.setText("");
        txt_invoice_value.setText("");
        txt_actual_weight.setText("");
        txt_no_of_pieces.setText("");

    }

    /**
     * Each validator follows the same rule: only an empty string fails. Whitespace passes, and on
     * success the error is cleared and its space collapsed with setErrorEnabled(false).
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
     * Checks only that the pincode field is not empty. The length and digits are not checked.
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
     * The value checked here is also sent as both name and customer_name.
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
     * Checks only that the mobile number field is not empty. Its format is not checked.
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
        String val = invoice_no.getEditText().getText().toString();
        if (val.isEmpty()) {
            invoice_no.setError("invoice number cannot be empty");
            return false;
        } else {
            invoice_no.setError(null);
            invoice_no.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * The actual weight field is usually filled by calculateVolumetric or the load, so it passes
     * once any row has been computed, even with a 0.00 total.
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
     * The piece count is filled the same way, and a computed 0 passes because it is not empty.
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
     * No menu item is handled here. The toolbar up arrow is handled by onSupportNavigateUp.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared toolbar menu. Its search item is hidden in onPrepareOptionsMenu.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem search = menu.findItem(R.id.toolbar_search);
        // Search has no role on this screen, so the item is hidden each time the menu is prepared.
        search.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts as back, returning to whatever screen is below on the stack.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A customer picked from the DP search fills the form, as on the create screen; empty keys
        // leave the loaded shipment's fields as they are.
        session.showIfSet(txt_dp_code, "cust_dpcode");
        // Runs on each return from the customer search as well as on first start, when the keys
        // have just been cleared.
        session.showIfSet(txt_pincode, "cust_pincode");
        session.showIfSet(txt_customer_name, "cust_name");
        session.showIfSet(txt_address, "cust_address");
        session.showIfSet(txt_city, "cust_city");
        session.showIfSet(txt_state, "cust_state");
        session.showIfSet(txt_destination, "cust_destination");
        session.showIfSet(txt_mobile_no, "cust_mobile");
    }



}
