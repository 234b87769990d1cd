// Stand-in for the ads SDK's mediation adapter wrapper: i the adapter, p the loaded ad.
package k7;

public class q10 {
    public final Object i;
    public n6.u_2 p;

    public q10(Object adapter) { i = adapter; }
}
