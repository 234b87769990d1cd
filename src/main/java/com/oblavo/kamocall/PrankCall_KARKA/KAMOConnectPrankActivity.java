package com.oblavo.kamocall.PrankCall_KARKA;

import security.CryptoKeys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import prank.PrankListResponseListener;
import prank.PrankListErrorListener;
import prank.PrankCallActivity;
import prank.TokenRequest;

import com.oblavo.kamocall.R;

import config.AppConfig;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.ads.NativeAdHelper;

/**
 * Shows a short connecting screen before starting a prank call video. On creation it either fills
 * a built-in list of clip addresses and marks itself ready, or decrypts a request token and queues
 * a network request with listeners that get this activity. Meanwhile a typing animation runs and a
 * five-second countdown ticks. When the countdown ends with the screen ready and not already
 * launching, it waits one second, picks a random clip and opens the call screen with it. Pausing,
 * going back or destruction cancels the timer and finishes the screen.
 */
public class KAMOConnectPrankActivity extends Activity {

    public TextView timerText;
    public CountDownTimer timer;
    public int listSize;
    /**
     * Both are set only just before launch, from the list size at that moment.
     */
    public int randomIndex;
    /**
     * Blocks a second launch while the one-second delay is pending.
     */
    public Boolean launching = false;
    /**
     * In this class it turns true only in the built-in list branch, and back sets it false.
     */
    public Boolean ready = false;

    public ArrayList<String> videoUrls = new ArrayList<>();
    public String statusText;
    // hex-encoded, AES-encrypted request token
    public String cipher = AppConfig.tokenHead + AppConfig.tokenTail;

    public KAMOConnectPrankActivity() {
        new Handler();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.karka_karka);
        NativeAdHelper.loadNativeAd(this);
        timerText = findViewById(R.id.timer_txt);

        // With no token, the built-in list is used and the screen is ready to launch at once.
        if (cipher.equals("")) {
            videoUrls.clear();
            videoUrls.add("https://media.example/prank/clip01.mp4");
            videoUrls.add("https://media.example/prank/clip02.mp4");
            videoUrls.add("https://media.example/prank/clip03.mp4");
            videoUrls.add("https://media.example/prank/clip04.mp4");
            videoUrls.add("https://media.example/prank/clip05.mp4");
            videoUrls.add("https://media.example/prank/clip06.mp4");
            videoUrls.add("https://media.example/prank/clip07.mp4");
            videoUrls.add("https://media.example/prank/clip08.mp4");
            videoUrls.add("https://media.example/prank/clip09.mp4");
            videoUrls.add("https://media.example/prank/clip10.mp4");
            videoUrls.add("https://media.example/prank/clip11.mp4");
            videoUrls.size();
            ready = true;
        } else {
            videoUrls.clear();
            RequestQueue requestQueue = Volley.newRequestQueue(KAMOConnectPrankActivity.this);
            // Each pair of hex characters becomes one byte, e.g. "7f" gives 127 and "ff" gives
            // 255, stored as -1; an odd last character is skipped.
            byte[] encryption = new byte[cipher.length() / 2];
            for (int i = 0; i < encryption.length; i++) {
                int index = i * 2;
                int j = Integer.valueOf(cipher.substring(index, index + 2), 16);
                encryption[i] = Integer.valueOf(j).byteValue();
            }
            byte[] decodedKey = CryptoKeys.aesKey;
            // rebuild key using SecretKeySpec
            SecretKey originalKey = new SecretKeySpec(decodedKey, "AES");
            Cipher cipherD = null;

            //Get Cipher Instance
            try {
                // Plain "AES" uses the provider's default mode and padding, so the stored token
                // must have been made with the same ones.
                cipherD = Cipher.getInstance("AES");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            }

            //Initialize Cipher for DECRYPT_MODE
            try {
                cipherD.init(Cipher.DECRYPT_MODE, originalKey);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }

            // Starting from an empty array means a failed doFinal leaves the token as an empty
            // string.
            byte[] decrypted = new byte[0];
            //Perform Decryption
            try {
                decrypted = cipherD.doFinal(encryption);
            } catch (IllegalBlockSizeException | BadPaddingException e) {
                e.printStackTrace();
            }
            // The bytes are read with the platform default charset, which is UTF-8 on Android.
            String token = new String(decrypted);

            PrankListResponseListener prankListResponseListener = new PrankListResponseListener(KAMOConnectPrankActivity.this);
            PrankListErrorListener prankListErrorListener = new PrankListErrorListener(KAMOConnectPrankActivity.this);
            // The response and error listeners hold this activity, so any list they return is
            // filled in on it.
            TokenRequest tokenRequest = new TokenRequest(token, prankListResponseListener, prankListErrorListener);
            requestQueue.add(tokenRequest);
        }

        Typewriter typewriter = (Typewriter) findViewById(R.id.countdown);
        // At 280 ms per character, the 13 characters of "Connecting..." take about 3.6 seconds,
        // inside the countdown.
        typewriter.setCharacterDelay(280);
        typewriter.startTyping();

        // Five seconds with one-second ticks; each tick shows whole seconds left, e.g. 4999 ms
        // shows "4".
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {

                timerText.setText("00:00");


                // Only the first finish with a ready screen launches, and launching blocks a
                // repeat.
                if (!launching && ready) {
                    launching = true;

                    // Posting to the main looper keeps the launch on the UI thread after the extra
                    // second.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Back or a pause during this second finishes the screen: no launch.
                            if (isFinishing()) {
                                return;
                            }
                            listSize = videoUrls.size();
                            int max = 0 + listSize;
                            int min = 0;
                            // index in [min, max)
                            randomIndex = new Random().nextInt(max - min) + min;

                            launching = false;
                            Intent intent = new Intent(KAMOConnectPrankActivity.this, PrankCallActivity.class);

                            // The call screen reads the chosen clip address under the key
                            // "Random".
                            intent.putExtra("Random", videoUrls.get(randomIndex).toString());
                            startActivity(intent);
                            // Finishing here removes the connecting screen from the back stack.
                            KAMOConnectPrankActivity.this.finish();
                        }
                    }, 1000);

                }


            }
        }.start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 sets RESULT_OK, with an empty intent, for the caller.
        if (requestCode == 100) {
            setResult(Activity.RESULT_OK, new Intent());
        }
    }

    @Override
    public final void onBackPressed() {
        // Clearing both flags and cancelling the timer stops any new launch before the screen
        // closes.
        launching = false;

        ready = false;
        if (timer != null) {
            timer.cancel();
        }
        finish();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (timer != null) {
            timer.cancel();
        }
        finish();

    }

    @Override
    public final void onPause() {
        // Leaving the screen even briefly cancels the countdown and ends it, so the flow must
        // start over.
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
        finish();

    }


}
