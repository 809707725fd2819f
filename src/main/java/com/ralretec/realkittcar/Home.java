package com.ralretec.realkittcar;

import android.app.Activity;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralretec.realkittcar.cls.Display;
import com.ralretec.realkittcar.cls.GlobalDetails;
import com.ralretec.realkittcar.recognizers.Actions;

/**
 * The start: the light bar (three rows of 15 cells), the radar that starts listening when tapped,
 * the reply line and the keep-listening toggle.
 */
public class Home extends Activity {
    public TextView[] l1 = new TextView[15];
    public TextView[] l2 = new TextView[15];
    public TextView[] l3 = new TextView[15];
    /**
     * Milliseconds per light-bar frame.
     */
    public int speed = 30;
    public boolean talking = false;
    public Visualizer audioOutput;
    public LottieAnimationView radar;
    public TextView res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        fillRow(findViewById(R.id.row1), l1);
        fillRow(findViewById(R.id.row2), l2);
        fillRow(findViewById(R.id.row3), l3);
        res = findViewById(R.id.res);
        radar = findViewById(R.id.radar);
        radar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Actions.start(Home.this);
            }
        });
        ((CompoundButton) findViewById(R.id.kl)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                GlobalDetails.kl = isChecked;
            }
        });
        Display.resetColor(this);
    }

    private void fillRow(LinearLayout row, TextView[] cells) {
        for (int i = 0; i < cells.length; i++) {
            cells[i] = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.setMargins(1, 1, 1, 1);
            row.addView(cells[i], params);
        }
    }
}
