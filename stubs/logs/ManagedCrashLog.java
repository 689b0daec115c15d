// Stand-in for App Center's ManagedErrorLog: a crash of managed code, with its exception.
package logs;

import telemetry.TelemetryLog;

public class ManagedCrashLog extends TelemetryLog {
    public final Throwable exception;

    public ManagedCrashLog(Throwable exception) {
        this.exception = exception;
    }
}
