// Stands in for Google's ads SDK: the client that reaches the ads service (none here).
package unnamed;

public final class AdsClient {
}
