// Stand-in for Firebase's analytics connector handle (AnalyticsConnectorHandle).
package handles;

public interface RequestHandle {}
