// Stand-in for Glide's ResourceEncoder: c(encode to file), f(encode strategy).
package u2;

import java.io.File;

public interface k_2<T> {
    boolean c(T data, File file, h_2 options);

    c_2 f(h_2 options);
}
