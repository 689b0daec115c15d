// Stand-in for an action callback interface (Firebase Crashlytics).
package actions;

public interface Action {
    void run();
}
