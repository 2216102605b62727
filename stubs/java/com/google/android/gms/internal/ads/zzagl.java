// Stands in for Google's ads SDK: an ad response.
package com.google.android.gms.internal.ads;

public interface zzagl {
}
