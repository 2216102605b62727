// Stands in for Google's ads SDK: a rewarded video request parcel; it carries no fields here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzash implements Parcelable {
    public static final Creator<zzash> CREATOR = new Creator<zzash>() {
        @Override
        public zzash createFromParcel(Parcel source) {
            return new zzash();
        }

        @Override
        public zzash[] newArray(int size) {
            return new zzash[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
