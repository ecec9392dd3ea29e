/*
 * A store-link tile for the ad board. Touching it enlarges it by a tenth; lifting the finger
 * restores it and opens the market: details page in its URI through the activity from
 * ResourcesManager.
 */
package com.talrotor.tiledmap;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.talrotor.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

class MoonRacingLink extends Sprite {
    /**
     * The board whose single intent field this tile overwrites on each release.
     */
    final ADboard board;

    MoonRacingLink(ADboard pBoard,final float px, final float py, final ITextureRegion pTextureRegion,
            final VertexBufferObjectManager pSpriteVertexBufferObject)  {
        super(px, py, pTextureRegion, pSpriteVertexBufferObject);
        this.board = pBoard;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            setScale(1.1f);
        }

        if (pSceneTouchEvent.isActionUp()) {
            // Normal size is restored before the launch, so it holds whatever the outcome.
            setScale(1f);


            //Open the store page of MoonRacing
            board.intent = new Intent(Intent.ACTION_VIEW);
            board.intent.setData(Uri.parse("market://details?id=YOUR_APP_ID_04"));
            // Launches on release alone. With no handler for market: links the
            // ActivityNotFoundException is logged and the game goes on.
            try {
                ResourcesManager.getInstance().activity.startActivity(board.intent);
            } catch (ActivityNotFoundException e) {
                Debug.e(e);
            }
        }

        // Always true, so the tile handles down, move and up events alike.
        return true;
    }
}
