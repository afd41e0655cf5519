/*
 * Shows a searchable, paged list of pincodes fetched from the server. GetData loads the first page
 * for the current search text and builds a fresh item list and adapter. It also installs a scroll
 * listener that, at the bottom of the scroll view, appends a null loading entry and asks for the
 * next page at a higher offset. The fields query, offset, items, total and isLoadMore are shared
 * by the search, refresh and paging callbacks, and each answer checks that its request is still
 * current before touching the list. Typing, closing the search box and pulling to refresh all
 * reset offset to 0 and reload.
 */
package com.dalbenor.jaydeep;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalbenor.jaydeep.adapter.PincodeAdapter;
import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Constant;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Pincode;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PincodeActivity extends AppCompatActivity {

    Activity activity;
    Session session;
    private PincodeAdapter mAdapter;
    private RecyclerView recyclerView;
    private NestedScrollView scrollView;
    private ArrayList<Pincode> items;
    /**
     * True while a next-page request is pending. It blocks another page request and is cleared
     * when that page arrives, when it fails, or when a new first page is installed.
     */
    private boolean isLoadMore;
    /**
     * Index of the first item asked for. Callers set it to 0 before GetData, and paging moves it
     * up one limit at a time.
     */
    int offset = 0;
    String query = "";
    /**
     * The server's item count from the first-page answer. Paging stops asking once the list holds
     * this many entries.
     */
    private int total = 0;
    String types = "";
    SearchView searchView;
    LinearLayout lytSearchView;
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode);

        activity = PincodeActivity.this;
        session = new Session(activity);

        recyclerView = findViewById(R.id.recyclerView);
        scrollView = findViewById(R.id.scrollView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.searchView);
        lytSearchView = findViewById(R.id.lytSearchView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.search_pincode));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setColorSchemeColors(activity.getColor(R.color.colorPrimary));

        // The spinner is stopped at once rather than when data arrives, and offset 0 makes the
        // reload replace the list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            offset = 0;
            GetData();
        });

        // Closing the search box hides it and reloads the unfiltered list. Returning false lets
        // SearchView carry out its own close as well.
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

                query = newText;
                offset = 0;
                GetData();

                return true;
            }
        });

        // The first load starts before the search box is opened and focused, so the screen fills
        // with the unfiltered list while the box waits for input.
        GetData();
        lytSearchView.setVisibility(View.VISIBLE);
        searchView.setIconifiedByDefault(true);
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();

    }

    /**
     * Requests the first page for the current query and, on success, replaces the list and
     * adapter. The query is copied into asked so the answer can be compared with the query at the
     * time it arrives.
     */
    void GetData() {

        // Only a request with empty search text passes true as the last argument of
        // RequestToVolley. Requests made while typing pass false, as page requests do.
        boolean progress = query.equals("");

        Map<String, String> params = new HashMap<>();
        params.put("search",query);
        params.put("offset", offset + "");
        params.put("limit", Constant.LOAD_ITEM_LIMIT);
        String asked = query;
        ApiConfig.RequestToVolley((result, response) -> {
            // An answer for search text that has changed since is dropped.
            if (!asked.equals(query)) return;

            if (result) {
                try {
                    JSONObject objectJson = new JSONObject(response);

                    if (!objectJson.getBoolean("error")) {

                        // total arrives as a string and is parsed. It is read only from first-page
                        // answers; page answers store their total in the session instead.
                        total = Integer.parseInt(objectJson.getString("total"));

                        JSONArray jsonArray = new JSONObject(response).getJSONArray("data");

                        Gson g = new Gson();

                        // A new list object each time, which lets a pending page callback detect
                        // through list != items that its list has been replaced.
                        items = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                            if (jsonObject1 == null) {
                                break;
                            }

                            Pincode item = g.fromJson(jsonObject1.toString(), Pincode.class);

                            items.add(item);

                        }

                        // A first page installs a new adapter over the new list and resets
                        // isLoadMore. The scroll listener is set again, and the new listener
                        // replaces the earlier one.
                        if (offset == 0) {

                            mAdapter = new PincodeAdapter(activity, items);
                            recyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            isLoadMore = false;


                            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                                // Fires only when scrolled exactly to the bottom, where scrollY
                                // equals content height minus visible height. For example, content
                                // of 2400 in a view of 1800 matches only at scrollY 600.
                                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                                    // A page is asked for only while fewer entries are held than
                                    // total, no page is pending, and the last list row is fully on
                                    // screen.
                                    if (items.size() < total) {
                                        if (!isLoadMore) {
                                            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                                //bottom of list!
                                                items.add(null);
                                                // The appended null stands for the pending page. The
                                                // page callback removes it on success or takes it
                                                // out again on failure.
                                                mAdapter.notifyItemInserted(items.size() - 1);

                                                // Moves the offset one page ahead; with a limit of
                                                // "10", offset goes 0, 10, 20 on successive pages.
                                                // LOAD_ITEM_LIMIT is held as a String and parsed
                                                // here.
                                                offset += Integer.parseInt(Constant.LOAD_ITEM_LIMIT);

                                                Map<String, String> params1 = new HashMap<>();
                                                params1.put("search",query);
                                                params1.put("limit", Constant.LOAD_ITEM_LIMIT);
                                                params1.put("offset", offset + "");

                                                // The list object at request time, compared later to
                                                // spot a replaced list.
                                                ArrayList<Pincode> list = items;
                                                ApiConfig.RequestToVolley((result1, response1) -> {
                                                    // A page asked for a list that has since been replaced or emptied is dropped.
                                                    if (list != items || !items.contains(null)) return;

                                                    if (result1) {

                                                        try {
                                                            JSONObject objectJson1 = new JSONObject(response1);

                                                            if (!objectJson1.getBoolean("error")) {

                                                                // The page's total is stored in the session, not in
                                                                // the total field.
                                                                session.setData("total", objectJson1.getString("total"));

                                                                // The null entry is last when this runs, since
                                                                // nothing else is appended while a page is pending.
                                                                // After removing it, items.size() equals the index
                                                                // it had, which is what notifyItemRemoved needs.
                                                                items.remove(items.size() - 1);
                                                                mAdapter.notifyItemRemoved(items.size());

                                                                JSONArray jsonArray1 = new JSONObject(response1).getJSONArray("data");

                                                                Gson g1 = new Gson();

                                                                for (int i = 0; i < jsonArray1.length(); i++) {
                                                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);

                                                                    if (jsonObject == null) {
                                                                        break;
                                                                    }

                                                                    Pincode item = g1.fromJson(jsonObject.toString(), Pincode.class);

                                                                    items.add(item);

                                                                }
                                                                mAdapter.notifyDataSetChanged();
                                                                mAdapter.setLoaded();
                                                                // Clearing this here tells the block below that the
                                                                // page arrived.
                                                                isLoadMore = false;
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                    // isLoadMore still being true means this answer
                                                    // added nothing: the request failed, the server
                                                    // flagged an error, or parsing threw.
                                                    if (isLoadMore) {
                                                        // No page came: the loading row goes and the same page can be asked for again.
                                                        items.remove(null);
                                                        mAdapter.notifyDataSetChanged();
                                                        // Example: offset 20 with limit 10 goes back to 10.
                                                        // Math.max keeps the offset from going below 0.
                                                        offset = Math.max(0, offset - Integer.parseInt(Constant.LOAD_ITEM_LIMIT));
                                                        isLoadMore = false;
                                                    }
                                                }, activity, "https://api.example/apps-api/get-pincode-list.php", params1, false);

                                                // Set after the request is issued and cleared once
                                                // the page comes or fails (or a new list is
                                                // installed), so no second page request starts
                                                // while one is pending.
                                                isLoadMore = true;
                                            }
                                        }
                                    }
                                }

                            });
                        }

                    }


                } catch (JSONException e) {
                    // A malformed first-page answer leaves the current list on screen.
                    e.printStackTrace();
                }
            }
        }, activity, "https://api.example/apps-api/get-pincode-list.php", params, progress);
    }

    /**
     * The search toolbar item empties the displayed list and opens the search box. Before the
     * first page has built an adapter, it does nothing. Emptying the list also removes any null
     * entry, so a pending page callback for that list returns early.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.toolbar_search) {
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
        // The search item is made visible on every menu preparation.
        menu.findItem(R.id.toolbar_search).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
