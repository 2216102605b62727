// Stands in for Google's ads SDK: the receiver of an ad response.
package unnamed;

public interface AdResponseReceiver {
}
