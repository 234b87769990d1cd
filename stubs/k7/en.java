// Stand-in for the ads SDK's app open ad size.
package k7;

public final class en {
    public static en c() { return new en(); }
}
