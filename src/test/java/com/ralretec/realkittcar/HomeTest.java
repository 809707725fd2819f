package com.ralretec.realkittcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.ralretec.realkittcar.cls.LocalStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startShowsABlackLightBarTheRadarAndTheReplyLine() throws Exception {
        Home home = Device.start();
        for (TextView[] row : new TextView[][]{home.l1, home.l2, home.l3}) {
            assertEquals(15, row.length);
            for (TextView cell : row)
                assertEquals(Color.BLACK, ((ColorDrawable) cell.getBackground()).getColor());
        }
        assertTrue(home.radar.isShown());
        assertNotNull(home.radar.getDrawable());
        assertTrue(home.res.isShown());
    }

    @Test
    public void minimiseAndMinimizeMoveTheAppBack() throws Exception {
        for (String phrase : new String[]{"minimise", "minimize", "hello"}) {
            Home home = Device.start();
            Device.grantMicrophone();
            Device.say(home, phrase);
            assertEquals(phrase, !phrase.equals("hello"), shadowOf(home).isTaskMovedToBack());
        }
    }

    @Test
    public void popUpStartsHomeInANewTask() throws Exception {
        Home home = Device.start();
        Device.grantMicrophone();
        Device.say(home, "pop up");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Home.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void keepListeningStartsListeningAgainOnlyWhenOn() throws Exception {
        Home home = Device.start();
        Device.grantMicrophone();
        Device.say(home, "hello");
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());

        home.findViewById(R.id.kl).performClick();
        Device.say(home, "hello");
        assertFalse(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }

    @Test
    public void localStoreKeepsRowsOfAppUser() throws Exception {
        Home home = Device.start();
        LocalStore.execute("insert into app_user values ('michael@knight.org', 1)", home);
        try (Cursor rows = LocalStore.search("select u_email, status from app_user", home)) {
            assertTrue(rows.moveToFirst());
            assertEquals("michael@knight.org", rows.getString(0));
            assertEquals(1, rows.getInt(1));
            assertEquals(1, rows.getCount());
        }
    }
}
