// Stands in for Google's ads SDK: a response parcel of the ad request service; it carries no fields here.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaqk implements Parcelable {
    public static final Creator<zzaqk> CREATOR = new Creator<zzaqk>() {
        @Override
        public zzaqk createFromParcel(Parcel source) {
            return new zzaqk();
        }

        @Override
        public zzaqk[] newArray(int size) {
            return new zzaqk[size];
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
