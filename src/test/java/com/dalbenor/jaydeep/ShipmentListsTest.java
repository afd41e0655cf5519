/*
 * Drives the all-shipments and pending-print lists under Robolectric against PortalStub, reached
 * through the logged-in dashboard. Tests wait for rows to arrive, then tap row buttons and the
 * bulk label link. They check the intents handed to the separate printer app, the pages loaded
 * into the print WebViews, and what the stub records. The row counts rest on the stub's seed:
 * shipments 9 to 15 dated today, older ones on earlier days, and five not yet printed.
 */
package com.dalbenor.jaydeep;

import static com.dalbenor.jaydeep.DashboardTest.pickDate;
import static com.dalbenor.jaydeep.DashboardTest.row;
import static com.dalbenor.jaydeep.DashboardTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.PortalStub;

/** The all-shipments and pending-print lists with their row and print actions. */
public class ShipmentListsTest extends AppTestBase {

    /**
     * Package of the printer app. The lists start its activities by explicit component, so both
     * the package and the class name are checked.
     */
    static final String PRINTER_APP = "com.posprinter.jaydeep";

    /** Logs in through the launcher and opens a screen from the dashboard's drawer. */
    static Activity fromDrawer(int item) {
        MainActivity main = (MainActivity) SessionJobsTest.logIn();
        // performIdentifierAction fires the drawer item as a tap would, and next picks up the
        // screen it started.
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        return next(main);
    }

    /**
     * Joins the awb_number of each object in list order with commas; an empty array gives an empty
     * string.
     */
    static String awbs(JSONArray list) throws JSONException {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.length(); i++) s.append(i == 0 ? "" : ",").append(list.getJSONObject(i).getString("awb_number"));
        return s.toString();
    }

    @Test
    public void allShipmentRowsStartThePrinterAppThePrintServiceAndTheEditor() {
        Activity list = fromDrawer(R.id.nav_all_shipments);
        // both dates start at today: seed shipments 9-15
        waitUntil(() -> rows(list) == 7);
        assertEquals("7", text(list, R.id.txt_total));
        View first = row(list, 0);
        Map<String, String> s = PortalStub.shipmentById("15");
        assertEquals(s.get("awb_number"), text(first, R.id.txt_awb_no));
        assertEquals(s.get("customer_name"), text(first, R.id.txt_customer_name));

        // Each pair is an extra the label intent must carry and the stub shipment field its value
        // must equal.
        String[][] extras = {{"awb_no", "awb_number"}, {"name", "customer_name"}, {"dp_code", "dp_code"}, {"mobile_no", "mobile_no"},
                {"address1", "address"}, {"address2", "address2"}, {"address3", "address3"}, {"no_of_box", "no_of_box"},
                {"wt", "ac_weight"}, {"ch_wt", "ch_weight"}, {"invoice_no", "invoice_no"}, {"invoice_value", "invoice_value"},
                {"pincode", "pincode"}, {"city", "destination_city"}, {"date", "date"}};
        int[] buttons = {R.id.btn_label_address, R.id.btn_label};
        for (int b = 0; b < buttons.length; b++) {
            first.findViewById(buttons[b]).performClick();
            Intent label = shadowOf(list).getNextStartedActivity();
            assertEquals(PRINTER_APP, label.getComponent().getPackageName());
            assertEquals(PRINTER_APP + ".activity.TscActivity", label.getComponent().getClassName());
            for (String[] e : extras) assertEquals(e[0], s.get(e[1]), label.getStringExtra(e[0]));
            // The loop index gives the type: btn_label_address sends "1" and btn_label sends "2",
            // both with the same extras.
            assertEquals(String.valueOf(b + 1), label.getStringExtra("type"));
        }

        // no print service here: PrintManager.print gets as far as finding none and returns no job
        ShadowLog.clear();
        first.findViewById(R.id.btn_docket).performClick();
        assertEquals("Feature android.software.print not available", ShadowLog.getLogsForTag("PrintManager").get(0).msg);

        // Tapping the status opens the editor with the row's shipment id.
        first.findViewById(R.id.txt_current_status).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(UpdateShipmentActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("15", edit.getStringExtra("id"));
    }

    @Test
    public void allShipmentsBulkLabelHandsTheShownListToThePrinterApp() throws JSONException {
        Activity list = fromDrawer(R.id.nav_all_shipments);
        // Get tapped while the first load is still open: both spinners go once answered
        list.findViewById(R.id.btn_get).performClick();
        waitUntil(() -> rows(list) == 7);
        // The second wait makes sure no spinner from either request is left showing.
        waitUntil(() -> !spinning(list.getWindow().getDecorView()));
        list.findViewById(R.id.text_address_label).performClick();
        Intent bulk = shadowOf(list).getNextStartedActivity();
        assertEquals(PRINTER_APP + ".activity.BulkInvoiceLabelActivity", bulk.getComponent().getClassName());
        // The bulk label sends type "1" and the shown rows as a JSON array in print_object.
        assertEquals("1", bulk.getStringExtra("type"));
        // newest first: today's seed shipments 15 down to 9
        assertEquals("50010015,50010014,50010013,50010012,50010011,50010010,50010009",
                awbs(new JSONArray(bulk.getStringExtra("print_object"))));

        // without the printer app the user is told so
        shadowOf(list.getApplication()).checkActivities(true);
        list.findViewById(R.id.text_address_label).performClick();
        assertEquals(list.getString(R.string.printer_app_missing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allShipmentsGetTheChosenDatesPageOnScrollLoadThePrintPagesAndReloadOnSearch() {
        Activity list = fromDrawer(R.id.nav_all_shipments);
        waitUntil(() -> rows(list) == 7);
        // the print pages hold the first page's shipments from the start
        assertTrue(shadowOf((WebView) list.findViewById(R.id.webView2)).getLastLoadedUrl().endsWith("list_id=15,14,13,12,11,10,9"));
        // the last nine days: seed shipments 2-15, the second page within them too
        pickDate(list, R.id.txt_start_date, 9);
        list.findViewById(R.id.btn_get).performClick();
        // The first page holds 10 of the 14 found, while txt_total shows the full count.
        waitUntil(() -> rows(list) == 10 && text(list, R.id.txt_total).equals("14"));
        // a page that fails to come can be asked for again
        PortalStub.stop();
        DashboardTest.scrollToBottom(list);
        // With the stub down, the scroll adds one loading row, making 11; it goes once the request
        // fails.
        assertEquals(11, rows(list));
        waitUntil(() -> rows(list) == 10);
        PortalStub.start();
        DashboardTest.scrollToBottom(list);
        // With the stub back, the second page brings the last four rows, and both print WebViews
        // reload with only that page's ids.
        waitUntil(() -> rows(list) == 14);
        assertEquals("50010002", text(row(list, 13), R.id.txt_awb_no));
        assertTrue(shadowOf((WebView) list.findViewById(R.id.webView2)).getLastLoadedUrl().endsWith("lable_print-apps.php?list_id=5,4,3,2"));
        assertTrue(shadowOf((WebView) list.findViewById(R.id.webView3)).getLastLoadedUrl().endsWith("awb_number_confirm_print-apps.php?list_id=5,4,3,2"));

        // the search opened while a page is on its way: the page is dropped
        list.findViewById(R.id.btn_get).performClick();
        waitUntil(() -> rows(list) == 10);
        // This scroll starts a page load, and opening the search straight after clears the list;
        // the late page must not come back into it.
        DashboardTest.scrollToBottom(list);
        shadowOf(list).clickMenuItem(R.id.toolbar_search);
        assertEquals(0, rows(list));

        // nine to five days ago, from the first page again: seed shipments 2-4
        pickDate(list, R.id.txt_end_date, 5);
        list.findViewById(R.id.btn_get).performClick();
        waitUntil(() -> rows(list) == 3 && text(list, R.id.txt_total).equals("3"));
        // Rows come newest first.
        assertEquals("50010004", text(row(list, 0), R.id.txt_awb_no));
        assertEquals("50010002", text(row(list, 2), R.id.txt_awb_no));

        shadowOf(list).clickMenuItem(R.id.toolbar_search);
        assertEquals(0, rows(list));
        ((SearchView) list.findViewById(R.id.searchView)).setQuery("Mangalore", false);
        waitUntil(() -> rows(list) == 1);
        assertEquals("1", text(list, R.id.txt_total));
        assertEquals("50010002", text(row(list, 0), R.id.txt_awb_no));
    }

    @Test
    public void pendingPrintBulkLabelMarksTheListedShipmentsPrinted() throws JSONException {
        MainActivity main = (MainActivity) SessionJobsTest.logIn();
        // The dashboard's card_view_total_material opens the pending-print list.
        main.findViewById(R.id.card_view_total_material).performClick();
        Activity pending = next(main);
        // not yet printed in the seed: 15, 11, 10, 9, 8 (newest first)
        waitUntil(() -> rows(pending) == 5);
        assertEquals("5", text(pending, R.id.txt_total));
        View first = row(pending, 0);
        first.findViewById(R.id.btn_label).performClick();
        Intent label = shadowOf(pending).getNextStartedActivity();
        assertEquals(PRINTER_APP + ".activity.TscActivity", label.getComponent().getClassName());
        assertEquals("50010015", label.getStringExtra("awb_no"));

        pending.findViewById(R.id.text_address_label).performClick();
        Intent bulk = shadowOf(pending).getNextStartedActivity();
        assertEquals(PRINTER_APP + ".activity.BulkInvoiceLabelActivity", bulk.getComponent().getClassName());
        assertEquals("50010015,50010011,50010010,50010009,50010008", awbs(new JSONArray(bulk.getStringExtra("print_object"))));
        // After handing the list to the printer app, the screen reports those shipments to the
        // portal as printed, and the stub sets printed to 1 on each.
        waitUntil(() -> "5 shipment(s) marked as printed".equals(ShadowToast.getTextOfLatestToast()));
        for (String id : new String[]{"15", "11", "10", "9", "8"}) assertEquals("1", PortalStub.shipmentById(id).get("printed"));

        // opened again, the list has none left
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_print_shipments, 0);
        Activity again = next(main);
        waitUntil(() -> rows(again) == 0);
        assertEquals("0", text(again, R.id.txt_total));
    }
}
