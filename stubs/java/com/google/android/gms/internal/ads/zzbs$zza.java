// Stands in for Google's ads SDK: a signal message, its enum and its builder.
package com.google.android.gms.internal.ads;

public final class zzbs$zza {
    public enum zza {
        UNKNOWN;

        /**
         * The value with this number, or null for an unknown number.
         */
        public static zza a(int number) {
            return number >= 0 && number < values().length ? values()[number] : null;
        }
    }

    public static final class a {
    }
}
