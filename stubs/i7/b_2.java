// Stand-in for the ads SDK's object wrapper: holds one object; d1 unwraps it.
package i7;

public final class b_2<T> implements a_2 {
    public final T i;

    public b_2(T obj) { this.i = obj; }

    public static Object d1(a_2 wrapper) { return wrapper == null ? null : ((b_2<?>) wrapper).i; }
}
