// Stand-in for Play services' telemetry logging API.
package telemetry;

import api.ApiDefinition;

public final class TelemetryApi {
    public static final ApiDefinition API = new ApiDefinition("ClientTelemetry.API");

    private TelemetryApi() {}
}
