package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Lottie's LottieAnimationView (a renderer of After Effects animations that this
 * build can't take in). It shows its image like an ImageView, and playAnimation() dims it for a
 * second.
 */
public class LottieAnimationView extends ImageView {

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        setAlpha(0.5f);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setAlpha(1f);
            }
        }, 1000);
    }
}
