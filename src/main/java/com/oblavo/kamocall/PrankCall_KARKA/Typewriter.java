package com.oblavo.kamocall.PrankCall_KARKA;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Custom TextView to create a self
 * typing text effect on Android.
 */

public class Typewriter extends TextView {

    public CharSequence text;
    public int position;
    /**
     * Each character waits 5000 ms unless setCharacterDelay changes it.
     */
    public long characterDelay = 5000;

    public Handler handler = new Handler(Looper.getMainLooper());

    // When the position is smaller or equal to the text length
    // type that one character and call itself with Handler recursively
    // after the set character delay.
    // Otherwise stop the handler to save resources.
    public Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            // Shows the first position characters, then advances. "Connecting..." has 13
            // characters, so it takes 14 steps, about 14 × 280 ms = 3.9 s at the activity's delay.
            setText(text.subSequence(0, position++));

            if (position <= text.length()) {
                handler.postDelayed(typeRunnable, characterDelay);

            }
        }
    };

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void startTyping() {
        this.text = "Connecting...";
        this.position = 0;

        this.setText("");
        // Removing pending callbacks first keeps a restart from running two typing loops at once.
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, characterDelay);
    }


    /**
     * Setter to update the duration between
     * each character animation.
     */
    public void setCharacterDelay(long delayMillis) {
        characterDelay = delayMillis;
    }


}
