// Stand-in for the ads SDK's app open load callback wrapper.
package k7;

import f6.a_2;

public final class hi {
    public final a_2.a_3 a;

    public hi(a_2.a_3 callback, String adUnitId) { a = callback; }
}
