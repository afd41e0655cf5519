/*
 * Lists shipments waiting to be printed, fetched page by page from a web API, and sends them to
 * printing. GetData loads the first page for the current search text and replaces the list and
 * adapter. It also points four WebViews at server print pages built from the returned overall_ids
 * and installs a scroll listener that appends later pages to the same list. The fields offset,
 * query, total, isLoadMore and update_ids carry the paging and printing state between these
 * callbacks. The address-label button marks update_ids as printed through Updateprint and hands
 * the loaded shipments, as JSON, to an external printer app; two other buttons send webView2 or
 * webView3 to the system print service. Resume, pull-to-refresh, typing in search and closing
 * search each reset offset to 0 and call GetData.
 */
package com.dalbenor.jaydeep;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalbenor.jaydeep.adapter.PrintShipmentAdapter;
import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Constant;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Shipment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its paging and print state in plain fields that the click, search, scroll and network
 * callbacks all read and write, so a change to one of these flows must keep the others' use of
 * offset, items and isLoadMore consistent.
 */
public class PrintShipmentActivity extends AppCompatActivity {
    /**
     * Null until the first successful GetData answer. Each first-page answer swaps in a new list,
     * and while a page is being fetched a null entry at the end stands for the loading row.
     */
    private ArrayList<Shipment> items;
    private PrintShipmentAdapter mAdapter;
    private RecyclerView recyclerView;
    private NestedScrollView scrollView;
    Activity activity;
    LinearLayout lytSearchView;
    SearchView searchView;
    SwipeRefreshLayout swipeRefreshLayout;
    Session session;
    /**
     * Offset sent with the next request. Every caller of GetData sets it to 0 first, and each
     * bottom-of-list page request advances it by the load limit.
     */
    int offset = 0;
    /**
     * Current search text. GetData compares it with the text a request was sent for, to drop
     * answers that no longer match.
     */
    String query = "";
    /**
     * True from the moment a next-page request is sent until its answer is handled, so repeated
     * scroll events at the bottom cannot send a second request.
     */
    private boolean isLoadMore;
    /**
     * Server total taken from the first-page answer; paging stops once items holds this many rows.
     * Later pages write their total to the session and txt_total only, so this field keeps the
     * first-page value.
     */
    private int total = 0;
    TextView txt_total, txt_label, txt_docket;
    WebView webView, webView2, webView3, webView4;
    Button text_address_label;
    String types = "";
    /**
     * Ids sent to the mark-as-printed call. It is set to the first page's overall_ids and extended
     * with a comma and each later page's overall_ids, so it covers every page loaded since the
     * last first-page fetch.
     */
    String update_ids = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_shipment);
        activity = PrintShipmentActivity.this;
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

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.print_shipments));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setColorSchemeColors(activity.getColor(R.color.colorPrimary));
        // The spinner is hidden at once rather than when the answer arrives, then the list is
        // refetched from the first page.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            offset = 0;
            GetData();

        });
        // JavaScript is enabled on each of the four WebViews that GetData points at the server's
        // print pages.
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
            public void onClick(View view) {
                // Updateprint only sends its request. The intent below starts straight away,
                // without waiting for the server to confirm the ids were marked.
                Updateprint();
                // hand the loaded shipments to the external label printer app
                Intent intent = new Intent();
                // An explicit component is used; StartPrinterApp tells the user when that package
                // is not installed.
                intent.setClassName("com.posprinter.jaydeep", "com.posprinter.jaydeep.activity.BulkInvoiceLabelActivity");
                Gson gson = new Gson();
                // The items list as loaded so far, across all fetched pages, travels as one JSON
                // string under print_object, with type set to 1.
                String json = gson.toJson(items);
                intent.putExtra("print_object", json);
                intent.putExtra("type", "1");
                ApiConfig.StartPrinterApp(activity, intent);
            }
        });
        txt_label.setOnClickListener(view -> {
            // Uses the framework print service, so the user picks the printer and options in the
            // system print dialog.
            PrintManager printManager = (PrintManager) activity.getSystemService(PRINT_SERVICE);

            // Prints whatever page webView2 currently holds, the ids of the last page loaded.
            PrintDocumentAdapter printAdapter = webView2.createPrintDocumentAdapter();

            String jobName = R.string.app_name + " Print Test";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());

        });
        txt_docket.setOnClickListener(view -> {
            PrintManager printManager = (PrintManager) activity.getSystemService(PRINT_SERVICE);

            // Same flow as the label button, but prints webView3, the awb confirm page from the
            // most recently loaded page's ids.
            PrintDocumentAdapter printAdapter = webView3.createPrintDocumentAdapter();

            String jobName = R.string.app_name + " Print Test";
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());

        });
        // Closing search hides its bar, clears the query and reloads the unfiltered first page.
        // Returning false lets the SearchView run its default close handling as well.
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
                // Every keystroke refetches from the first page. The stale-answer check in GetData
                // stops an older request from overwriting the result for newer text.
                query = newText;
                offset = 0;
                GetData();
                return true;
            }
        });

    }
    /**
     * Sends the comma-joined update_ids to the update-as-print endpoint and toasts the server
     * message whether or not error is set. When offline nothing is sent and no message is shown;
     * malformed JSON is only logged.
     */
    void Updateprint(){
        if (ApiConfig.isConnected(activity)) {
            Map<String, String> params = new HashMap<>();
            params.put("overall_ids", update_ids);
            ApiConfig.RequestToVolley((result, response) -> {
                if (result) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (!object.getBoolean("error")) {
                            Toast.makeText(activity, object.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, object.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, activity, "https://logistics-portal.example/apps-api/update-as-print.php", params, true);
        }
    }

    void GetData() {
        // The last RequestToVolley argument is true only for unfiltered requests, so searches pass
        // false.
        boolean progress = query.equals("");
        Map<String, String> params = new HashMap<>();
        params.put("id", session.getData("id"));
        params.put("client_id", session.getData("client_id"));
        params.put("type", "get_site");
        params.put("search", query);
        params.put("offset", "" + offset);
        params.put("limit", Constant.LOAD_ITEM_LIMIT);
        String asked = query;
        ApiConfig.RequestToVolley((result, response) -> {
            // An answer for search text that has changed since is dropped.
            if (!asked.equals(query)) return;
            if (result) {
                try {
                    JSONObject objectJson = new JSONObject(response);
                    if (!objectJson.getBoolean("error")) {
                        // total drives the paging check in the scroll listener. overall_ids
                        // becomes update_ids and the list_id for all four print pages.
                        total = Integer.parseInt(objectJson.getString("total"));
                        txt_total.setText(objectJson.getString("total"));
                        update_ids = objectJson.getString("overall_ids");
                        webView.loadUrl("https://logistics-portal.example/dashboard/admin/cargo-lable-print-with-address-dynamic.php?list_id=" + update_ids);
                        webView2.loadUrl("https://logistics-portal.example/dashboard/admin/lable_print-apps.php?list_id=" + update_ids);
                        webView3.loadUrl("https://logistics-portal.example/dashboard/admin/awb_number_confirm_print-apps.php?list_id=" + update_ids);
                        webView4.loadUrl("https://logistics-portal.example/dashboard/admin/cargo-invoice-apps.php?list_id=" + update_ids);
                        JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                        Gson g = new Gson();
                        // Each call replaces the list; every call asks for the first page, so a
                        // new adapter shows it.
                        items = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            if (jsonObject1 == null) {
                                break;
                            }
                            Shipment item = g.fromJson(jsonObject1.toString(), Shipment.class);
                            items.add(item);
                        }
                        // Each first-page answer installs a new adapter and a new scroll listener,
                        // replacing the old ones, and clears isLoadMore so paging can start again
                        // for the new list.
                        if (offset == 0) {
                            mAdapter = new PrintShipmentAdapter(activity, items);
                            recyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            isLoadMore = false;
                            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                                // on scroll change we are checking when users scroll as bottom.
                                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                                    // Reached only at the exact bottom, where scrollY equals the
                                    // content child's height minus the scroll view's height.
                                    // Paging also needs fewer rows than total, no request in
                                    // flight, and the last row fully visible.
                                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    // add a loading placeholder, advance the offset and request the next page.
                                    if (items.size() < total) {
                                        if (!isLoadMore) {
                                            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                                //bottom of list!
                                                items.add(null);
                                                mAdapter.notifyItemInserted(items.size() - 1);
                                                // With a limit of 10, the first page uses offset 0,
                                                // the first bottom scroll asks for offset 10 and the
                                                // next for 20, and items grows by up to 10 rows per
                                                // page.
                                                offset = offset + Integer.parseInt(Constant.LOAD_ITEM_LIMIT);
                                                Map<String, String> params1 = new HashMap<>();
                                                params1.put("id", session.getData("id"));
                                                params1.put("client_id", session.getData("client_id"));
                                                params1.put("type", "get_site");
                                                params1.put("search", query);
                                                params1.put("limit", Constant.LOAD_ITEM_LIMIT);
                                                params1.put("offset", "" + offset);
                                                // Captured so the callback can tell whether items is
                                                // still the same list object it added the loading
                                                // row to.
                                                ArrayList<Shipment> list = items;
                                                ApiConfig.RequestToVolley((result1, response1) -> {
                                                    // A page asked for a list that has since been replaced or emptied is dropped.
                                                    if (list != items || !items.contains(null)) return;
                                                    if (result1) {
                                                        try {
                                                            JSONObject objectJson1 = new JSONObject(response1);
                                                            if (!objectJson1.getBoolean("error")) {
                                                                // This page's total goes to the session and
                                                                // txt_total. The total field from the first page
                                                                // still decides when paging stops.
                                                                session.setData("total", objectJson1.getString("total"));
                                                                txt_total.setText(objectJson1.getString("total"));
                                                                // The WebViews load each page's overall_ids as it
                                                                // arrives, so the label and docket print buttons
                                                                // print whatever these pages last showed.
                                                                webView.loadUrl("https://logistics-portal.example/dashboard/admin/cargo-lable-print-with-address-dynamic.php?list_id=" + objectJson1.getString("overall_ids"));
                                                                webView2.loadUrl("https://logistics-portal.example/dashboard/admin/lable_print-apps.php?list_id=" + objectJson1.getString("overall_ids"));
                                                                webView3.loadUrl("https://logistics-portal.example/dashboard/admin/awb_number_confirm_print-apps.php?list_id=" + objectJson1.getString("overall_ids"));
                                                                webView4.loadUrl("https://logistics-portal.example/dashboard/admin/cargo-invoice-apps.php?list_id=" + objectJson1.getString("overall_ids"));
                                                                // After a first page with ids A and a second page
                                                                // with ids B, update_ids reads A,B, so Updateprint
                                                                // marks both pages as printed.
                                                                update_ids += "," + objectJson1.getString("overall_ids");
                                                                // The loading row is taken to be the last element,
                                                                // where the scroll handler put it. notifyItemRemoved
                                                                // gets the new size, which is the index that row
                                                                // held.
                                                                items.remove(items.size() - 1);
                                                                mAdapter.notifyItemRemoved(items.size());
                                                                JSONArray jsonArray1 = new JSONObject(response1).getJSONArray("data");
                                                                Gson g1 = new Gson();
                                                                for (int i = 0; i < jsonArray1.length(); i++) {
                                                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                                                                    if (jsonObject == null) {
                                                                        break;
                                                                    }
                                                                    Shipment item1 = g1.fromJson(jsonObject.toString(), Shipment.class);
                                                                    items.add(item1);
                                                                }
                                                                mAdapter.notifyDataSetChanged();
                                                                // Clearing isLoadMore here, after the rows are
                                                                // appended, is what makes the failure branch below
                                                                // skip a page that arrived.
                                                                mAdapter.setLoaded();
                                                                isLoadMore = false;
                                                            }
                                                        } catch (JSONException e1) {
                                                            e1.printStackTrace();
                                                        }
                                                    }
                                                    // Still true when the request failed, the server set
                                                    // error, or the JSON could not be read. With a limit
                                                    // of 10 and offset 10, offset drops back to 0, so
                                                    // the next bottom scroll asks for offset 10 again.
                                                    if (isLoadMore) {
                                                        // No page came: the loading row goes and the same page can be asked for again.
                                                        items.remove(null);
                                                        mAdapter.notifyDataSetChanged();
                                                        // Math.max keeps offset from going below zero.
                                                        offset = Math.max(0, offset - Integer.parseInt(Constant.LOAD_ITEM_LIMIT));
                                                        isLoadMore = false;
                                                    }
                                                }, activity, "https://logistics-portal.example/apps-api/get-pending-print-shipment-list.php", params1, false);
                                                // Set once the next page has been requested, so
                                                // further scroll events reaching the bottom send no
                                                // second request; the answer, whatever it is,
                                                // clears it.
                                                isLoadMore = true;
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // Parse failures are only logged.
                    e.printStackTrace();
                }
            }
        }, activity, "https://logistics-portal.example/apps-api/get-pending-print-shipment-list.php", params, progress);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Acts only once an adapter exists. Clearing items also removes any loading row, so the
        // callback of a page already requested finds no null and drops its answer.
        if (item.getItemId() == R.id.toolbar_search) {
            if (mAdapter != null) {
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
        // The search item is forced visible every time the menu is prepared.
        menu.findItem(R.id.toolbar_search).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Goes back through onBackPressed, which by default finishes this activity.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched from the first page on every resume, including the first start and
        // the return from the label app, using the current query.
        offset = 0;
        GetData();
    }
}
