// Stand-in for App Center's ErrorAttachmentLog: a file attached to a crash.
package logs;

import telemetry.TelemetryLog;

public class AttachmentLog extends TelemetryLog {
}
