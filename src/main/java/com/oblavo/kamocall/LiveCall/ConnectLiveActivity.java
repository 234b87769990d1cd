/*
 * Forwards to CallLiveActivity with AppConfig's room URL and id as extras, then finishes, so back
 * skips this screen.
 */
package com.oblavo.kamocall.LiveCall;

import android.content.Intent;
import android.os.Bundle;

import compat.BaseCompatActivity;

import config.AppConfig;

/**
 * Opens CallLiveActivity for the room AppConfig names, then finishes.
 */
public class ConnectLiveActivity extends BaseCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, CallLiveActivity.class)
                .putExtra(CallLiveActivity.EXTRA_ROOM_URL, AppConfig.roomServerUrl)
                .putExtra(CallLiveActivity.EXTRA_ROOM_ID, AppConfig.roomId));
        finish();
    }
}
