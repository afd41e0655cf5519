/*
 * Drives MainActivity and ClientActivity against PortalStub and checks what the screens show
 * against its seed records. Each test starts with SessionJobsTest.logIn, then uses the helpers
 * here to read list rows and counters, pick dates and scroll. Every check waits on the main looper
 * through waitUntil, since each answer comes back asynchronously. The counter string joins nine
 * text views in a fixed order, so one comparison checks all of them at once.
 */
package com.dalbenor.jaydeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.jaydeep.helper.Session;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubs.PortalStub;

/** The dashboard, the drawer and picking a client, against the stand-in's seed (stubs/portal-data.txt). */
public class DashboardTest extends AppTestBase {

    /** Rows the screen's list holds, -1 before its first answer. */
    static int rows(Activity activity) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The laid-out row at position, once the list has drawn it. */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A view holder exists only after the list has laid out that position, so this waits for
        // layout rather than for data.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void scrollToBottom(Activity activity) {
        NestedScrollView scroll = activity.findViewById(R.id.scrollView);
        // Measured heights are stale until layout completes, so the target offset is computed only
        // after the pending layout is done.
        waitUntil(() -> !scroll.isLayoutRequested());
        // Going to the top first makes the next scrollTo an actual change even when the view
        // already sits at the bottom, since scrollTo reports nothing when the position stays the
        // same.
        scroll.scrollTo(0, 0);
        // The bottom offset is content height minus viewport height, e.g. 2400 - 800 = 1600.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
    }

    /** Chooses the day daysAgo in the date field's picker. */
    static void pickDate(Activity activity, int field, int daysAgo) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls across month and year, so ten days back from the 5th lands in the
        // previous month.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as DatePickerDialog.updateDate expects, so no adjustment
        // is needed.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String chosen = new SimpleDateFormat("dd-MM-yyyy").format(day.getTime());
        // The test waits for the field to show the dd-MM-yyyy form of the chosen day, so it
        // depends on the screen writing dates in that format.
        waitUntil(() -> text(activity, field).equals(chosen));
    }

    static String counters(Activity main) {
        int[] ids = {R.id.tv_all_shipment, R.id.tv_inprocess, R.id.tv_delivered, R.id.tv_undelivery,
                R.id.tv_pending_picked, R.id.tv_intransit, R.id.tv_outfordelivery, R.id.txt_total_shipment, R.id.txt_ready_to_pick};
        StringBuilder s = new StringBuilder();
        // A space goes before every value except the first, giving e.g. "7 3 1 0 1 1 1 7 3".
        for (int id : ids) s.append(s.length() == 0 ? "" : " ").append(text(main, id));
        return s.toString();
    }

    @Test
    public void dashboardShowsTheCountsAndFirstPageForTheChosenDates() {
        MainActivity main = (MainActivity) SessionJobsTest.logIn();
        assertEquals("Office", text(main, R.id.text_client_name));
        String today = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
        assertEquals(today, text(main, R.id.txt_start_date));
        // today, every client: seed shipments 9-15
        // (all, in process, delivered, undelivered, picked, in transit, out for delivery, total, pending pickup)
        waitUntil(() -> rows(main) == 7 && counters(main).equals("7 3 1 0 1 1 1 7 3"));
        // The list runs from the highest seed AWB down; later in this class row 14 holds 50010001.
        assertEquals("50010015", text(row(main, 0), R.id.txt_awb_no));

        pickDate(main, R.id.txt_start_date, 10);
        // The new range is requested by tapping btn_get after the date is chosen.
        main.findViewById(R.id.btn_get).performClick();
        // all fifteen seed shipments fall in the last ten days; the first page holds ten
        waitUntil(() -> counters(main).equals("15 4 3 2 1 3 2 15 3") && rows(main) == 10);
    }

    @Test
    public void dashboardPagesOnScrollAndReloadsOnSearch() {
        MainActivity main = (MainActivity) SessionJobsTest.logIn();
        waitUntil(() -> rows(main) == 7);
        type(main, R.id.txt_start_date, "01-01-2000");
        // two quick taps: one first page shows, not both
        main.findViewById(R.id.btn_get).performClick();
        main.findViewById(R.id.btn_get).performClick();
        waitUntil(() -> rows(main) == 10);
        // the portal can't be reached: the loading row goes, and the page comes once it can
        PortalStub.stop();
        scrollToBottom(main);
        // Eleven is the ten loaded rows plus the loading row added when the bottom is reached,
        // checked before any answer can arrive.
        assertEquals(11, rows(main));
        waitUntil(() -> rows(main) == 10);
        PortalStub.start();
        scrollToBottom(main);
        // Fifteen is the first page of ten plus the remaining five seed shipments.
        waitUntil(() -> rows(main) == 15);
        assertEquals("50010001", text(row(main, 14), R.id.txt_awb_no));

        // a search while a page is on its way shows the search's rows alone
        SearchView search = main.findViewById(R.id.searchView);
        main.findViewById(R.id.btn_get).performClick();
        waitUntil(() -> rows(main) == 10);
        scrollToBottom(main);
        // The query is set without submitting, so the screen has to react to the text change
        // alone.
        search.setQuery("Lakshmi", false);
        // The total counter must also read 3, so the search answer updates the counters as well as
        // the list.
        waitUntil(() -> rows(main) == 3 && text(main, R.id.txt_total_shipment).equals("3"));
        search.setQuery("no such shipment", false);
        waitUntil(() -> main.findViewById(R.id.tvAlert).getVisibility() == View.VISIBLE);
        search.setQuery("", false);
        // Clearing the query brings back the first page of ten and hides the empty-state text
        // again.
        waitUntil(() -> rows(main) == 10);
        assertEquals(View.GONE, main.findViewById(R.id.tvAlert).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void drawerAndShortcutsOpenTheirScreens() {
        MainActivity main = (MainActivity) SessionJobsTest.logIn();
        int[] items = {R.id.nav_home, R.id.nav_change_clients, R.id.nav_all_shipments, R.id.nav_print_shipments};
        int[] shortcuts = {R.id.text_client_name, R.id.card_view_total_site, R.id.card_view_total_material,
                R.id.text_create_new, R.id.text_multiple_shipment, R.id.text_update_status};
        // Drawer items map to screens[0..3] and shortcuts to screens[1..6]; for instance
        // text_client_name opens ClientActivity and text_update_status opens UpdateStatusActivity.
        Class<?>[] screens = {MainActivity.class, ClientActivity.class, AllShipmentActivity.class, PrintShipmentActivity.class,
                CreateShipmentActivity.class, MultipleShipmentActivity.class, UpdateStatusActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.navigationView.getMenu().performIdentifierAction(items[i], 0);
            // getNextStartedActivity removes the intent it returns, so each assertion sees only
            // the screen started by that one action.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        for (int i = 0; i < shortcuts.length; i++) {
            main.findViewById(shortcuts[i]).performClick();
            assertEquals(screens[i + 1].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // the toolbar's toggle opens the drawer; back closes it first, then asks twice before leaving
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The navigation toggle is found as an ImageButton child of the toolbar rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        // nothing is drawn here, so the drawer's slide (moved on each draw) is stepped by hand
        waitUntil(() -> { main.drawer.computeScroll(); return main.drawer.isDrawerOpen(GravityCompat.START); });
        main.onBackPressed();
        waitUntil(() -> { main.drawer.computeScroll(); return !main.drawer.isDrawerOpen(GravityCompat.START); });
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertEquals(main.getString(R.string.please_click_back_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Only this third press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void pickingAClientStoresItAndTheDashboardShowsIt() {
        MainActivity main = (MainActivity) SessionJobsTest.logIn();
        main.findViewById(R.id.text_client_name).performClick();
        ClientActivity clients = (ClientActivity) next(main);
        // Three seed clients are listed, with Sri Ganesh Traders first.
        waitUntil(() -> rows(clients) == 3);
        assertEquals("Sri Ganesh Traders", text(row(clients, 0), R.id.tvclient_name));

        shadowOf(clients).clickMenuItem(R.id.toolbar_search);
        assertEquals(View.VISIBLE, clients.findViewById(R.id.lytSearchView).getVisibility());
        ((SearchView) clients.findViewById(R.id.searchView)).setQuery("chennai", false);
        waitUntil(() -> rows(clients) == 1);
        View lakshmi = row(clients, 0);
        assertEquals("Lakshmi Textiles", text(lakshmi, R.id.tvclient_name));
        lakshmi.performClick();

        Session session = new Session(clients);
        // The session values are joined with spaces: id 2, then name, email, mobile and location,
        // then the two rates, 4500 for surface and 5000 for air.
        assertEquals("2 Lakshmi Textiles orders@lakshmi-tex.example 9840022222 8 Anna Salai, Chennai 4500 5000",
                String.join(" ", session.getData("client_id"), session.getData("client_name"), session.getData("client_email"),
                        session.getData("client_mobile_no"), session.getData("client_location"),
                        session.getData("surface_amt"), session.getData("air_amt")));
        MainActivity picked = (MainActivity) next(clients);
        assertEquals("Lakshmi Textiles", text(picked, R.id.text_client_name));
        assertEquals("orders@lakshmi-tex.example", text(picked, R.id.text_client_email));
        assertEquals("9840022222", text(picked, R.id.text_client_mobile));
        assertEquals("8 Anna Salai, Chennai", text(picked, R.id.text_client_location));
        // today the client has one shipment (seed 15), pending pickup
        waitUntil(() -> rows(picked) == 1 && counters(picked).equals("1 1 0 0 0 0 0 1 1"));
        assertEquals("Lakshmi Textiles", text(row(picked, 0), R.id.tvclient_name));
    }
}
