// Stand-in for Volley's queue factory under this code's name: a started real RequestQueue.
package r2;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import q2.p_2;

public final class m_2 {
    public static p_2 a(Context context) { return new p_2(Volley.newRequestQueue(context)); }
}
