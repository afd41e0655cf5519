/*
 * Lets a user look up one shipment by a typed or scanned AWB number, show its details, fill in
 * receiver and status fields, attach up to five photos and post everything to the server in one
 * multipart request. A lookup goes through GetShipmentDetails to ShipmentScannedSuccess, which
 * fills the views and stores scanned_awb_no and scanned_id; the upload button refuses to run until
 * scanned_id is set. Each of the five photo slots keeps a File, written by the camera, and a Uri,
 * which is the camera's FileProvider URI or a picked gallery URI. The camera path stores
 * lastCameraIndex before launching, because both the camera result and the permission result read
 * it. UploadTask then writes the text parts through writeFormField and each slot through
 * uploadImageIfAvailable on a background thread, and on success replaces this screen with a fresh
 * copy of itself.
 */
package com.dalbenor.jaydeep;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Session;
import com.dalbenor.jaydeep.model.Shipment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateStatusActivity extends AppCompatActivity {
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult matches on it to
     * reopen the pending slot.
     */
    public static final int CAMERA_PERM_CODE = 101;
    public static final int CAMERA_REQUEST_CODE = 102;
    String currentPhotoPath;
    EditText edit_awb;
    ImageView img_measurement, img_measurement2, img_measurement3, img_measurement4, img_measurement5,org_measurement;
    Button open_camera, open_camera2, open_camera3, open_camera4, open_camera5;
    Button open_gallery, open_gallery2, open_gallery3, open_gallery4, open_gallery5;
    LinearLayout lyt_imges;
    Button scan_button, awb_submit;
    TextView txt_awb_no, tvclient_name, txt_current_status, txt_customer_name,txt_pincode,txt_dp_code,
            txt_date, txt_act_wt, txt_cht_wt;
    Button btn_upload;
    Activity activity;
    Uri contentUri;
    TextInputEditText txt_receiver_name, txt_receiver_mobile_no, txt_relation, txt_delivery_date;
    Session session;
    String is_image_change = "0";
    RelativeLayout lyt_shipment_info;
    LinearLayout lyt_intro, lyt_delivery_info;
    /**
     * Filled by ShipmentScannedSuccess and reset to "" when a lookup fails; both are sent as form
     * fields, and an empty scanned_id stops the upload button.
     */
    String scanned_awb_no = "", scanned_id = "";
    private static final int PERMISSION_CODE = 101;
    /**
     * Base for gallery request codes: slot n uses 1001 + n, so slots 1 to 5 use 1002 to 1006, and
     * onActivityResult maps each code back to its slot.
     */
    private static final int PICK_IMAGE_REQUEST = 1001;
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Replaced by the label of whichever radio button gets checked and sent as the "status" part,
     * so the layout's button text is what the server receives.
     */
    String status_type = "Delivered";
    RadioGroup radioGroup;
    CheckBox delivery_check;
    /**
     * Camera target file of each slot, set by openCamera; a gallery pick sets it back to null so
     * the slot is read from its Uri instead.
     */
    File photoFile;
    File photoFile2;
    File photoFile3;
    File photoFile4;
    File photoFile5;

    Uri photoUri;   // used for gallery or photoFile
    Uri photoUri2;  // used for gallery or photoFile2
    Uri photoUri3;  // used for gallery or photoFile3
    Uri photoUri4;  // used for gallery or photoFile4
    Uri photoUri5;  // used for gallery or photoFile5

    Uri photoURI;

    Integer pos = 1;
    /**
     * Slot whose camera button was tapped last; the camera result chooses its ImageView from this
     * value and the permission callback reopens this slot, so it must be set before
     * checkAndRequestPermissions runs.
     */
    Integer lastCameraIndex = 1;

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // On a cancelled capture nothing is shown, and the slot's file may not
                        // exist on disk.
                        if (result.getResultCode() == RESULT_OK) {
                            // The camera has written the image to the slot's file
                            // Set image based on last position
                            switch (lastCameraIndex) {
                                case 1:
                                    // Each slot's camera file always has the same name, so a
                                    // retake gives the same URI; clearing to null first makes the
                                    // ImageView reload instead of treating the URI as unchanged.
                                    img_measurement.setImageURI(null);
                                    img_measurement.setImageURI(photoUri);
                                    break;
                                case 2:
                                    img_measurement2.setImageURI(null);
                                    img_measurement2.setImageURI(photoUri2);
                                    break;
                                case 3:
                                    img_measurement3.setImageURI(null);
                                    img_measurement3.setImageURI(photoUri3);
                                    break;
                                case 4:
                                    img_measurement4.setImageURI(null);
                                    img_measurement4.setImageURI(photoUri4);
                                    break;
                                case 5:
                                    img_measurement5.setImageURI(null);
                                    img_measurement5.setImageURI(photoUri5);
                                    break;
                            }

                        }
                    }
            );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_status);
        activity = UpdateStatusActivity.this;
        session = new Session(activity);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.shipment_status_update));


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        scan_button = findViewById(R.id.scan_button);
        lyt_shipment_info = findViewById(R.id.lyt_shipment_info);
        lyt_intro = findViewById(R.id.lyt_intro);

        tvclient_name = findViewById(R.id.tvclient_name);
        txt_current_status = findViewById(R.id.txt_current_status);
        txt_awb_no = findViewById(R.id.txt_awb_no);

        txt_dp_code = findViewById(R.id.txt_dp_code);
        txt_act_wt = findViewById(R.id.txt_act_wt);
        txt_cht_wt = findViewById(R.id.txt_cht_wt);
        txt_pincode = findViewById(R.id.txt_pincode);
        txt_date = findViewById(R.id.txt_date);
        txt_customer_name = findViewById(R.id.txt_customer_name);

        img_measurement = findViewById(R.id.img_measurement);
        img_measurement2 = findViewById(R.id.img_measurement2);
        img_measurement3 = findViewById(R.id.img_measurement3);
        img_measurement4 = findViewById(R.id.img_measurement4);
        img_measurement5 = findViewById(R.id.img_measurement5);
        org_measurement = findViewById(R.id.org_measurement);

        edit_awb = findViewById(R.id.edit_awb);
        awb_submit = findViewById(R.id.awb_submit);
        open_camera = findViewById(R.id.open_camera);
        open_camera2 = findViewById(R.id.open_camera2);
        open_camera3 = findViewById(R.id.open_camera3);
        open_camera4 = findViewById(R.id.open_camera4);
        open_camera5 = findViewById(R.id.open_camera5);

        open_gallery = findViewById(R.id.open_gallery);
        open_gallery2 = findViewById(R.id.open_gallery2);
        open_gallery3 = findViewById(R.id.open_gallery3);
        open_gallery4 = findViewById(R.id.open_gallery4);
        open_gallery5 = findViewById(R.id.open_gallery5);

        lyt_imges = findViewById(R.id.lyt_imges);


        txt_receiver_name = findViewById(R.id.txt_receiver_name);
        txt_receiver_mobile_no = findViewById(R.id.txt_receiver_mobile_no);
        txt_relation = findViewById(R.id.txt_relation);
        txt_delivery_date = findViewById(R.id.txt_delivery_date);

        // Prefills today's date in the same dd-MM-yyyy form that Date() writes, so day 5 of month
        // 3 shows as "05-03-" followed by the year.
        long date = System.currentTimeMillis();

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = sdf.format(date);
        txt_delivery_date.setText(dateString);

        scan_button.setOnClickListener(v -> {
            scanCode();
        });
        txt_delivery_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a picker that overwrites this field with the chosen date.
                Date(txt_delivery_date);
            }
        });

        delivery_check = findViewById(R.id.delivery_check);

        btn_upload = findViewById(R.id.btn_upload);

        lyt_delivery_info = findViewById(R.id.lyt_delivery_info);

        // Both sections start visible; later listeners only show them again and never hide them.
        lyt_delivery_info.setVisibility(View.VISIBLE);
        lyt_imges.setVisibility(View.VISIBLE);

        // The checkbox and the radio group mirror each other: ticking selects radio_delivery,
        // unticking selects radio_out_for_delivery. The two listeners call each other, but the
        // loop stops because RadioGroup.check on the already checked id and setChecked to the
        // current state fire no listener.
        delivery_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                if (delivery_check.isChecked()) {
                    radioGroup.check(R.id.radio_delivery);
                    lyt_delivery_info.setVisibility(View.VISIBLE);
                    lyt_imges.setVisibility(View.VISIBLE);
                } else {
                    // Unticking leaves the delivery info and photo sections visible.
                    radioGroup.check(R.id.radio_out_for_delivery);
                    lyt_delivery_info.setVisibility(View.VISIBLE);
                }
            }
        });


        // The checkbox listener reads radioGroup only when it fires, which happens after this
        // assignment.
        radioGroup=(RadioGroup)findViewById(R.id.RGroup);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's text becomes status_type, so the server gets whatever label
                // the layout shows.
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                status_type = radioButton.getText().toString();
                if (checkedId == R.id.radio_delivery) {
                    delivery_check.setChecked(true);
                    lyt_delivery_info.setVisibility(View.VISIBLE);
                    lyt_imges.setVisibility(View.VISIBLE);
                } else {
                    // Any choice other than delivery clears the checkbox, which through its
                    // listener checks radio_out_for_delivery.
                    delivery_check.setChecked(false);
                }
            }
        });


        // The slots' camera files keep their names from screen to screen: a photo left by an
        // earlier shipment is removed so that it is not sent as this one's.
        for (int i = 1; i <= 5; i++) {
            new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo" + i + ".jpg").delete();
        }

        open_camera.setOnClickListener(v -> {

            // Stored before the permission check so that, if the prompt is shown,
            // onRequestPermissionsResult can open this same slot.
            lastCameraIndex = 1;

            // Returns false while permission is missing; the camera then opens from
            // onRequestPermissionsResult instead of here.
            if (checkAndRequestPermissions()) {
                openCamera(1);
            }
        });

        open_camera2.setOnClickListener(v -> {
            lastCameraIndex = 2;
            if (checkAndRequestPermissions()) {
                openCamera(2);
            }
        });

        open_camera3.setOnClickListener(v -> {
            lastCameraIndex = 3;

            if (checkAndRequestPermissions()) {
                openCamera(3);
            }
        });

        open_camera4.setOnClickListener(v -> {
            lastCameraIndex = 4;
            if (checkAndRequestPermissions()) {
                openCamera(4);
            }
        });

        open_camera5.setOnClickListener(v -> {
            lastCameraIndex = 5;
            if (checkAndRequestPermissions()) {
                openCamera(5);
            }
        });

        //gallery

        open_gallery.setOnClickListener(v -> {
            // The gallery path needs no camera permission and does not touch lastCameraIndex; its
            // result comes back through onActivityResult.
            openFilePicker(1);
        });

        open_gallery2.setOnClickListener(v -> {
            openFilePicker(2);
        });

        open_gallery3.setOnClickListener(v -> {
            openFilePicker(3);
        });

        open_gallery4.setOnClickListener(v -> {
            openFilePicker(4);
        });

        open_gallery5.setOnClickListener(v -> {
            openFilePicker(5);
        });

        awb_submit.setOnClickListener(v -> {
            // The typed text is sent as it is, with no trimming, so a value of only spaces still
            // counts as entered.
            if (!edit_awb.getText().toString().isEmpty()) {
                GetShipmentDetails(edit_awb.getText().toString());
            } else {
                Toast.makeText(activity, "Enter Awb Number or Scan Awb Number", Toast.LENGTH_SHORT).show();
            }
        });


        btn_upload.setOnClickListener(v -> {
            // The upload is for the fetched shipment; with none fetched there is nothing to update.
            if (scanned_id.isEmpty()) {
                Toast.makeText(activity, "Enter Awb Number or Scan Awb Number", Toast.LENGTH_SHORT).show();
                return;
            }
            // Check if at least one image is available
            boolean hasImage = false;

            // A camera slot counts once its file is on disk (a cancelled camera leaves none); a
            // gallery pick, which drops the slot's file, counts by its URI. uploadImageIfAvailable
            // then decides per slot what is actually sent, and it skips any slot it cannot read.
            if ((photoFile != null && photoFile.exists()) ||
                    (photoFile2 != null && photoFile2.exists()) ||
                    (photoFile3 != null && photoFile3.exists()) ||
                    (photoFile4 != null && photoFile4.exists()) ||
                    (photoFile5 != null && photoFile5.exists()) ||
                    (photoFile == null && photoUri != null) || (photoFile2 == null && photoUri2 != null) ||
                    (photoFile3 == null && photoUri3 != null) || (photoFile4 == null && photoUri4 != null) ||
                    (photoFile5 == null && photoUri5 != null)) {

                hasImage = true;
            }

            // Logs each slot's file and URI state before the upload decision.
            Log.d("UPLOAD_DEBUG", "Photo files status:");
            Log.d("UPLOAD_DEBUG", "photoFile: " + (photoFile != null ? photoFile.exists() : "null"));
            Log.d("UPLOAD_DEBUG", "photoFile2: " + (photoFile2 != null ? photoFile2.exists() : "null"));
            Log.d("UPLOAD_DEBUG", "photoFile3: " + (photoFile3 != null ? photoFile3.exists() : "null"));
            Log.d("UPLOAD_DEBUG", "photoFile4: " + (photoFile4 != null ? photoFile4.exists() : "null"));
            Log.d("UPLOAD_DEBUG", "photoFile5: " + (photoFile5 != null ? photoFile5.exists() : "null"));

            Log.d("UPLOAD_DEBUG", "Photo URIs status:");
            Log.d("UPLOAD_DEBUG", "photoUri: " + (photoUri != null ? photoUri.toString() : "null"));
            Log.d("UPLOAD_DEBUG", "photoUri2: " + (photoUri2 != null ? photoUri2.toString() : "null"));
            Log.d("UPLOAD_DEBUG", "photoUri3: " + (photoUri3 != null ? photoUri3.toString() : "null"));
            Log.d("UPLOAD_DEBUG", "photoUri4: " + (photoUri4 != null ? photoUri4.toString() : "null"));
            Log.d("UPLOAD_DEBUG", "photoUri5: " + (photoUri5 != null ? photoUri5.toString() : "null"));

            // Upload only when an image is present
            if (hasImage) {
                // Disabled so a second tap cannot start another upload; onPostExecute enables it
                // again.
                btn_upload.setEnabled(false);
                new UploadTask().execute();
            } else {
                Toast.makeText(activity, "Capture or select at least one photo first", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true only when the camera permission is already granted; otherwise it starts the
     * system prompt and returns false so the caller waits.
     */
    private boolean checkAndRequestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERM_CODE);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERM_CODE) {
            // An empty result array, which the system gives when the request is interrupted, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera(lastCameraIndex);  // ✅ open already selected slot
            } else {
                Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Each slot writes to its fixed file photo<n>.jpg in the app's external pictures folder, so a
     * retake overwrites the earlier photo. The file is shared with the camera app through a
     * FileProvider URI whose authority is the package name plus ".fileprovider", and that
     * authority must match the provider declared for the app.
     */
    private void openCamera(int imageIndex) {
        try {
            // This local hides the slot-1 field; the chained assignments below store each slot's
            // URI in its field and in this local at once.
            Uri photoUri = null;

            // Use correct photoFile and photoUri for each index
            switch (imageIndex) {
                case 1:
                    photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo1.jpg");
                    photoUri = this.photoUri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".fileprovider",
                            photoFile
                    );
                    break;
                case 2:
                    photoFile2 = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo2.jpg");
                    photoUri = this.photoUri2 = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".fileprovider",
                            photoFile2
                    );
                    break;
                case 3:
                    photoFile3 = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo3.jpg");
                    photoUri = this.photoUri3 = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".fileprovider",
                            photoFile3
                    );
                    break;
                case 4:
                    photoFile4 = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo4.jpg");
                    photoUri = this.photoUri4 = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".fileprovider",
                            photoFile4
                    );
                    break;
                case 5:
                    photoFile5 = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo5.jpg");
                    photoUri = this.photoUri5 = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".fileprovider",
                            photoFile5
                    );
                    break;
            }

            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // These flags let the camera app write the photo into the URI and read it back.
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            cameraLauncher.launch(cameraIntent);
        } catch (Exception e) {
            Toast.makeText(this, "Camera error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

/**
 * Opens a chooser for any image; slot 3, for example, uses request code 1001 + 3 = 1004, which
 * onActivityResult maps back to img_measurement3.
 */
private void openFilePicker(int imageIndex) {
    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);
    startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            PICK_IMAGE_REQUEST + imageIndex
    );
}

    /**
     * Starts the barcode scanner with the app's own capture screen; the result arrives in
     * barcLauncher.
     */
    private void scanCode() {
        ScanOptions options = new ScanOptions();
        options.setPrompt("volunme up to flash on");
        options.setBeepEnabled(true);
        options.setOrientationLocked(true);
        options.setCaptureActivity(CaptureAct.class);
        barcLauncher.launch(options);
    }

    /**
     * Null contents means the scan was left without a result; otherwise the raw scanned text is
     * looked up just like a typed AWB number.
     */
    ActivityResultLauncher<ScanOptions> barcLauncher = registerForActivityResult(new ScanContract(), result -> {
        if (result.getContents() == null) {
            Toast.makeText(UpdateStatusActivity.this, "Cancelled", Toast.LENGTH_LONG).show();
        } else {
            GetShipmentDetails(result.getContents());
        }
    });

    /**
     * Only gallery picks arrive here, because the camera and the scanner return through their
     * launchers. A cancelled pick or one with no data URI changes nothing, so the slot keeps its
     * earlier photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImageUri = data.getData();

            // Each branch shows the picked image, stores its URI and sets the slot's File to null,
            // which tells the upload check and uploadImageIfAvailable to read this slot from the
            // URI.
            if (requestCode == PICK_IMAGE_REQUEST + 1) {
                img_measurement.setImageURI(selectedImageUri);
                photoUri = selectedImageUri;
                photoFile = null;  // prevent using photoFile accidentally
            } else if (requestCode == PICK_IMAGE_REQUEST + 2) {
                img_measurement2.setImageURI(selectedImageUri);
                photoUri2 = selectedImageUri;
                photoFile2 = null;
            } else if (requestCode == PICK_IMAGE_REQUEST + 3) {
                img_measurement3.setImageURI(selectedImageUri);
                photoUri3 = selectedImageUri;
                photoFile3 = null;
            } else if (requestCode == PICK_IMAGE_REQUEST + 4) {
                img_measurement4.setImageURI(selectedImageUri);
                photoUri4 = selectedImageUri;
                photoFile4 = null;
            } else if (requestCode == PICK_IMAGE_REQUEST + 5) {
                img_measurement5.setImageURI(selectedImageUri);
                photoUri5 = selectedImageUri;
                photoFile5 = null;
            }
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed closes this screen.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Asks the server for the shipment with this AWB number. With no connection nothing is sent
     * and no message is shown, and a failed request leaves the screen unchanged.
     */
    public void GetShipmentDetails(String awb_number) {
        if (ApiConfig.isConnected(activity)) {

            Map<String, String> params = new HashMap<>();
            params.put("type", "get_site_by_code");
            params.put("awb_number", awb_number);

            ApiConfig.RequestToVolley((result, response) -> {

                if (result) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The reply is a JSON object with a boolean "error", a "message" and a
                        // "data" array of shipments.
                        if (!jsonObject.getBoolean("error")) {
                            // Only the first element of "data" is used. A missing or empty array
                            // throws JSONException, which clears the shown shipment below.
                            ShipmentScannedSuccess(jsonObject.getJSONArray("data").getJSONObject(0));
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            lyt_intro.setVisibility(View.VISIBLE);
                            lyt_shipment_info.setVisibility(View.GONE);
                            // Cleared so the upload button refuses to run until a new lookup
                            // succeeds.
                            scanned_awb_no = scanned_id = "";

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "No shipment found for AWB " + awb_number, Toast.LENGTH_SHORT).show();
                        lyt_intro.setVisibility(View.VISIBLE);
                        lyt_shipment_info.setVisibility(View.GONE);
                        // A reply that cannot be parsed is shown as not found and resets the
                        // screen the same way as a server error.
                        scanned_awb_no = scanned_id = "";
                    }
                }

            }, activity, "https://shipping-portal.example/apps-api/get-scan-shipment.php", params, true);

        }
    }

    /**
     * Maps the shipment JSON onto Shipment with Gson, keeps its AWB number and id for the upload,
     * shows its fields and switches from the intro layout to the shipment layout.
     */
    public void ShipmentScannedSuccess(JSONObject scanned_shipment) {
        Gson g = new Gson();
        Shipment item = g.fromJson(scanned_shipment.toString(), Shipment.class);
        scanned_awb_no = item.getAwb_number();
        scanned_id = item.getId();

        tvclient_name.setText(item.getClient_name());
        txt_current_status.setText(item.getCurrent_status());
        txt_awb_no.setText(item.getAwb_number());

        txt_dp_code.setText(item.getDp_code());
        txt_act_wt.setText(item.getAc_weight());
        txt_cht_wt.setText(item.getCh_weight());
        txt_pincode.setText(item.getPincode());

        txt_date.setText(item.getDate());
        txt_customer_name.setText(item.getCustomer_name());

        lyt_intro.setVisibility(View.GONE);
        lyt_shipment_info.setVisibility(View.VISIBLE);
        txt_current_status.setText(item.getCurrent_status());
        // Either way radio_delivery is selected, which through the radio listener also ticks
        // delivery_check and sets status_type to that button's label.
        if (item.getCurrent_status().equalsIgnoreCase("Delivered")) {

            radioGroup.check(R.id.radio_delivery);
            lyt_delivery_info.setVisibility(View.VISIBLE);
            delivery_check.setVisibility(View.VISIBLE);
        } else {
            radioGroup.check(R.id.radio_delivery);
            lyt_delivery_info.setVisibility(View.VISIBLE);
            delivery_check.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a date picker set to today and writes the chosen date into textView as dd-MM-yyyy, the
     * same form onCreate uses for its default.
     */
    public void Date(TextView textView) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        String m = "", d = "";
                        // The prefix in d pads the day and the one in m pads the month, keeping
                        // two digits each. For example, monthOfYear 8 is shown as "09" because the
                        // picker's month is zero-based.
                        if (dayOfMonth < 10) {
                            d = "0";
                        }
                        if (monthOfYear + 1 < 10) {
                            m = "0";
                        }
                        textView.setText(d + dayOfMonth + "-"
                                + m + (monthOfYear + 1) + "-" + year);


                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * A picked image's URI may have no file path behind it (a document provider's has none), so
     * its content is read through the ContentResolver into a new file in the cache folder. A URI
     * that cannot be read throws, and the caller then skips that slot.
     */
    private String getRealPathFromURI(Uri contentUri) throws IOException {
        // createTempFile gives each copy a unique name, so copies from several slots in one upload
        // never collide; uploadImageIfAvailable deletes each copy after sending it.
        File copy = File.createTempFile("picked", ".jpg", getCacheDir());
        try (InputStream in = getContentResolver().openInputStream(contentUri);
             FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getPath();
    }



    /**
     * doInBackground builds and sends the request off the main thread and returns a message
     * string; onPostExecute shows that message on the main thread and, on success, restarts the
     * screen.
     */
    private class UploadTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            try {
                // Sent as the "is_delivered" part: "1" when the delivery checkbox is ticked, else
                // "0".
                String delivery_check_status = "0";

                if (delivery_check.isChecked()) {
                    delivery_check_status = "1";

                }

                // Multipart delimiters: each part opens with "--*****" and CRLF, and the body
                // closes with "--*****--" and CRLF.
                String lineEnd = "\r\n";
                String twoHyphens = "--";
                String boundary = "*****";

                URL url = new URL("https://shipping-portal.example/apps-api/update-pod-shipment-new-2026.php");

                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                // The boundary here must be the same string writeFormField and
                // uploadImageIfAvailable write between parts.
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                // Getting the output stream opens the connection; all parts are written to this
                // one stream in order.
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

                // Add form fields
                writeFormField(dos, boundary, "awb_number", scanned_awb_no);
                writeFormField(dos, boundary, "name", txt_receiver_name.getText().toString());
                writeFormField(dos, boundary, "mobile_no", txt_receiver_mobile_no.getText().toString());
                writeFormField(dos, boundary, "relation", txt_relation.getText().toString());
                writeFormField(dos, boundary, "date", txt_delivery_date.getText().toString());
                writeFormField(dos, boundary, "is_delivered", delivery_check_status);
                writeFormField(dos, boundary, "status", status_type);
                writeFormField(dos, boundary, "id", scanned_id);

                // Add image fields
                uploadImageIfAvailable(dos, boundary, photoFile, photoUri, "uploaded_file", lineEnd, twoHyphens);
                uploadImageIfAvailable(dos, boundary, photoFile2, photoUri2, "uploaded_file2", lineEnd, twoHyphens);
                uploadImageIfAvailable(dos, boundary, photoFile3, photoUri3, "uploaded_file3", lineEnd, twoHyphens);
                uploadImageIfAvailable(dos, boundary, photoFile4, photoUri4, "uploaded_file4", lineEnd, twoHyphens);
                uploadImageIfAvailable(dos, boundary, photoFile5, photoUri5, "uploaded_file5", lineEnd, twoHyphens);

                // The closing delimiter must come after the last part, or the body is left
                // unfinished.
                dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

                // getResponseCode finishes sending the request and reads the status line from the
                // server.
                int serverResponseCode = conn.getResponseCode();
                dos.flush();
                dos.close();

                // Only status 200 counts as success, and onPostExecute compares against this exact
                // string.
                return serverResponseCode == 200 ? "Upload successful" : "Server returned code: " + serverResponseCode;

            } catch (Exception e) {
                // Any exception while connecting, writing or reading the status becomes an
                // "Error:" message instead of a crash.
                return "Error: " + e.getMessage();
            }
        }

        /**
         * Sends one slot as a file part. A camera file that exists is sent directly; otherwise a
         * non-null URI is copied into the cache and sent; otherwise the slot is skipped. A camera
         * slot whose capture was cancelled keeps its FileProvider URI but has no file, so reading
         * it fails and the slot is skipped. Write errors on dos are passed on to doInBackground,
         * which ends the whole upload.
         */
        private void uploadImageIfAvailable(DataOutputStream dos, String boundary, File photoFile, Uri photoUri,
                                            String fieldName, String lineEnd, String twoHyphens) throws Exception {
            FileInputStream fileInputStream = null;

            try {
                Log.d("UPLOAD_DEBUG", "uploadImageIfAvailable called for " + fieldName);
                Log.d("UPLOAD_DEBUG", "  photoFile: " + (photoFile != null ? (photoFile.exists() ? "exists" : "doesn't exist") : "null"));
                Log.d("UPLOAD_DEBUG", "  photoUri: " + (photoUri != null ? photoUri.toString() : "null"));

                File fileToUpload = null;

                // Check for camera-captured file first
                if (photoFile != null && photoFile.exists()) {
                    fileToUpload = photoFile;
                    Log.d("UPLOAD_DEBUG", "  Using photoFile for " + fieldName);
                }
                // Check for gallery URI
                else if (photoUri != null) {
                    try {
                        String filePath = getRealPathFromURI(photoUri);
                        if (filePath != null) {
                            fileToUpload = new File(filePath);
                            Log.d("UPLOAD_DEBUG", "  Using gallery file for " + fieldName + ": " + filePath);
                        } else {
                            Log.d("UPLOAD_DEBUG", "  Could not get file path from URI for " + fieldName);
                            return; // Skip this field if we can't get the file
                        }
                    } catch (Exception e) {
                        // A URI that cannot be read skips only this slot; the other slots and the
                        // text parts are still sent.
                        Log.d("UPLOAD_DEBUG", "  Error getting file from URI for " + fieldName + ": " + e.getMessage());
                        return; // Skip this field if we can't get the file
                    }
                } else {
                    Log.d("UPLOAD_DEBUG", "  No file to upload for " + fieldName);
                    return; // No file to upload, exit method
                }

                if (fileToUpload != null) {
                    Log.d("UPLOAD_DEBUG", "  Uploading file: " + fileToUpload.getAbsolutePath() + " for field " + fieldName);

                    // Opened only after a source is chosen, so the finally block has a stream to
                    // close only when a file part is being written.
                    fileInputStream = new FileInputStream(fileToUpload);

                    // Write boundary
                    dos.writeBytes(twoHyphens + boundary + lineEnd);

                    // Write Content-Disposition header
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\";filename=\""
                            + fileToUpload.getName() + "\"" + lineEnd);

                    dos.writeBytes(lineEnd);

                    // Buffer size capped at 1MB
                    int bufferSize = Math.min(fileInputStream.available(), 1024 * 1024);
                    byte[] buffer = new byte[bufferSize];

                    // Read and write file data
                    int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    while (bytesRead > 0) {
                        dos.write(buffer, 0, bytesRead);
                        // Later reads ask for at most the bytes left, capped at 1 MB, which is
                        // never more than the buffer's length.
                        int bytesAvailable = fileInputStream.available();
                        bufferSize = Math.min(bytesAvailable, 1024 * 1024);
                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    }

                    // Write line ending
                    dos.writeBytes(lineEnd);
                    // The copy of a picked image is only for this upload.
                    if (fileToUpload != photoFile) {
                        fileToUpload.delete();
                    }
                }

            } finally {
                // Ensure resources are always closed
                if (fileInputStream != null) {
                    // Closes only the file stream; dos stays open for the next part.
                    fileInputStream.close();
                }
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The button is enabled again whatever the result. On success the screen is started
            // again fresh, and the new instance deletes the slot files in onCreate.
            Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
            btn_upload.setEnabled(true);
            if (result.equalsIgnoreCase("Upload successful")) {
                startActivity(new Intent(activity, UpdateStatusActivity.class));
                finish();
            }
        }
    }

    /**
     * Writes one text part. Headers go through writeBytes, which keeps only the low byte of each
     * char, so field names must be ASCII; the value is encoded as UTF-8 so receiver names and
     * other entries keep non-ASCII characters.
     */
    private void writeFormField(DataOutputStream dos, String boundary, String fieldName, String value) throws Exception {
        String lineEnd = "\r\n";
        String twoHyphens = "--";

        dos.writeBytes(twoHyphens + boundary + lineEnd);
        dos.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"" + lineEnd);
        dos.writeBytes(lineEnd);
        dos.write((value + lineEnd).getBytes(StandardCharsets.UTF_8));
    }

}
