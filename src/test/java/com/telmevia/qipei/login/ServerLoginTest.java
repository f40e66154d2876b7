/*
 * Logs in through loginScreen as a seeded type 1, status 4 user. A wrong password must leave
 * LoginActivity open with the server's message and nothing started. The right one must start
 * MainActivity and finish the login screen.
 */
package com.telmevia.qipei.login;

import android.content.Intent;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.MainActivity;
import com.telmevia.qipei.ui.activity.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login against the backend stand-in: its answer decides what LoginActivity shows. */
public class ServerLoginTest extends AppTestBase {

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        user("13800000001", "secret1", 1, 4);
        LoginActivity a = loginScreen("13800000001", "wrong");
        // The toast text is whatever the server put in its reply for the wrong password.
        assertEquals("密码错误", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void rightPasswordGoesOnToTheMainScreen() {
        user("13800000002", "secret2", 1, 4);
        LoginActivity a = loginScreen("13800000002", "secret2");
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows the login screen closed itself after starting the main screen.
        assertTrue(a.isFinishing());
    }
}
