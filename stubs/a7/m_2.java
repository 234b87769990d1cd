// Stand-in for the ads SDK's preconditions.
package a7;

public final class m_2 {
    public static <T> T j(T obj, String message) {
        if (obj == null) throw new NullPointerException(message);
        return obj;
    }
}
