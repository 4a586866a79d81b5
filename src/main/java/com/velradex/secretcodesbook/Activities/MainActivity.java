/*
 * Wires the four home-screen buttons to their list screens: each click builds an Intent on the
 * application context for the class paired with that button and starts it. All wiring happens once
 * in onCreate, after the layout is set.
 */
package com.velradex.secretcodesbook.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velradex.secretcodesbook.R;

/**
 * Home screen: each button opens one of the four lists.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The buttons are looked up in activity_main, so setContentView must run first; otherwise
        // findViewById returns null and setting the listener throws.
        open(R.id.btn_secret_codes, Secret_Codes_Activity.class);
        open(R.id.btn_android_tips, Android_Tips_Activity.class);
        open(R.id.btn_android_tricks, Android_Tricks_Activity.class);
        open(R.id.btn_unlock_methods, Unlock_Methods_Activity.class);
    }

    private void open(int buttonId, final Class<?> list) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list class is captured as a final parameter, so each listener keeps its own
                // target.
                startActivity(new Intent(getApplicationContext(), list));
            }
        });
    }
}
