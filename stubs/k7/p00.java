// Stand-in for the ads SDK's mediation adapter initializer (nothing to initialize).
package k7;

import android.content.Context;

public final class p00 {
    public static p00 b;

    public void a(Context context, String appId) {}
}
