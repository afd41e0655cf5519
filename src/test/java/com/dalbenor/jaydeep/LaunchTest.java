/*
 * Starts the package's launcher intent on a fresh session and checks that it opens LoginActivity
 * with the user name, password and login button present.
 */
package com.dalbenor.jaydeep;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    @Test
    public void launcherOpensTheLoginForm() {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertNotNull(activity.findViewById(R.id.username));
        assertNotNull(activity.findViewById(R.id.password));
        assertNotNull(activity.findViewById(R.id.login_btn));
    }
}
