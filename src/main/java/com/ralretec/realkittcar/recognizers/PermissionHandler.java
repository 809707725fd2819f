/*
 * Checks and requests the runtime permission for audio recording, keyed by RECORD_AUDIO, which is
 * also the request code given to requestPermissions. Checks only run from Android M onward; on
 * older versions checkPermission reports granted and askForPermission does nothing.
 */
package com.ralretec.realkittcar.recognizers;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHandler {

    public static final int RECORD_AUDIO = 1;

    public static void askForPermission(int type, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (type == RECORD_AUDIO) {
                // Requests only while the permission is not granted, so a granted permission
                // raises no dialog.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.RECORD_AUDIO},
                            RECORD_AUDIO);
                }
            }

        }

    }


    public static boolean checkPermission(Activity activity, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (type == RECORD_AUDIO) {
                return ContextCompat
                        .checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED;
            }

            // Any type other than RECORD_AUDIO counts as not granted on M and later.
            return false;
        } else {
            return true;
        }
    }


}
