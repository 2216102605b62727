// Stand-in for the ads SDK's bundled protobuf-lite runtime: the base of its generated messages.
package unnamed;

import com.google.android.gms.internal.ads.zzdxn;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessageBase<M extends LiteMessageBase<M, B>, B extends LiteMessageBase.Builder<M, B>>
        implements LiteMessage, Cloneable {

    /** What dispatch is asked to do; dispatch receives the ordinal plus one. */
    public enum Operation {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    public static final Map<Class<?>, LiteMessageBase<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public abstract Object dispatch(int toInvoke, Object arg0, Object arg1);

    final Object dispatch(Operation operation) {
        return dispatch(operation.ordinal() + 1, null, null);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dispatch(Operation.NEW_BUILDER);
    }

    @SuppressWarnings("unchecked")
    public static <T extends LiteMessageBase<T, ?>> T parseFrom(T defaultInstance, zzdxn data,
                                                                 ProtoExtensionRegistry registry) {
        MessageParser<T> parser = (MessageParser<T>) defaultInstance.dispatch(Operation.GET_PARSER);
        return parser.parseFrom(data, registry);
    }

    public abstract static class Builder<M extends LiteMessageBase<M, B>, B extends Builder<M, B>> {
        public M instance;
        /** Set once build() has handed out instance, which a later change must then copy first. */
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            instance = (M) defaultInstance.dispatch(Operation.NEW_MUTABLE_INSTANCE);
        }

        @SuppressWarnings("unchecked")
        public void copyOnWrite() {
            try {
                instance = (M) instance.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        public M build() {
            isBuilt = true;
            return instance;
        }
    }

    public static class DefaultParser<T extends LiteMessageBase<T, ?>> implements MessageParser<T> {
        private final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        /** The stand-in's messages declare no fields to read, so a parse gives a new empty message. */
        @SuppressWarnings("unchecked")
        @Override
        public T parseFrom(zzdxn data, ProtoExtensionRegistry registry) {
            return (T) defaultInstance.dispatch(Operation.NEW_MUTABLE_INSTANCE);
        }
    }
}
