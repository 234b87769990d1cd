// Stand-in for the ads SDK's ad listener: r is a plain no-op.
package k7;

public class ka0 {
    public void r() {}
}
