// Stand-in for the ads SDK's bundled crypto: the primitive made from a key; it holds the key's cipher.
package unnamed;

import java.security.InvalidKeyException;

public final class KeyWrapper {
    public final ChaCha20Cipher cipher;

    public KeyWrapper(byte[] key) throws InvalidKeyException {
        cipher = new ChaCha20Cipher(key, 1);
    }
}
