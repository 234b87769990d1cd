// Stand-in for the ads SDK's ad request.
package k7;

public final class kq {
    public kq(jq builder) {}
}
