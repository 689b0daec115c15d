// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId, and for App Center's ErrorReport, whose id is a.
package reports;

import java.io.File;

public final class CrashReport {
    public final String a;
    private final String sessionId;
    private final File reportFile;

    public CrashReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.a = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
