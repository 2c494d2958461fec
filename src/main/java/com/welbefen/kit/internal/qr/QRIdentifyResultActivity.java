package com.welbefen.kit.internal.qr;

import android.os.Bundle;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.ui.RootActivity;

/**
 * Shows the text of a scanned or recognised code that is neither a web address nor an operation.
 */
public class QRIdentifyResultActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mx_qr_identify_result);
        findViewById(R.id.title_left_button).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.mx_qr_result)).setText(getIntent().getStringExtra("result"));
    }
}
