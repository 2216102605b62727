// Stands in for Google's ads SDK: native ad options as sent to the loader.
package com.google.android.gms.internal.ads;

import unnamed.NativeAdOptions;

public final class zzach {
    public zzach(NativeAdOptions options) {
    }
}
