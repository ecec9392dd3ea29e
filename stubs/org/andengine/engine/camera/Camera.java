// A plain stand-in for AndEngine's Camera, written from the project's calls. Nothing is rendered,
// so it keeps only its HUD.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
    private HUD mHUD;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
    }

    public HUD getHUD() { return mHUD; }

    public void setHUD(final HUD pHUD) {
        mHUD = pHUD;
    }
}
