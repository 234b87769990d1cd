// Stand-in for the ads SDK's initialization status.
package k7;

public final class nq {
    public nq(pq manager) {}
}
