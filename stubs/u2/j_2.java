// Stand-in for Glide's ResourceDecoder: a(handles), b(decode).
package u2;

import java.io.IOException;

public interface j_2<T, Z> {
    boolean a(T source, h_2 options) throws IOException;

    w2.w_2<Z> b(T source, int width, int height, h_2 options) throws IOException;
}
