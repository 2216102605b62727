// Stands in for Google's ads SDK: the SDK version info.
package com.google.android.gms.internal.ads;

public final class zzazo {
    public String version;
}
