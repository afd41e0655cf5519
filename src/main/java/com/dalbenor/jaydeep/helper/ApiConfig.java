package com.dalbenor.jaydeep.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalbenor.jaydeep.databinding.LytTermsPrivacyBinding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The application object (named in the manifest) and the one place that talks to the portal:
 * every request is a form POST through one Volley queue, answered on the main thread.
 */
public class ApiConfig extends Application {
    private static ApiConfig mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized ApiConfig getInstance() {
        return mInstance;
    }

    /**
     * No push service runs in this app, so the token is whatever the session holds under fcm_id.
     */
    public String getDeviceToken() {
        return new Session(this).getData(Constant.FCM_ID);
    }

    RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public static boolean isConnected(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Posts params to url. The callback gets (true, body) for an answer and (false, reason) for a
     * failure; the spinner shows while isprogress is true and the request is open.
     */
    public static void RequestToVolley(final VolleyCallback callback, final Activity activity, final String url, final Map<String, String> params, final boolean isprogress) {
        final ProgressDisplay progressDisplay = isprogress ? new ProgressDisplay(activity) : null;
        if (progressDisplay != null) {
            progressDisplay.showProgress();
        }
        StringRequest request = new StringRequest(com.android.volley.Request.Method.POST, url, response -> {
            if (progressDisplay != null) {
                progressDisplay.hideProgress();
            }
            callback.onSuccess(true, response);
        }, error -> {
            if (progressDisplay != null) {
                progressDisplay.hideProgress();
            }
            callback.onSuccess(false, String.valueOf(error.getMessage()));
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params == null ? new HashMap<>() : params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getInstance().getRequestQueue().add(request);
    }

    /** Starts the label printer app (an explicit intent), telling the user when it isn't installed. */
    public static void StartPrinterApp(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, com.dalbenor.jaydeep.R.string.printer_app_missing, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the portal's version settings into Constant and offers the update when the version
     * system is on and the portal requires a newer version than this one.
     */
    public static void GetSettings(final Activity activity, Session session) {
        Map<String, String> params = new HashMap<>();
        params.put(Constant.SETTINGS, Constant.GetVal);
        params.put(Constant.GET_SETTINGS, Constant.GetVal);
        RequestToVolley((result, response) -> {
            if (!result) {
                return;
            }
            try {
                JSONObject objectJson = new JSONObject(response);
                if (objectJson.getBoolean(Constant.ERROR)) {
                    return;
                }
                JSONObject data = objectJson.getJSONObject(Constant.DATA);
                Constant.VERSION_CODE = data.getString(Constant.KEY_VERSION_CODE);
                Constant.REQUIRED_VERSION = data.getString(Constant.MINIMUM_VERSION_REQUIRED);
                Constant.VERSION_STATUS = data.getString(Constant.KEY_UPDATE_STATUS);
                if (Constant.VERSION_STATUS.equals("1") && activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode < Integer.parseInt(Constant.REQUIRED_VERSION)) {
                    OpenUpdateDialog(activity);
                }
            } catch (JSONException | NumberFormatException | PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }, activity, Constant.GET_SETTINGS_URL, params, false);
    }

    static void OpenUpdateDialog(final Activity activity) {
        LytTermsPrivacyBinding binding = LytTermsPrivacyBinding.inflate(LayoutInflater.from(activity));
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.tvTitle.setText(com.dalbenor.jaydeep.R.string.update_alert);
        binding.imgclose.setOnClickListener(v -> dialog.dismiss());
        binding.btnNotNow.setOnClickListener(v -> dialog.dismiss());
        binding.btnUpdateNow.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(Constant.PLAY_STORE_LINK + activity.getPackageName()))));
        dialog.show();
    }
}
