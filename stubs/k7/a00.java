// Stand-in for the SDK's null checks (parameter and value).
package k7;

public final class a00 {
    public static void j(Object o, String name) { if (o == null) throw new NullPointerException("Parameter specified as non-null is null: " + name); }
    public static void h(Object o) { if (o == null) throw new NullPointerException(); }
}
