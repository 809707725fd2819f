package com.ralretec.realkittcar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (not one of the tests): Home under Robolectric with the microphone granted;
 * for each phrase of -Dsay (separated by ';') the radar is tapped and the phrase is heard, then
 * the reply line and any activity the app started are printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        Device.awaitWikipedia();
        Home home = Device.start();
        Device.grantMicrophone();
        System.out.println("Home is open: a light bar of 3 x 15 cells, the radar and the reply line");
        boolean back = false;
        for (String phrase : System.getProperty("say", "").split(";")) {
            if (phrase.isBlank())
                continue;
            Device.say(home, phrase.trim());
            Device.waitFor(() -> !home.res.getText().toString().startsWith("Wait..."));
            System.out.println("you: " + phrase.trim());
            System.out.println("res: " + home.res.getText());
            for (Intent started = shadowOf(home).getNextStartedActivity(); started != null; started = shadowOf(home).getNextStartedActivity())
                System.out.println("started: " + started);
            if (!back && shadowOf(home).isTaskMovedToBack())
                System.out.println("the app moved to the back");
            back = shadowOf(home).isTaskMovedToBack();
            Device.finishClip();
        }
    }
}
