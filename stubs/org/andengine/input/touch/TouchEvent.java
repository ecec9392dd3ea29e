// A plain stand-in for AndEngine's TouchEvent, written from the project's calls: a press or a
// release, with Android's action codes.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;

    private final int mAction;

    public TouchEvent(final int pAction) {
        mAction = pAction;
    }

    public boolean isActionDown() { return mAction == ACTION_DOWN; }
    public boolean isActionUp() { return mAction == ACTION_UP; }
}
