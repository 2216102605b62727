// Stand-in for the ads SDK's bundled protobuf-lite runtime: a message parser.
package unnamed;

import com.google.android.gms.internal.ads.zzdxn;

public interface MessageParser<M> {
    M parseFrom(zzdxn data, ProtoExtensionRegistry registry);
}
