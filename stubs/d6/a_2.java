// Stand-in for the ads SDK's AdError: a code, b message, c domain.
package d6;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) { a = code; b = message; c = domain; }

    /** The error in the form sent to the listener (itself here). */
    public a_2 a() { return this; }
}
