// Stands in for Google's ads SDK: creates mediation adapters (none here).
package unnamed;

public final class AdapterCreator {
}
