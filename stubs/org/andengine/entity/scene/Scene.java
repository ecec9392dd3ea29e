// A plain stand-in for AndEngine's Scene, written from the project's calls: an entity that keeps
// the touch areas registered on it, so that a touch can be delivered to one.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {
    private final List<ITouchArea> mTouchAreas = new ArrayList<>();

    public Scene() {
        super(0, 0, 0, 0);
    }

    public void registerTouchArea(final ITouchArea pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public List<ITouchArea> getTouchAreas() {
        return mTouchAreas;
    }
}
