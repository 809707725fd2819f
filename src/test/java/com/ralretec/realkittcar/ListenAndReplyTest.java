package com.ralretec.realkittcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.audiofx.Visualizer;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import com.ralretec.realkittcar.cls.GlobalDetails;
import com.ralretec.realkittcar.cls.LocalStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowVisualizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ListenAndReplyTest {

    @Test
    public void tappingTheRadarWithoutTheMicrophoneAsksForItAndDoesNotListen() throws Exception {
        Home home = Device.start();
        home.radar.performClick();
        assertEquals(0.5f, home.radar.getAlpha(), 0f);
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.RECORD_AUDIO));
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    @Test
    public void listeningHandsOnTheFirstResultAndIgnoresNoneOrAFailure() throws Exception {
        Home home = Device.start();
        Device.grantMicrophone();
        home.radar.performClick();
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));

        Device.hear(new ArrayList<>());
        shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        Device.idle();
        assertTrue(Device.played.isEmpty());
        assertFalse(shadowOf(recognizer).isDestroyed());

        Device.hear(new ArrayList<>(Arrays.asList("who are you", "hello")));
        assertEquals(1, Device.played.size());
        assertTrue(shadowOf(recognizer).isDestroyed());
    }

    @Test
    public void aPhraseIsAnsweredByTheEntrySharingMostWords() throws Exception {
        Home home = Device.start();
        Device.grantMicrophone();
        Device.say(home, "Who are you");
        assertEquals(1, Device.played.size());
        int clip = Device.played.get(0).equals(Device.clip(R.raw.kitt_introduce))
                ? R.raw.kitt_introduce : R.raw.allow_me_to_instroduce_my_self;
        assertEquals(Device.clip(clip), Device.played.get(0));
        assertEquals(GlobalDetails.clip.get(clip) == null ? "" : GlobalDetails.clip.get(clip), home.res.getText().toString());
    }

    @Test
    public void aPhraseSharingNoWordPlaysTheConversationInOrder() throws Exception {
        Home home = Device.start();
        Device.grantMicrophone();
        int[] expected = {R.raw.what_woudl_you_like_to_hear, R.raw.further_info_of_sylicon_valey,
                R.raw.no_reason_kitt_introduction, R.raw.im_not_quolified_to_overule_your_wishes,
                R.raw.as_you_mr_knight_put_autocruse_mode, R.raw.good_night,
                R.raw.irresponsible_behavoiur_leave_my_doors_open};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(0, LocalStore.getSPreference(home).getInt("cid", 0));
            Device.say(home, "good morning");
            Device.finishClip();
            assertEquals("clip " + i, Device.clip(expected[i]), Device.played.get(i));
        }
        assertEquals(GlobalDetails.clip.get(expected[6]), home.res.getText().toString());
        assertEquals(1, LocalStore.getSPreference(home).getInt("cid", 0));
    }

    @Test
    public void theLightBarFollowsTheWaveformAndIsClearedWhenTheClipEnds() throws Exception {
        Home home = Device.start();
        Device.grantMicrophone();
        home.speed = 100;
        Device.say(home, "hello");
        Visualizer visualizer = home.audioOutput;
        visualizer.setEnabled(false);
        visualizer.setCaptureSize(128);
        visualizer.setEnabled(true);
        shadowOf(visualizer).setSource(new ShadowVisualizer.VisualizerSource() {
            @Override
            public int getWaveForm(byte[] waveform) {
                waveform[0] = 100;
                return Visualizer.SUCCESS;
            }
        });
        shadowOf(visualizer).triggerDataCapture();

        // A first sample of 100 selects level 4, whose widest frame lights the top row at 2 and 12.
        Set<Integer> lit = new HashSet<>();
        assertTrue(Device.waitFor(() -> {
            for (int i = 0; i < 15; i++)
                if (color(home.l1[i]) != Color.BLACK)
                    lit.add(i);
            return lit.contains(2);
        }));
        Device.finishClip();
        for (TextView[] row : new TextView[][]{home.l1, home.l2, home.l3})
            for (TextView cell : row)
                assertEquals(Color.BLACK, color(cell));

        assertTrue(Device.waitFor(() -> !home.talking));
        assertTrue(lit.contains(12));
        assertFalse(lit.contains(1) || lit.contains(13));
    }

    private static int color(TextView cell) {
        return ((ColorDrawable) cell.getBackground()).getColor();
    }
}
