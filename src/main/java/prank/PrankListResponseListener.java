/*
 * Handles the prank list response. It reads the "data" array from the JSON body, appends each
 * entry to the activity's videoUrls and sets ready to TRUE. A JSONException sets ready to FALSE
 * instead.
 */
package prank;

import com.oblavo.kamocall.PrankCall_KARKA.KAMOConnectPrankActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

public final class PrankListResponseListener implements Response.Listener<String> {
    public final KAMOConnectPrankActivity activity;

    public PrankListResponseListener(KAMOConnectPrankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                // After the loop, statusText holds the last entry. A non-string entry makes the
                // cast throw ClassCastException, which the JSONException catch does not handle.
                activity.statusText = (String) data.get(i);
                activity.statusText.substring(activity.statusText.lastIndexOf("/"));
                activity.videoUrls.add((String) data.get(i));
            }
            // Entries appended before a JSON error stay in videoUrls even though ready becomes
            // FALSE.
            activity.ready = Boolean.TRUE;
        } catch (JSONException e) {
            e.printStackTrace();
            activity.ready = Boolean.FALSE;
        }
    }
}
