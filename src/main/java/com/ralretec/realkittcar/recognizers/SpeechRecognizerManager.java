package com.ralretec.realkittcar.recognizers;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.ralretec.realkittcar.Home;

import java.util.ArrayList;

/**
 * Wraps Android's SpeechRecognizer: listens at once with the free-form model and hands the
 * recognition results on; a failed recognition hands on null.
 */
public class SpeechRecognizerManager {
    private final SpeechRecognizer mSpeechRecognizer;

    public SpeechRecognizerManager(Home home, final onResultsReady listener) {
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(home);
        mSpeechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                listener.onResults(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
            }

            @Override
            public void onError(int error) {
                listener.onResults(null);
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        mSpeechRecognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM));
    }

    public void destroy() {
        mSpeechRecognizer.destroy();
    }

    public interface onResultsReady {
        void onResults(ArrayList<String> results);
    }
}
