package com.ralretec.realkittcar.cls;

import android.os.AsyncTask;
import android.util.Log;

import com.ralretec.realkittcar.Home;
import com.ralretec.realkittcar.R;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class AISearching {

    /**
     * Run with {url, topic}: fetches Wikipedia's intro extract for the topic and shows it in res.
     * A topic with no article, or a failed fetch, plays the sorry clip.
     */
    public static class WIKIFinder extends AsyncTask<String, Void, String> {
        private final Home home;
        private final String topic;

        public WIKIFinder(Home home, String search, String topic) {
            this.home = home;
            this.topic = topic;
        }

        @Override
        protected String doInBackground(String... params) {
            try (InputStream in = new URL(params[0]).openStream()) {
                JSONObject pages = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                        .getJSONObject("query").getJSONObject("pages");
                return pages.getJSONObject(pages.keys().next()).optString("extract", null);
            } catch (Exception e) {
                Log.w("wiki", "finding about " + topic, e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String extract) {
            if (extract == null || extract.isEmpty())
                AppActions.playClip(R.raw.sorry_michael, home);
            else
                home.res.setText(extract);
        }
    }
}
