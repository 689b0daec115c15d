// Stand-in for measurement's flag holder (shrunk name): b supplies the flag values read through it.
package com.google.android.gms.internal.measurement;

public final class R4_2 {
    public static final Supplier b = new Supplier();

    public static final class Supplier {
        public final Flags flags = new Flags();

        public Flags get() {
            return flags;
        }
    }

    /** The flag values, as the phenotype store set them. */
    public static final class Flags {
        public long o;
        public long zzY;
        public long c;
        public long zzh;
        public long zzc;
        public long r;

        public long o() {
            return o;
        }

        public long zzY() {
            return zzY;
        }

        public long c() {
            return c;
        }

        public long zzh() {
            return zzh;
        }

        public long zzc() {
            return zzc;
        }

        public long r() {
            return r;
        }
    }
}
