/*
 * Builds a table indexed by Operation ordinal from which callers read a case number: ordinal 3
 * gives 1, 4 gives 2, 2 gives 3, 5 gives 4, 6 gives 5, 0 gives 6 and 1 gives 7. Ordinals past 6
 * read 0.
 */
package unnamed;

public final class FormatOrdinalMap {
    public static final int[] ordinalMap = new int[LiteMessageBase.Operation.values().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
