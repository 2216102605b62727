// Stands in for Google's ads SDK: loads creators from its remote module, which is never present here.
package com.google.android.gms.dynamic;

import android.content.Context;

public class RemoteCreator {
    public Object a(Context context) throws RemoteCreatorException {
        throw new RemoteCreatorException("No remote ads module is available.");
    }

    public static class RemoteCreatorException extends Exception {
        public RemoteCreatorException(String message) {
            super(message);
        }
    }
}
