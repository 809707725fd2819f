package com.ralretec.realkittcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.ralretec.realkittcar.cls.GlobalDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CommandsTest {

    @Test
    public void openStartsTheAppWithThatLauncherLabel() throws Exception {
        Home home = Device.start();
        Device.grantMicrophone();
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        packages.installPackage(maps);
        ComponentName main = new ComponentName("com.example.maps", "com.example.maps.Main");
        packages.addActivityIfNotPresent(main).nonLocalizedLabel = "Maps";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        Device.say(home, "open maps");
        assertEquals(main, shadowOf(home).getNextStartedActivity().getComponent());
        Device.say(home, "open nothing");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The phone's contacts: Anna alone. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            rows.addRow(new Object[]{"Anna", "5550101"});
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void callDialsTheContactsNumber() throws Exception {
        Home home = Device.start();
        Device.grantMicrophone();
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);

        Device.say(home, "call anna");
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:5550101"), dial.getData());
        Device.say(home, "call bob");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aboutLooksTheTopicUpInWikipedia() throws Exception {
        Device.awaitWikipedia();
        Home home = Device.start();
        Device.grantMicrophone();

        Device.say(home, "tell me about cars");
        assertEquals("Wait... finding about \"cars\"", home.res.getText().toString());
        assertTrue(Device.waitFor(() -> home.res.getText().toString().startsWith("A car is a wheeled motor vehicle")));

        Device.say(home, "tell me about silicon valley");
        assertTrue(Device.waitFor(() -> home.res.getText().toString().startsWith("Silicon Valley is a region")));

        Device.say(home, "tell me about flying saucers");
        assertTrue(Device.waitFor(() -> Device.played.contains(Device.clip(R.raw.sorry_michael))));
        assertEquals(GlobalDetails.clip.get(R.raw.sorry_michael), home.res.getText().toString());
    }
}
