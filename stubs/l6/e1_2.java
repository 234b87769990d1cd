// Stand-in for the ads SDK's logger: writes to android.util.Log under the tag "Ads".
package l6;

import android.util.Log;

public final class e1_2 {
    public static void e(String msg) { Log.d("Ads", msg); }
    public static void g(String msg) { Log.i("Ads", msg); }
    public static void j(String msg) { Log.w("Ads", msg); }
    public static void h(String msg, Throwable t) { Log.e("Ads", msg, t); }
    public static void k(String msg, Throwable t) { Log.w("Ads", msg, t); }
    public static void l(String msg, Throwable t) { Log.e("Ads", msg, t); }
}
