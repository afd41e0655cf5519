/*
 * Runs the main screen: it shows the chosen client, or fixed office details when the session has
 * no client id, a row of status counts and a paged list of shipments filtered by a date range and
 * search text. onResume calls GetOrderData. That call starts DashboardCountInfo for the counts and
 * a first-page list request, and the first page's answer builds the adapter and installs a scroll
 * listener that asks for later pages. The fields items, offset, total and isLoadMore are shared by
 * these callbacks. Each callback compares its captured list with items, so answers for a list that
 * has since been replaced are ignored.
 */
package com.dalbenor.jaydeep;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalbenor.jaydeep.adapter.ShipmentAdapter;
import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Constant;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.helper.VolleyCallback;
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

public class MainActivity extends DrawerActivity {
    public Activity activity;
    public Session session;

    public ShipmentAdapter mAdapter;
    /**
     * The list the adapter shows. GetOrderData replaces it with a new instance on every call, and
     * the callbacks use that identity change to tell stale answers apart.
     */
    public ArrayList<Shipment> items;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    SearchView searchView;
    ProgressBar progressBar;
    NestedScrollView scrollView;
    TextView tvAlert, txt_total_shipment, text_create_new, text_multiple_shipment,
            txt_ready_to_pick, text_client_name, text_client_email, text_client_mobile,
            text_client_location, text_update_status;
    /**
     * Item count reported by the first-page answer. The scroll listener only asks for more while
     * items holds fewer entries than this.
     */
    int total = 0;
    Button btn_get;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * True while a page request is outstanding. While it is set, the scroll listener will not
     * start another page.
     */
    boolean isLoadMore = false;
    /**
     * Start index sent with each list request. It grows by the page limit per extra page and falls
     * back one step when a page cannot be added.
     */
    int offset = 0;
    /**
     * filter_order is sent only when this is non-zero, so with 0 the server gets no filter at all.
     */
    int filterIndex = 0;
    CardView card_view_total_site, card_view_total_material, card_view_handling,
            card_view_own_handling_material, card_view_accept_pending;
    TextInputEditText txt_start_date, txt_end_date;
    TextView tv_all_shipment, tv_inprocess, tv_delivered, tv_undelivery, tv_pending_picked, tv_intransit, tv_outfordelivery;
    String filterBy;
    LinearLayout lytSearchView;
    String query = "";
    Toolbar toolbar;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two-argument inflate attaches the screen's layout inside frameLayout, the container
        // inherited from DrawerActivity, so the drawer wraps this content.
        getLayoutInflater().inflate(R.layout.activity_main, frameLayout);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // setSupportActionBar on the line above installs the toolbar as the action bar, so
        // requireNonNull passes here.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity = MainActivity.this;
        session = new Session(activity);

        items = new ArrayList<Shipment>();
        swipeRefresh = findViewById(R.id.swipeRefresh);
        scrollView = findViewById(R.id.scrollView);
        searchView = findViewById(R.id.searchView);

        lytSearchView = findViewById(R.id.lytSearchView);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        tvAlert = (TextView) findViewById(R.id.tvAlert);

        txt_total_shipment = (TextView) findViewById(R.id.txt_total_shipment);
        txt_ready_to_pick = (TextView) findViewById(R.id.txt_ready_to_pick);

        text_create_new = (TextView) findViewById(R.id.text_create_new);
        text_multiple_shipment = (TextView) findViewById(R.id.text_multiple_shipment);

        text_client_name = (TextView) findViewById(R.id.text_client_name);
        text_client_email = (TextView) findViewById(R.id.text_client_email);
        text_client_mobile = (TextView) findViewById(R.id.text_client_mobile);
        text_client_location = (TextView) findViewById(R.id.text_client_location);

        card_view_total_site = (CardView) findViewById(R.id.card_view_total_site);
        card_view_total_material = (CardView) findViewById(R.id.card_view_total_material);
        card_view_handling = (CardView) findViewById(R.id.card_view_handling);
        card_view_own_handling_material = (CardView) findViewById(R.id.card_view_own_handling_material);
        card_view_accept_pending = (CardView) findViewById(R.id.card_view_accept_pending);

        text_update_status = (TextView) findViewById(R.id.text_update_status);

        btn_get = (Button) findViewById(R.id.btn_get);

        txt_start_date = (TextInputEditText) findViewById(R.id.txt_start_date);
        txt_end_date = (TextInputEditText) findViewById(R.id.txt_end_date);

        tv_all_shipment = (TextView) findViewById(R.id.tv_all_shipment);
        tv_inprocess = (TextView) findViewById(R.id.tv_inprocess);
        tv_delivered = (TextView) findViewById(R.id.tv_delivered);
        tv_undelivery = (TextView) findViewById(R.id.tv_undelivery);
        tv_pending_picked = (TextView) findViewById(R.id.tv_pending_picked);
        tv_intransit = (TextView) findViewById(R.id.tv_intransit);
        tv_outfordelivery = (TextView) findViewById(R.id.tv_outfordelivery);

        text_client_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ClientActivity.class));
            }
        });

        // Both date fields start at today's date. DateFormat.format accepts the millisecond count
        // as a Number, and the default locale applies, giving for example "05-03-2024"-style
        // dd-MM-yyyy text.
        long date = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = sdf.format(date);

        txt_start_date.setText(dateString);
        txt_end_date.setText(dateString);
        card_view_total_material.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, PrintShipmentActivity.class));
            }
        });
        // An empty client id means no client is selected, so placeholder office details are shown.
        // onResume repeats this block so the card updates after returning from the client screen.
        if (session.getData("client_id").isEmpty()) {
            text_client_name.setText("Office");
            text_client_email.setText("office@mail.example");
            text_client_mobile.setText("+91 900000000");
            text_client_location.setText("Bangalore");
        } else {
            text_client_name.setText(session.getData("client_name"));
            text_client_email.setText(session.getData("client_email"));
            text_client_mobile.setText(session.getData("client_mobile_no"));
            text_client_location.setText(session.getData("client_location"));
        }
        card_view_total_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, AllShipmentActivity.class));
            }
        });

        text_update_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, UpdateStatusActivity.class));
            }
        });

        text_create_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, CreateShipmentActivity.class));
            }
        });

        text_multiple_shipment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, MultipleShipmentActivity.class));
            }
        });

        // Picking a date only fills the field. Nothing is fetched until btn_get is pressed, which
        // reloads both the counts and the list for the new range.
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
                GetOrderData();
            }
        });

        // Settings are requested once per creation, separately from the list and count requests.
        ApiConfig.GetSettings(activity, session);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        textView = (TextView) findViewById(R.id.textView);

        // drawerToggle and drawer are inherited, and the toggle is rebuilt here so it is bound to
        // this screen's toolbar.
        drawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close) {
        };
        // Closing the search hides its bar and reloads the list. GetOrderData resets offset to 0
        // on its own as well.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                lytSearchView.setVisibility(View.GONE);
                offset = 0;
                GetOrderData();
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, because the
                // list already reloads on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke starts a new list and counts request. Typing "ab" sends two, and
                // only the answer for "ab" is shown because the earlier list is no longer items.
                query = newText;
                GetOrderData();
                return true;
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, nothing is requested and the current list stays. The spinner is stopped
                // right away in either case, not when the answer arrives.
                final boolean isConnected = ApiConfig.isConnected(activity);
                if (isConnected) {
                    offset = 0;
                    GetOrderData();
                }
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Reloads from the first page: it requests the counts, swaps in a new empty items list, then
     * asks for one page with the current client, search text and date range. The answer fills
     * items and, while offset is still 0, rebuilds the adapter and arms the scroll listener for
     * later pages.
     */
    void GetOrderData() {
        DashboardCountInfo();
        items = new ArrayList<>();
        // a fresh list always starts from the first page
        offset = 0;

        Map<String, String> params = new HashMap<>();
        params.put("id", session.getData("id"));
        params.put("client_id", session.getData("client_id"));
        params.put("type", "get_product");
        params.put("search", query);
        // Dates are sent as the text in the fields, in the dd-MM-yyyy form written by onCreate and
        // Date.
        params.put("from_date", txt_start_date.getText().toString());
        params.put("to_date", txt_end_date.getText().toString());
        params.put("offset", "" + offset);
        // LOAD_ITEM_LIMIT is a numeric string. The page code parses it with Integer.parseInt to
        // step offset.
        params.put("limit", Constant.LOAD_ITEM_LIMIT);
        if (filterIndex != 0)
            params.put("filter_order", filterBy);
        // Captured as an effectively final local so the callback can later check whether items has
        // been replaced.
        ArrayList<Shipment> list = items;

        ApiConfig.RequestToVolley(new VolleyCallback() {
            @Override
            public void onSuccess(boolean result, String response) {
                // Only the answer for the latest list is shown; an earlier, overlapping request's
                // answer is dropped.
                if (list != items) return;
                if (result) {
                    try {
                        JSONObject objectJson = new JSONObject(response);
                        if (!objectJson.getBoolean("error")) {
                            // The parsed total gates further page loads, while the label shows the
                            // raw string from the answer.
                            total = Integer.parseInt(objectJson.getString("total"));
                            txt_total_shipment.setText(objectJson.getString("total"));
                            txt_ready_to_pick.setText(objectJson.getString("pending_count"));
                            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                            Gson g = new Gson();

                            // Each element of data is turned back into JSON text and mapped onto
                            // Shipment by Gson, in the order the server sent it.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                Shipment shipment = g.fromJson(jsonObject1.toString(), Shipment.class);
                                items.add(shipment);
                            }

                            if (offset == 0) {
                                // A new adapter is built over the current items for each fresh
                                // load, so the appends made by later pages show through this same
                                // adapter.
                                mAdapter = new ShipmentAdapter(activity, items);
                                recyclerView.setAdapter(mAdapter);
                                mAdapter.notifyDataSetChanged();
                                tvAlert.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                // Clearing the flag here also releases a page request whose answer
                                // was dropped because a newer list had replaced it.
                                isLoadMore = false;
                                // Scroll Listener
                                scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                    @Override
                                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                        //code to fetch more data for endless scrolling
                                        if (scrollY == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager)
                                                    recyclerView.getLayoutManager();
                                            // All four checks must hold: more items exist on the
                                            // server, no page is in flight, the layout manager is
                                            // present, and the last loaded row is fully visible.
                                            if (items.size() < total && !isLoadMore && linearLayoutManager != null &&
                                                    linearLayoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                                // A null entry is appended as the loading row. Its
                                                // removal depends on it being the last element.
                                                items.add(null);
                                                mAdapter.notifyItemInserted(items.size() - 1);
                                                // If the limit were 10, offset would go 0, 10, 20 as
                                                // pages are requested, and this request would carry
                                                // the next start index.
                                                offset += Integer.parseInt(Constant.LOAD_ITEM_LIMIT);
                                                Map<String, String> params = new HashMap<>();
                                                params.put("id", session.getData("id"));
                                                params.put("client_id", session.getData("client_id"));
                                                params.put("type", "get_product");
                                                params.put("search", query);
                                                params.put("from_date", txt_start_date.getText().toString());
                                                params.put("to_date", txt_end_date.getText().toString());
                                                params.put("limit", Constant.LOAD_ITEM_LIMIT);
                                                params.put("offset", "" + offset);
                                                if (filterIndex != 0)
                                                    params.put("filter_order", filterBy);
                                                // This shadows the outer list so the page answer is
                                                // checked against the items that existed when this
                                                // page was requested.
                                                ArrayList<Shipment> list = items;

                                                ApiConfig.RequestToVolley(new VolleyCallback() {
                                                    @Override
                                                    public void onSuccess(boolean result, String response) {
                                                        if (list != items) return;
                                                        try {
                                                            if (result && mAdapter != null) {
                                                                JSONObject objectJson = new JSONObject(response);
                                                                if (!objectJson.getBoolean("error")) {
                                                                    // The page answer stores its total in the session
                                                                    // and refreshes both labels. The field total, which
                                                                    // gates further pages, is not updated here.
                                                                    session.setData("total", objectJson.getString("total"));
                                                                    txt_total_shipment.setText(objectJson.getString("total"));
                                                                    txt_ready_to_pick.setText(objectJson.getString("pending_count"));

                                                                    // With 10 shipments plus the loading row, size is
                                                                    // 11. Removing index 10 leaves size 10, and position
                                                                    // 10 is reported as removed.
                                                                    items.remove(items.size() - 1);
                                                                    mAdapter.notifyItemRemoved(items.size());

                                                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                                                                    Gson g = new Gson();

                                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                                                        // Null array entries are skipped, so only real
                                                                        // objects become Shipment rows.
                                                                        if (jsonObject1 != null) {
                                                                            Shipment shipment = g.fromJson(jsonObject1.toString(), Shipment.class);
                                                                            items.add(shipment);
                                                                        }
                                                                    }
                                                                    // The whole data set is refreshed after the appends,
                                                                    // and then the adapter's setLoaded is called.
                                                                    mAdapter.notifyDataSetChanged();
                                                                    mAdapter.setLoaded();
                                                                    isLoadMore = false;
                                                                }
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                        // The flag is still set only when the page was not
                                                        // added: a failed request, an error answer, a
                                                        // missing adapter or a JSON failure.
                                                        if (isLoadMore) {
                                                            // No page came: the loading row goes and the same page can be asked for again.
                                                            items.remove(null);
                                                            mAdapter.notifyDataSetChanged();
                                                            // Math.max keeps the offset from going below 0. With
                                                            // limit 10, a failed page at 20 steps back to 10, so
                                                            // the next scroll asks for 20 again.
                                                            offset = Math.max(0, offset - Integer.parseInt(Constant.LOAD_ITEM_LIMIT));
                                                            isLoadMore = false;
                                                        }
                                                    }
                                                }, activity, "https://shipping.example/apps-api/get-shipment-list.php", params, false);
                                                // The flag is set right after the request is queued
                                                // and cleared when the answer has been handled, so
                                                // one page request runs at a time.
                                                isLoadMore = true;
                                            }
                                        }
                                    }
                                });
                            }
                        } else {
                            // An error answer hides the list and shows the alert view.
                            recyclerView.setVisibility(View.GONE);
                            tvAlert.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // On a parse failure only the progress bar is hidden, and the list and
                        // alert visibility stay as they were.
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tvAlert.setVisibility(View.VISIBLE);
                }
            }
        }, activity, "https://shipping.example/apps-api/get-shipment-list.php", params, false);
    }

    /**
     * Fetches the status counts for the current client and date range and writes them into the
     * seven count labels. Nothing is requested when offline, and a failed request changes nothing
     * on screen.
     */
    public void DashboardCountInfo() {
        final boolean isConnected = ApiConfig.isConnected(activity);
        if (isConnected) {
            Map<String, String> params = new HashMap<>();

            params.put("id", session.getData("id"));
            params.put("client_id", session.getData("client_id"));
            params.put("from_date", txt_start_date.getText().toString());
            params.put("to_date", txt_end_date.getText().toString());

            ApiConfig.RequestToVolley((result, response) -> {
                if (result) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.getBoolean("error")) {
                            // The whole answer is printed to standard output before the labels are
                            // filled.
                            System.out.println(response);
                            tv_all_shipment.setText(jsonObject.getString("total_shipment"));
                            tv_inprocess.setText(jsonObject.getString("total_inprocess"));
                            tv_delivered.setText(jsonObject.getString("total_delivered"));
                            tv_undelivery.setText(jsonObject.getString("total_undelivery"));
                            tv_pending_picked.setText(jsonObject.getString("total_picked"));
                            tv_intransit.setText(jsonObject.getString("total_intransit"));
                            tv_outfordelivery.setText(jsonObject.getString("total_out_for_delivery"));
                        } else
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, activity, "https://shipping.example/apps-api/dashboard_count.php", params, false);
        }
    }

    /**
     * Opens a date picker that starts at today's date, not at the date already in the field, and
     * writes the chosen date into the given field.
     */
    public void Date(final TextView textView) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);    // current year
        int mMonth = c.get(Calendar.MONTH);  // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH);    // current day
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // d pads the day and m pads the month. The output is
                // dd-MM-yyyy, the same format as the defaults set in onCreate. The month arrives
                // zero-based, so monthOfYear 2 is written as "03", and day 5 is written as "05".
                String m = "", d = "";
                // Both pads are plain prefixes, so day 12 and month 11 get none and produce
                // "12-11-2024"-style text.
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

    @Override
    public void onBackPressed() {
        // If the navigation drawer is open, back only closes it, and the exit check runs only when
        // it is closed.
        if (drawer.isDrawerOpen(navigationView))
            drawer.closeDrawers();
        else {
            doubleBack();
        }
    }

    /**
     * Leaves only on a second press inside one second. The first press sets the flag and shows a
     * hint, and a delayed task clears the flag 1000 ms later.
     */
    public void doubleBack() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();

        // A Handler created with no argument uses the current thread's looper, here the main
        // thread, so the reset runs on the UI thread.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 1000);
    }

    /**
     * onResume runs after onCreate and on every return to this screen, so the client card, counts
     * and first page are reloaded each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (session.getData("client_id").isEmpty()) {
            text_client_name.setText("Office");
            text_client_email.setText("office@mail.example");
            text_client_mobile.setText("+91 900000000");
            text_client_location.setText("Bangalore");
        } else {
            text_client_name.setText(session.getData("client_name"));
            text_client_email.setText(session.getData("client_email"));
            text_client_mobile.setText(session.getData("client_mobile_no"));
            text_client_location.setText(session.getData("client_location"));
        }
        // This is the first list load. onCreate itself starts no list request.
        GetOrderData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Shows the logo item and hides the toolbar search item, leaving the in-layout SearchView
        // for searching.
        menu.findItem(R.id.toolbar_logo).setVisible(true);
        menu.findItem(R.id.toolbar_search).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed through back, so it closes the drawer or starts the two-press exit the same
        // way back does.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
