/*
 * Builds a list of shipments from scanned or typed AWB numbers, then sends one bulk status update
 * for all of them. Each code is looked up on the server. The first record returned becomes a
 * Shipment and is appended only if no listed shipment has the same AWB number. The activity and
 * its nested adapter share the one shipmentList: the activity changes it, notifies the adapter,
 * and refreshes the empty-state view and count, while each row's remove button calls back into
 * removeShipment. When the bulk update reports at least one success, the list and form are reset.
 */
package com.dalbenor.jaydeep;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Shipment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MultipleShipmentActivity extends AppCompatActivity {
    Activity activity;
    Session session;
    Button scan_button, awb_submit, btn_update_status;
    EditText edit_awb;
    TextInputEditText txt_shipment_date, txt_location;
    AutoCompleteTextView spinner_status;
    TextView txt_selected_count;
    RecyclerView recyclerView;
    LinearLayout lyt_empty_state;
    ShipmentAdapter shipmentAdapter;
    List<Shipment> shipmentList;

    /**
     * These are the dropdown choices. Whatever text the field holds when the update button is
     * pressed is sent as set_status. "Delivered" is both the starting value and the value restored
     * after a successful update.
     */
    private String[] statusOptions = {"Picked", "Manifest Created", "In Transit", "Received at Destination", "Out for delivery", "Delivered", "Undelivery", "Return To Origin"};

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the activity result API requires. A null content means the scanner closed without reading a
     * code; otherwise the scanned text goes through the same lookup as a typed AWB number.
     */
    ActivityResultLauncher<ScanOptions> barcLauncher = registerForActivityResult(new ScanContract(),
            result -> {
                if (result.getContents() == null) {
                    Toast.makeText(MultipleShipmentActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
                } else {
                    GetShipmentDetails(result.getContents());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_shipment);
        activity = MultipleShipmentActivity.this;
        session = new Session(activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar-backed bar only after setSupportActionBar, so
        // setting the title and up button must follow that call.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Bulk Status Update");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize UI components
        scan_button = findViewById(R.id.scan_button);
        awb_submit = findViewById(R.id.awb_submit);
        btn_update_status = findViewById(R.id.btn_update_status);
        edit_awb = findViewById(R.id.edit_awb);
        txt_shipment_date = findViewById(R.id.txt_shipment_date);
        txt_location = findViewById(R.id.txt_location);
        spinner_status = findViewById(R.id.spinner_status);
        txt_selected_count = findViewById(R.id.txt_selected_count);
        recyclerView = findViewById(R.id.recycler_shipments);
        lyt_empty_state = findViewById(R.id.lyt_empty_state);

        // Initialize data
        shipmentList = new ArrayList<>();

        // Setup RecyclerView
        shipmentAdapter = new ShipmentAdapter(shipmentList, this::removeShipment);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(shipmentAdapter);

        // Setup status dropdown
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, statusOptions);
        spinner_status.setAdapter(statusAdapter);
        // Set default status
        spinner_status.setText("Delivered", false);

        // Set default date
        long date = System.currentTimeMillis();
        // Today's date, in the same yyyy-MM-dd form the picker callback writes, so the field holds
        // one format whichever way it was set.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(date);
        txt_shipment_date.setText(dateString);

        // Setup listeners
        scan_button.setOnClickListener(view -> scanCode());
        // The input is trimmed before both the empty check and the lookup. The field is cleared as
        // soon as the request is sent, not when the answer arrives, so the next code can be typed
        // right away.
        awb_submit.setOnClickListener(view -> {
            if (!edit_awb.getText().toString().trim().isEmpty()) {
                GetShipmentDetails(edit_awb.getText().toString().trim());
                edit_awb.setText("");
            } else {
                Toast.makeText(MultipleShipmentActivity.this, "Enter AWB Number or Scan AWB Number", Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping the date field opens a picker that overwrites its text.
        txt_shipment_date.setOnClickListener(view -> Date(txt_shipment_date));
        btn_update_status.setOnClickListener(view -> updateAllShipmentStatus());

        // Update empty state visibility
        updateEmptyStateVisibility();
    }

    private void scanCode() {
        // These options open the scanner with CaptureAct as its screen, a beep on a read and a
        // fixed orientation. The result comes back to barcLauncher's callback.
        ScanOptions options = new ScanOptions();
        options.setPrompt("Volume up to flash on");
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        options.setCaptureActivity(CaptureAct.class);
        barcLauncher.launch(options);
    }

    /**
     * Looks up one AWB number and, when the server finds it, hands the first record to
     * ShipmentScannedSuccess. Without a connection nothing is sent, and neither that case nor a
     * failed request (result false) shows a message from this method.
     */
    public void GetShipmentDetails(String scanned_code) {
        if (ApiConfig.isConnected(activity)) {
            Map<String, String> params = new HashMap<>();
            params.put("type", "get_site_by_code");
            params.put("awb_number", scanned_code);
            ApiConfig.RequestToVolley((result, response) -> {
                if (result) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // An error of false means the code was found. Its data array must hold at
                        // least one object, because getJSONObject(0) on an empty array throws
                        // JSONException and lands in the catch below. The server's message is
                        // shown in addition to the add or duplicate message.
                        if (!jsonObject.getBoolean("error")) {
                            ShipmentScannedSuccess(jsonObject.getJSONArray("data").getJSONObject(0));
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Error parsing response", Toast.LENGTH_SHORT).show();
                    }
                }
            }, activity, "https://api.example/apps-api/get-scan-shipment.php", params, true);
        }
    }

    /**
     * Gson maps the record's fields onto a Shipment. A linear scan then compares AWB numbers with
     * equals, so the same code scanned twice adds only one entry. Example: with "A1" and "B2"
     * listed, a record for "B2" stops the loop at the second entry and only the duplicate message
     * appears.
     */
    public void ShipmentScannedSuccess(JSONObject jsonObject) {
        Gson g = new Gson();
        Shipment item = g.fromJson(jsonObject.toString(), Shipment.class);

        // Check for duplicates and add if not exists
        boolean alreadyExists = false;
        for (Shipment existingShipment : shipmentList) {
            if (existingShipment.getAwb_number().equals(item.getAwb_number())) {
                alreadyExists = true;
                break;
            }
        }

        if (alreadyExists) {
            Toast.makeText(activity, "Shipment already added to the list", Toast.LENGTH_SHORT).show();
        } else {
            shipmentList.add(item);
            // notifyDataSetChanged rebinds every row. updateEmptyStateVisibility then swaps the
            // empty view for the list and refreshes the count.
            shipmentAdapter.notifyDataSetChanged();
            updateEmptyStateVisibility();
            Toast.makeText(activity, "Shipment added to list", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the row at an adapter position and ignores positions outside 0..size-1. Rebinding
     * every row afterwards matters because each remove button holds the position it was bound
     * with. Without the rebind, buttons below the removed row would point one past their own row.
     */
    private void removeShipment(int position) {
        if (position >= 0 && position < shipmentList.size()) {
            shipmentList.remove(position);
            shipmentAdapter.notifyDataSetChanged();
            updateEmptyStateVisibility();
            Toast.makeText(activity, "Shipment removed from list", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The single refresh point after any list change. It shows either the empty-state layout or
     * the list, never both, and updates the count text.
     */
    private void updateEmptyStateVisibility() {
        if (shipmentList.isEmpty()) {
            lyt_empty_state.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lyt_empty_state.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        // Pluralises by size: 0 gives "Selected: 0 shipments", 1 gives "Selected: 1 shipment", 3
        // gives "Selected: 3 shipments".
        String countText = "Selected: " + shipmentList.size() + " shipment" + (shipmentList.size() != 1 ? "s" : "");
        txt_selected_count.setText(countText);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Sends one request that sets the chosen status, date and location on every listed shipment.
     * Checks run in order: a non-empty list, then a date, then a status. The location may be empty
     * and is then sent as an empty string.
     */
    private void updateAllShipmentStatus() {
        if (shipmentList.isEmpty()) {
            Toast.makeText(activity, "No shipments selected for update", Toast.LENGTH_SHORT).show();
            return;
        }

        String selectedDate = txt_shipment_date.getText().toString().trim();
        String selectedStatus = spinner_status.getText().toString().trim();
        String location = txt_location.getText().toString().trim();

        if (selectedDate.isEmpty()) {
            Toast.makeText(activity, "Please select a date", Toast.LENGTH_SHORT).show();
            return;
        }

        if (selectedStatus.isEmpty()) {
            Toast.makeText(activity, "Please select a status", Toast.LENGTH_SHORT).show();
            return;
        }

        // Join all pickup entry IDs with comma
        StringBuilder idsString = new StringBuilder();
        // The comma goes before every id but the first, so ids 12, 15 and 20 become "12,15,20"
        // with no trailing comma.
        for (int i = 0; i < shipmentList.size(); i++) {
            if (i > 0) idsString.append(",");
            idsString.append(shipmentList.get(i).getId());
        }

        // Connectivity is checked only after validation and id joining, so form errors are
        // reported even offline. Unlike in the lookup, being offline is reported here.
        if (ApiConfig.isConnected(activity)) {
            Map<String, String> params = new HashMap<>();
            params.put("pickup_entry_ids", idsString.toString());
            params.put("set_status", selectedStatus);
            params.put("status_update_date", selectedDate);
            params.put("update_location", location);

            ApiConfig.RequestToVolley((result, response) -> {
                if (result) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.getBoolean("error")) {
                            // The data object must hold all three counts. A missing one throws
                            // JSONException, and only the parse-error message is shown.
                            JSONObject data = jsonObject.getJSONObject("data");
                            int successful = data.getInt("successful_updates");
                            int failed = data.getInt("failed_updates");
                            int skipped = data.getInt("skipped_updates");

                            String message = "Status update completed!\n" +
                                    "Successful: " + successful + "\n" +
                                    "Failed: " + failed + "\n" +
                                    "Skipped: " + skipped;

                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

                            // Clear the list if at least one update succeeded
                            if (successful > 0) {
                                // Any success clears the whole list, including shipments counted
                                // as failed or skipped, and resets location and status. The chosen
                                // date stays for the next batch.
                                shipmentList.clear();
                                shipmentAdapter.notifyDataSetChanged();
                                updateEmptyStateVisibility();
                                txt_location.setText("");
                                spinner_status.setText("Delivered", false);
                            }
                        } else {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Error parsing response", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when the request itself did not succeed.
                    Toast.makeText(activity, "Failed to update shipment status", Toast.LENGTH_SHORT).show();
                }
            }, activity, "https://api.example/apps-api/bulk-update-shipment-status.php", params, true);
        } else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a date picker preset to today, not to the field's current text. On confirmation it
     * writes the picked date into the given field in yyyy-MM-dd form.
     */
    public void Date(TextInputEditText textInputEditText) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String m = "";
                        String d = "";
                        if (dayOfMonth < 10) {
                            d = "0";
                        }
                        if (monthOfYear + 1 < 10) {
                            m = "0";
                        }
                        // monthOfYear is zero-based, hence the +1. Here d holds the day's zero
                        // padding and m holds the month's, so monthOfYear 2 and dayOfMonth 5 give
                        // "-03-05", matching the yyyy-MM-dd default.
                        textInputEditText.setText(year + "-" + m + (monthOfYear + 1) + "-" + d + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    // Inner RecyclerView Adapter class
    public static class ShipmentAdapter extends RecyclerView.Adapter<ShipmentAdapter.ShipmentViewHolder> {

        /**
         * The same list object the activity owns. The adapter only reads it, and the activity must
         * notify the adapter after each change.
         */
        private List<Shipment> shipments;

        /**
         * Callback through which a row's remove button reports its position; the activity supplies
         * removeShipment.
         */
        public interface OnShipmentRemoveListener {
            void onShipmentRemove(int position);
        }

        private OnShipmentRemoveListener removeListener;

        public ShipmentAdapter(List<Shipment> shipments, OnShipmentRemoveListener removeListener) {
            this.shipments = shipments;
            this.removeListener = removeListener;
        }

        @Override
        public ShipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself. The parent
            // is still passed so the row's layout params resolve against it.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shipment_row, parent, false);
            return new ShipmentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ShipmentViewHolder holder, int position) {
            // Fills the four text views from the shipment at this position.
            Shipment shipment = shipments.get(position);
            holder.txtAwbNumber.setText(shipment.getAwb_number());
            holder.txtCustomerName.setText(shipment.getCustomer_name());
            holder.txtCurrentStatus.setText(shipment.getCurrent_status());
            holder.txtDpCode.setText(shipment.getDp_code());

            // The lambda keeps the position from bind time. It stays correct only because the
            // activity rebinds all rows after each removal. A null listener leaves the button
            // doing nothing.
            holder.btnRemove.setOnClickListener(v -> {
                if (removeListener != null) {
                    removeListener.onShipmentRemove(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's size, so the row count follows the activity's list once
            // notified.
            return shipments.size();
        }

        /**
         * Looks up the row's views once per holder so binding does no view searches.
         */
        public static class ShipmentViewHolder extends RecyclerView.ViewHolder {
            TextView txtAwbNumber, txtCustomerName, txtCurrentStatus, txtDpCode;
            ImageButton btnRemove;

            public ShipmentViewHolder(View itemView) {
                super(itemView);
                txtAwbNumber = itemView.findViewById(R.id.txt_awb_number);
                txtCustomerName = itemView.findViewById(R.id.txt_customer_name);
                txtCurrentStatus = itemView.findViewById(R.id.txt_current_status);
                txtDpCode = itemView.findViewById(R.id.txt_dp_code);
                btnRemove = itemView.findViewById(R.id.btn_remove);
            }
        }
    }

}
