// Stand-in for the push SDK's influence channel keys: a session, b open.
package ea;

public final class a_2 {
    public static final String a = "session";
    public static final String b = "open";
    public static final a_2 c = new a_2();
}
