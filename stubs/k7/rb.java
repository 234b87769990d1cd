// Stand-in for the ads SDK's click-signal adder: puts its source's view signals on a URL as "ms".
package k7;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public class rb {
    public h7_2 b;

    public rb(h7_2 b) { this.b = b; }

    public Uri a(Uri uri, Context context, View view, Activity activity) throws m7_2 {
        String s = b == null ? null : b.e(context, view);
        if (TextUtils.isEmpty(s)) throw new m7_2("No view signals.");
        return app.signals.AdWebViewHolder.appendParam(uri, "ms", s);
    }
}
