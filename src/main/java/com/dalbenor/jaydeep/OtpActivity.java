/*
 * Shows a logo screen whose login text opens LoginActivity with a scene transition. The transition
 * carries the logo image and name across as shared elements, tagged "logo_image" and "logo_text".
 */
package com.dalbenor.jaydeep;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class OtpActivity extends AppCompatActivity {
    TextView login_screen;
    ImageView image;
    TextView logoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be dropped before setContentView, because window features cannot be
        // requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_otp);
        login_screen = findViewById(R.id.login_screen);
        image  = findViewById(R.id.logo_image);
        logoText = findViewById(R.id.logo_name);


        login_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(OtpActivity.this, LoginActivity.class);
                // Each Pair links a view here to the transition name that the next screen's
                // matching view must carry.
                Pair[] pairs = new Pair[2];

                pairs[0] = new Pair<View, String>(image, "logo_image");
                pairs[1] = new Pair<View, String>(logoText, "logo_text");


                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(OtpActivity.this, pairs);
                startActivity(intent, options.toBundle());
            }
        });
    }
}
