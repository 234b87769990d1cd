// Stand-in for the video player's Format.Builder (fields named as in s_2's constructor).
package k7;

import java.util.List;

public class um2 {
    public String a, j, c;
    public int d, B = -1;
    public List<byte[]> l;
}
