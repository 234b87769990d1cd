// Stand-in for the video player's Assertions.
package k7;

public final class rz0 {
    public static void z(boolean ok, String message) {
        if (!ok) throw new IllegalArgumentException(message);
    }
}
