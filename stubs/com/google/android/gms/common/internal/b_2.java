// Stand-in for Play services' BaseGmsClient (shrunk name): a client bound to a service interface.
package com.google.android.gms.common.internal;

public class b_2 {
    private final Object service;

    public b_2(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
