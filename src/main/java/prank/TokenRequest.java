/*
 * Volley POST string request whose form body holds a single token parameter. The listeners are
 * passed straight to StringRequest.
 */
package prank;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class TokenRequest extends StringRequest {
    public TokenRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call and holds only the token field.
        Map<String, String> params = new HashMap();
        params.put("token", "YOUR_API_TOKEN");
        return params;
    }
}
