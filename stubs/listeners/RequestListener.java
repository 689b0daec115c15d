// Stand-in for Firebase's analytics connector listener (AnalyticsConnectorListener).
package listeners;

public interface RequestListener {}
