/*
 * Binds shipment records to RecyclerView rows, using a full card for each Shipment and a spinner
 * row wherever the list holds null. getItemViewType maps each entry to one of the two view types,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the card. Binding
 * also reloads four server pages for the shipment id into the card's WebViews and attaches click
 * handlers for two label intents into another package, two system print jobs built from WebViews,
 * and a status tap that opens UpdateShipmentActivity. The adapter works on the caller's list
 * directly, so only add notifies RecyclerView by itself.
 */
package com.dalbenor.jaydeep.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.jaydeep.R;
import com.dalbenor.jaydeep.UpdateShipmentActivity;
import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.model.Shipment;

import java.util.ArrayList;

public class ShipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for layout inflation, for the print service lookup and for starting activities, so the
     * adapter must not outlive it.
     */
    final Activity activity;
    /**
     * The caller's list itself rather than a copy; count, view type and binding all read it at
     * call time.
     */
    final ArrayList<Shipment> shipments;
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_LOADING = 1;
    /**
     * Only setLoaded writes this public flag, and only to false; this class never reads it.
     */
    public boolean isLoading;

    public ShipmentAdapter(Activity activity, ArrayList<Shipment> shipments) {
        this.activity = activity;
        this.shipments = shipments;
    }

    /**
     * pos must be within 0..size, or ArrayList throws IndexOutOfBoundsException. A null item adds a
     * loading row.
     */
    public void add(int pos, Shipment item) {
        shipments.add(pos, item);
        notifyItemInserted(pos);
    }

    /**
     * Resets the flag without touching the list, so any null loading entry stays until the caller
     * removes it and notifies.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Only the two types returned by getItemViewType arrive here from RecyclerView; any other
     * value throws IllegalArgumentException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                v = LayoutInflater.from(activity).inflate(R.layout.lyt_shipment_info, parent, false);
                return new HolderItems(v);
            case VIEW_TYPE_LOADING:
                v = LayoutInflater.from(activity).inflate(R.layout.item_progressbar, parent, false);
                return new ViewHolderLoading(v);
            default:
                throw new IllegalArgumentException("unexpected viewType: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParent, int position) {
        if (holderParent instanceof HolderItems) {
            HolderItems holder = (HolderItems) holderParent;
            // A HolderItems is bound only where getItemViewType found a non-null entry, so this
            // lookup yields a Shipment unless the list changed without a notify.
            Shipment shipmentList = shipments.get(position);
            String id = shipmentList.getId();
            holder.tvclient_name.setText(shipmentList.getClient_name());
            holder.txt_awb_no.setText(shipmentList.getAwb_number());
            holder.txt_dp_code.setText(shipmentList.getDp_code());
            holder.txt_act_wt.setText(shipmentList.getAc_weight());
            holder.txt_cht_wt.setText(shipmentList.getCh_weight());
            holder.txt_pincode.setText(shipmentList.getPincode());
            holder.txt_date.setText(shipmentList.getDate());
            holder.txt_customer_name.setText(shipmentList.getCustomer_name());
            holder.txt_current_status.setText(shipmentList.getCurrent_status());

            // Setup is repeated on each bind because recycled cards come back here before their
            // WebViews load the next shipment's pages.
            holder.webView.setWebChromeClient(new WebChromeClient());
            holder.webView.getSettings().setJavaScriptEnabled(true);
            holder.webView2.setWebChromeClient(new WebChromeClient());
            holder.webView2.getSettings().setJavaScriptEnabled(true);
            holder.webView3.setWebChromeClient(new WebChromeClient());
            holder.webView3.getSettings().setJavaScriptEnabled(true);
            holder.webView4.setWebChromeClient(new WebChromeClient());
            holder.webView4.getSettings().setJavaScriptEnabled(true);

            String print_url = "https://shipping-portal.example/dashboard/admin/cargo-lable-print-with-address-dynamic.php?list_id=";
            String print_url2 = "https://shipping-portal.example/dashboard/admin/lable_print-apps.php?list_id=";
            String print_url3 = "https://shipping-portal.example/dashboard/admin/awb_number_confirm_print-apps.php?list_id=";
            String print_url4 = "https://shipping-portal.example/dashboard/admin/cargo-invoice-apps.php?list_id=";

            // The raw id string is concatenated onto each base URL, so id "15" ends every URL in
            // list_id=15; each rebind starts all four page loads again.
            holder.webView.loadUrl(print_url + id);
            holder.webView2.loadUrl(print_url2 + id);
            holder.webView3.loadUrl(print_url3 + id);
            holder.webView4.loadUrl(print_url4 + id);

            // Captures the shipment bound at this moment, and each rebind installs a new listener,
            // so a stale row cannot act on the wrong shipment.
            holder.btn_label_address.setOnClickListener(view -> {

                // Explicit intent into an activity of another package; StartPrinterApp tells the user
                // when that package is absent. The extra keys must match
                // what the receiver reads, so a renamed key drops that field.
                Intent intent = new Intent();
                intent.setClassName("com.posprinter.jaydeep", "com.posprinter.jaydeep.activity.TscActivity");
                intent.putExtra("awb_no", shipmentList.getAwb_number());
                intent.putExtra("name", shipmentList.getCustomer_name());
                intent.putExtra("dp_code", shipmentList.getDp_code());
                intent.putExtra("mobile_no", shipmentList.getMobile_no());
                intent.putExtra("address1", shipmentList.getAddress());
                intent.putExtra("address2", shipmentList.getAddress2());
                intent.putExtra("address3", shipmentList.getAddress3());
                intent.putExtra("no_of_box", shipmentList.getNo_of_box());
                intent.putExtra("wt", shipmentList.getAc_weight());
                intent.putExtra("ch_wt", shipmentList.getCh_weight());
                intent.putExtra("invoice_no", shipmentList.getInvoice_no());
                intent.putExtra("invoice_value", shipmentList.getInvoice_value());
                intent.putExtra("pincode", shipmentList.getPincode());
                intent.putExtra("city", shipmentList.getDestination_city());
                intent.putExtra("date", shipmentList.getDate());
                // The "type" value is what separates this intent from btn_label's: "1" here, "2"
                // there, with the same set of keys in both.
                intent.putExtra("type", "1");

                ApiConfig.StartPrinterApp(activity, intent);
            });

            holder.btn_label.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClassName("com.posprinter.jaydeep", "com.posprinter.jaydeep.activity.TscActivity");
                intent.putExtra("awb_no", shipmentList.getAwb_number());
                intent.putExtra("name", shipmentList.getCustomer_name());
                intent.putExtra("dp_code", shipmentList.getDp_code());
                intent.putExtra("mobile_no", shipmentList.getMobile_no());
                intent.putExtra("address1", shipmentList.getAddress());
                intent.putExtra("address2", shipmentList.getAddress2());
                intent.putExtra("address3", shipmentList.getAddress3());
                intent.putExtra("no_of_box", shipmentList.getNo_of_box());
                intent.putExtra("wt", shipmentList.getAc_weight());
                intent.putExtra("ch_wt", shipmentList.getCh_weight());
                intent.putExtra("invoice_no", shipmentList.getInvoice_no());
                intent.putExtra("invoice_value", shipmentList.getInvoice_value());
                intent.putExtra("city", shipmentList.getDestination_city());
                intent.putExtra("pincode", shipmentList.getPincode());
                // Key order is irrelevant because extras form a keyed bundle; only the names and
                // the "2" value matter to the receiving activity.
                intent.putExtra("type", "2");
                intent.putExtra("date", shipmentList.getDate());

                ApiConfig.StartPrinterApp(activity, intent);
            });

            holder.btn_docket.setOnClickListener(view -> {
                PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                // Builds the print job from whatever page webView3 holds, which is the one loaded
                // for this shipment's id during binding, and opens the system print dialog with
                // default attributes.
                PrintDocumentAdapter printAdapter = holder.webView3.createPrintDocumentAdapter();
                String jobName = R.string.app_name + " Print Test";
                printManager.print(jobName, printAdapter,
                        new PrintAttributes.Builder().build());
            });

            holder.btn_cargo_docket.setOnClickListener(view -> {
                PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
                // Mirrors btn_docket but takes its content from webView4.
                PrintDocumentAdapter printAdapter = holder.webView4.createPrintDocumentAdapter();
                String jobName = R.string.app_name + " Print Test";
                printManager.print(jobName, printAdapter,
                        new PrintAttributes.Builder().build());

            });

            holder.txt_current_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the id travels in the intent; the update screen must load the rest of
                    // the shipment on its own.
                    Intent intent = new Intent(activity, UpdateShipmentActivity.class);
                    intent.putExtra("id",shipmentList.getId());
                    activity.startActivity(intent);
                }
            });

        } else if (holderParent instanceof ViewHolderLoading) {
            ViewHolderLoading loadingViewHolder = (ViewHolderLoading) holderParent;
            // An indeterminate bar keeps animating without any progress value while the next page
            // of rows is pending.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // Null loading entries count as rows, since they sit in the same list.
        return shipments.size();
    }

    // A null entry stands for the loading row at the end of the list
    @Override
    public int getItemViewType(int position) {
        return shipments.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // Converts the shipment's id to a number, so "42" yields 42; a null entry falls back to
        // its position, for example 7. If the id is not numeric, Integer.parseInt throws
        // NumberFormatException.
        Shipment shipment = shipments.get(position);
        if (shipment != null) {
            return Integer.parseInt(shipment.getId());
        }
        return position;
    }


    /**
     * Finds every child view once per inflated card, so repeated binds only set values; if a view
     * used by onBindViewHolder is missing from lyt_shipment_info, binding fails with a
     * NullPointerException.
     */
    public static class HolderItems extends RecyclerView.ViewHolder {
        final TextView tvclient_name;
        final TextView txt_awb_no;
        final TextView txt_dp_code;
        final TextView txt_act_wt;
        final TextView txt_cht_wt;
        final TextView txt_pincode;
        final TextView txt_date;
        final TextView txt_customer_name;
        final TextView btn_label_address;
        final TextView btn_label;
        final TextView btn_docket;
        final TextView btn_cargo_docket;
        final RelativeLayout lytSiteList;
        final TextView txt_current_status;
        final WebView webView, webView2, webView3, webView4;

        public HolderItems(View itemView) {
            super(itemView);
            tvclient_name = itemView.findViewById(R.id.tvclient_name);
            txt_awb_no = itemView.findViewById(R.id.txt_awb_no);
            txt_dp_code = itemView.findViewById(R.id.txt_dp_code);
            txt_act_wt = itemView.findViewById(R.id.txt_act_wt);
            txt_cht_wt = itemView.findViewById(R.id.txt_cht_wt);
            txt_pincode = itemView.findViewById(R.id.txt_pincode);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_customer_name = itemView.findViewById(R.id.txt_customer_name);
            btn_label_address = itemView.findViewById(R.id.btn_label_address);
            btn_label = itemView.findViewById(R.id.btn_label);
            btn_docket = itemView.findViewById(R.id.btn_docket);
            btn_cargo_docket = itemView.findViewById(R.id.btn_cargo_docket);
            lytSiteList = itemView.findViewById(R.id.lytSiteList);
            txt_current_status = itemView.findViewById(R.id.txt_current_status);
            webView = itemView.findViewById(R.id.webView);
            webView2 = itemView.findViewById(R.id.webView2);
            webView3 = itemView.findViewById(R.id.webView3);
            webView4 = itemView.findViewById(R.id.webView4);
        }
    }

    /**
     * Wraps the item_progressbar layout, whose bar is set to indeterminate each time a null entry
     * is bound.
     */
    static class ViewHolderLoading extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;

        public ViewHolderLoading(View v) {
            super(v);
            progressBar = v.findViewById(R.id.itemProgressbar);
        }
    }


}
