// Stand-in for the ads SDK's bundled crypto: a key manager's key and primitive factories.
package unnamed;

import com.google.android.gms.internal.ads.zzdxn;

import java.security.GeneralSecurityException;

/** A subclass overrides the steps it offers; the others refuse. */
public abstract class KeyFactoryBase {
    /** The key format class for a key factory, the primitive class for a primitive factory. */
    public final Class<?> cls;

    public KeyFactoryBase(Class<?> cls) {
        this.cls = cls;
    }

    public LiteMessage parseKeyFormat(zzdxn serialized) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key formats here");
    }

    public void validateKeyFormat(LiteMessage format) throws GeneralSecurityException {
        throw new GeneralSecurityException("no key formats here");
    }

    public Object createKey(LiteMessage format) throws GeneralSecurityException {
        throw new GeneralSecurityException("no keys here");
    }

    public Object createPrimitive(Object key) throws GeneralSecurityException {
        throw new GeneralSecurityException("no primitives here");
    }
}
