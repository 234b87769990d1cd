// Stand-in for the ads SDK's app open ad manager factory.
package k7;

import android.content.Context;

public final class rn {
    public rn(xn api, Context context, en size, String adUnitId, t00 factory) {}

    public Object d(Context context, boolean remote) { return new uo(); }
}
