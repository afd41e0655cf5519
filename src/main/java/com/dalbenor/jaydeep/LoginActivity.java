/*
 * Decides at start whether to skip the login form, and otherwise runs it. onCreate checks the
 * stored session before any layout is set, and the button calls login. login validates the two
 * fields locally and only then posts them through ApiConfig.RequestToVolley with a spinner. The
 * answer arrives on the main thread in the callback, which stores the returned user in Session
 * together with the device token and replaces the whole task with MainActivity.
 */
package com.dalbenor.jaydeep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbenor.jaydeep.helper.ApiConfig;
import com.dalbenor.jaydeep.helper.Constant;
import com.dalbenor.jaydeep.helper.Session;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start. A user already logged in goes straight on to MainActivity; otherwise the user
 * name and password go to the portal's login and its user record opens the session.
 */
public class LoginActivity extends AppCompatActivity {
    Activity activity;
    Session session;
    TextInputEditText username, password;
    Button login_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = LoginActivity.this;
        session = new Session(activity);
        // Returning before setContentView leaves the view fields null; finish removes this screen,
        // so login is never reached on this path.
        if (session.isUserLoggedIn()) {
            startActivity(new Intent(activity, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        login_btn = findViewById(R.id.login_btn);
        login_btn.setOnClickListener(v -> login());
    }

    void login() {
        // Both values are trimmed, so a field holding only spaces counts as empty. The user name
        // is checked first and each check returns, so at most one field error appears per tap and
        // nothing is sent.
        String uname = username.getText().toString().trim();
        String pass = password.getText().toString().trim();
        if (uname.isEmpty()) {
            username.setError(getString(R.string.invalid_username));
            return;
        }
        if (pass.isEmpty()) {
            password.setError(getString(R.string.invalid_password));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(Constant.USERNAME, uname);
        params.put(Constant.PASSWORD, pass);
        ApiConfig.RequestToVolley((result, response) -> {
            if (!result) {
                Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A rejected login still arrives as a successful HTTP answer; the portal flags it
                // with error true and its own message, which is shown unchanged.
                if (jsonObject.getBoolean(Constant.ERROR)) {
                    Toast.makeText(activity, jsonObject.getString(Constant.MESSAGE), Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject user = jsonObject.getJSONObject(Constant.DATA);
                // The user record must carry id, name, mobile_no and address; if any is absent
                // getString throws, the catch below only logs it, and the screen stays with no
                // message.
                session.createUserLoginSession(user.getString(Constant.ID), ApiConfig.getInstance().getDeviceToken(),
                        user.getString(Constant.NAME), user.getString(Constant.MOBILE_NO), user.getString(Constant.ADDRESS));
                Intent intent = new Intent(activity, MainActivity.class);
                // Clearing the task drops this screen and anything under it, so back from
                // MainActivity leaves the app instead of returning here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, activity, Constant.LOGIN_URL, params, true);
    }
}
