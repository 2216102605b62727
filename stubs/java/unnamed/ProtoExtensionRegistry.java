// Stand-in for the ads SDK's bundled protobuf-lite runtime: the (empty) extension registry.
package unnamed;

public final class ProtoExtensionRegistry {
    private static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();

    public static ProtoExtensionRegistry getEmpty() {
        return EMPTY;
    }
}
