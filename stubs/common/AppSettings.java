// Stand-in for Firebase Crashlytics' Settings.
package common;

public class AppSettings {
}
