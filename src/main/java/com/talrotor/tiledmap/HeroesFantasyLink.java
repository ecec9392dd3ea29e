package com.talrotor.tiledmap;

import android.content.Intent;
import android.net.Uri;

import com.talrotor.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Tile that opens a store listing. Each tap replaces the board's intent with a new Intent.
 */
class HeroesFantasyLink extends Sprite {
    final ADboard board;
    HeroesFantasyLink(ADboard phud,final float px, final float py, final ITextureRegion pTextureRegion,
                final VertexBufferObjectManager pSpriteVertexBufferObject)  {
        super(px, py, pTextureRegion, pSpriteVertexBufferObject);
        this.board = phud;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        // Grows by 10% while pressed. The release branch restores scale 1.
        if (pSceneTouchEvent.isActionDown()) {
            setScale(1.1f);
        }

        if (pSceneTouchEvent.isActionUp()) {
            setScale(1f);


            //Open the store page of HeroesFantasy
            board.intent = new Intent(Intent.ACTION_VIEW);
            board.intent.setData(Uri.parse("market://details?id=YOUR_APP_ID_09"));
            // Runs on release only. startActivity throws ActivityNotFoundException when nothing
            // handles the market: scheme.
            ResourcesManager.getInstance().activity.startActivity(board.intent);
        }

        return true;
    }
}
