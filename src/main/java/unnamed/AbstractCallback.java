/*
 * Gives subclasses an optional reset hook that does nothing by default.
 */
package unnamed;

public abstract class AbstractCallback {
    public void reset() {
    }
}
