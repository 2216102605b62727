// Stand-in for the ads SDK's bundled crypto: a key manager that KeyTypeRegistry registers.
package unnamed;

public final class GcmAeadManager extends KeyManagerBase {
}
