/*
 * Transform that copies a list of items into a new ArrayList, dropping null entries and keeping
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NullFilterTransform implements Transform {
    public final static Transform INSTANCE = new NullFilterTransform();

    @Override
    public final Object apply(Object o) {
        // The input must be a List: any other type throws ClassCastException, and a null input
        // throws NullPointerException at the loop.
        List<Item> list = (List<Item>) o;
        ArrayList<Item> ret = new ArrayList<>();
        for(Item item:list) {
            if(item != null) {
                ret.add(item);
            }
        }
        return ret;
    }
}
