package com.velradex.secretcodesbook.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velradex.secretcodesbook.R;

/**
 * Shows the entry of R.array.unlock_methods at the position that Unlock_Methods_Activity sends
 * under "unlock methods".
 */
public class Unlock_Methods_html_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        int pos = getIntent().getIntExtra("unlock methods", 0);
        TextView text = findViewById(R.id.txt_detail);
        text.setText(getResources().getStringArray(R.array.unlock_methods)[pos]);
    }
}
