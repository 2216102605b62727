// Stand-in for the ads SDK's bundled protobuf-lite runtime: a message or its builder.
package unnamed;

public interface LiteMessageOrBuilder {
}
