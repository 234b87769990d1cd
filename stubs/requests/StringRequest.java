// Stand-in for Volley's StringRequest under this code's names: hands on to the real one.
package requests;

import network.RequestError;
import network.Response;

public class StringRequest extends com.android.volley.toolbox.StringRequest {
    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener::onResponse, e -> errorListener.onErrorResponse(new RequestError(e)));
    }
}
