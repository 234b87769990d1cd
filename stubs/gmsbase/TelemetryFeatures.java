// Stand-in for Play services' telemetry feature list.
package gmsbase;

import gmsfeatures.Feature;

public final class TelemetryFeatures {
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1);
    public static final Feature[] ALL_FEATURES = {TELEMETRY_FEATURE};
}
