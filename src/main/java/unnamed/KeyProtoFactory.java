/*
 * Parses key format messages and creates new keys from them: each created key holds a fresh
 * 32-byte random value and has its zzhgg field set to 0.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdxn;

public final class KeyProtoFactory extends KeyFactoryBase {

    public KeyProtoFactory(KeyManagerBase manager, Class cls) {
        super(cls);
    }

    @Override
    public final LiteMessage parseKeyFormat(zzdxn serialized) {
        return LiteMessageBase.parseFrom(KeyFormatProto.DEFAULT_INSTANCE, serialized, ProtoExtensionRegistry.getEmpty());
    }

    @Override
    public final void validateKeyFormat(LiteMessage message) {
        KeyFormatProto keyFormat = (KeyFormatProto) message;
    }

    @Override
    public final Object createKey(LiteMessage message) {
        KeyFormatProto keyFormat = (KeyFormatProto) message;
        LiteMessageBase.Builder builder = KeyProto.DEFAULT_INSTANCE.createBuilder();
        // If the builder has already built, its instance is copied before writing so the built
        // message is not changed; the same check repeats before each write.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ((KeyProto) builder.instance).zzhgg = 0;
        // 32 random bytes as key material
        byte[] keyBytes = RandomBytes.generate(32);
        zzdxn keyValue = zzdxn.a(keyBytes, 0, keyBytes.length);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        KeyProto.setKeyValue((KeyProto) builder.instance, keyValue);
        return (KeyProto) builder.build();
    }
}
