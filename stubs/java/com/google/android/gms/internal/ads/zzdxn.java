// Stand-in for the ads SDK's protobuf-lite byte string; its bytes are held by unnamed.KeyData.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

import unnamed.KeyData;

public final class zzdxn extends KeyData {
    private zzdxn(byte[] bytes) {
        super(bytes);
    }

    /** Copies length bytes of data from offset. */
    public static zzdxn a(byte[] data, int offset, int length) {
        return new zzdxn(Arrays.copyOfRange(data, offset, offset + length));
    }
}
