// Stand-in for the ads SDK's bundled crypto: the wrapper that KeyTypeRegistry registers last.
package unnamed;

public final class AeadPrimitiveWrapper {
}
