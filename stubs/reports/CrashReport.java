// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId.
package reports;

import java.io.File;

public final class CrashReport {
    private final String sessionId;
    private final File reportFile;

    public CrashReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
