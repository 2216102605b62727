// Stand-in for the ads SDK's bundled crypto: the base of its key managers.
package unnamed;

public abstract class KeyManagerBase {
}
