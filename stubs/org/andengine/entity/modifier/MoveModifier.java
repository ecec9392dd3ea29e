// A plain stand-in for AndEngine's MoveModifier, written from the project's calls: it moves its
// entity from the start to the end point over its duration along the ease curve, then stays.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.EaseStrongOut;

public class MoveModifier {
    private final float mDuration, mFromX, mFromY, mToX, mToY;
    private final EaseStrongOut mEaseFunction;
    private float mSecondsElapsed;

    public MoveModifier(final float pDuration, final float pFromX, final float pFromY,
                        final float pToX, final float pToY, final EaseStrongOut pEaseFunction) {
        mDuration = pDuration;
        mFromX = pFromX;
        mFromY = pFromY;
        mToX = pToX;
        mToY = pToY;
        mEaseFunction = pEaseFunction;
    }

    public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
        if (mSecondsElapsed >= mDuration) {
            return;
        }
        mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
        final float percentage = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
        pEntity.setPosition(mFromX + (mToX - mFromX) * percentage, mFromY + (mToY - mFromY) * percentage);
    }
}
