// Stand-in for the ads SDK's bundled crypto: the key message (version and key bytes).
package unnamed;

import com.google.android.gms.internal.ads.zzdxn;

public final class KeyProto extends LiteMessageBase<KeyProto, KeyProto.Builder> {
    public static final KeyProto DEFAULT_INSTANCE = new KeyProto();

    /** The key's version. */
    public int zzhgg;
    /** The key's bytes. */
    public KeyData zzhgh;

    public static void setKeyValue(KeyProto key, zzdxn value) {
        key.zzhgh = value;
    }

    @Override
    public Object dispatch(int toInvoke, Object arg0, Object arg1) {
        switch (EnumOrdinalMapping.ordinalMap[toInvoke - 1]) {
            case 1:
                return new KeyProto();
            case 2:
                return new Builder();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessageBase.Builder<KeyProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
