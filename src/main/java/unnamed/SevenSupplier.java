/*
 * Supplies the boxed Integer 7 each time get is called.
 */
package unnamed;

public final class SevenSupplier implements Factory {
    @Override
    public final Object get() {
        return Integer.valueOf(7);
    }
}
