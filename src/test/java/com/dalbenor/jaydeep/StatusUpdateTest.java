/*
 * Drives the single-shipment POD screen and the bulk status screen under Robolectric against
 * PortalStub. Both screens take an AWB, typed and submitted or read back from the scanner screen,
 * look it up on the portal and show the shipment. The POD screen also fills numbered photo slots
 * from the camera or gallery, and its upload sends the status, receiver details and photo to the
 * stub. Tests check what the stub stored, along with the toasts and the lack of a spinner when
 * nothing is sent. The class-level Config installs FdImageDecoder for every test here.
 */
package com.dalbenor.jaydeep;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import stubs.PortalStub;

/** Status updates: one shipment with proof-of-delivery photos, and many shipments at once. */
@Config(shadows = StatusUpdateTest.FdImageDecoder.class)
public class StatusUpdateTest extends AppTestBase {

    /**
     * Robolectric's legacy ImageDecoder lacks Android 15's file-descriptor entry, which ImageView.setImageURI
     * takes for content uris; this reads the descriptor as a stream instead.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
            // Wraps the descriptor in a stream and hands it to the stream entry with an 8192-byte
            // buffer; the length argument is not passed on.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }

    static Activity fromDashboard(int link) {
        Activity main = SessionJobsTest.logIn();
        // The link is tapped on the logged-in dashboard, and next returns the screen it started.
        main.findViewById(link).performClick();
        return next(main);
    }

    static void typeAwb(Activity screen, String awb) {
        type(screen, R.id.edit_awb, awb);
        // awb_submit sends whatever edit_awb holds, including an empty value.
        screen.findViewById(R.id.awb_submit).performClick();
    }

    /** The scanner screen (CaptureAct) reads the code and hands it back as its result. */
    static void scanAwb(Activity screen, String awb) {
        screen.findViewById(R.id.scan_button).performClick();
        // The scan starts CaptureAct for a result.
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CaptureAct.class.getName(), scanner.getComponent().getClassName());
        // The code comes back under zxing's Intents.Scan.RESULT key, as the scanner itself would
        // send it.
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, awb));
    }

    static void waitForShipment(Activity screen, String awb) {
        // The shipment panel appears once the lookup answers, and by then the intro panel must be
        // gone.
        waitUntil(() -> screen.findViewById(R.id.lyt_shipment_info).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.lyt_intro).getVisibility());
        // Each field shown on screen must equal the stub's stored value for that AWB.
        Map<String, String> s = PortalStub.shipmentByAwb(awb);
        assertEquals(awb, text(screen, R.id.txt_awb_no));
        assertEquals(s.get("client_name"), text(screen, R.id.tvclient_name));
        assertEquals(s.get("current_status"), text(screen, R.id.txt_current_status));
        assertEquals(s.get("customer_name"), text(screen, R.id.txt_customer_name));
        assertEquals(s.get("dp_code"), text(screen, R.id.txt_dp_code));
        assertEquals(s.get("ac_weight"), text(screen, R.id.txt_act_wt));
        assertEquals(s.get("ch_weight"), text(screen, R.id.txt_cht_wt));
        assertEquals(s.get("pincode"), text(screen, R.id.txt_pincode));
        assertEquals(s.get("date"), text(screen, R.id.txt_date));
    }

    /** The app shows its spinner on a screen exactly while a portal request sent from it is open. */
    static boolean requestOpen(Activity screen) {
        return spinning(screen.getWindow().getDecorView());
    }

    /** Slot 1's camera: the user grants the permission, the camera writes its photo at the uri it was given. */
    static byte[] takePhoto(Activity screen) throws Exception {
        // FileProvider keeps its roots for the life of the JVM; Robolectric gives every test new directories
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        screen.findViewById(R.id.open_camera).performClick();
        // The first intent started for a result is the runtime permission request. Its faked
        // result carries the grant, so the screen goes on to launch the camera.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera intent must be ACTION_IMAGE_CAPTURE carrying an EXTRA_OUTPUT uri.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8×8 JPEG is written through the content resolver to the EXTRA_OUTPUT uri, as a camera
        // app would.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (OutputStream out = screen.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(jpeg.toByteArray());
        }
        // The camera returns no data, so the screen has to read the photo from the uri it passed.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // The bytes are returned so an upload can be compared with them byte for byte.
        return jpeg.toByteArray();
    }

    static Drawable slot(Activity screen, int id) {
        // Null when the slot's ImageView holds no image.
        return ((ImageView) screen.findViewById(id)).getDrawable();
    }

    static int rows(Activity screen) {
        // Counts adapter items, not laid-out children, so rows off screen are counted too.
        return ((RecyclerView) screen.findViewById(R.id.recycler_shipments)).getAdapter().getItemCount();
    }

    // ---- update status (POD) ----

    @Test
    public void typedAwbShowsTheShipment() {
        Activity screen = fromDashboard(R.id.text_update_status);
        assertTrue(screen instanceof UpdateStatusActivity);
        typeAwb(screen, "50010004");
        waitForShipment(screen, "50010004");
    }

    @Test
    public void scannedAwbShowsTheShipment() {
        Activity screen = fromDashboard(R.id.text_update_status);
        scanAwb(screen, "50010003");
        waitForShipment(screen, "50010003");
    }

    @Test
    public void cameraPhotoAndGalleryImageFillTheirSlots() throws Exception {
        Activity screen = fromDashboard(R.id.text_update_status);
        assertNull(slot(screen, R.id.img_measurement));
        takePhoto(screen);
        assertNotNull(slot(screen, R.id.img_measurement));

        screen.findViewById(R.id.open_gallery3).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery button opens a chooser that wraps an ACTION_GET_CONTENT intent in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File picked = new File(screen.getCacheDir(), "picked.jpg");
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(picked));
        // A file uri for the picked image fills slot 3 only; slot 2 stays empty.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertNotNull(slot(screen, R.id.img_measurement3));
        assertNull(slot(screen, R.id.img_measurement2));
    }

    @Test
    public void uploadStoresTheStatusAndPhotoAndRestartsTheScreen() throws Exception {
        Activity screen = fromDashboard(R.id.text_update_status);
        typeAwb(screen, "50010005");
        waitUntil(() -> screen.findViewById(R.id.lyt_shipment_info).getVisibility() == View.VISIBLE);
        CheckBox delivered = screen.findViewById(R.id.delivery_check);
        // delivery_check starts checked. Choosing out-for-delivery clears it, and checking it
        // again selects the delivery radio.
        assertTrue(delivered.isChecked());
        screen.findViewById(R.id.radio_out_for_delivery).performClick();
        assertFalse(delivered.isChecked());
        delivered.performClick();
        assertEquals(R.id.radio_delivery, ((RadioGroup) screen.findViewById(R.id.RGroup)).getCheckedRadioButtonId());
        byte[] photo = takePhoto(screen);
        type(screen, R.id.txt_receiver_name, "Meena");
        type(screen, R.id.txt_receiver_mobile_no, "9000050005");
        type(screen, R.id.txt_relation, "Sister");
        screen.findViewById(R.id.btn_upload).performClick();
        // On success the screen toasts and finishes itself.
        waitUntil(screen::isFinishing);
        assertEquals("Upload successful", ShadowToast.getTextOfLatestToast());

        Map<String, String> s = PortalStub.shipmentByAwb("50010005");
        assertEquals("Delivered", s.get("current_status"));
        assertEquals("Meena", s.get("pod_name"));
        assertEquals("Sister", s.get("pod_relation"));
        // pod_date is today's date in the stub's own format.
        assertEquals(PortalStub.today(), s.get("pod_date"));
        assertEquals("1", s.get("is_delivered"));
        assertEquals(1, PortalStub.podFiles.get(s.get("id")).size());
        // The single stored POD file must match the camera's JPEG byte for byte.
        assertArrayEquals(photo, Files.readAllBytes(PortalStub.podFiles.get(s.get("id")).get(0)));

        // The screen finishes by starting a fresh copy of itself, with no shipment shown and empty
        // slots.
        Activity again = next(screen);
        assertTrue(again instanceof UpdateStatusActivity);
        assertEquals(View.GONE, again.findViewById(R.id.lyt_shipment_info).getVisibility());
        assertNull(slot(again, R.id.img_measurement));

        // the next shipment: slot 1's camera is cancelled (the photo above is still on disk), slot 3 takes a picked image
        typeAwb(again, "50010004");
        waitUntil(() -> again.findViewById(R.id.lyt_shipment_info).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.open_camera).performClick();
        // The permission is already granted from the last capture, so the camera opens straight
        // away and is cancelled.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        again.findViewById(R.id.btn_upload).performClick();
        // The cancelled capture leaves slot 1 empty, even though the earlier photo file is still
        // on disk.
        assertEquals("Capture or select at least one photo first", ShadowToast.getTextOfLatestToast());
        again.findViewById(R.id.open_gallery3).performClick();
        Intent chooser = shadowOf(again).getNextStartedActivityForResult().intent;
        File picked = new File(again.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picked.jpg");
        Files.write(picked.toPath(), photo);
        // a provider's uri with no file path behind it, as a document provider gives
        Uri uri = FileProvider.getUriForFile(again, again.getPackageName() + ".fileprovider", picked);
        shadowOf(again).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        again.findViewById(R.id.btn_upload).performClick();
        waitUntil(again::isFinishing);
        String id = PortalStub.shipmentByAwb("50010004").get("id");
        // Only the picked image is uploaded for this shipment.
        assertEquals(1, PortalStub.podFiles.get(id).size());
        assertArrayEquals(photo, Files.readAllBytes(PortalStub.podFiles.get(id).get(0)));
    }

    @Test
    public void updateStatusNeedsAnAwbAKnownShipmentAndAPhoto() throws Exception {
        Activity screen = fromDashboard(R.id.text_update_status);
        screen.findViewById(R.id.awb_submit).performClick();
        assertEquals("Enter Awb Number or Scan Awb Number", ShadowToast.getTextOfLatestToast());
        // An empty AWB is caught before any request is sent.
        assertFalse(requestOpen(screen));

        typeAwb(screen, "99999999");
        waitUntil(() -> "No shipment found for AWB 99999999".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown AWB keeps the intro panel and does not show the shipment panel.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lyt_intro).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lyt_shipment_info).getVisibility());

        typeAwb(screen, "50010005");
        waitUntil(() -> screen.findViewById(R.id.lyt_shipment_info).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btn_upload).performClick();
        assertEquals("Capture or select at least one photo first", ShadowToast.getTextOfLatestToast());
        // The button stays enabled, so the user can upload again after adding a photo.
        assertTrue(screen.findViewById(R.id.btn_upload).isEnabled());

        // a number that is not found leaves no shipment to update, not the one shown before it
        typeAwb(screen, "99999998");
        // The unknown AWB hides the shipment shown before it.
        waitUntil(() -> screen.findViewById(R.id.lyt_shipment_info).getVisibility() == View.GONE);
        takePhoto(screen);
        screen.findViewById(R.id.btn_upload).performClick();
        assertEquals("Enter Awb Number or Scan Awb Number", ShadowToast.getTextOfLatestToast());
        assertFalse(requestOpen(screen));
        // The upload is refused for lack of an AWB, so the earlier shipment keeps its status.
        assertEquals("Out for delivery", PortalStub.shipmentByAwb("50010005").get("current_status"));
    }

    // ---- bulk status update ----

    @Test
    public void bulkStatusUpdateChangesTheListedShipments() {
        Activity screen = fromDashboard(R.id.text_multiple_shipment);
        assertTrue(screen instanceof MultipleShipmentActivity);
        typeAwb(screen, "50010004");
        waitUntil(() -> rows(screen) == 1);
        scanAwb(screen, "50010014");
        waitUntil(() -> rows(screen) == 2);
        // Scanning an AWB already in the list only shows a toast, and the count stays at 2.
        scanAwb(screen, "50010004");
        waitUntil(() -> ShadowToast.showedToast("Shipment already added to the list"));
        assertEquals(2, rows(screen));
        typeAwb(screen, "50010013");
        waitUntil(() -> rows(screen) == 3);
        assertEquals("Selected: 3 shipments", text(screen, R.id.txt_selected_count));

        RecyclerView list = screen.findViewById(R.id.recycler_shipments);
        // A view holder exists only after layout, so the test waits for one.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("50010004", text(first, R.id.txt_awb_number));
        // Removing a row updates the selected count at once.
        first.findViewById(R.id.btn_remove).performClick();
        assertEquals("Selected: 2 shipments", text(screen, R.id.txt_selected_count));

        type(screen, R.id.txt_location, "Chennai Hub");
        screen.findViewById(R.id.btn_update_status).performClick();
        waitUntil(() -> rows(screen) == 0);
        // Of the two shipments left, the portal updates one and skips the other, and the list is
        // emptied after the summary.
        assertEquals("Status update completed!\nSuccessful: 1\nFailed: 0\nSkipped: 1", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lyt_empty_state).getVisibility());
        Map<String, String> updated = PortalStub.shipmentByAwb("50010013");
        assertEquals("Delivered", updated.get("current_status"));
        assertEquals("Chennai Hub", updated.get("status_location"));
        // The status date sent is the one shown in txt_shipment_date.
        assertEquals(text(screen, R.id.txt_shipment_date), updated.get("status_date"));
        // The removed shipment was never sent, so it keeps its status.
        assertEquals("In Transit", PortalStub.shipmentByAwb("50010004").get("current_status"));
    }

    @Test
    public void bulkUpdateNeedsShipmentsAStatusAndADate() {
        Activity screen = fromDashboard(R.id.text_multiple_shipment);
        screen.findViewById(R.id.awb_submit).performClick();
        assertEquals("Enter AWB Number or Scan AWB Number", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.btn_update_status).performClick();
        assertEquals("No shipments selected for update", ShadowToast.getTextOfLatestToast());
        assertFalse(requestOpen(screen));

        typeAwb(screen, "99999999");
        waitUntil(() -> "No shipment found for AWB 99999999".equals(ShadowToast.getTextOfLatestToast()));
        // A shipment that is not found adds no row.
        assertEquals(0, rows(screen));
        typeAwb(screen, "50010005");
        waitUntil(() -> rows(screen) == 1);

        // spinner_status is filled as text, so an empty value counts as no status chosen.
        type(screen, R.id.spinner_status, "");
        screen.findViewById(R.id.btn_update_status).performClick();
        assertEquals("Please select a status", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.spinner_status, "Delivered");
        type(screen, R.id.txt_shipment_date, "");
        screen.findViewById(R.id.btn_update_status).performClick();
        assertEquals("Please select a date", ShadowToast.getTextOfLatestToast());
        // Neither the missing status nor the missing date sends a request; the row stays and the
        // stored status is unchanged.
        assertFalse(requestOpen(screen));
        assertEquals(1, rows(screen));
        assertEquals("Out for delivery", PortalStub.shipmentByAwb("50010005").get("current_status"));
    }
}
