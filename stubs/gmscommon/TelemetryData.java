// Stand-in for Play services' telemetry record: a version and its events.
package gmscommon;

import java.util.List;

public final class TelemetryData {
    public final int version;
    public final List<?> events;

    public TelemetryData(int version, List<?> events) {
        this.version = version;
        this.events = events;
    }
}
