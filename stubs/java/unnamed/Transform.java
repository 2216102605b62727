// Stands in for Google's ads SDK: a function.
package unnamed;

public interface Transform {
    Object apply(Object input);
}
