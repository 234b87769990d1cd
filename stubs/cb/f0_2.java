// Stand-in for the video player's CEA caption helper: plain, hands the sample to each output.
package cb;

public final class f0_2 {
    public static void k(long timeUs, k7.mj1 data, k7.yl2[] outputs) {
        for (k7.yl2 o : outputs) {
            if (o != null) o.e(timeUs, data);
        }
    }
}
