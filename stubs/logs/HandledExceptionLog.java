// Stand-in for App Center's HandledErrorLog: an error the app caught and reported.
package logs;

import telemetry.TelemetryLog;

public class HandledExceptionLog extends TelemetryLog {
}
