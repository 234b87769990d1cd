// Stand-in for the ads SDK's client registry: its client API b.
package k7;

public final class zn {
    public static final zn f = new zn();
    public final xn b = new xn();
}
