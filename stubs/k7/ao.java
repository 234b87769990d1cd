// Stand-in for the ads SDK's client holder: its flag store c.
package k7;

public final class ao {
    public static final ao d = new ao();
    public final vr c = new vr();
}
