/*
 * Registers a MAC set and a fixed set of AEAD key managers and wrappers when the class is first
 * loaded, and exposes two key type URLs as constants. The static block assigns the constants and
 * then runs registerAll once. A GeneralSecurityException there is wrapped in
 * ExceptionInInitializerError, so the class fails to initialize, and later uses throw
 * NoClassDefFoundError.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTypeRegistry {
    @Deprecated
    public static final RegistrySettings KEY_PREFIX;
    public static final String AES_CTR_HMAC_AEAD_KEY_TYPE;
    public static final String AES_GCM_KEY_TYPE;

    public static void registerAll() throws GeneralSecurityException {
        MacRegistry.register();
        PrimitiveRegistry.register(new CtrHmacAeadManager());
        PrimitiveRegistry.register(new EaxAeadManager());
        PrimitiveRegistry.register(new GcmAeadManager());
        PrimitiveRegistry.register(new GcmSivAeadManager());
        PrimitiveRegistry.register(new ChaChaAeadManager());
        PrimitiveRegistry.register(new KmsAeadManager());
        PrimitiveRegistry.register(new KmsEnvelopeManager());
        PrimitiveRegistry.register(new AeadPrimitiveWrapper());
    }

    static {
        // These instances are discarded at once; registerAll constructs new managers of its own
        // for registration.
        new CtrHmacAeadManager();
        AES_CTR_HMAC_AEAD_KEY_TYPE = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
        new GcmAeadManager();
        AES_GCM_KEY_TYPE = "type.googleapis.com/google.crypto.tink.AesGcmKey";
        new EaxAeadManager();
        new ChaChaAeadManager();
        new KmsAeadManager();
        new GcmSivAeadManager();
        new KmsEnvelopeManager();
        KEY_PREFIX = RegistrySettings.DEFAULT;
        try {
            // Runs after every static field is assigned, so registration sees the constants
            // already set.
            registerAll();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
