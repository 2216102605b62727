package unnamed;

import java.security.InvalidKeyException;

/**
 * ChaCha20 cipher that uses 96-bit nonces.
 */
public final class ChaCha20Cipher extends ChaCha20Base {

    /**
     * Constructs a cipher for the given key and initial counter value.
     *
     * @param key The cipher key.
     * @param counter The initial value of the block counter.
     * @throws java.security.InvalidKeyException if the key is rejected.
     */
    public ChaCha20Cipher(final byte[] key,
                          final int counter) throws InvalidKeyException {

        super(key, counter);
    }

    @Override
    public final int nonceSize() {

        // 12 bytes = 96 bits, which is the three 32-bit nonce words initialState requires.
        return 12;
    }

    @Override
    public final int[] initialState(final int[] nonce,
                                    final int counter) {

        if (nonce.length != 3) {

            final String fmt = "ChaCha20 uses 96-bit nonces, but got a %d-bit nonce";

            // Length is in 32-bit words; shifting by 5 gives bits, so 2 words reports a 64-bit
            // nonce.
            throw new IllegalArgumentException(String.format(fmt, nonce.length << 5));
        }

        final int[] state = new int[16];

        ChaCha20Base.initializeState(state, key);

        // word 12 holds the block counter, words 13-15 the nonce
        state[12] = counter;
        // The length check above ensures exactly three words, filling words 13, 14 and 15.
        System.arraycopy(nonce, 0, state, 13, nonce.length);

        return state;
    }
}
