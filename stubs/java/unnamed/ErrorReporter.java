// Stands in for Google's ads SDK: reports errors, which go nowhere here.
package unnamed;

public final class ErrorReporter {
    public void report(int code, long duration, Exception error) {
    }
}
