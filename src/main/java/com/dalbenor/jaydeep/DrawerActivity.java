/*
 * Sets up a navigation drawer screen. onCreate loads the drawer layout, fills the header with a
 * fixed logo and, for a logged-in session, the name and mobile number stored in Session, then
 * wires the menu. Each menu tap closes the drawer and either starts one of four screens or hands
 * logout to Session.
 */
package com.dalbenor.jaydeep;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dalbenor.jaydeep.helper.Session;
import com.google.android.material.navigation.NavigationView;

public class DrawerActivity extends AppCompatActivity {
    Activity activity;
    protected FrameLayout frameLayout;
    public DrawerLayout drawer;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    public TextView tvName;
    public TextView tvMobile;
    Session session;
    LinearLayout lytProfile;
    ImageView imgProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        activity = DrawerActivity.this;
        session = new Session(activity);
        frameLayout = findViewById(R.id.content_frame);
        navigationView = findViewById(R.id.nav_view);
        drawer = findViewById(R.id.drawer_layout);

        // The name, mobile and profile views live in the NavigationView's first header, so they
        // are looked up on that header view.
        View header = navigationView.getHeaderView(0);
        tvName = header.findViewById(R.id.header_name);
        tvMobile = header.findViewById(R.id.tvMobile);

        lytProfile = header.findViewById(R.id.lytProfile);
        imgProfile = header.findViewById(R.id.imgProfile);

        imgProfile.setImageResource(R.drawable.sls_logo);

        // For a logged-out session only the name is blanked, and the mobile text keeps its layout
        // value.
        if (session.isUserLoggedIn()) {
            tvName.setText(session.getData("uname"));
            tvMobile.setText(session.getData("mobile_no"));
        } else {
            tvName.setText("");
        }

        setupNavigationDrawer();
    }

    private void setupNavigationDrawer() {
        navigationView.setNavigationItemSelectedListener(menuItem -> {
           // The drawer is closed before any chosen screen starts.
           drawer.closeDrawers();

            if (menuItem.getItemId() == R.id.nav_home) {
                startActivity(new Intent(activity, MainActivity.class  ));
            }
            else if (menuItem.getItemId() == R.id.nav_change_clients) {
                startActivity(new Intent(activity, ClientActivity.class));
            }
            else if (menuItem.getItemId() == R.id.nav_all_shipments) {
                startActivity(new Intent(activity, AllShipmentActivity.class));
            }
            else if (menuItem.getItemId() == R.id.nav_print_shipments) {
                startActivity(new Intent(activity, PrintShipmentActivity.class));
            }
            else if (menuItem.getItemId() == R.id.nav_logout) {
                // Logout is passed to Session's confirmation method along with this activity.
                session.logoutUserConfirmation(activity);
            }
            // Returning false leaves the tapped item unmarked as selected in the NavigationView.
            return false;
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }
}
