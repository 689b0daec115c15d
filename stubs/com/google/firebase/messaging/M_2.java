// Stand-in for Firebase Messaging's WithinAppServiceConnection (shrunk name); a_2 is a BindRequest, b its completion.
package com.google.firebase.messaging;

public class M_2 {
    public static class a_2 {
        public final F6.j b = new F6.j();
    }
}
