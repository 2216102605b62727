// Stands in for Google's ads SDK: a source payload.
package unnamed;

public interface SourcePayload {
}
