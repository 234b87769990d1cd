// Stand-in for AndroidX's lifecycle method-calls logger: which handlers ran for an event.
package k7;

import java.util.HashMap;
import java.util.Map;

public final class ba1 {
    public final Map<String, Integer> j = new HashMap<>();
}
