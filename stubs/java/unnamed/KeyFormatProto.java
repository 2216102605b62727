// Stand-in for the ads SDK's bundled crypto: the key-format message (it has no fields).
package unnamed;

public final class KeyFormatProto extends LiteMessageBase<KeyFormatProto, KeyFormatProto.Builder> {
    public static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();

    @Override
    public Object dispatch(int toInvoke, Object arg0, Object arg1) {
        // Only two operations get an answer here, and every other one throws
        // UnsupportedOperationException, whereas a generated protobuf-lite message answers each
        // operation.
        switch (FormatOrdinalMap.ordinalMap[toInvoke - 1]) {
            case 1:
                return new KeyFormatProto();
            case 5:
                return new DefaultParser<>(DEFAULT_INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessageBase.Builder<KeyFormatProto, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
