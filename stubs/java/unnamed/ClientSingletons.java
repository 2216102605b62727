// Stands in for Google's ads SDK: its shared instances.
package unnamed;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final FlagValues flagValues = new FlagValues();
}
