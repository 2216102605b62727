/*
 * Holds one client configuration and copies it into the clientConfig field of any request state it
 * is applied to.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsz$zza;

public final class ConfigSetter implements RequestMutator {
    public final zzsz$zza config;

    public ConfigSetter(zzsz$zza config) {
        this.config = config;
    }

    @Override
    public final void apply(RequestState state) {
        state.clientConfig = config;
    }
}
