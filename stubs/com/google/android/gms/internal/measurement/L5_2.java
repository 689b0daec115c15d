// Stand-in for measurement's flag holder (shrunk name): b.a.a is a flag value.
package com.google.android.gms.internal.measurement;

public final class L5_2 {
    public static final Holder b = new Holder();

    public static final class Holder {
        public final Inner a = new Inner();
    }

    public static final class Inner {
        public Object a = new M5_2();
    }
}
