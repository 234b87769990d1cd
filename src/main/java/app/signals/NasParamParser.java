/*
 * Shared function that reads the nas string from a JSON answer; optString gives an empty string
 * when the key is missing.
 */
package app.signals;

import k7.ir1;

import org.json.JSONObject;

public final class NasParamParser implements ir1 {
    public static final NasParamParser INSTANCE = new NasParamParser();

    @Override
    public final Object a(Object jsAnswer) {
        return ((JSONObject) jsAnswer).optString("nas");
    }
}
