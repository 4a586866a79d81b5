package com.velradex.secretcodesbook.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velradex.secretcodesbook.R;

/**
 * Shows the entry of R.array.android_tricks at the position that Android_Tricks_Activity sends
 * under "trick for android".
 */
public class Android_Tricks_html_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        int pos = getIntent().getIntExtra("trick for android", 0);
        TextView text = findViewById(R.id.txt_detail);
        text.setText(getResources().getStringArray(R.array.android_tricks)[pos]);
    }
}
