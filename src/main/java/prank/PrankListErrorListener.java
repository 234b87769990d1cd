/*
 * Volley error callback for the prank list request. Any error sets the activity's ready flag to
 * FALSE.
 */
package prank;

import com.oblavo.kamocall.PrankCall_KARKA.KAMOConnectPrankActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PrankListErrorListener implements Response.ErrorListener {
    public final KAMOConnectPrankActivity activity;

    public PrankListErrorListener(KAMOConnectPrankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.ready = Boolean.FALSE;
    }
}
