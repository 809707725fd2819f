/*
 * Starts voice listening for the Home screen by playing the radar animation, then creating a
 * speech recognizer if microphone permission is held or asking for it if not. The first recognized
 * phrase is passed to the app's common reactions once the recognizer is torn down.
 */
package com.ralretec.realkittcar.recognizers;

import android.util.Log;

import com.ralretec.realkittcar.Home;
import com.ralretec.realkittcar.cls.AppActions;

import java.util.ArrayList;

public class Actions {
    /**
     * Holds the one active recognizer, replaced on each listen and cleared after a result.
     */
    private static SpeechRecognizerManager mSpeechManager;


    public static void start(final Home home){

        Log.w("ressssssss start", 1 + "");

        home.radar.playAnimation();
        if (PermissionHandler.checkPermission(home, PermissionHandler.RECORD_AUDIO)) {
            SetSpeechListener(home);
        } else {
            PermissionHandler.askForPermission(PermissionHandler.RECORD_AUDIO, home);
        }

    }



    private static void SetSpeechListener(final Home home) {

        Log.w("ressssssss 0", "get"   );

        mSpeechManager = new SpeechRecognizerManager(home, new SpeechRecognizerManager.onResultsReady() {
            @Override
            public void onResults(ArrayList<String> results) {
                 Log.w("ressssssss 0000", "get "  + results);

                if (results != null && results.size() > 0) {

                    // Tears down the recognizer before acting on the phrase; a null or empty
                    // result list leaves it running.
                    mSpeechManager.destroy();
                                    mSpeechManager = null;

                    AppActions.commonReactions(results.get(0), home);
                    Log.w("ressssssss1", results.get(0));

                }

            }

        });

    }


}
