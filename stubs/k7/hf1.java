// Stand-in for the ads SDK's signal loader (turns request JSON into a future).
package k7;

import org.json.JSONObject;

public interface hf1 {
    ww1 a(JSONObject request);
}
