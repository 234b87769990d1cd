/*
 * Shows the gender choice and sends either button to KAMOBhabi_Activity; the pressed button is not
 * recorded anywhere.
 */
package com.oblavo.kamocall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.oblavo.kamocall.R;

import compat.BaseCompatActivity;

/**
 * Gender screen that consent leads to. Nothing reads the choice, so each one opens
 * KAMOBhabi_Activity.
 */
public class KAMOSlect_Gebder_Activity extends BaseCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kamo_gender);
        // One listener serves both buttons, since the choice does not change where the user goes.
        View.OnClickListener openTiles = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                startActivity(new Intent(KAMOSlect_Gebder_Activity.this, KAMOBhabi_Activity.class));
            }
        };
        findViewById(R.id.male).setOnClickListener(openTiles);
        findViewById(R.id.female).setOnClickListener(openTiles);
    }
}
