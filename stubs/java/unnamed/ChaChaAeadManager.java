// Stand-in for the ads SDK's bundled crypto: the ChaCha20 key manager that KeyTypeRegistry registers.
package unnamed;

public final class ChaChaAeadManager extends KeyManagerBase {
    /** Makes keys of 32 random bytes. */
    public final KeyFactoryBase keyFactory = new KeyProtoFactory(this, KeyFormatProto.class);
    /** Makes a KeyWrapper from such a key. */
    public final KeyFactoryBase primitiveFactory = new KeyWrapperFactory(KeyWrapper.class);
}
