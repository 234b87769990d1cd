package bitmap;

import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import cb.f0_2;

import java.io.File;
import java.util.List;

import k7.c10;
import k7.fz;
import k7.g81;
import k7.gd0;
import k7.hl2;
import k7.mj1;
import k7.q10;
import k7.rz0;
import k7.tc2;
import k7.u60;
import k7.um2;
import k7.w2_2;
import k7.yl2;

import l6.e1_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bundles unrelated callbacks behind two untyped fields whose meaning depends on the constructor
 * used. Built with a bitmap pool and an encoder, it encodes a drawable's bitmap through that
 * encoder. Built with a format list, it creates one caption track per format and forwards
 * timestamps to those tracks. Built with a view or with an adapter and listener, it sends JSON
 * events or reports mediation load results. Each method casts the fields to the types its own
 * constructor stored, so a method works only on an instance built by its matching constructor.
 */
public class MediationAdapterBridge implements ResourceEncoder, n6.e_2, g81 {
    public Object target;
    public Object payload;

    public MediationAdapterBridge(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    public MediationAdapterBridge() {
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        // The encoder in payload sees a plain bitmap resource: the drawable's bitmap is unwrapped
        // and rewrapped with the pool held in target.
        return ((ResourceEncoder) this.payload).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.target), file, options);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) this.payload).getEncodeStrategy(options);
    }


    /**
     * target keeps the formats and payload gets a track array of the same size; its entries stay
     * null until addCaptionTracks fills them in order.
     */
    public MediationAdapterBridge(List<k7.s_2> list) {
        this.target = list;
        this.payload = new k7.yl2[list.size()];
    }


    public final void forwardTimestamp(long timestamp, mj1 data) {
        f0_2.k(timestamp, data, (k7.yl2[]) this.payload);
    }

    public final void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            ((gd0) this.target).Q("onSizeChanged", new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height));
        } catch (JSONException e) {
            e1_2.h("Error occurred while dispatching size change.", e);
        }
    }

    public final void dispatchScreenInfo(int width, int height, int maxSizeWidth, int maxSizeHeight, float density, int rotation) {
        try {
            ((gd0) this.target).Q("onScreenInfoChanged", new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxSizeWidth).put("maxSizeHeight", maxSizeHeight).put("density", density).put("rotation", rotation));
        } catch (JSONException e) {
            e1_2.h("Error occurred while obtaining screen information.", e);
        }
    }

    /**
     * The action text comes from payload, and the event is skipped when no view is set in target.
     */
    public final void dispatchError(String message) {
        try {
            String action = (String) this.payload;
            fz view = ((gd0) this.target);
            if (view != null) {
                view.Q("onError", new JSONObject().put("message", message).put("action", action));
            }
        } catch (JSONException e) {
            e1_2.h("Error occurred while dispatching error event.", e);
        }
    }

    public final void dispatchStateChanged(String state) {
        try {
            ((gd0) this.target).Q("onStateChanged", new JSONObject().put("state", state));
        } catch (JSONException e) {
            e1_2.h("Error occurred while dispatching state change.", e);
        }
    }

    @Override
    public final void e(Object result) {
        tc2 unused = (tc2) result;
    }

    public MediationAdapterBridge(q10 q10, c10 c10) {
        this.payload = q10;
        this.target = c10;
    }

    @Override
    public final void j(d6.a_2 error) {
        try {
            q10 adapter = (q10) this.payload;
            String canonicalName = adapter.i.getClass().getCanonicalName();
            int code = error.a;
            String message = error.b;
            String domain = error.c;
            // The 85 extra characters cover the fixed text: 41 + 17 + 16 = 74 letters, plus up to
            // 11 for the error code.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            e1_2.e(sb.toString());
            ((c10) this.target).O0(error.a());
            ((c10) this.target).f1(error.a, error.b);
            ((c10) this.target).A(error.a);
        } catch (RemoteException e) {
            // The RemoteException is logged with an empty message, and the remaining listener
            // calls are skipped.
            e1_2.h("", e);
        }
    }

    @Override
    public final Object a(Object mediationAd) {
        // The ad is stored on the adapter before the listener is told. The wrapper around the
        // listener is returned even if that call failed.
        try {
            ((q10) this.payload).p = (n6.u_2) mediationAd;
            ((c10) this.target).k();
        } catch (RemoteException e) {
            e1_2.h("", e);
        }
        return new u60((c10) this.target);
    }

    public final void addCaptionTracks(hl2 output, w2_2 idGenerator) {
        // Track i is made from format i, so the array and the format list stay index-aligned.
        for (int i = 0; i < ((k7.yl2[]) this.payload).length; i++) {
            idGenerator.c();
            k7.yl2 track = output.j(idGenerator.a(), 3);
            k7.s_2 format = (k7.s_2) ((List) this.target).get(i);
            String mimeType = format.k;
            // isCaption is true only for the CEA-608 or CEA-708 MIME types. The message always names the
            // type, which reads "null" when it is missing.
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            rz0.z(isCaption, "Invalid closed caption mime type provided: " + mimeType);
            String id = format.a;
            // A format with no id takes a generated one instead.
            if (id == null) {
                id = idGenerator.b();
            }
            // Only the id, MIME type and a few format fields are copied into the new format given
            // to the track.
            um2 builder = new um2();
            builder.a = id;
            builder.j = mimeType;
            builder.d = format.d;
            builder.c = format.c;
            builder.B = format.C;
            builder.l = format.m;
            track.f(new k7.s_2(builder));
            ((k7.yl2[]) this.payload)[i] = track;
        }
    }
}
