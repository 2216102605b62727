// Stands in for Google's ads SDK: a task id.
package com.google.android.gms.internal.ads;

public interface zzdig {
}
