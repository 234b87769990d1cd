// Stand-in for the ads SDK's signal JSON builders: plain, a few sizes and positions.
package l6;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class u0_2 {
    public static JSONObject c(Object unused, Context context, Point click, Point touch) throws JSONException {
        JSONObject o = new JSONObject();
        if (click != null) o.put("x", click.x).put("y", click.y);
        if (touch != null) o.put("start_x", touch.x).put("start_y", touch.y);
        return o;
    }

    public static JSONObject d(Context context, Map assets, Map clickables, View view) throws JSONException {
        return new JSONObject().put("asset_count", assets == null ? 0 : assets.size());
    }

    public static JSONObject g(Context context, View view) throws JSONException {
        JSONObject o = new JSONObject();
        if (view != null) o.put("width", view.getWidth()).put("height", view.getHeight());
        return o;
    }

    /**
     * f and e ignore their arguments and answer fixed flags, whereas the ads SDK derives these
     * from the view and device.
     */
    public static JSONObject f(View view) throws JSONException {
        return new JSONObject().put("scrollable", false);
    }

    public static JSONObject e(Context context, View view) throws JSONException {
        return new JSONObject().put("locked", false);
    }
}
