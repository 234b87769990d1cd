/*
 * Screen with four animated tiles and a banner ad, where every tile tap routes on the global
 * AppConfig.userType. Value "1" opens ConnectLiveActivity, "2" opens KAMOConnectPrankActivity, "3"
 * shows a toast and closes this screen, and any other value shows a non-cancelable dialog whose
 * button opens the app's store page. Tiles s1, s3 and s4 hand their intent to the interstitial
 * manager, while s2 starts the activity directly.
 */
package com.oblavo.kamocall.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.oblavo.kamocall.LiveCall.ConnectLiveActivity;
import com.oblavo.kamocall.PrankCall_KARKA.KAMOConnectPrankActivity;
import com.oblavo.kamocall.R;

import compat.BaseCompatActivity;

import config.AppConfig;
import app.ads.BannerContainer;
import app.ads.BannerImageLoader;
import app.ads.AdInterstitialManager;

public class KAMOActivity2 extends BaseCompatActivity {
    /**
     * Created in onCreate before any tile listener is set, so every handler can use it.
     */
    public AdInterstitialManager interstitialManager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.kamo_server_activity);
        BannerImageLoader.bindBanner(this);
        new BannerContainer(this, (RelativeLayout) findViewById(R.id.adMobView11)).loadBanner();
        this.interstitialManager = new AdInterstitialManager(this);
        // A single Animation instance is shared by all four tiles.
        Animation tileAnimation = AnimationUtils.loadAnimation(this, R.anim.animation1);
        findViewById(R.id.s1).setAnimation(tileAnimation);
        findViewById(R.id.s2).setAnimation(tileAnimation);
        findViewById(R.id.s3).setAnimation(tileAnimation);
        findViewById(R.id.s4).setAnimation(tileAnimation);
        findViewById(R.id.s1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent;
                // The click zoom is loaded fresh on each tap and started before the routing check,
                // so it starts in every branch.
                view.startAnimation(AnimationUtils.loadAnimation(KAMOActivity2.this, R.anim.click_zoom));
                // AppConfig.userType must be non-null when a tile is tapped, because equals is
                // called on it.
                if (AppConfig.userType.equals("1")) {
                    intent = new Intent(KAMOActivity2.this, ConnectLiveActivity.class);
                } else if (AppConfig.userType.equals("2")) {
                    intent = new Intent(KAMOActivity2.this, KAMOConnectPrankActivity.class);
                } else if (AppConfig.userType.equals("3")) {
                    Toast.makeText(KAMOActivity2.this, "No User Found !", Toast.LENGTH_SHORT).show();
                    // Returns right after finish, so no intent is started for this value.
                    KAMOActivity2.this.finish();
                    return;
                } else {
                    // Any value other than "1", "2" or "3", such as "4", shows the rate dialog
                    // instead of navigating.
                    KAMOActivity2.this.showRateDialog();
                    return;
                }
                // The intent is passed to the ad manager rather than started here; when the target
                // opens is up to AdInterstitialManager.
                KAMOActivity2.this.interstitialManager.showAd(intent);
            }
        });
        findViewById(R.id.s2).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent;
                view.startAnimation(AnimationUtils.loadAnimation(KAMOActivity2.this, R.anim.click_zoom));
                if (AppConfig.userType.equals("1")) {
                    intent = new Intent(KAMOActivity2.this, ConnectLiveActivity.class);
                } else if (AppConfig.userType.equals("2")) {
                    intent = new Intent(KAMOActivity2.this, KAMOConnectPrankActivity.class);
                } else if (AppConfig.userType.equals("3")) {
                    Toast.makeText(KAMOActivity2.this, "No User Found !", Toast.LENGTH_SHORT).show();
                    KAMOActivity2.this.finish();
                    return;
                } else {
                    KAMOActivity2.this.showRateDialog();
                    return;
                }
                // Of the four tiles, only this one starts the target directly, with no
                // interstitial step.
                KAMOActivity2.this.startActivity(intent);
            }
        });
        findViewById(R.id.s3).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent;
                view.startAnimation(AnimationUtils.loadAnimation(KAMOActivity2.this, R.anim.click_zoom));
                if (AppConfig.userType.equals("1")) {
                    intent = new Intent(KAMOActivity2.this, ConnectLiveActivity.class);
                } else if (AppConfig.userType.equals("2")) {
                    intent = new Intent(KAMOActivity2.this, KAMOConnectPrankActivity.class);
                } else if (AppConfig.userType.equals("3")) {
                    Toast.makeText(KAMOActivity2.this, "No User Found !", Toast.LENGTH_SHORT).show();
                    KAMOActivity2.this.finish();
                    return;
                } else {
                    KAMOActivity2.this.showRateDialog();
                    return;
                }
                KAMOActivity2.this.interstitialManager.showAd(intent);
            }
        });
        findViewById(R.id.s4).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent;
                view.startAnimation(AnimationUtils.loadAnimation(KAMOActivity2.this, R.anim.click_zoom));
                if (AppConfig.userType.equals("1")) {
                    intent = new Intent(KAMOActivity2.this, ConnectLiveActivity.class);
                } else if (AppConfig.userType.equals("2")) {
                    intent = new Intent(KAMOActivity2.this, KAMOConnectPrankActivity.class);
                } else if (AppConfig.userType.equals("3")) {
                    Toast.makeText(KAMOActivity2.this, "No User Found !", Toast.LENGTH_SHORT).show();
                    KAMOActivity2.this.finish();
                    return;
                } else {
                    KAMOActivity2.this.showRateDialog();
                    return;
                }
                KAMOActivity2.this.interstitialManager.showAd(intent);
            }
        });
    }

    public final void showRateDialog() {
        final Dialog dialog = new Dialog(this);
        // A transparent window background lets the inflated layout's own shape show through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View dialogView = getLayoutInflater().inflate(R.layout.kamo_dia, null);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // The width is 90% of the visible display frame. For a frame 1080 pixels wide, the minimum
        // width is (int)(1080 * 0.9f) = 972.
        dialogView.setMinimumWidth((int) (rect.width() * 0.9f));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        // Both cancel paths are off, so neither an outside tap nor the back key closes the dialog.
        dialog.setCancelable(false);
        ((Button) dialogView.findViewById(R.id.done)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With a null package id, the button tap does nothing.
                String packageId = AppConfig.appPackageId;
                if (packageId != null) {
                    try {
                        // Tries the market: scheme first. If no app handles it, the
                        // ActivityNotFoundException triggers the http store page for the same id.
                        KAMOActivity2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageId)));
                    } catch (ActivityNotFoundException unused) {
                        KAMOActivity2.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageId)));
                    }
                }
            }
        });
        dialog.show();
    }
}
