// Stand-in for the ads SDK's flags: every flag answers its default.
package k7;

import android.content.Context;

public final class vr {
    public static final kr n3 = new kr(false);

    public static void c(Context context) {}

    public Boolean a(kr flag) { return flag.b; }
}
