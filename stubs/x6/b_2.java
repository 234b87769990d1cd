// Stand-in for Play services' connection result: m is success.
package x6;

public final class b_2 {
    public static final b_2 m = new b_2(0);
    public final int code;

    public b_2(int code) { this.code = code; }
}
