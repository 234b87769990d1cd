// Stand-in for Volley's VolleyError, as this code names it: wraps the Volley error.
package network;

public class RequestError extends Exception {
    public RequestError(Throwable cause) { super(cause); }
}
