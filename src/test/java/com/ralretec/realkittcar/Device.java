package com.ralretec.realkittcar;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import com.ralretec.realkittcar.cls.Display;
import com.ralretec.realkittcar.cls.GlobalDetails;
import com.ralretec.realkittcar.cls.LocalStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Robolectric as the device: starts Home on a fresh process state, grants the microphone,
 * taps the radar and speaks through the speech recognizer, and records the clips played.
 */
public class Device {
    /** The data sources of the clips played, in order. */
    public static final List<DataSource> played = new ArrayList<>();

    /** Starts Home as a new process would, every clip lasting half a second. */
    public static Home start() throws Exception {
        Display.h = null;
        GlobalDetails.kl = false;
        GlobalDetails.contacts = null;
        GlobalDetails.appset.clear();
        clear(LocalStore.class, "spref", null);
        clear(LocalStore.class, "editor", null);
        clear(LocalStore.class, "sql", null);
        clear(Class.forName("com.ralretec.realkittcar.cls.Conversations"), "dialogIndex", 0);
        played.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        idle();
        return home;
    }

    private static void clear(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static void grantMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /** Taps the radar and delivers the phrases as the recognizer's results. */
    public static void say(Home home, String... phrases) {
        home.radar.performClick();
        hear(new ArrayList<>(Arrays.asList(phrases)));
    }

    /** Delivers results to the latest recognizer. */
    public static void hear(ArrayList<String> results) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, results);
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(bundle);
        idle();
    }

    public static DataSource clip(int id) {
        return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + id);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clip that plays run to its end. */
    public static void finishClip() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        return condition.getAsBoolean();
    }

    /** Waits until the Wikipedia stand-in that the Maven run starts accepts connections. */
    public static void awaitWikipedia() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            try (Socket socket = new Socket("127.0.0.1", 443)) {
                return;
            } catch (IOException e) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the Wikipedia stand-in is not up on 127.0.0.1:443");
    }
}
