/*
 * A store-link tile for the ad board. A press grows it to 1.1 times its size, and the release
 * restores it and opens the market: details page in its URI through the activity held by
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

class ZombieArrowLink extends Sprite {
    /**
     * The board whose shared intent field this tile overwrites on each release.
     */
    final ADboard board;
    ZombieArrowLink(ADboard pBoard,final float px, final float py, final ITextureRegion pTextureRegion,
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
            // Scale goes back to 1 before the launch, so the tile is normal whether or not the
            // launch succeeds.
            setScale(1f);


            //Open the store page of ZombieArrow
            board.intent = new Intent(Intent.ACTION_VIEW);
            board.intent.setData(Uri.parse("market://details?id=YOUR_APP_ID_11"));
            // Launches on release alone. With no handler for market: links the
            // ActivityNotFoundException is logged and the game goes on.
            try {
                ResourcesManager.getInstance().activity.startActivity(board.intent);
            } catch (ActivityNotFoundException e) {
                Debug.e(e);
            }
        }

        // Returns true for every action, so the tile claims each touch, moves included.
        return true;
    }
}
