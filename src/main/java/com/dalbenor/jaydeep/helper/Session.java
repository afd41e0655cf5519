package com.dalbenor.jaydeep.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.dalbenor.jaydeep.LoginActivity;
import com.dalbenor.jaydeep.MainActivity;
import com.dalbenor.jaydeep.R;

/**
 * Every instance reads and writes the same preference file, named PREFER_NAME.
 */
public class Session {
    public static final String PREFER_NAME = "Obnovit Tracking";
    final SharedPreferences pref;
    final SharedPreferences.Editor editor;
    final Context _context;
    /**
     * 0 is the value of Context.MODE_PRIVATE.
     */
    final int PRIVATE_MODE = 0;

    public Session(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();
        // The editor has no pending edits yet, so this apply changes nothing stored.
        editor.apply();
    }

    /**
     * commit is synchronous, so isUserLoggedIn returns true as soon as this method returns.
     */
    public void createUserLoginSession(String id, String fcm_id, String user_name,String mobile_no,String address) {
        // Storing login value as TRUE
        editor.putBoolean(Constant.IS_USER_LOGIN, true);

        // Storing FCM id in pref
        editor.putString(Constant.FCM_ID, fcm_id);

        // Storing id in pref
        editor.putString(Constant.ID, id);

        // Storing user name in pref
        editor.putString(Constant.USERNAME, user_name);

        // Storing mobile number in pref
        editor.putString(Constant.MOBILE_NO, mobile_no);

        // Storing address in pref
        editor.putString(Constant.ADDRESS, address);

        // commit changes
        editor.commit();


    }
    /**
     * A missing key reads as an empty string.
     */
    public String getData(String id) {
        return pref.getString(id, "");
    }
    public void setData(String id, String val) {
        editor.putString(id, val);
        // commit changes
        editor.commit();
    }
    /**
     * Copies the key's value into the field; an empty or missing key leaves the field as it is.
     */
    public void showIfSet(TextView field, String id) {
        if (!getData(id).isEmpty()) field.setText(getData(id));
    }
    /**
     * A missing key reads as false.
     */
    public boolean getReadMark(String id) {
        return pref.getBoolean(id, false);
    }
    public void setReadMark(String id, boolean val) {
        editor.putBoolean(id, val);
        // commit changes
        editor.commit();
    }
    public boolean isUserLoggedIn() {
        return pref.getBoolean(Constant.IS_USER_LOGIN, false);
    }



    /**
     * The builder uses _context, so the dialog needs a context that can show windows, such as an
     * Activity.
     */
    public void logoutUserConfirmation(final Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(_context);
        alertDialog.setTitle(R.string.logout);
        alertDialog.setMessage(R.string.logout_msg);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.ic_logout);
        final AlertDialog dialog = alertDialog.create();
        alertDialog.setPositiveButton(R.string.yes, (dialogInterface, which) -> {
            // Clearing all data from Shared Preferences
            editor.clear();
            editor.commit();
            // After logout redirect user to Login Activity
            Intent i = new Intent(activity, LoginActivity.class);
            // Starting Login Activity
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
            activity.finish();
        });
        alertDialog.setNegativeButton(R.string.no, (dialogInterface, which) -> dialog.dismiss());
        alertDialog.show();
    }

    public void ScanningBackConfirmation(final Activity activity) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(_context);
        alertDialog.setTitle(R.string.scan_site);
        alertDialog.setMessage(R.string.scaning_confirm_msg);
        alertDialog.setCancelable(false);
        alertDialog.setIcon(R.drawable.ic_logout);
        final AlertDialog dialog = alertDialog.create();
        alertDialog.setPositiveButton(R.string.yes, (dialogInterface, which) -> {
            // The user stays logged in: only the screen changes.
            // Redirect user to Main Activity
            Intent i = new Intent(activity, MainActivity.class);
            // Starting Main Activity
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
            activity.finish();
        });
        alertDialog.setNegativeButton(R.string.no, (dialogInterface, which) -> dialog.dismiss());
        alertDialog.show();
    }

}
