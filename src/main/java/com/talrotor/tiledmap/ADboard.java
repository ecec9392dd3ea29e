package com.talrotor.tiledmap;

import android.content.Intent;

import com.talrotor.manager.ResourcesManager;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseStrongOut;

/**
 * Invisible rectangle that moves 450 units up or down together with the exit board on the HUD.
 * show() switches between the shown and hidden states.
 */
public class ADboard extends Rectangle {
    private HUD hud;
    Intent intent;

    private int PADDING = 25;
    private VertexBufferObjectManager mVertexBufferObjectManager;
    private BuildableBitmapTextureAtlas GamesTextureAtlas;


    //Background variables
    private Sprite menuBKSprite;
    private ITextureRegion mBKMenu;
    /**
     * Static, so every instance shares it. show() reads it to decide whether the call opens or
     * closes the board.
     */
    public static boolean isexitmenushowed = false;


    //Other variables
    private Sprite menuBoardSprite;
    private ITextureRegion mExitBoardMenu;

    private Sprite menuYesSprite, menuNoSprite;
    private ITextureRegion mYesMenu, mNoMenu;

    //Game variables
    private ITextureRegion mGame1Region, mGame2Region,
            mGame3Region, mGame4Region, mGame5Region, mGame6Region, mGame7Region, mGame8Region,
            mGame9Region, mGame10Region, mGame11Region, mGame12Region, mGame13Region, mGame14Region,
            mGame15Region, mGame16Region, mGame17Region, mGame18Region;


    //===========================================================================================================
    // METHODS
    //===========================================================================================================
    public ADboard(final float px, final float py, final float pWidth, final float pHeight,
                   final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(px, py, pWidth, pHeight, pVertexBufferObjectManager);
        // Alpha 0 keeps the rectangle itself from drawing. It only carries the slide movement.
        setAlpha(0);
        this.mVertexBufferObjectManager = pVertexBufferObjectManager;
    }

    /**
     * Must run once before show(), because show() moves the sprites created here. A second call
     * would attach them again and register their touch areas twice.
     */
    public void init(HUD phud) {
        this.hud = phud;

        // The base path is global factory state, so "gfx/" also prefixes every later
        // createFromAsset call.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        GamesTextureAtlas = new BuildableBitmapTextureAtlas(
                ResourcesManager.getInstance().activity.getTextureManager(), 1024, 1024,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        // Regions have to be created before build(), which packs all of them into the 1024x1024
        // atlas.
        mExitBoardMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, "exitboard.png");
        mYesMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, "exityes.png");
        mNoMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, "exitno.png");
        mBKMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, "exitbk.png");

        try {
            // The last argument pads each packed region by one pixel.
            GamesTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
            GamesTextureAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            // A packing failure is only logged, and load() is then skipped.
            Debug.e(e);
        }

        //Background, kept off screen until the board is shown
        menuBKSprite = new Sprite(0, 0, mBKMenu, mVertexBufferObjectManager);
        // Parked far off screen until show() moves it in.
        menuBKSprite.setPosition(-1000, -1000);
        hud.attachChild(menuBKSprite);

        //Exit board, starts off screen to the right
        menuBoardSprite = new Sprite(0, 0, mExitBoardMenu, mVertexBufferObjectManager);
        // Adding half the width puts the board's left edge at x = 1000, just past the view. For
        // example, width 400 gives x = 1200.
        menuBoardSprite.setPosition(
                menuBoardSprite.getWidth() * 0.5f + 1000,
                300
        );
        hud.attachChild(menuBoardSprite);

        // Yes button: a press grows it by 10%, and a release ends the whole process.
        menuYesSprite = new Sprite(0, 0, mYesMenu, mVertexBufferObjectManager) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    setScale(1f);
                    System.exit(0);
                }

                // Returning true consumes the touch for both the press and the release.
                return true;
            };
        };
        // Child of the board, so these are fractions of the board's own size. Yes sits at 60% of
        // the height and No at 35%.
        menuYesSprite.setPosition(
                menuBoardSprite.getWidth() * .5f,
                menuBoardSprite.getHeight() * 0.6f
        );

        hud.registerTouchArea(menuYesSprite);
        menuBoardSprite.attachChild(menuYesSprite);

        menuNoSprite = new Sprite(0, 0, mNoMenu, mVertexBufferObjectManager) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    setScale(1f);
                    // The flag is true while the board is up, so show() takes its closing branch
                    // here.
                    show();
                }

                return true;
            };
        };
        menuNoSprite.setPosition(
                menuBoardSprite.getWidth() * .5f,
                menuBoardSprite.getHeight() * 0.35f
        );

        hud.registerTouchArea(menuNoSprite);
        menuBoardSprite.attachChild(menuNoSprite);
    }


    /**
     * Moves from wherever it is now. Clearing first stops an unfinished move from fighting this
     * one, but the end point shifts: interrupted 200 up, it ends 650 up.
     */
    private void showADBoard() {

        this.clearEntityModifiers();
        this.registerEntityModifier(new MoveModifier(
                1f,
                this.getX(),
                this.getY(),
                this.getX(),
                this.getY() - 450,
                EaseStrongOut.getInstance()));
    }

    /**
     * Mirror of showADBoard, moving 450 down over one second.
     */
    private void hideADBoard() {
        this.clearEntityModifiers();
        this.registerEntityModifier(new MoveModifier(
                1f,
                this.getX(),
                this.getY(),
                this.getX(),
                this.getY() + 450,
                EaseStrongOut.getInstance()));
    }

    public void show() {
        if (!isexitmenushowed) {
            isexitmenushowed = true;
            menuBKSprite.setPosition(500, 300);
            // Stretches the background to cover 1000x600 around (500, 300). For example, a 100x60
            // texture gets a scale of 10 by 10.
            menuBKSprite.setScale(1000f / menuBKSprite.getWidth(), 600f / menuBKSprite.getHeight());

            menuBoardSprite.clearEntityModifiers();
            // Slides from x = w/2 + 1000 to 1000 - w/2, so the right edge lands at 1000. For
            // example, w = 400 moves from 1200 to 800.
            menuBoardSprite.registerEntityModifier(new MoveModifier(
                    1f,
                    menuBoardSprite.getWidth() * 0.5f + 1000,
                    menuBoardSprite.getY(),
                    1000 - (menuBoardSprite.getWidth() * 0.5f),
                    menuBoardSprite.getY(),
                    EaseStrongOut.getInstance()));

            showADBoard();
        } else {
            // Scale goes back to 1 before the background is parked off screen again.
            menuBKSprite.setScale(1f);
            menuBKSprite.setPosition(-1000, -1000);

            menuBoardSprite.clearEntityModifiers();
            menuBoardSprite.registerEntityModifier(new MoveModifier(
                    1f,
                    1000 - (menuBoardSprite.getWidth() * 0.5f),
                    menuBoardSprite.getY(),
                    menuBoardSprite.getWidth() * 0.5f + 1000,
                    menuBoardSprite.getY(),
                    EaseStrongOut.getInstance()));
            hideADBoard();

            // Cleared last, so the next show() call opens the board again.
            isexitmenushowed = false;
        }
    }
}
