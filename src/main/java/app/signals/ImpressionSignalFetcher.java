/*
 * Async step whose type picks the work. Type 0 calls the impression-signals JS function on the
 * holder, then adds the resulting nas value to the given URI list on the holder's executor. Any
 * other type passes the bundle through a shared static helper and hands the outcome to the
 * target's a method.
 */
package app.signals;

import android.os.Bundle;

import java.util.ArrayList;

import k7.bw1;
import k7.f02;
import k7.hf1;
import k7.ww1;

public final class ImpressionSignalFetcher implements bw1 {

    public final int type;
    public final Object target;

    public ImpressionSignalFetcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final ww1 e(Object obj) {
        switch (this.type) {
            case 0:
                return f02.J(((AdWebViewHolder) this.target).callJsFunction("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
                        new NasUriListAppender((ArrayList) obj), ((AdWebViewHolder) this.target).executor);
            default:
                return ((hf1) this.target).a(j6.r_2.B.c.E((Bundle) obj));
        }
    }
}
