/*
 * Turns a recognized phrase into an action. react tests the phrase in a fixed order and takes at
 * most one branch, so a phrase starting with "open" is treated as an app launch even if it also
 * contains "about". initResponds fills common with pairs of trigger word lists and raw audio ids
 * to play in reply. It needs a Home instance so it can read the localized trigger strings.
 */
package com.ralretec.realkittcar.cls;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.ralretec.realkittcar.Home;
import com.ralretec.realkittcar.R;
import com.ralretec.realkittcar.recognizers.Actions;

import java.util.HashMap;

public class Responds {
    /**
     * Array keys hash and compare by identity, so each put adds its own entry. Calling
     * initResponds a second time adds duplicate entries instead of replacing the old ones.
     */
    static HashMap<String[], int[]> common = new HashMap<>();


    static void initResponds(Home home) {


        common.put(new String[]{home.getString(R.string.open)}, new int[]{R.raw.as_you_wished_mr_knight, R.raw.yes_michael});
        common.put(new String[]{home.getString(R.string.call)}, new int[]{R.raw.as_you_wished_mr_knight, R.raw.yes_michael});

        common.put(new String[]{"kit"}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{"cheat"}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{"teeth"}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{"kick"}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{"keep"}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{"gate"}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{home.getString(R.string.hey)}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{home.getString(R.string.hello)}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{home.getString(R.string.buddy)}, new int[]{R.raw.yes_michael, R.raw.yes, R.raw.what_can_i_do});
        common.put(new String[]{home.getString(R.string.introduce)}, new int[]{R.raw.kitt_introduce, R.raw.allow_me_to_instroduce_my_self});
        common.put(new String[]{"who", "are", "you"}, new int[]{R.raw.kitt_introduce, R.raw.allow_me_to_instroduce_my_self});
        common.put(new String[]{"are", "you", "there"}, new int[]{R.raw.yes_michael, R.raw.of_course, R.raw.what_can_i_do});
        common.put(new String[]{"are", "you", "listening", "me"}, new int[]{R.raw.of_course, R.raw.i_am_yours_to_command_michael_anything_you_can});
        common.put(new String[]{"can", "you", "hear", "me"}, new int[]{R.raw.of_course, R.raw.yes_michael});
        common.put(new String[]{"kitt", "i", "need", "want", "to", "know", "find", "something"}, new int[]{R.raw.what_michael, R.raw.i_am_yours_to_command_michael_anything_you_can});
        common.put(new String[]{"i", "want", "to", "know", "find", "something"}, new int[]{R.raw.what_michael, R.raw.i_am_yours_to_command_michael_anything_you_can});
        common.put(new String[]{"find", "me", "about"}, new int[]{R.raw.as_you_wished_mr_knight, R.raw.of_course});
        common.put(new String[]{home.getString(R.string.minimise)}, new int[]{R.raw.as_you_wished_mr_knight});
        common.put(new String[]{home.getString(R.string.minimize)}, new int[]{R.raw.as_you_wished_mr_knight});
        common.put(new String[]{"pop", "up", "popup"}, new int[]{R.raw.yes_michael, R.raw.what_can_i_do});
    }

    /**
     * str must be non-null, because the first check calls startsWith on it.
     */
    static void react(String str, Home home) {
        // This runs before the branch checks, so it also fires when no branch below matches.
        if (GlobalDetails.kl)
            Actions.start(home);

        if (str.startsWith("open"))
            AppActions.openApps(str, home);
        else if (str.startsWith("call"))
            AppActions.makeCall(str, home);
        else if (str.contains("about")) {
            // split drops trailing empty strings, so "tell me about" gives length 1 and nothing
            // happens. "find me about tesla" gives ["find me ", " tesla"], and the search term is
            // "tesla". Only the text between the first and second "about" is used. A word such as
            // "roundabout" also counts as a split point.
            if (str.split("about").length > 1) {
                Log.w("getttt 444 ", str.split("about")[1].trim() + " --- " + str.split("about")[1].trim());
                // The waiting message is shown first, so the user sees feedback while the
                // asynchronous lookup runs.
                home.res.setText(home.getString(R.string.wait) + "... " + home.getString(R.string.finding_about) + " \"" + str.split("about")[1].trim() + "\"");
                // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks. The URL asks
                // the Wikipedia API for the plain-text intro extract and follows redirects.
                // Uri.encode percent-encodes the term, and the raw term is passed both to the
                // constructor and as the second parameter.
                new AISearching.WIKIFinder(home, str.split("about")[1].trim(),
                        str.split("about")[1].trim()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"https://en.wikipedia.org/w/api.php?format=json&action=query&prop=extracts&exintro&explaintext&redirects=1&titles=" + Uri.encode(str.split("about")[1].trim()), str.split("about")[1].trim()});
            }
        } else if (str.contains("minimise") || str.contains("minimize"))
            home.moveTaskToBack(true);
        else if (str.contains("pop up") || str.contains("popup"))
            home.startActivity(new Intent(home, Home.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
