/*
 * Reads a position from the starting Intent's "keys" extra and shows the secret_codes entry at
 * that index in the shared detail layout.
 */
package com.velradex.secretcodesbook.Activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velradex.secretcodesbook.R;

/**
 * Shows the entry of R.array.secret_codes at the position that Secret_Codes_Activity sends
 * under "keys".
 */
public class Secret_Codes_Detail_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // A missing extra yields 0, so the first entry is shown.
        int pos = getIntent().getIntExtra("keys", 0);
        TextView text = findViewById(R.id.txt_detail);
        // A position at or past the array's length throws ArrayIndexOutOfBoundsException.
        text.setText(getResources().getStringArray(R.array.secret_codes)[pos]);
    }
}
