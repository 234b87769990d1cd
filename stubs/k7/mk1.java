// Stand-in for the ads SDK's pipe writer: copies the stream into the pipe's write end, then closes both.
package k7;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

public final class mk1 implements Runnable {
    private final InputStream in;
    private final ParcelFileDescriptor out;

    public mk1(InputStream in, ParcelFileDescriptor out, int type) { this.in = in; this.out = out; }

    @Override
    public void run() {
        try (InputStream i = in; OutputStream o = new ParcelFileDescriptor.AutoCloseOutputStream(out)) {
            i.transferTo(o);
        } catch (Exception e) {
            l6.e1_2.h("Error transferring stream.", e);
        }
    }
}
