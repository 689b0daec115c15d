// Stand-in for App Center's ManagedErrorLog: a crash of managed code, with its exception's stack trace and message.
package logs;

import java.util.UUID;

import telemetry.TelemetryLog;

public class ManagedCrashLog extends TelemetryLog {
    public final String stackTrace;
    public final String message;

    public ManagedCrashLog(Throwable exception) {
        this(UUID.randomUUID(), android.util.Log.getStackTraceString(exception), exception.getMessage());
    }

    public ManagedCrashLog(UUID id, String stackTrace, String message) {
        super(id);
        this.stackTrace = stackTrace;
        this.message = message;
    }
}
