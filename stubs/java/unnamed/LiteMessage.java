// Stand-in for the ads SDK's bundled protobuf-lite runtime: a message.
package unnamed;

public interface LiteMessage {
}
