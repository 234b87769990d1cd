// Stand-in for the ads SDK's app open ad: shows a plain "Ad" screen over the activity.
package f6;

import android.app.Activity;

import androidx.activity.result.c_2;

import d6.k_2;

public class a_2 {
    /** Test switch: when true, app open ad loads succeed. */
    public static boolean fill;
    c_2 callback;

    public void a(c_2 callback) { this.callback = callback; }

    public void b(Activity activity) { if (activity != null) c_2.show(activity, callback); }

    public abstract static class a_3 {
        public abstract void b(Object ad);
        public abstract void a(k_2 error);
    }
}
