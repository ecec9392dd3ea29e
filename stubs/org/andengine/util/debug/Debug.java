// A plain stand-in for AndEngine's Debug, written from the project's calls: errors go to
// Android's log under the tag "AndEngine".
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
    public static void e(final Throwable pThrowable) {
        Log.e("AndEngine", String.valueOf(pThrowable.getMessage()), pThrowable);
    }
}
