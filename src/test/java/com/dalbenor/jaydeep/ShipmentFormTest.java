/*
 * Drives the shipment create and update screens under Robolectric against the PortalStub portal,
 * checking both what the form shows and what the stub stores. The static helpers build the usual
 * path. pickClient writes the chosen client's rates into the Session, createFromDashboard logs in
 * and opens the form, addRow and fillCustomer type into it, and pick walks a picker screen and
 * comes back. Tests then tap btn_create_shipment, wait for lyt_create_confirmation and read the
 * stub's shipment maps. Counts such as 15 shipments, 12 customers per picker and the AWBs come
 * from the stub's seed data.
 */
package com.dalbenor.jaydeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbenor.jaydeep.helper.Session;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.PortalStub;

/** Creating and updating a shipment, and the customer and pincode pickers that fill its form. */
public class ShipmentFormTest extends AppTestBase {

    /** The form's customer fields, in the order of the customer columns in CUSTOMER. */
    static final int[] FORM = {R.id.txt_dp_code, R.id.txt_customer_name, R.id.txt_address, R.id.txt_pincode, R.id.txt_city,
            R.id.txt_state, R.id.txt_destination, R.id.txt_mobile_no};
    /**
     * CUSTOMER[i] is the stub customer key whose value belongs in the field FORM[i]. fillCustomer
     * and the field-by-field asserts index both arrays together, so they must keep the same length
     * and order.
     */
    static final String[] CUSTOMER = {"cust_code", "cust_name", "cust_address", "cust_zip", "cust_city", "cust_state",
            "destination_city", "cust_phone"};

    /**
     * Returns the error text set on the TextInputLayout with this id, or null when none is set.
     * The id must name the layout, not the text field inside it, or the cast throws.
     */
    static CharSequence error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Stores the stand-in's client as the client list does when it is tapped. */
    static void pickClient(String id) {
        // The Session is built on the application context, so what is stored here is read by
        // whichever screen opens next.
        Session session = new Session(RuntimeEnvironment.getApplication());
        // Client ids count from 1 while PortalStub.clients is a zero-based list, so "1" reads
        // element 0. An id that is not a number throws NumberFormatException.
        Map<String, String> client = PortalStub.clients.get(Integer.parseInt(id) - 1);
        // The stub keeps the client's id under "id", so the ternary reads client_id from there;
        // the other three keys are read under their own names.
        for (String key : new String[]{"client_id", "client_name", "surface_amt", "air_amt"})
            session.setData(key, client.get(key.equals("client_id") ? "id" : key));
    }

    /** Logs in, picks client 1 and opens the form from the dashboard's text_create_new. */
    static ActivityController<CreateShipmentActivity> createFromDashboard() {
        Activity main = SessionJobsTest.logIn();
        pickClient("1");
        // The tap only records the started intent in Robolectric. The form is then built from that
        // intent, so it gets whatever extras the dashboard put on it.
        main.findViewById(R.id.text_create_new).performClick();
        return Robolectric.buildActivity(CreateShipmentActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    static Activity createScreen() {
        return start(new Intent(RuntimeEnvironment.getApplication(), CreateShipmentActivity.class));
    }

    /**
     * Taps button_add for a new dimension row, takes it as the last child of layout_list and types
     * the five values into it. The row is returned so callers can read its own edit_ch_wt.
     */
    static View addRow(Activity form, String l, String w, String h, String nob, String acWt) {
        form.findViewById(R.id.button_add).performClick();
        LinearLayout rows = form.findViewById(R.id.layout_list);
        View row = rows.getChildAt(rows.getChildCount() - 1);
        type(row, R.id.edit_l, l);
        type(row, R.id.edit_w, w);
        type(row, R.id.edit_h, h);
        type(row, R.id.edit_nob, nob);
        type(row, R.id.edit_act_wt, acWt);
        return row;
    }

    static void fillCustomer(Activity form, Map<String, String> c) {
        for (int i = 0; i < FORM.length; i++)
            type(form, FORM[i], c.get(CUSTOMER[i]));
    }

    /** Opens a picker from the form, goes to its next page (after one failed try), searches, taps the one hit and returns to the form. */
    static void pick(ActivityController<CreateShipmentActivity> form, int button, int pageTwo, String search) {
        form.get().findViewById(button).performClick();
        Activity picker = next(form.get());
        // The form is paused and stopped as if the picker covered it, so the restart and resume at
        // the end take the same path as a real return.
        form.pause().stop();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 10);
        // With the stub down, scrolling to the bottom asks for the next page. The adapter then
        // shows 11 items: the ten rows plus one for the pending load, which goes away once the
        // request fails.
        PortalStub.stop();
        DashboardTest.scrollToBottom(picker);
        assertEquals(11, list.getAdapter().getItemCount());
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // With the stub back, a second scroll asks again and the list grows to pageTwo items, 12
        // for both pickers.
        PortalStub.start();
        DashboardTest.scrollToBottom(picker);
        waitUntil(() -> list.getAdapter().getItemCount() == pageTwo);
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery(search, false);
        // The wait checks both the adapter count and the laid-out children so that the single row
        // to tap exists before it is clicked.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Tapping the hit hands the pick back and finishes the picker.
        assertTrue(picker.isFinishing());
        form.restart().resume();
    }

    @Test
    public void createsAShipmentFromTheDashboard() {
        Activity form = createFromDashboard().get();
        assertEquals("Sri Ganesh Traders", text(form, R.id.text_client_name));
        View row = addRow(form, "50", "40", "30", "2", "10");
        // The row's volume, 50×40×30 for 2 boxes, works out to 24.00 at client 1's surface rate,
        // which is above the actual 10. As the only row, it is also the form's total.
        assertEquals("24.00", text(row, R.id.edit_ch_wt));
        assertEquals("24.00", text(form, R.id.txt_charged_wt));
        fillCustomer(form, PortalStub.customers.get(0));
        type(form, R.id.txt_pickup_entry_date, PortalStub.today());
        type(form, R.id.txt_invoice_number, "INV-900");
        form.findViewById(R.id.btn_create_shipment).performClick();
        waitUntil(() -> shown(form, R.id.lyt_create_confirmation));

        // The stub's seed holds 15 shipments, so the new one takes the next AWB after them.
        Map<String, String> saved = PortalStub.shipmentByAwb("50010016");
        assertEquals("50010016", text(form, R.id.txt_awb_no));
        assertEquals("[Anand Stores, 1, 10.00, 24.00, 2, INV-900, Surface]", String.valueOf(List.of(saved.get("customer_name"),
                saved.get("client_id"), saved.get("ac_weight"), saved.get("ch_weight"), saved.get("no_of_box"), saved.get("invoice_no"), saved.get("shipping_mode"))));
        // The row is stored as typed; only ch_wt carries the worked 24.00.
        assertEquals("{l=50, w=40, h=30, nob=2, ac_wt=10, ch_wt=24.00}", PortalStub.dimensions.get(saved.get("id")).get(0).toString());
        // The confirmation's print page is loaded with the new shipment's stub id as list_id.
        assertTrue(shadowOf((WebView) form.findViewById(R.id.webView3)).getLastLoadedUrl().endsWith("list_id=" + saved.get("id")));
        // btn_docket is only tapped here; nothing about it is asserted.
        form.findViewById(R.id.btn_docket).performClick();

        form.findViewById(R.id.btn_label).performClick();
        // btn_label starts the printer app's TscActivity, and its type extra here is "2".
        Intent label = shadowOf(form).getNextStartedActivity();
        assertEquals("com.posprinter.jaydeep.activity.TscActivity", label.getComponent().getClassName());
        assertEquals("50010016 Anand Stores MYS 24.00 2", label.getStringExtra("awb_no") + " " + label.getStringExtra("name") + " "
                + label.getStringExtra("city") + " " + label.getStringExtra("ch_wt") + " " + label.getStringExtra("type"));

        // Going back to create shows the form again, emptied for the next shipment.
        form.findViewById(R.id.btn_back_create).performClick();
        assertTrue(shown(form, R.id.scrollView));
        assertEquals("", text(form, R.id.txt_customer_name));
        form.findViewById(R.id.btn_back_list).performClick();
        assertEquals(AllShipmentActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void picksACustomerFromTheDpSearch() {
        ActivityController<CreateShipmentActivity> form = createFromDashboard();
        // Kiran sits on the second page, so the picker must page to all 12 before the search.
        pick(form, R.id.btn_dp_search, 12, "Kiran");
        Map<String, String> kiran = PortalStub.customers.get(10);
        for (int i = 0; i < FORM.length; i++)
            assertEquals(kiran.get(CUSTOMER[i]), text(form.get(), FORM[i]));
        // The picked customer's id is stored in the Session as cust_id; element 10 of the list is
        // customer 11.
        assertEquals("11", new Session(form.get()).getData("cust_id"));
    }

    @Test
    public void picksAPincodeFromThePincodeSearch() {
        ActivityController<CreateShipmentActivity> form = createFromDashboard();
        pick(form, R.id.btn_pincode_search, 12, "Madurai");
        Activity a = form.get();
        assertEquals("625001 Madurai Tamil Nadu Madurai Hub", text(a, R.id.txt_pincode) + " " + text(a, R.id.txt_city) + " "
                + text(a, R.id.txt_state) + " " + text(a, R.id.txt_destination));
    }

    @Test
    public void updatesAShipmentOpenedFromItsRow() {
        SessionJobsTest.logIn();
        pickClient("1");
        ActivityController<UpdateShipmentActivity> screen = Robolectric.buildActivity(UpdateShipmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateShipmentActivity.class).putExtra("id", "1")).setup();
        Activity form = screen.get();
        // The loaded shipment fills the fields after the portal answers, so the test waits for
        // DP1001.
        waitUntil(() -> text(form, R.id.txt_dp_code).equals("DP1001"));
        LinearLayout rows = form.findViewById(R.id.layout_list);
        assertEquals(1, rows.getChildCount());
        assertEquals("Anand Stores 40 12.00", text(form, R.id.txt_customer_name) + " " + text(rows.getChildAt(0), R.id.edit_l)
                + " " + text(form, R.id.txt_actual_weight));

        type(form, R.id.txt_customer_name, "Anand Stores Annexe");
        // Changing the row's box count to 3 reworks the charged weight, which is then stored as
        // 21.60.
        type(rows.getChildAt(0), R.id.edit_nob, "3");
        form.findViewById(R.id.btn_create_shipment).performClick();
        waitUntil(() -> shown(form, R.id.lyt_create_confirmation));

        // Updating keeps the shipment's own AWB, 50010001.
        assertEquals("50010001", text(form, R.id.txt_awb_no));
        // saved is read again after later submits without being fetched again, so the test relies
        // on the stub handing back the map it keeps for shipment 1.
        Map<String, String> saved = PortalStub.shipmentById("1");
        assertEquals("Anand Stores Annexe 3 21.60", saved.get("customer_name") + " " + saved.get("no_of_box") + " " + saved.get("ch_weight"));
        assertEquals("3", PortalStub.dimensions.get("1").get(0).get("nob"));
        form.findViewById(R.id.btn_label_address).performClick();
        Intent label = shadowOf(form).getNextStartedActivity();
        assertEquals("com.posprinter.jaydeep.activity.TscActivity", label.getComponent().getClassName());
        assertEquals("50010001 Anand Stores Annexe 1", label.getStringExtra("awb_no") + " " + label.getStringExtra("name") + " " + label.getStringExtra("type"));

        form.findViewById(R.id.btn_back_create).performClick();
        type(form, R.id.txt_mobile_no, "9000010009");
        form.findViewById(R.id.btn_create_shipment).performClick();
        waitUntil(() -> shown(form, R.id.lyt_create_confirmation));
        // A second submit from the same screen updates the same shipment: customer_id stays 1 and
        // the new mobile number is stored.
        assertEquals("1 9000010009", saved.get("customer_id") + " " + saved.get("mobile_no"));

        // a customer picked from the DP search fills the form and is the one sent
        form.findViewById(R.id.btn_back_create).performClick();
        form.findViewById(R.id.btn_dp_search).performClick();
        Activity picker = next(form);
        // The same covered-and-returned lifecycle as in pick, but with no paging, because Kiran's
        // hit comes from the search alone.
        screen.pause().stop();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 10);
        ((SearchView) picker.findViewById(R.id.searchView)).setQuery("Kiran", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        screen.restart().resume();
        assertEquals(PortalStub.customers.get(10).get("cust_name"), text(form, R.id.txt_customer_name));
        form.findViewById(R.id.btn_create_shipment).performClick();
        // Waits for the stored customer_id to change to the picked customer's 11. That only
        // happens if the update sends the picked id instead of the one it loaded.
        waitUntil(() -> saved.get("customer_id").equals("11"));
        assertEquals(PortalStub.customers.get(10).get("cust_name"), saved.get("customer_name"));
    }

    @Test
    public void aShipmentThatDidNotLoadIsNotUpdated() {
        pickClient("1");
        // The stub is down while the screen loads, so fetching shipment 1 fails; the wait ends
        // once the screen's spinner is gone.
        PortalStub.stop();
        Activity form = start(new Intent(RuntimeEnvironment.getApplication(), UpdateShipmentActivity.class).putExtra("id", "1"));
        waitUntil(() -> !StatusUpdateTest.requestOpen(form));
        PortalStub.start();
        fillCustomer(form, PortalStub.customers.get(1));
        type(form, R.id.txt_actual_weight, "5");
        type(form, R.id.txt_no_of_pieces, "1");
        form.findViewById(R.id.btn_create_shipment).performClick();
        // Submitting with nothing loaded only shows a toast. No request opens, and the stored name
        // stays Anand Stores.
        assertEquals("Shipment details are not loaded", ShadowToast.getTextOfLatestToast());
        assertFalse(StatusUpdateTest.requestOpen(form));
        assertEquals("Anand Stores", PortalStub.shipmentById("1").get("customer_name"));
    }

    @Test
    public void emptyRequiredFieldsShowTheirErrorsAndSendNothing() {
        pickClient("1");
        Activity create = createScreen();
        create.findViewById(R.id.btn_create_shipment).performClick();
        for (int id : new int[]{R.id.pincode, R.id.customer_name, R.id.address, R.id.city, R.id.state, R.id.destination,
                R.id.actual_weight, R.id.no_of_pieces})
            assertEquals(create.getResources().getResourceEntryName(id), true, error(create, id) != null);
        // The DP code may be left empty.
        assertNull(error(create, R.id.dp_code));
        // No spinner means no request went out.
        assertFalse(spinning(create.getWindow().getDecorView()));

        // Shipment 2 is loaded into the update screen; clearing only the name is enough to block
        // the submit.
        Activity update = start(new Intent(create, UpdateShipmentActivity.class).putExtra("id", "2"));
        waitUntil(() -> text(update, R.id.txt_customer_name).equals("Bharat Agencies"));
        type(update, R.id.txt_customer_name, "");
        update.findViewById(R.id.btn_create_shipment).performClick();
        assertEquals("customer name cannot be empty", String.valueOf(error(update, R.id.customer_name)));
        assertFalse(spinning(update.getWindow().getDecorView()));
        // The stub still holds its 15 seed shipments, and shipment 2 keeps its old name.
        assertEquals(15, PortalStub.shipments.size());
        assertEquals("Bharat Agencies", PortalStub.shipmentById("2").get("customer_name"));
    }

    @Test
    public void anAwbNumberInUseIsMarkedOnTheAwbField() {
        pickClient("1");
        Activity form = createScreen();
        assertFalse(shown(form, R.id.lyt_awb));
        // awb_check reveals the manual AWB field, which is hidden by default.
        form.findViewById(R.id.awb_check).performClick();
        assertTrue(shown(form, R.id.lyt_awb));
        // 50010003 already belongs to a seed shipment, so the portal refuses it.
        type(form, R.id.txt_awb_number, "50010003");
        fillCustomer(form, PortalStub.customers.get(1));
        addRow(form, "10", "10", "10", "1", "1");
        form.findViewById(R.id.btn_create_shipment).performClick();
        // The error comes from the portal's answer, so the test waits for it.
        waitUntil(() -> error(form, R.id.awb) != null);
        assertEquals("AWB number 50010003 is already in use", error(form, R.id.awb).toString());
        assertFalse(shown(form, R.id.lyt_create_confirmation));
        assertEquals(15, PortalStub.shipments.size());
    }

    @Test
    public void typedCustomerStaysWhenThePincodePickerIsLeft() {
        ActivityController<CreateShipmentActivity> form = createFromDashboard();
        Map<String, String> c = PortalStub.customers.get(1);
        fillCustomer(form.get(), c);
        form.get().findViewById(R.id.btn_pincode_search).performClick();
        // The pincode picker is started but never sends a result back.
        assertEquals(PincodeActivity.class.getName(), shadowOf(form.get()).getNextStartedActivity().getComponent().getClassName());
        // A lifecycle round trip with no result must neither clear nor refill what was typed.
        form.pause().stop().restart().resume();
        for (int i = 0; i < FORM.length; i++)
            assertEquals(c.get(CUSTOMER[i]), text(form.get(), FORM[i]));
    }

    @Test
    public void withNoClientPickedTheClientListOpens() {
        Activity form = createScreen();
        // With no client in the Session, the form starts ClientActivity at once and shows Office
        // as the client.
        assertEquals(ClientActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Office", text(form, R.id.text_client_name));
        // without a client's rates a shipping mode keeps the rate the weights were worked out with
        addRow(form, "10", "10", "10", "1", "3");
        String weight = text(form, R.id.txt_charged_wt);
        form.findViewById(R.id.radio_air).performClick();
        assertEquals(weight, text(form, R.id.txt_charged_wt));

        // The update screen for shipment 1 behaves the same way without client rates.
        Activity update = start(new Intent(form, UpdateShipmentActivity.class).putExtra("id", "1"));
        waitUntil(() -> text(update, R.id.txt_dp_code).equals("DP1001"));
        weight = text(update, R.id.txt_charged_wt);
        update.findViewById(R.id.radio_air).performClick();
        assertEquals(weight, text(update, R.id.txt_charged_wt));
    }

    @Test
    public void chargedWeightIsTheLargerOfActualAndVolumetricAtTheModesRate() {
        // Client 2's rates differ from client 1's: the same big row works out to 26.67 on surface
        // instead of 24.00.
        pickClient("2");
        Activity form = createScreen();
        View big = addRow(form, "50", "40", "30", "2", "10");
        View small = addRow(form, "10", "10", "10", "1", "3");
        // Each row's edit_ch_wt shows its volumetric weight even when that is below the actual
        // weight, as with the small row's 0.22 against 3.
        assertEquals("26.67 0.22", text(big, R.id.edit_ch_wt) + " " + text(small, R.id.edit_ch_wt));
        // The totals take each row's larger weight: 26.67 + 3 = 29.67 charged. Actual weight sums
        // to 10 + 3 = 13 and pieces to 2 + 1 = 3.
        assertEquals("13.00 29.67 3", text(form, R.id.txt_actual_weight) + " " + text(form, R.id.txt_charged_wt) + " "
                + text(form, R.id.txt_no_of_pieces));
        form.findViewById(R.id.radio_air).performClick();
        // At the air rate the big row becomes 24.00, so the total is 24 + 3 = 27.00.
        assertEquals("24.00 27.00", text(big, R.id.edit_ch_wt) + " " + text(form, R.id.txt_charged_wt));
        // Removing the small row takes away its 3 and its one box, leaving 10.00 actual, 24.00
        // charged and 2 pieces.
        small.findViewById(R.id.image_remove).performClick();
        assertEquals("10.00 24.00 2", text(form, R.id.txt_actual_weight) + " " + text(form, R.id.txt_charged_wt) + " "
                + text(form, R.id.txt_no_of_pieces));
    }
}
