// Stand-in for the ads SDK's JS engine: a calls the named JS function with JSON arguments.
package k7;

import org.json.JSONObject;

public interface yx0 {
    ww1 a(String function, JSONObject args);
}
