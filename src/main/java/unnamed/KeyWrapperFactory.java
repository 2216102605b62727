/*
 * Builds a KeyWrapper primitive from a KeyProto by serializing the key's zzhgh key data to a byte
 * array.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class KeyWrapperFactory extends KeyFactoryBase {
    public KeyWrapperFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) throws InvalidKeyException {
        KeyProto key = (KeyProto) obj;
        KeyData keyValue = key.zzhgh;
        return new KeyWrapper(keyValue.toByteArray());
    }
}
