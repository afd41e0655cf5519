/*
 * Lists clients fetched page by page from a remote endpoint, with pull-to-refresh and a live
 * search box. Every fresh load goes through GetData with offset 0. Its callback parses the
 * response into a new list, installs a new ClientAdapter, and sets a scroll listener on the
 * NestedScrollView. That listener asks for the next page when the view reaches the very bottom and
 * the last row is fully visible, appending a null loading row meanwhile. The fields query, offset,
 * items, total and isLoadMore are shared by the listeners and both request callbacks, and the
 * callbacks compare against them to drop answers that arrive too late.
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

import com.dalbenor.jaydeep.adapter.ClientAdapter;
import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Constant;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Client;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientActivity extends AppCompatActivity {
    Activity activity;
    SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Rows shown by mAdapter. A fresh load replaces the whole object, while paging appends to it
     * and may leave a trailing null row while a page is pending.
     */
    private ArrayList<Client> items;
    private ClientAdapter mAdapter;
    private NestedScrollView scrollView;
    private boolean isLoadMore;
    /**
     * Server offset of the first row of the page being asked for. Every fresh load starts from 0,
     * and each page request adds the limit.
     */
    int offset = 0;
    Session session;
    LinearLayout lytSearchView;
    SearchView searchView;
    /**
     * Current search text. The search listeners overwrite it, and each request callback compares
     * against it.
     */
    String query = "";
    /**
     * Row count reported with the first page. The scroll listener stops paging once items holds
     * this many.
     */
    private int total = 0;
    String types = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);

        activity = ClientActivity.this;
        session = new Session(activity);
        recyclerView = findViewById(R.id.recyclerView);
        scrollView = findViewById(R.id.scrollView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.searchView);
        lytSearchView = findViewById(R.id.lytSearchView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.all_clients));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);

        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        // The spinner is stopped at once rather than when data arrives, and the list reloads from
        // the first page with the current query.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            offset = 0;
            GetData();
        });

        // Closing the search clears the query and reloads the unfiltered list. Returning false
        // keeps SearchView's own close handling, which clears the text and collapses the view.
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
                // Every keystroke starts a new first-page request, and answers for older text are
                // discarded by the check in GetData's callback.
                query = newText;
                offset = 0;
                GetData();
                return true;
            }
        });
        GetData();
    }

    /**
     * Builds the request for one page at the current offset. When the answer for the still-current
     * query arrives without an error flag, it rebuilds items from the data array, and only if
     * offset is still 0 does it install a new adapter and the paging scroll listener.
     */
    void GetData() {

        // progress is true only for an empty query and is passed as RequestToVolley's final flag.
        // Requests made while typing, and all page requests, pass false.
        boolean progress=false;
        if(query.equals("")){
            progress=true;
        }else {
            progress=false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", session.getData("id"));
        params.put("client_id", session.getData("client_id"));
        params.put("type", "get_product");
        params.put("search", query);
        params.put("offset", "" + offset);
        params.put("limit", Constant.LOAD_ITEM_LIMIT);

        // Captured per request because query is a field that later keystrokes can overwrite before
        // the answer comes.
        String asked = query;
        ApiConfig.RequestToVolley((result, response) -> {
            // An answer for search text that has changed since is dropped.
            if (!asked.equals(query)) return;
            if (result) {
                System.out.println("Ganesan"+response);
                try {
                    JSONObject objectJson = new JSONObject(response);
                    if (!objectJson.getBoolean("error")) {

                        // total arrives as a string and is kept for the size check in the scroll
                        // listener.
                        total = Integer.parseInt(objectJson.getString("total"));
                        JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                        Gson g = new Gson();

                        // A new list object is made each time, so a page request tied to the
                        // previous list fails the identity check in its callback.
                        items = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            if (jsonObject1 == null) {
                                break;
                            }

                            // Gson maps each element onto Client by field name after the element
                            // is turned back into JSON text.
                            Client item = g.fromJson(jsonObject1.toString(), Client.class);
                            items.add(item);
                        }

                        // Each install replaces the scroll listener set by the previous fresh
                        // load, since the view holds only one such listener.
                        if (offset == 0) {
                            mAdapter = new ClientAdapter(activity, items);
                            recyclerView.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            isLoadMore = false;

                            // The cast picks NestedScrollView's overload. Without it the lambda
                            // would also match View's five-argument listener and the call would be
                            // ambiguous.
                            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                                // True only at the very bottom: with content 2000 pixels tall in
                                // an 800-pixel view, it fires at scrollY 1200.
                                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                                    if (items.size() < total) {
                                        // isLoadMore stops a second page request while one is
                                        // pending. It is set after the request is queued and
                                        // cleared once the page comes or fails, or a new list is
                                        // installed.
                                        if (!isLoadMore) {
                                            // Paging also needs the last real row to be fully on
                                            // screen, which ties the request to the end of the
                                            // current list.
                                            if (linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                                                // The null row marks the pending page for the
                                                // adapter and stays the last element until the
                                                // answer comes.
                                                items.add(null);
                                                mAdapter.notifyItemInserted(items.size() - 1);

                                                // With a limit of 10, the first page used offset 0,
                                                // this request asks for 10, and the one after asks
                                                // for 20.
                                                offset += Integer.parseInt(Constant.LOAD_ITEM_LIMIT);
                                                Map<String, String> params1 = new HashMap<>();
                                                params1.put("id", session.getData("id"));
                                                params1.put("client_id", session.getData("client_id"));
                                                params1.put("type", "get_product");
                                                params1.put("search", query);
                                                params1.put("limit", Constant.LOAD_ITEM_LIMIT);
                                                params1.put("offset", "" + offset);

                                                // Remembers which list this page belongs to, for the
                                                // identity check when the answer comes.
                                                ArrayList<Client> list = items;
                                                ApiConfig.RequestToVolley((result1, response1) -> {
                                                    // A page asked for a list that has since been replaced or emptied is dropped.
                                                    if (list != items || !items.contains(null)) return;
                                                    if (result1) {

                                                        try {
                                                            JSONObject objectJson1 = new JSONObject(response1);
                                                            if (!objectJson1.getBoolean("error")) {

                                                                // The new count goes to the session under "total",
                                                                // while the total field keeps the first page's
                                                                // count.
                                                                session.setData("total", objectJson1.getString("total"));
                                                                // The null row is still last because no other row is
                                                                // added while isLoadMore is set. After removal,
                                                                // items.size() equals its old index, which is the
                                                                // position notifyItemRemoved receives.
                                                                items.remove(items.size() - 1);
                                                                mAdapter.notifyItemRemoved(items.size());

                                                                JSONArray jsonArray1 = new JSONObject(response1).getJSONArray("data");
                                                                Gson g1 = new Gson();

                                                                for (int i = 0; i < jsonArray1.length(); i++) {
                                                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                                                                    if (jsonObject == null) {
                                                                        break;
                                                                    }

                                                                    Client item1 = g1.fromJson(jsonObject.toString(), Client.class);
                                                                    items.add(item1);
                                                                }

                                                                // The whole list is refreshed after appending, then
                                                                // the adapter's setLoaded is called before the flag
                                                                // is cleared.
                                                                mAdapter.notifyDataSetChanged();
                                                                mAdapter.setLoaded();
                                                                isLoadMore = false;
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                    // The flag is still set only when the success branch
                                                    // did not finish: the request failed, the server set
                                                    // its error flag, or parsing threw.
                                                    if (isLoadMore) {
                                                        // No page came: the loading row goes and the same page can be asked for again.
                                                        items.remove(null);
                                                        mAdapter.notifyDataSetChanged();
                                                        // With a limit of 10 and offset 20, offset goes back
                                                        // to 10, so the next scroll asks for the same page.
                                                        // Math.max keeps it from going below 0.
                                                        offset = Math.max(0, offset - Integer.parseInt(Constant.LOAD_ITEM_LIMIT));
                                                        isLoadMore = false;
                                                    }
                                                }, activity, "https://logistics-app.example/apps-api/get-client-list.php", params1, false);

                                                isLoadMore = true;
                                            }
                                        }
                                    }
                                }
                            });
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, activity, "https://logistics-app.example/apps-api/get-client-list.php", params, progress);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.toolbar_search) {

            // The search item acts only after the first list is installed, since items and
            // mAdapter are first set in GetData's callback.
            if (mAdapter != null) {
                // Emptying the same list in place removes the null row, so a page still pending is
                // dropped by its callback's check.
                items.clear();
                mAdapter.notifyDataSetChanged();

                lytSearchView.setVisibility(View.VISIBLE);
                // The SearchView is expanded and focused so typing can start at once, and typing
                // then reloads through onQueryTextChange.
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
        MenuItem search = menu.findItem(R.id.toolbar_search);
        // The search item is made visible every time the menu is prepared.
        search.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
