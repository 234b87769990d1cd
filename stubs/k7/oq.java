// Stand-in for the ads SDK's initialization-complete listener.
package k7;

public final class oq {
    public oq(pq manager) {}
}
