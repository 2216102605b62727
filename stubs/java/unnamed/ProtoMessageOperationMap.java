// Stand-in for the ads SDK's bundled protobuf-lite runtime: ProtoMessage's operation-to-case map.
package unnamed;

public final class ProtoMessageOperationMap {
    public static final int[] ordinalMap = EnumOrdinalMapping.ordinalMap;
}
