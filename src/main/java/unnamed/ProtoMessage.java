/*
 * Defines a message type whose behaviour is routed through one dispatch method keyed by an
 * operation number. The default instance is built once at class load and registered in
 * defaultInstanceMap; builders start from it, and the parser is created on first request.
 */
package unnamed;

public final class ProtoMessage
        extends LiteMessageBase<ProtoMessage, ProtoMessage.Builder>
        implements LiteMessageOrBuilder {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public static volatile MessageParser<ProtoMessage> parser;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        defaultInstanceMap.put(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dispatch(int toInvoke, Object arg0, Object arg1) {
        // toInvoke is one-based, so it is shifted by one to index ProtoMessageOperationMap, whose
        // entry picks the case; an entry outside 1 to 7 throws UnsupportedOperationException.
        switch (ProtoMessageOperationMap.ordinalMap[toInvoke - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoMessage.Builder(null);
            case 3:
                ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
                return new RawSchemaInfo(defaultInstance, "\0\0", null);
            case 4:
                return ProtoMessage.DEFAULT_INSTANCE;
            case 5:
                MessageParser<ProtoMessage> parser = ProtoMessage.parser;
                // The volatile field lets later calls skip the lock, and the second read inside
                // the lock keeps concurrent first calls from building two parsers.
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = ProtoMessage.parser;
                        if (parser == null) {
                            parser = new LiteMessageBase.DefaultParser(DEFAULT_INSTANCE);
                            ProtoMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder
            extends LiteMessageBase.Builder<ProtoMessage, ProtoMessage.Builder>
            implements LiteMessageOrBuilder {
        public Builder(ProtoMessageOperationMap marker) {
            super(DEFAULT_INSTANCE);
        }
    }
}
