// A plain stand-in for AndEngine's Entity, written from the project's calls. It draws nothing: it
// keeps position (the centre, y up, measured from the parent's lower-left corner), size, scale,
// alpha, children and move modifiers, and an update plays the modifiers, then the children's.
package org.andengine.entity;

import org.andengine.entity.modifier.MoveModifier;

import java.util.ArrayList;
import java.util.List;

public class Entity {
    private float mX, mY;
    private final float mWidth, mHeight;
    private float mScaleX = 1, mScaleY = 1, mAlpha = 1;
    private final List<Entity> mChildren = new ArrayList<>();
    private final List<MoveModifier> mEntityModifiers = new ArrayList<>();

    public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
    public float getScaleX() { return mScaleX; }
    public float getScaleY() { return mScaleY; }

    public void setPosition(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    public void setScale(final float pScale) {
        setScale(pScale, pScale);
    }

    public void setScale(final float pScaleX, final float pScaleY) {
        mScaleX = pScaleX;
        mScaleY = pScaleY;
    }

    public void setAlpha(final float pAlpha) {
        mAlpha = pAlpha;
    }

    public void attachChild(final Entity pEntity) {
        mChildren.add(pEntity);
    }

    public int getChildCount() { return mChildren.size(); }
    public Entity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

    public void registerEntityModifier(final MoveModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    public void onUpdate(final float pSecondsElapsed) {
        for (MoveModifier modifier : mEntityModifiers) {
            modifier.onUpdate(pSecondsElapsed, this);
        }
        for (Entity child : mChildren) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
