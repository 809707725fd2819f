package com.ralretec.realkittcar.cls;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.provider.ContactsContract;

import com.ralretec.realkittcar.Home;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppActions {
    private static final Random random = new Random();

    /**
     * Answers the phrase with a clip, then runs its command. The answer comes from the
     * Responds.common entry whose words occur most among the phrase's words, else from the
     * scripted conversation.
     */
    public static void commonReactions(String str, Home home) {
        // Both lists append on every init, so they are filled once per process.
        if (Responds.common.isEmpty()) {
            Responds.initResponds(home);
            Conversations.initConversations();
        }
        List<String> words = Arrays.asList(str.toLowerCase().split("\\s+"));
        int[] clips = null;
        int most = 0;
        for (Map.Entry<String[], int[]> entry : Responds.common.entrySet()) {
            int found = 0;
            for (String word : entry.getKey())
                if (words.contains(word))
                    found++;
            if (found > most) {
                most = found;
                clips = entry.getValue();
            }
        }
        playClip(clips != null ? clips[random.nextInt(clips.length)] : Conversations.getCurrent(home), home);
        Responds.react(str, home);
    }

    /**
     * Plays a raw clip with the light bar following its waveform and shows its sentence in res.
     */
    static void playClip(int clip, final Home home) {
        MediaPlayer player = MediaPlayer.create(home, clip);
        Display.createVisualizer(player, home);
        final Visualizer visualizer = home.audioOutput;
        home.res.setText(GlobalDetails.clip.get(clip));
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                visualizer.release();
                Display.resetColor(home);
            }
        });
        player.start();
    }

    /**
     * "open maps" starts the launcher activity labelled "maps", in any case.
     */
    public static void openApps(String str, Home home) {
        PackageManager pm = home.getPackageManager();
        if (GlobalDetails.appset.isEmpty())
            for (ResolveInfo app : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0))
                GlobalDetails.appset.put(app.loadLabel(pm).toString().toLowerCase(), app);
        ResolveInfo app = GlobalDetails.appset.get(str.substring("open".length()).trim().toLowerCase());
        if (app != null)
            home.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app.activityInfo.packageName, app.activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * "call anna" dials the number of the contact named "anna", in any case.
     */
    public static void makeCall(String str, Home home) {
        if (GlobalDetails.contacts == null) {
            GlobalDetails.contacts = new HashMap<>();
            Cursor cursor = home.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext())
                    GlobalDetails.contacts.put(cursor.getString(0).toLowerCase(), cursor.getString(1));
                cursor.close();
            }
        }
        String number = GlobalDetails.contacts.get(str.substring("call".length()).trim().toLowerCase());
        if (number != null)
            home.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
