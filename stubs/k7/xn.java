// Stand-in for the ads SDK's client API.
package k7;

public final class xn {
}
