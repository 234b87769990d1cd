/*
 * Screen of four animated tiles, a, b, c and d, each of which leads to KAMOActivity2. It also
 * loads a native ad and sets the status bar to the primary color. Tiles a, b and d hand their
 * intent to the interstitial ad manager, while c starts KAMOActivity2 directly. The manager is
 * created in onCreate before the listeners that use it are attached.
 */
package com.oblavo.kamocall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.oblavo.kamocall.R;

import compat.BaseCompatActivity;

import app.ads.AdInterstitialManager;
import app.ads.NativeAdHelper;
import content.ColorCompat;

public class KAMOBhabi_Activity extends BaseCompatActivity {
    public AdInterstitialManager interstitialManager;

    public KAMOBhabi_Activity() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kamo_bhabhi_activity);
        this.interstitialManager = new AdInterstitialManager(this);
        NativeAdHelper.loadNativeAd(this);
        Window window = getWindow();
        // Clearing translucent status and enabling system bar backgrounds is needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorCompat.getColor(this, R.color.colorPrimary));
        // All four tiles share this single Animation instance.
        Animation tileAnimation = AnimationUtils.loadAnimation(this, R.anim.animation1);
        findViewById(R.id.a).setAnimation(tileAnimation);
        findViewById(R.id.b).setAnimation(tileAnimation);
        findViewById(R.id.c).setAnimation(tileAnimation);
        findViewById(R.id.d).setAnimation(tileAnimation);
        findViewById(R.id.a).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tap feedback starts before navigation on every tile.
                view.startAnimation(AnimationUtils.loadAnimation(KAMOBhabi_Activity.this, R.anim.click_zoom));
                Intent intent = new Intent(KAMOBhabi_Activity.this, KAMOActivity2.class);
                // The ad manager receives the intent instead of it being started here.
                KAMOBhabi_Activity.this.interstitialManager.showAd(intent);
            }
        });
        findViewById(R.id.b).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(KAMOBhabi_Activity.this, R.anim.click_zoom));
                Intent intent = new Intent(KAMOBhabi_Activity.this, KAMOActivity2.class);
                KAMOBhabi_Activity.this.interstitialManager.showAd(intent);
            }
        });
        findViewById(R.id.c).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(KAMOBhabi_Activity.this, R.anim.click_zoom));
                // Tile c skips the interstitial and navigates straight away.
                KAMOBhabi_Activity.this.startActivity(new Intent(KAMOBhabi_Activity.this, KAMOActivity2.class));
            }
        });
        findViewById(R.id.d).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(KAMOBhabi_Activity.this, R.anim.click_zoom));
                Intent intent = new Intent(KAMOBhabi_Activity.this, KAMOActivity2.class);
                KAMOBhabi_Activity.this.interstitialManager.showAd(intent);
            }
        });
    }
}
