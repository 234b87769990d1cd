// Stand-in for the support library's string helper: a StringBuilder holding s.
package android.support.v4.media;

public final class d_2 {
    public static StringBuilder b(String s) { return new StringBuilder(s); }
}
