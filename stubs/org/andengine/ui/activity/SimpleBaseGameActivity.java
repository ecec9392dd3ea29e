// A plain stand-in for AndEngine's SimpleBaseGameActivity, written from the project's calls. On
// create it asks the game for its engine options, resources and scene; while resumed it runs the
// engine's updates on the main looper, one fixed frame step at a time.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {
    private static final long FRAME_STEP_MILLIS = 20;

    private Engine mEngine;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdate = new Runnable() {
        @Override
        public void run() {
            mEngine.onUpdate(FRAME_STEP_MILLIS / 1000f);
            mHandler.postDelayed(this, FRAME_STEP_MILLIS);
        }
    };

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        onCreateResources();
        mEngine.setScene(onCreateScene());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.postDelayed(mUpdate, FRAME_STEP_MILLIS);
    }

    @Override
    protected void onPause() {
        mHandler.removeCallbacks(mUpdate);
        super.onPause();
    }

    public Engine getEngine() { return mEngine; }
    public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }
}
