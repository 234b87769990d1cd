// Stand-in for the ads SDK's full-screen content callback (f: dismissed, h: shown) and its plain "Ad" screen.
package androidx.activity.result;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public abstract class c_2 {
    public void f() {}
    public void h() {}

    /** Shows a full-screen dialog saying "Ad" (a tap closes it); h() on show, f() on dismissal. */
    public static void show(Activity activity, c_2 cb) {
        final c_2 c = cb != null ? cb : new c_2() {};
        final Dialog d = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView t = new TextView(activity);
        t.setText("Ad");
        t.setGravity(Gravity.CENTER);
        t.setOnClickListener(v -> d.dismiss());
        d.setContentView(t);
        d.setOnDismissListener(x -> c.f());
        d.show();
        c.h();
    }
}
