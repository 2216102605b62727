/*
 * Message listener that hands each message string to a remote target. A RemoteException from the
 * remote call is logged instead of thrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteForwarder implements MessageListener<Object, Object> {
    public final RemoteTarget target;

    public RemoteForwarder(RemoteListenerSource source, RemoteTarget target, ListenerContext listenerContext) {
        this.target = target;
    }

    @Override
    public final void onMessage(String message) {
        try {
            // When the remote call fails, the message is dropped and logged with an empty text
            // plus the exception.
            target.deliver(message);
        } catch (RemoteException e) {
            Logger.error("", e);
        }
    }
}
