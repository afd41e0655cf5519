/*
 * Shows a paged, searchable list of shipments for a date range and passes the loaded shipments on
 * for printing. GetData posts the session ids, search text, dates, offset and limit to the
 * shipment list endpoint; a first-page answer sets total, points four WebViews at pages built from
 * the returned overall_ids, and rebuilds items and the adapter. Reaching the bottom of the scroll
 * view then asks for the next page, which is appended to the same items list behind a null
 * placeholder while offset moves forward by the limit. Every trigger (start, swipe, Get button,
 * search text change, closing search) sets offset to 0 before calling GetData. The two print
 * labels print whatever webView2 and webView3 hold, and the address button sends items as JSON to
 * another app.
 */
package com.dalbenor.jaydeep;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalbenor.jaydeep.adapter.ShipmentAdapter;
import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Constant;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Shipment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllShipmentActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private NestedScrollView scrollView;
    Activity activity;
    /**
     * Start index sent with the next request: 0 for a first page, then raised by the limit for
     * each further page; with a limit of 10 the pages ask for 0, 10, 20 and so on.
     */
    int offset = 0;
    /**
     * Current search text; it is sent with every request and also compared against the text a
     * request was sent with, so late answers can be recognised.
     */
    String query = "";
    /**
     * Row count reported by the first-page answer; the scroll listener only asks for more while
     * items holds fewer rows than this.
     */
    private int total = 0;
    LinearLayout lytSearchView;
    SearchView searchView;

    SwipeRefreshLayout swipeRefreshLayout;
    TextView txt_total;
    Session session;
    WebView webView, webView2, webView3, webView4;
    Button text_address_label;
    TextView txt_label, txt_docket;
    Button btn_get;
    TextInputEditText txt_start_date, txt_end_date;
    /**
     * Rows handed to the adapter. Each first-page answer swaps in a new list, and further pages
     * append to it; while a page is pending, its last entry is null.
     */
    private ArrayList<Shipment> items;
    /**
     * True from the moment a next-page request is queued until its answer is handled, so that only
     * one further page is in flight.
     */
    private boolean isLoadMore;
    private ShipmentAdapter mAdapter;
    String types = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_site);
        activity = this;
        session = new Session(activity);
        recyclerView = findViewById(R.id.recyclerView);
        scrollView = findViewById(R.id.scrollView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.searchView);
        lytSearchView = findViewById(R.id.lytSearchView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        txt_total = findViewById(R.id.txt_total);
        webView = findViewById(R.id.webView);
        webView2 = findViewById(R.id.webView2);
        webView3 = findViewById(R.id.webView3);
        webView4 = findViewById(R.id.webView4);

        text_address_label = findViewById(R.id.text_address_label);
        txt_label = findViewById(R.id.txt_label);
        txt_docket = findViewById(R.id.txt_docket);
        btn_get = findViewById(R.id.btn_get);
        txt_start_date = findViewById(R.id.txt_start_date);
        txt_end_date = findViewById(R.id.txt_end_date);

        // Today is formatted as dd-MM-yyyy, the same shape the date picker writes, so the first
        // request covers today alone.
        long date = System.currentTimeMillis();

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = sdf.format(date);

        txt_start_date.setText(dateString);
        txt_end_date.setText(dateString);

        // The toolbar must be installed before getSupportActionBar is read; otherwise that call
        // returns null and requireNonNull throws.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.all_shipments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        swipeRefreshLayout.setColorSchemeColors(activity.getColor(R.color.colorPrimary));
        // The refresh indicator is stopped at once rather than after the answer arrives, and the
        // list is reloaded from its first page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            offset = 0;
            GetData();
        });

        // JavaScript is switched on for each of the four WebViews because they load the portal
        // pages built from overall_ids.
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView2.setWebChromeClient(new WebChromeClient());
        webView2.getSettings().setJavaScriptEnabled(true);

        webView3.setWebChromeClient(new WebChromeClient());
        webView3.getSettings().setJavaScriptEnabled(true);

        webView4.setWebChromeClient(new WebChromeClient());
        webView4.getSettings().setJavaScriptEnabled(true);

        text_address_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Starts an activity in another app by its package and class name; StartPrinterApp
                // tells the user when that app is not installed. If no page has loaded yet, items
                // is null and Gson writes the string "null".
                intent.setClassName("com.posprinter.jaydeep", "com.posprinter.jaydeep.activity.BulkInvoiceLabelActivity");
                Gson gson = new Gson();
                String json = gson.toJson(items);
                intent.putExtra("print_object", json);
                intent.putExtra("type", "1");
                ApiConfig.StartPrinterApp(activity, intent);
            }
        });

        txt_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date(txt_start_date);
            }
        });

        txt_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date(txt_end_date);
            }
        });

        btn_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offset = 0;
                GetData();
            }
        });

        txt_label.setOnClickListener(view -> {
            // Prints the page currently held by webView2 through the system print service with
            // default attributes; if no answer has loaded it yet, it prints whatever that view
            // shows.
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = webView2.createPrintDocumentAdapter();
            String jobName = R.string.app_name + " Print Test";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        });

        txt_docket.setOnClickListener(view -> {
            // Same as the label button, but prints the page held by webView3.
            PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = webView3.createPrintDocumentAdapter();
            String jobName = R.string.app_name + " Print Test";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        });

        // Closing the search hides its layout, clears the text and reloads the first page.
        // Returning false lets SearchView also run its own close handling.
        searchView.setOnCloseListener(() -> {
            lytSearchView.setVisibility(View.GONE);
            offset = 0;
            query = "";
            GetData();
            return false;
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke sends a new first-page request, so several can be in flight
                // together; the check inside GetData's callback keeps only the answer for the
                // latest text.
                query = newText;
                offset = 0;
                GetData();
                return true;
            }
        });

        // Loads the first page for today's range with empty search text.
        GetData();
    }

    /**
     * Opens a date picker preset to today, not to the date already in the field, and writes the
     * choice back in dd-MM-yyyy form. For example, dayOfMonth 5 and monthOfYear 2 give "05-03-"
     * followed by the year, because the month index starts at 0.
     */
    public void Date(TextView textView) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // d and m hold a leading zero for a one-digit day or month.
                String m = "", d = "";
                if (dayOfMonth < 10) {
                    d = "0";
                }
                if ((monthOfYear + 1) < 10) {
                    m = "0";
                }
                textView.setText(d + dayOfMonth + "-" + m + (monthOfYear + 1) + "-" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    void GetData() {
        // progress is true only when the search text is empty, so requests sent while typing pass
        // false as the last argument to RequestToVolley.
        boolean progress = false;
        if (query.equals("")) {
            progress = true;
        }

        Map<String, String> params = new HashMap<>();
        // Each request sends the user and client ids stored in the session, along with the search
        // text, the date range and the paging window.
        params.put("id", session.getData("id"));
        params.put("client_id", session.getData("client_id"));
        params.put("type", "get_site");
        params.put("search", query);
        params.put("from_date", txt_start_date.getText().toString());
        params.put("to_date", txt_end_date.getText().toString());
        params.put("offset", "" + offset);
        params.put("limit", Constant.LOAD_ITEM_LIMIT);
        String asked = query;

        ApiConfig.RequestToVolley((result, response) -> {
            // An answer for search text that has changed since is dropped.
            if (!asked.equals(query)) return;

            if (result) {
                try {
                    JSONObject objectJson = new JSONObject(response);

                    // If error is true, or result is false, or parsing throws, the callback leaves
                    // the list, total and WebViews as they were.
                    if (!objectJson.getBoolean("error")) {
                        // total is kept as a number for the scroll check, and the same text is
                        // shown in txt_total.
                        total = Integer.parseInt(objectJson.getString("total"));
                        txt_total.setText(objectJson.getString("total"));
                        // All four WebViews get the same overall_ids value as the list_id query
                        // parameter, each for a different portal page.
                        webView.loadUrl("https://cargo-portal.example/dashboard/admin/cargo-lable-print-with-address-dynamic.php?list_id=" + objectJson.getString("overall_ids"));
                        webView2.loadUrl("https://cargo-portal.example/dashboard/admin/lable_print-apps.php?list_id=" + objectJson.getString("overall_ids"));
                        webView3.loadUrl("https://cargo-portal.example/dashboard/admin/awb_number_confirm_print-apps.php?list_id=" + objectJson.getString("overall_ids"));
                        webView4.loadUrl("https://cargo-portal.example/dashboard/admin/cargo-invoice-apps.php?list_id=" + objectJson.getString("overall_ids"));


                        JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                        Gson g = new Gson();
                        // A new list object is made here rather than clearing the old one, so a
                        // next-page answer still pending for the old list fails its identity check
                        // and is dropped.
                        items = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            if (object == null) {
                                break;
                            }
                            Shipment item = g.fromJson(object.toString(), Shipment.class);
                            items.add(item);
                        }

                        // Every caller in this class sets offset to 0 before GetData, so this
                        // branch normally runs: the adapter is rebuilt around the new list and the
                        // scroll listener is installed again.
                        if (offset == 0) {
                            mAdapter = new ShipmentAdapter(activity, items);
                            recyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            isLoadMore = false;

                            // Setting the listener replaces the previous one. It reads items,
                            // total, offset and query from the fields at scroll time, so it always
                            // works on the latest first page.
                            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                                // True only at the exact bottom of the content; for example, with
                                // a child 3000 px tall in a 1200 px view, it fires at scrollY
                                // 1800.
                                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                                    if (items.size() < total) {
                                        if (!isLoadMore) {
                                            // A further page is requested only when the last row
                                            // is fully visible, more rows exist, and no page is
                                            // already pending.
                                            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                                // The null entry acts as the pending-page
                                                // placeholder; it is removed again in the answer, on
                                                // both the success and the failure path.
                                                items.add(null);
                                                mAdapter.notifyItemInserted(items.size() - 1);
                                                // offset is moved before the request is built, so
                                                // the request asks for the next window; with a limit
                                                // of 10 and offset 0, it asks from 10.
                                                offset = offset + Integer.parseInt(Constant.LOAD_ITEM_LIMIT);
                                                Map<String, String> params1 = new HashMap<String, String>();
                                                params1.put("id", session.getData("id"));
                                                params1.put("client_id", session.getData("client_id"));
                                                params1.put("type", "get_site");
                                                params1.put("search", query);
                                                params1.put("from_date", txt_start_date.getText().toString());
                                                params1.put("to_date", txt_end_date.getText().toString());
                                                params1.put("limit", Constant.LOAD_ITEM_LIMIT);
                                                params1.put("offset", "" + offset);
                                                // Holds the list object itself, so the callback can
                                                // tell whether a new first page has replaced it in
                                                // the meantime.
                                                ArrayList<Shipment> list = items;

                                                ApiConfig.RequestToVolley((result1, response1) -> {
                                                    // A page asked for a list that has since been replaced or emptied is dropped.
                                                    if (list != items || !items.contains(null)) return;

                                                    if (result1) {
                                                        try {
                                                            JSONObject objectJson1 = new JSONObject(response1);
                                                            if (!objectJson1.getBoolean("error")) {
                                                                // This path writes the total to the session and the
                                                                // label, but leaves the total field as the first
                                                                // page set it.
                                                                session.setData("total", objectJson1.getString("total"));
                                                                txt_total.setText(objectJson1.getString("total"));

                                                                // All four WebViews get this page's overall_ids, as
                                                                // they got the first page's. The print buttons
                                                                // print whatever webView2 and webView3 hold at that
                                                                // moment.
                                                                webView.loadUrl("https://cargo-portal.example/dashboard/admin/cargo-lable-print-with-address-dynamic.php?list_id=" + objectJson1.getString("overall_ids"));
                                                                webView2.loadUrl("https://cargo-portal.example/dashboard/admin/lable_print-apps.php?list_id=" + objectJson1.getString("overall_ids"));
                                                                webView3.loadUrl("https://cargo-portal.example/dashboard/admin/awb_number_confirm_print-apps.php?list_id=" + objectJson1.getString("overall_ids"));
                                                                webView4.loadUrl("https://cargo-portal.example/dashboard/admin/cargo-invoice-apps.php?list_id=" + objectJson1.getString("overall_ids"));
                                                                // Assumes the placeholder is still the last entry.
                                                                // With 10 rows plus null, index 10 is removed, and
                                                                // notifyItemRemoved(10) uses the new size, which
                                                                // equals that index.
                                                                items.remove(items.size() - 1);
                                                                mAdapter.notifyItemRemoved(items.size());

                                                                // Rows of the new page are appended after the
                                                                // existing ones, so earlier pages stay in place.
                                                                JSONArray jsonArray1 = new JSONObject(response1).getJSONArray("data");
                                                                Gson g1 = new Gson();
                                                                for (int i1 = 0; i1 < jsonArray1.length(); i1++) {
                                                                    JSONObject object1 = jsonArray1.getJSONObject(i1);
                                                                    if (object1 == null) {
                                                                        break;
                                                                    }
                                                                    Shipment item = g1.fromJson(object1.toString(), Shipment.class);
                                                                    items.add(item);
                                                                }

                                                                mAdapter.notifyDataSetChanged();
                                                                mAdapter.setLoaded();
                                                                // Clearing the flag here makes the rollback below
                                                                // skip a page that did arrive.
                                                                isLoadMore = false;
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    // Still true only when the page did not arrive:
                                                    // result1 was false, error was true, or parsing
                                                    // threw.
                                                    if (isLoadMore) {
                                                        // No page came: the loading row goes and the same page can be asked for again.
                                                        items.remove(null);
                                                        mAdapter.notifyDataSetChanged();
                                                        // Moves offset back one page, with 0 as the floor;
                                                        // for example, 20 becomes 10 with a limit of 10, so
                                                        // the next scroll to the bottom asks for the same
                                                        // window again.
                                                        offset = Math.max(0, offset - Integer.parseInt(Constant.LOAD_ITEM_LIMIT));
                                                        isLoadMore = false;
                                                    }
                                                }, activity, "https://cargo-portal.example/apps-api/get-shipment-list.php", params1, false);

                                                // Set after the request is queued, so more scroll
                                                // events at the bottom do not start a second page.
                                                // The answer, whatever it is, clears it again.
                                                isLoadMore = true;
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, activity, "https://cargo-portal.example/apps-api/get-shipment-list.php", params, progress);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before the first answer has built an adapter, the search item does nothing here.
        // Afterwards it empties the list and opens the search view with focus; the text changes
        // that follow then reload through onQueryTextChange.
        if (item.getItemId() == R.id.toolbar_search) {
            if (mAdapter != null) {
                // Emptying the shared list also removes any placeholder, so a next-page answer
                // still pending is dropped by its contains(null) check.
                items.clear();
                mAdapter.notifyDataSetChanged();
                lytSearchView.setVisibility(View.VISIBLE);
                searchView.setIconifiedByDefault(true);
                searchView.setFocusable(true);
                searchView.setIconified(false);
                searchView.requestFocusFromTouch();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The search item is shown whenever the menu is prepared.
        menu.findItem(R.id.toolbar_search).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Going up behaves like the back key, leaving this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
