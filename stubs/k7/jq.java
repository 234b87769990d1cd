// Stand-in for the ads SDK's ad request builder: d holds test device ids.
package k7;

import java.util.HashSet;

public final class jq {
    public final HashSet<String> d = new HashSet<>();
}
