// Stand-in for the ads SDK's request parcel factory: hands the request on.
package k7;

import android.content.Context;

public final class dn {
    public static final dn a = new dn();

    public kq a(Context context, kq request) { return request; }
}
