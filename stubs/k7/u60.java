// Stand-in for the ads SDK's mediation ad callback wrapping the adapter listener.
package k7;

public class u60 {
    public final c10 a;

    public u60(c10 listener) { a = listener; }
}
