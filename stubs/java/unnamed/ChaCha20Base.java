// Stand-in for the ads SDK's bundled crypto: the ChaCha20 base that holds the key and the counter.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;

public abstract class ChaCha20Base {
    /** "expand 32-byte k" as four little-endian words. */
    private static final int[] CONSTANTS = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    /** The 256-bit key as eight little-endian words. */
    final int[] key;
    final int counter;

    public ChaCha20Base(byte[] key, int counter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("ChaCha20 needs a 32-byte key, got " + key.length);
        }
        this.key = new int[8];
        ByteBuffer.wrap(key).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(this.key);
        this.counter = counter;
    }

    public abstract int nonceSize();

    public abstract int[] initialState(int[] nonce, int counter);

    /** Words 0-3 get the constants and words 4-11 the key; the caller fills words 12-15. */
    static void initializeState(int[] state, int[] key) {
        System.arraycopy(CONSTANTS, 0, state, 0, CONSTANTS.length);
        System.arraycopy(key, 0, state, CONSTANTS.length, key.length);
    }
}
