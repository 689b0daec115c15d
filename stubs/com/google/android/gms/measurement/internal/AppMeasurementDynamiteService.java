// Stand-in for the measurement dynamite service: holds the measurement hub.
package com.google.android.gms.measurement.internal;

import ads.tasks.ServiceContext;

public class AppMeasurementDynamiteService {
    public ServiceContext a;
}
