// Stand-in for the video player's ParsableByteArray: plain bytes.
package k7;

public class mj1 {
    public final byte[] a;

    public mj1(byte[] data) { a = data; }
}
