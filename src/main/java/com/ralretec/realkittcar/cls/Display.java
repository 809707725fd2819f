/*
 * Animates three rows of TextViews (h.l1, h.l2, h.l3) as a red scanner bar in time with audio
 * playback. createVisualizer attaches a Visualizer to the player's audio session, and each
 * waveform capture turns its first sample into a level. That level picks a width from 1 to 5. anim
 * then runs a background task that steps mirrored frames from the center index 7 outward and back,
 * sleeping h.speed ms between frames and posting each colour change to the UI thread. The shared
 * Home h and its talking flag keep one animation at a time, and captures that arrive during one
 * are dropped.
 */
package com.ralretec.realkittcar.cls;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.ralretec.realkittcar.Home;
import com.ralretec.realkittcar.R;

public class Display {
    /**
     * Shared screen. The first resetColor or createVisualizer call sets it, and the private
     * methods use it without a null check.
     */
    public static Home h;

    /**
     * An interrupt only cuts the sleep short; the frame that follows still runs.
     */
    private static void delay(long speed) {
        try {
            Thread.sleep(speed);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one frame with two lit columns at start and end, fading outward in the middle row and
     * filling inward. Example with start 3 and end 11: l2 indices 2, 1, 0 get dred, ddred and
     * black, and 12, 13, 14 mirror that. Indices 4 and 10 get red in the middle row and dred in l1
     * and l3. Because 3 < 6 and 11 > 8, l1 and l3 at 5 and 9 are red.
     */
    private static void setColor(final int start, final int end) {
        delay(h.speed);
        h.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                h.l1[start].setBackgroundColor(h.getResources().getColor(R.color.ddred));
                h.l2[start].setBackgroundColor(h.getResources().getColor(R.color.red));
                h.l3[start].setBackgroundColor(h.getResources().getColor(R.color.ddred));

                h.l1[end].setBackgroundColor(h.getResources().getColor(R.color.ddred));
                h.l2[end].setBackgroundColor(h.getResources().getColor(R.color.red));
                h.l3[end].setBackgroundColor(h.getResources().getColor(R.color.ddred));

                // Only outward indices are bounds-checked, against 15. The calls in anim keep
                // start between 1 and 6 and end between 8 and 13, so the unchecked inward indices
                // stay within 2 and 12.
                if (start - 1 >= 0) {
                    h.l2[start - 1].setBackgroundColor(h.getResources().getColor(R.color.dred));
                    h.l1[start - 1].setBackgroundColor(h.getResources().getColor(R.color.black));
                    h.l3[start - 1].setBackgroundColor(h.getResources().getColor(R.color.black));
                }
                if (end + 1 < 15) {
                    h.l2[end + 1].setBackgroundColor(h.getResources().getColor(R.color.dred));
                    h.l1[end + 1].setBackgroundColor(h.getResources().getColor(R.color.black));
                    h.l3[end + 1].setBackgroundColor(h.getResources().getColor(R.color.black));
                }

                if (start - 2 >= 0) {
                    h.l2[start - 2].setBackgroundColor(h.getResources().getColor(R.color.ddred));
                }
                if (end + 2 < 15) {
                    h.l2[end + 2].setBackgroundColor(h.getResources().getColor(R.color.ddred));
                }

                if (start - 3 >= 0) {
                    h.l2[start - 3].setBackgroundColor(h.getResources().getColor(R.color.black));
                }
                if (end + 3 < 15) {
                    h.l2[end + 3].setBackgroundColor(h.getResources().getColor(R.color.black));
                }

                h.l1[start + 1].setBackgroundColor(h.getResources().getColor(R.color.dred));
                h.l3[start + 1].setBackgroundColor(h.getResources().getColor(R.color.dred));
                h.l1[end - 1].setBackgroundColor(h.getResources().getColor(R.color.dred));
                h.l3[end - 1].setBackgroundColor(h.getResources().getColor(R.color.dred));

                h.l2[start + 1].setBackgroundColor(h.getResources().getColor(R.color.red));
                h.l2[end - 1].setBackgroundColor(h.getResources().getColor(R.color.red));

                // These tests exclude the pair 6 and 8, whose start + 2 and end - 2 would land on
                // the opposite lit column and turn its outer rows red.
                if (start < 6) {
                    h.l1[start + 2].setBackgroundColor(h.getResources().getColor(R.color.red));
                    h.l3[start + 2].setBackgroundColor(h.getResources().getColor(R.color.red));
                }

                if (end > 8) {
                    h.l1[end - 2].setBackgroundColor(h.getResources().getColor(R.color.red));
                    h.l3[end - 2].setBackgroundColor(h.getResources().getColor(R.color.red));
                }

            }
        });
    }

    /**
     * The first Home passed wins, and later arguments are ignored. The clearing is posted, so it
     * runs after any frames already queued on the UI thread.
     */
    public static void resetColor(Home h) {
        if (Display.h == null)
            Display.h = h;
        Display.h.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (TextView tvc : Display.h.l1)
                    tvc.setBackgroundColor(Color.BLACK);
                for (TextView tvc : Display.h.l2)
                    tvc.setBackgroundColor(Color.BLACK);
                for (TextView tvc : Display.h.l3)
                    tvc.setBackgroundColor(Color.BLACK);
            }
        });
    }

    /**
     * Returns at once while another animation is running. Level L spreads the bar out to the pair
     * (6 - L, 8 + L), shows that turning frame twice, and comes back. That makes 2 × (L + 1)
     * frames, so level 5 takes 14 × h.speed ms. Any other level only resets.
     */
    private static void anim(final int level) {
        if (!h.talking) {
            h.talking = true;
            resetColor(h);
            // The thread pool executor keeps the animation from waiting behind other AsyncTasks on
            // the default serial executor.
            new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] objects) {
                    if (level == 5) {
                        setColor(7);
                        setColor(6, 8);
                        setColor(5, 9);
                        setColor(4, 10);
                        setColor(3, 11);
                        setColor(2, 12);
                        setColor(1, 13);
                        setColor(1, 13);
                        setColor(2, 12);
                        setColor(3, 11);
                        setColor(4, 10);
                        setColor(5, 9);
                        setColor(6, 8);
                        setColor(7);
                    } else if (level == 4) {
                        setColor(7);
                        setColor(6, 8);
                        setColor(5, 9);
                        setColor(4, 10);
                        setColor(3, 11);
                        setColor(2, 12);
                        setColor(2, 12);
                        setColor(3, 11);
                        setColor(4, 10);
                        setColor(5, 9);
                        setColor(6, 8);
                        setColor(7);
                    } else if (level == 3) {
                        setColor(7);
                        setColor(6, 8);
                        setColor(5, 9);
                        setColor(4, 10);
                        setColor(3, 11);
                        setColor(3, 11);
                        setColor(4, 10);
                        setColor(5, 9);
                        setColor(6, 8);
                        setColor(7);
                    } else if (level == 2) {
                        setColor(7);
                        setColor(6, 8);
                        setColor(5, 9);
                        setColor(4, 10);
                        setColor(4, 10);
                        setColor(5, 9);
                        setColor(6, 8);
                        setColor(7);
                    } else if (level == 1) {
                        setColor(7);
                        setColor(6, 8);
                        setColor(5, 9);
                        setColor(5, 9);
                        setColor(6, 8);
                        setColor(7);
                    }
                    // This reset is posted after the last frame, so the bar ends black before
                    // talking is cleared.
                    resetColor(h);
                    h.talking = false;
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Uses the h argument for audioOutput even when Display.h already refers to another Home. The
     * capture rate is the maximum, with waveform capture on and FFT capture off.
     */
    public static void createVisualizer(MediaPlayer mediaPlayer, Home h) {
        if (Display.h == null)
            Display.h = h;
        // The Visualizer API gives this rate in millihertz.
        int max = Visualizer.getMaxCaptureRate();
        h.audioOutput = new Visualizer(mediaPlayer.getAudioSessionId());
        h.audioOutput.setDataCaptureListener(
                new Visualizer.OnDataCaptureListener() {
                    @Override
                    public void onWaveFormDataCapture(Visualizer v, byte[] bytes,
                                                      int samplingRate) {
                        // Map the first waveform sample to 0..1 and pick the animation width
                        float level = (bytes[0] + 128F) / 256F;
                        // Example: a sample of 100 gives 228 / 256 ≈ 0.89, which is above 0.8, so
                        // anim(4) runs. Levels at or below 0.3 start no animation.
                        if (level > 0.9) {
                            anim(5);
                        } else if (level > 0.8) {
                            anim(4);
                        } else if (level > 0.7) {
                            anim(3);
                        } else if (level > 0.5) {
                            anim(2);
                        } else if (level > 0.3) {
                            anim(1);
                        }
                        Log.d("vis", String.valueOf(level));
                    }

                    // Left empty because FFT capture is disabled in the registration below.
                    @Override
                    public void onFftDataCapture(Visualizer v, byte[] bytes,
                                                 int samplingRate) {
                    }
                }, max, true, false);
        Log.d("rate", String.valueOf(Visualizer.getMaxCaptureRate()));

        // No captures are delivered until the visualizer is enabled.
        h.audioOutput.setEnabled(true);
    }

    /**
     * Single-column frame that opens and closes each animation. It touches center ± 3 without
     * bounds checks, so center must lie between 3 and 11, and anim only passes 7. The outer rows
     * at center ± 2 are blacked out to erase the pair (5, 9) from the frame before.
     */
    private static void setColor(final int center) {
        delay(h.speed);
        h.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                h.l1[center].setBackgroundColor(h.getResources().getColor(R.color.ddred));
                h.l2[center].setBackgroundColor(h.getResources().getColor(R.color.red));
                h.l3[center].setBackgroundColor(h.getResources().getColor(R.color.ddred));

                h.l2[center - 1].setBackgroundColor(h.getResources().getColor(R.color.dred));
                h.l2[center - 2].setBackgroundColor(h.getResources().getColor(R.color.ddred));

                h.l2[center + 1].setBackgroundColor(h.getResources().getColor(R.color.dred));
                h.l2[center + 2].setBackgroundColor(h.getResources().getColor(R.color.ddred));

                h.l2[center - 3].setBackgroundColor(h.getResources().getColor(R.color.black));
                h.l2[center + 3].setBackgroundColor(h.getResources().getColor(R.color.black));

                h.l1[center - 2].setBackgroundColor(h.getResources().getColor(R.color.black));
                h.l1[center + 2].setBackgroundColor(h.getResources().getColor(R.color.black));
                h.l3[center - 2].setBackgroundColor(h.getResources().getColor(R.color.black));
                h.l3[center + 2].setBackgroundColor(h.getResources().getColor(R.color.black));
            }
        });
    }
}
