// Stands in for Google's ads SDK: the base of an ad session.
package unnamed;

public abstract class AbstractSession {
}
