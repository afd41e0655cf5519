/*
 * Runs each session path end to end against PortalStub. logIn types the seed user's name and
 * password, taps login and follows the intent the login screen starts; the other tests,
 * DashboardTest's included, build on it. Dialogs are read back through Robolectric's shadows and
 * their buttons are clicked directly, while asynchronous answers are awaited with waitUntil. The
 * update-check test changes PortalStub's settings and first resets a static in Constant.
 */
package com.dalbenor.jaydeep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.dalbenor.jaydeep.helper.Constant;
import com.dalbenor.jaydeep.helper.Session;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.PortalStub;

/** Log in, log out, the OTP screen's link, the scanning-back confirmation and the update check. */
public class SessionJobsTest extends AppTestBase {

    static Activity logIn() {
        Activity login = launch();
        type(login, R.id.username, "ravi");
        type(login, R.id.password, "ravi123");
        login.findViewById(R.id.login_btn).performClick();
        // The login screen finishes only after a successful answer has been stored, so a rejected
        // login makes this wait time out.
        waitUntil(login::isFinishing);
        return next(login);
    }

    @Test
    public void logInOpensTheDashboardWithTheUserInTheDrawer() {
        Activity main = logIn();
        assertTrue(main instanceof MainActivity);
        assertEquals("Ravi Kumar", ((DrawerActivity) main).tvName.getText().toString());
        // The expected number is taken from PortalStub's first user record rather than written
        // out.
        assertEquals(PortalStub.users.get(0).get("mobile_no"), ((DrawerActivity) main).tvMobile.getText().toString());
        assertTrue(new Session(main).isUserLoggedIn());

        // a user already logged in goes straight on to the dashboard
        Activity again = launch();
        // A second launch finishes at once because the session persists in the same application.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsThePortalsMessageAndStays() {
        Activity login = launch();
        type(login, R.id.username, "ravi");
        type(login, R.id.password, "wrong");
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(new Session(login).isUserLoggedIn());
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndSendNothing() {
        Activity login = launch();
        login.findViewById(R.id.login_btn).performClick();
        // The field errors are set synchronously on the tap, so no wait is needed before reading
        // them.
        assertEquals(login.getString(R.string.invalid_username), ((TextView) login.findViewById(R.id.username)).getError().toString());
        type(login, R.id.username, "ravi");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(login.getString(R.string.invalid_password), ((TextView) login.findViewById(R.id.password)).getError().toString());
        assertNull(ShadowToast.getLatestToast());
        // Neither a toast nor a next screen followed the taps.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logOutAsksFirstThenClearsTheSession() {
        MainActivity main = (MainActivity) logIn();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button cancels the logout, and the session must survive it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !dialog.isShowing());
        assertTrue(new Session(main).isUserLoggedIn());

        main.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(main::isFinishing);
        assertFalse(new Session(main).isUserLoggedIn());
        // The stored user name reads back empty after logout.
        assertEquals("", new Session(main).getData("uname"));
        assertTrue(next(main) instanceof LoginActivity);
    }

    @Test
    public void otpScreenLinkOpensLogin() {
        // OtpActivity is started directly with an explicit intent, since it needs no session.
        Activity otp = start(new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class));
        otp.findViewById(R.id.login_screen).performClick();
        assertTrue(next(otp) instanceof LoginActivity);
    }

    @Test
    public void scanningBackConfirmationKeepsTheSessionAndOpensTheDashboard() {
        Activity main = logIn();
        new Session(main).ScanningBackConfirmation(main);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(main::isFinishing);
        assertTrue(new Session(main).isUserLoggedIn());
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateDialogShowsOnlyWhenThePortalRequiresANewerVersion() {
        // Constant's fields are static and may keep a value from an earlier test, so this one is
        // cleared to make the wait below see this run's settings answer.
        Constant.VERSION_STATUS = null;
        Activity main = logIn();
        waitUntil(() -> Constant.VERSION_STATUS != null);
        // With the seed's settings no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        synchronized (PortalStub.class) {
            // Requiring version 2 makes the portal demand a newer build than the one under test,
            // and GetSettings answers that with the update dialog.
            PortalStub.settings.put("minimum_version_required", "2");
        }
        // A fresh MainActivity asks for the settings again and meets the new requirement.
        start(new Intent(main, MainActivity.class));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.update_alert), text(dialog.getWindow().getDecorView(), R.id.tvTitle));
        // Not now only dismisses the dialog.
        dialog.findViewById(R.id.btnNotNow).performClick();
        assertFalse(dialog.isShowing());
    }
}
