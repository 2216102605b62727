/*
 * Callback for a load that either fails with an exception or succeeds.
 */
package unnamed;

public interface LoadCallback {
    void onError(Exception e);

    void onSuccess();
}
