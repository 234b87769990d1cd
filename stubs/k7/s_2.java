// Stand-in for the video player's Format: a id, k mime type, d selection flags, c language, C channel, m init data.
package k7;

import java.util.List;

public class s_2 {
    public final String a, k, c;
    public final int d, C;
    public final List<byte[]> m;

    public s_2(um2 b) { a = b.a; k = b.j; c = b.c; d = b.d; C = b.B; m = b.l; }
}
