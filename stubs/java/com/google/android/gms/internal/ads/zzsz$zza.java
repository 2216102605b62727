// Stands in for Google's ads SDK: a client config.
package com.google.android.gms.internal.ads;

public interface zzsz$zza {
}
