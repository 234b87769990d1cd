// Stand-in for the ads SDK's MRAID event sink: Q(event, JSON).
package k7;

import org.json.JSONObject;

public interface fz {
    void Q(String event, JSONObject data);
}
