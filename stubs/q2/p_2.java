// Stand-in for Volley's RequestQueue under this code's name: hands on to the real queue.
package q2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class p_2 {
    public final RequestQueue queue;

    public p_2(RequestQueue queue) { this.queue = queue; }

    public final void a(Request<?> request) { queue.add(request); }
}
