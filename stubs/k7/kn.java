// Stand-in for the ads SDK's app open orientation.
package k7;

public final class kn {
    public final int a;

    public kn(int orientation) { a = orientation; }
}
