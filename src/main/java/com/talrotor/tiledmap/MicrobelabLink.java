package com.talrotor.tiledmap;

import android.content.Intent;
import android.net.Uri;

import com.talrotor.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Store link tile. The board's intent field is overwritten with each tap's Intent.
 */
class MicrobelabLink extends Sprite {
    final ADboard board;

    MicrobelabLink(ADboard phud,final float px, final float py, final ITextureRegion pTextureRegion,
              final VertexBufferObjectManager pSpriteVertexBufferObject)  {
        super(px, py, pTextureRegion, pSpriteVertexBufferObject);
        this.board = phud;
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        // 10% enlargement while pressed serves as touch feedback, undone on release.
        if (pSceneTouchEvent.isActionDown()) {
            setScale(1.1f);
        }

        if (pSceneTouchEvent.isActionUp()) {
            setScale(1f);


            //Open the store page of Microbelab
            board.intent = new Intent(Intent.ACTION_VIEW);
            board.intent.setData(Uri.parse("market://details?id=YOUR_APP_ID_18"));
            // Opens on the up event. No app for market: links means ActivityNotFoundException from
            // startActivity.
            ResourcesManager.getInstance().activity.startActivity(board.intent);
        }

        return true;
    }
}
