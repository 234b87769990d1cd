// Stand-in for the ads SDK's JS engine pool: a deque of engine futures (lock: the pool itself).
package k7;

import java.util.ArrayDeque;
import java.util.Deque;

public class lk1 {
    public final Deque<ww1> a = new ArrayDeque<>();
}
