/*
 * Async step whose type picks the work. Type 0 calls the click-signals JS function on the holder,
 * then adds the resulting nas value to the given URI on the holder's executor. Other types copy an
 * input stream into a new pipe on a shared executor and return a future of the pipe's read end.
 */
package app.signals;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

import k7.bw1;
import k7.f02;
import k7.k90;
import k7.mk1;
import k7.p9_2;
import k7.ww1;

public final class SignalFetcher implements bw1 {
    public final int type;
    public final p9_2 target;

    public SignalFetcher(p9_2 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final ww1 e(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                return f02.J(((AdWebViewHolder) this.target).callJsFunction("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
                        new NasUriAppender((Uri) obj), ((AdWebViewHolder) this.target).executor);
            default:
                InputStream inputStream = (InputStream) obj;
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor readEnd = pipe[0];
                ParcelFileDescriptor writeEnd = pipe[1];
                // The write end goes to a copy task that runs apart from this call, so the caller
                // gets the read end without waiting for the stream to be read.
                k90.a.execute(new mk1(inputStream, writeEnd, 0));
                return f02.D(readEnd);
        }
    }
}
