// Stands in for Google's ads SDK: an ad server response.
package unnamed;

public interface AdServerResponse {
}
