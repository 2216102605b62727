// Stands in for Google's ads SDK: an ad response info.
package unnamed;

public interface AdResponseInfo {
}
