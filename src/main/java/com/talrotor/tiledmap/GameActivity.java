package com.talrotor.tiledmap;

import android.view.KeyEvent;

import com.talrotor.manager.ResourcesManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The launcher: a 1000x600 camera whose HUD holds the exit board and the ADboard with the game
 * tiles. Back opens the exit board, and closes it again.
 */
public class GameActivity extends SimpleBaseGameActivity {
    private static final int CAMERA_WIDTH = 1000;
    private static final int CAMERA_HEIGHT = 600;

    private Camera camera;
    private ADboard adBoard;

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
    }

    @Override
    protected void onCreateResources() {
        ResourcesManager.getInstance().activity = this;
    }

    @Override
    protected Scene onCreateScene() {
        HUD hud = new HUD();
        camera.setHUD(hud);
        // 600x450, left of the 400 wide exit board, lying just above the view until show() moves
        // it 450 down into it.
        adBoard = new ADboard(300, CAMERA_HEIGHT + 225, 600, 450, getVertexBufferObjectManager());
        adBoard.init(hud);
        hud.attachChild(adBoard);
        return new Scene();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            adBoard.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
