package com.talrotor.tiledmap;

import android.content.Intent;
import android.net.Uri;

import com.talrotor.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Opens a store page when tapped, replacing the board's intent with a new Intent.
 */
class TinyRacingLink extends Sprite {
    final ADboard board;

    TinyRacingLink(ADboard phud,final float px, final float py, final ITextureRegion pTextureRegion,
            final VertexBufferObjectManager pSpriteVertexBufferObject)  {
        super(px, py, pTextureRegion, pSpriteVertexBufferObject);
        this.board = phud;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        // Shown 10% larger while pressed and returned to normal on release.
        if (pSceneTouchEvent.isActionDown()) {
            setScale(1.1f);
        }

        if (pSceneTouchEvent.isActionUp()) {
            setScale(1f);


            //Open the store page of TinyRacing
            board.intent = new Intent(Intent.ACTION_VIEW);
            board.intent.setData(Uri.parse("market://details?id=YOUR_APP_ID_02"));
            // Release starts the activity. A missing market: handler makes startActivity throw
            // ActivityNotFoundException.
            ResourcesManager.getInstance().activity.startActivity(board.intent);
        }

        return true;
    }
}
