/*
 * Holds one shared zero-length byte array for callers that need an empty value.
 */
package unnamed;

public final class ByteConstants {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
