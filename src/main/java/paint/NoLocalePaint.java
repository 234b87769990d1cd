package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

/**
 * A Paint whose constructors can preset flags and a Porter-Duff transfer mode. setTextLocales is
 * ignored, so any locale list passed in leaves the paint's text locales as they were.
 */
public final class NoLocalePaint extends Paint {
    public NoLocalePaint() {
    }

    public NoLocalePaint(int flags) {
        super(flags);
    }

    public NoLocalePaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public NoLocalePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
    }
}
