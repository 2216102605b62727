// Stand-in for the ads SDK's bundled protobuf-lite runtime: an immutable byte string.
package unnamed;

public class KeyData {
    private final byte[] bytes;

    protected KeyData(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }
}
