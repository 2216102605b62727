/*
 * Shared verifier that accepts an int only when zzbs$zza.zza.a returns non-null for it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbs$zza;

public final class EnumValueChecker implements EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumValueChecker();

    @Override
    public final boolean isValidEnumValue(int n) {
        return zzbs$zza.zza.a(n) != null;
    }
}
