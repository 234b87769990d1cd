// Stand-in for the ads SDK's service registry: B.c turns a Bundle into JSON, B.g records reported failures.
package j6;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class r_2 {
    public static final r_2 B = new r_2();
    public final C c = new C();
    public final G g = new G();

    public static final class C {
        public JSONObject E(Bundle bundle) {
            JSONObject o = new JSONObject();
            for (String k : bundle.keySet()) {
                try { o.put(k, JSONObject.wrap(bundle.get(k))); } catch (JSONException ignored) { }
            }
            return o;
        }
    }

    public static final class G {
        public final List<Throwable> failures = new CopyOnWriteArrayList<>();

        public void g(Throwable t, String where) { failures.add(t); }
    }
}
