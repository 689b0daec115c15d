// Stand-in for App Center's ingestion Log: one log of a channel group.
package telemetry;

import java.util.UUID;

public class TelemetryLog {
    public final UUID id;

    public TelemetryLog() {
        this(UUID.randomUUID());
    }

    public TelemetryLog(UUID id) {
        this.id = id;
    }
}
