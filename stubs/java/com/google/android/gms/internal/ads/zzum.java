// Stands in for Google's ads SDK: a request info.
package com.google.android.gms.internal.ads;

public final class zzum {
    public int b;
}
