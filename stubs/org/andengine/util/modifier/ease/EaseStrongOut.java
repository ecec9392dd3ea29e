// A plain stand-in for AndEngine's EaseStrongOut, written from the project's calls: a fast start
// that slows strongly towards the end, 1 - (1 - t)^5 of the way after a share t of the time.
package org.andengine.util.modifier.ease;

public class EaseStrongOut {
    private static final EaseStrongOut INSTANCE = new EaseStrongOut();

    public static EaseStrongOut getInstance() {
        return INSTANCE;
    }

    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        final float remaining = 1 - pSecondsElapsed / pDuration;
        return 1 - remaining * remaining * remaining * remaining * remaining;
    }
}
