/*
 * A store-link tile for the ad board. A press enlarges it by a tenth, and the release restores it
 * and opens the market: details page in its URI through the activity from ResourcesManager.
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

class PixelDogquizLink extends Sprite {
    /**
     * The board whose one intent field this tile overwrites each time it is released.
     */
    final ADboard board;
    PixelDogquizLink(ADboard pBoard,final float px, final float py, final ITextureRegion pTextureRegion,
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
            // The tile is back to normal size before the launch, whatever the launch does.
            setScale(1f);


            //Open the store page of PixelDogquiz
            board.intent = new Intent(Intent.ACTION_VIEW);
            board.intent.setData(Uri.parse("market://details?id=YOUR_APP_ID_15"));
            // Launches on release alone. With no handler for market: links the
            // ActivityNotFoundException is logged and the game goes on.
            try {
                ResourcesManager.getInstance().activity.startActivity(board.intent);
            } catch (ActivityNotFoundException e) {
                Debug.e(e);
            }
        }

        // Always true, so every touch action on the tile is claimed, including moves.
        return true;
    }
}
