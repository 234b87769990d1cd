/*
 * Builds the argument object for a JS function call on a pooled engine, starts that call, and
 * returns its pending result. The engine passed in is first stored in the shared one-element slot.
 * SignalTask type 0 later reads that slot to put the engine back into the holder's pool, so both
 * must get the same array instance.
 */
package app.signals;

import java.util.Objects;

import k7.bw1;
import k7.ww1;
import k7.yx0;

import l6.u0_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClickSignalBuilder implements bw1 {
    public final AdWebViewHolder holder;

    public final yx0[] engineSlot;

    public final String functionName;

    public ClickSignalBuilder(AdWebViewHolder holder, yx0[] engineSlot, String functionName) {
        this.holder = holder;
        this.engineSlot = engineSlot;
        this.functionName = functionName;
    }

    @Override
    public final ww1 e(Object input) throws JSONException {
        AdWebViewHolder holder = this.holder;
        yx0[] engineSlot = this.engineSlot;
        String functionName = this.functionName;
        yx0 engine = (yx0) input;
        Objects.requireNonNull(holder);
        // Remembered so the engine can be handed back to the pool afterwards.
        engineSlot[0] = engine;
        JSONObject assetViewSignal = u0_2.d(holder.context, holder.adViewInfo.assetViews, holder.adViewInfo.assetViews, holder.adViewInfo.adView);
        JSONObject adViewSignal = u0_2.g(holder.context, holder.adViewInfo.adView);
        JSONObject scrollViewSignal = u0_2.f(holder.adViewInfo.adView);
        JSONObject lockScreenSignal = u0_2.e(holder.context, holder.adViewInfo.adView);
        JSONObject args = new JSONObject();
        args.put("asset_view_signal", assetViewSignal);
        args.put("ad_view_signal", adViewSignal);
        args.put("scroll_view_signal", scrollViewSignal);
        args.put("lock_screen_signal", lockScreenSignal);
        if (functionName == "google.afma.nativeAds.getPublisherCustomRenderedClickSignals") {
            args.put("click_signal", u0_2.c(null, holder.context, holder.clickPoint, holder.touchPoint));
        }
        // A JSONException from put propagates before the engine is called but after the slot is
        // filled, so the engine can still be handed back.
        return engine.a(functionName, args);
    }
}
