/*
 * Holds a grid of store-link tiles on a see-through rectangle, plus an exit dialog, all attached
 * to a HUD. The constructor records the rectangle's rest y. init(HUD) must run next: it packs
 * every image into one 1024x1024 atlas, creates the backdrop and the dialog with its yes and no
 * buttons, and lays out eighteen tiles as children. show() toggles everything through the static
 * isexitmenushowed flag. The first call spreads the backdrop over a 1000x600 area, slides the
 * dialog in from the right and slides the tile rectangle down 450, and the next call reverses all
 * three.
 */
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

public class ADboard extends Rectangle {
    private HUD hud;
    /**
     * Each tile writes this just before it calls startActivity, so it holds only the latest tile's
     * Intent; it is null until a tile is released.
     */
    Intent intent;

    /**
     * Gap in pixels between tiles, and between the outer tiles and the rectangle's edges, used by
     * addGame.
     */
    private int PADDING = 25;
    private VertexBufferObjectManager mVertexBufferObjectManager;
    // Where the board rests while hidden. The slides end 450 below it or back on it.
    private final float mHiddenY;
    private BuildableBitmapTextureAtlas GamesTextureAtlas;


    //Background variables
    private Sprite menuBKSprite;
    private ITextureRegion mBKMenu;
    /**
     * Static, so it is one flag for every ADboard; show() reads it to choose between opening and
     * closing and flips it each time.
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
        // Makes the rectangle's own fill fully transparent, so it serves only as a moving frame
        // for the tiles.
        setAlpha(0);
        this.mVertexBufferObjectManager = pVertexBufferObjectManager;
        this.mHiddenY = py;
    }

    /**
     * Must run once before show(), because show dereferences the sprites built here; hud is
     * assigned first because addGame registers touch areas on it.
     */
    public void init(HUD phud) {
        this.hud = phud;

        // Sets a global prefix for the factory, so each asset name below is looked up under gfx/
        // in the app's assets.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // One atlas for all twenty-two images, four for the dialog and eighteen for tiles; regions
        // have no place in it until build runs.
        GamesTextureAtlas = new BuildableBitmapTextureAtlas(
                ResourcesManager.getInstance().activity.getTextureManager(), 1024, 1024,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        mExitBoardMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, "exitboard.png");
        mYesMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, "exityes.png");
        mNoMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, "exitno.png");
        mBKMenu = BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, "exitbk.png");
        mGame1Region = createGameRegion("zombiewar3.png");
        mGame2Region = createGameRegion("tinyracing.png");
        mGame3Region = createGameRegion("legendstone.png");
        mGame4Region = createGameRegion("moonracing.png");
        mGame5Region = createGameRegion("bigbasketball.png");
        mGame6Region = createGameRegion("crazyarcheryac.png");
        mGame7Region = createGameRegion("zombieapple.png");
        mGame8Region = createGameRegion("matchgame.png");
        mGame9Region = createGameRegion("heroesfantasy.png");
        mGame10Region = createGameRegion("newyearbang.png");
        mGame11Region = createGameRegion("zombiearrow.png");
        mGame12Region = createGameRegion("strikezombie.png");
        mGame13Region = createGameRegion("basketballmachine.png");
        mGame14Region = createGameRegion("knifefatty.png");
        mGame15Region = createGameRegion("pixeldogquiz.png");
        mGame16Region = createGameRegion("cgolddigger.png");
        mGame17Region = createGameRegion("soccerout.png");
        mGame18Region = createGameRegion("microbelab.png");

        try {
            // Packs the regions with no border or spacing and one pixel of padding around each. If
            // they do not fit in 1024x1024 the builder throws, the error is logged below and init
            // carries on.
            GamesTextureAtlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
            // load comes after build because build decides where each region sits in the atlas.
            GamesTextureAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }

        //Background, kept off screen until the board is shown
        menuBKSprite = new Sprite(0, 0, mBKMenu, mVertexBufferObjectManager);
        // Parked far outside the view until show() moves it in.
        menuBKSprite.setPosition(-1000, -1000);
        hud.attachChild(menuBKSprite);

        //Exit board, starts off screen to the right
        menuBoardSprite = new Sprite(0, 0, mExitBoardMenu, mVertexBufferObjectManager);
        // This x puts the dialog's left edge exactly at 1000: for a 400 wide dialog the centre is
        // 1200, just past the right side of the 1000 wide area that show() uses.
        menuBoardSprite.setPosition(
                menuBoardSprite.getWidth() * 0.5f + 1000,
                300
        );
        hud.attachChild(menuBoardSprite);

        menuYesSprite = new Sprite(0, 0, mYesMenu, mVertexBufferObjectManager) {
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                                         final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.isActionDown()) {
                    setScale(1.1f);
                }
                if (pSceneTouchEvent.isActionUp()) {
                    setScale(1f);
                    // Releasing yes ends the whole process with status 0.
                    System.exit(0);
                }

                return true;
            }
        };
        // Positions are relative to the dialog; because y grows upward, yes at 60% of the height
        // sits above no at 35%.
        menuYesSprite.setPosition(
                menuBoardSprite.getWidth() * .5f,
                menuBoardSprite.getHeight() * 0.6f
        );

        // Touches reach the buttons through the HUD, while attaching them to the dialog makes them
        // slide with it.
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
                    // No is on screen only while the dialog is open, so show() takes its closing
                    // branch here.
                    show();
                }

                return true;
            }
        };
        menuNoSprite.setPosition(
                menuBoardSprite.getWidth() * .5f,
                menuBoardSprite.getHeight() * 0.35f
        );

        hud.registerTouchArea(menuNoSprite);
        menuBoardSprite.attachChild(menuNoSprite);

        //Game tiles
        addGame(new ZombieWar3Link(this, 0, 0, mGame1Region, mVertexBufferObjectManager));
        addGame(new TinyRacingLink(this, 0, 0, mGame2Region, mVertexBufferObjectManager));
        addGame(new LegendStoneLink(this, 0, 0, mGame3Region, mVertexBufferObjectManager));
        addGame(new MoonRacingLink(this, 0, 0, mGame4Region, mVertexBufferObjectManager));
        addGame(new BigBasketballLink(this, 0, 0, mGame5Region, mVertexBufferObjectManager));
        addGame(new CrazyArcheryacLink(this, 0, 0, mGame6Region, mVertexBufferObjectManager));
        addGame(new ZombieAppleLink(this, 0, 0, mGame7Region, mVertexBufferObjectManager));
        addGame(new MatchGameLink(this, 0, 0, mGame8Region, mVertexBufferObjectManager));
        addGame(new HeroesFantasyLink(this, 0, 0, mGame9Region, mVertexBufferObjectManager));
        addGame(new NewYearBangLink(this, 0, 0, mGame10Region, mVertexBufferObjectManager));
        addGame(new ZombieArrowLink(this, 0, 0, mGame11Region, mVertexBufferObjectManager));
        addGame(new StrikeZombieLink(this, 0, 0, mGame12Region, mVertexBufferObjectManager));
        addGame(new BasketballMachineLink(this, 0, 0, mGame13Region, mVertexBufferObjectManager));
        addGame(new KnifeFattyLink(this, 0, 0, mGame14Region, mVertexBufferObjectManager));
        addGame(new PixelDogquizLink(this, 0, 0, mGame15Region, mVertexBufferObjectManager));
        addGame(new CgolddiggerLink(this, 0, 0, mGame16Region, mVertexBufferObjectManager));
        addGame(new SoccerOutLink(this, 0, 0, mGame17Region, mVertexBufferObjectManager));
        addGame(new MicrobelabLink(this, 0, 0, mGame18Region, mVertexBufferObjectManager));
    }

    /**
     * Every tile image goes into the same shared atlas, so this must run before the build in init.
     */
    private ITextureRegion createGameRegion(String pAssetName) {
        return BitmapTextureAtlasTextureRegionFactory.createFromAsset(GamesTextureAtlas,
                ResourcesManager.getInstance().activity, pAssetName);
    }

    /**
     * Game tiles are this board's only children, so they slide with it. Each goes in the next cell
     * of a grid that fills rows from the top left, PADDING apart and from the edges.
     */
    private void addGame(Sprite pGame) {
        // Counts the tiles that fit in one row, rounded down: a 1000 wide board with 200 wide
        // tiles gives (1000 - 25) / 225 = 4. If the board is narrower than one tile plus two
        // paddings this is 0, and the % below throws ArithmeticException.
        int columns = (int) ((getWidth() - PADDING) / (pGame.getWidth() + PADDING));
        int index = getChildCount();
        // Tile centres: with 200x200 tiles, index 5 is column 1 and row 1, so x = 25 + 225 + 100 =
        // 350 and y = height - 25 - 225 - 100, counted down from the top because y grows upward.
        pGame.setPosition(
                PADDING + (index % columns) * (pGame.getWidth() + PADDING) + pGame.getWidth() * 0.5f,
                getHeight() - PADDING - (index / columns) * (pGame.getHeight() + PADDING)
                        - pGame.getHeight() * 0.5f
        );
        attachChild(pGame);
        hud.registerTouchArea(pGame);
    }


    /**
     * Moves from wherever it is now. Clearing first stops an unfinished move from fighting this
     * one, and the end point is fixed, so an interrupted slide still ends 450 below the rest point.
     */
    private void showADBoard() {

        this.clearEntityModifiers();
        // One second with EaseStrongOut, which moves fast at first and slows into the end point; x
        // does not change.
        this.registerEntityModifier(new MoveModifier(
                1f,
                this.getX(),
                this.getY(),
                this.getX(),
                mHiddenY - 450,
                EaseStrongOut.getInstance()));
    }

    /**
     * Mirror of showADBoard, moving back to the rest point over one second.
     */
    private void hideADBoard() {
        this.clearEntityModifiers();
        this.registerEntityModifier(new MoveModifier(
                1f,
                this.getX(),
                this.getY(),
                this.getX(),
                mHiddenY,
                EaseStrongOut.getInstance()));
    }

    public void show() {
        if (!isexitmenushowed) {
            isexitmenushowed = true;
            menuBKSprite.setPosition(500, 300);
            // Scales the backdrop to cover 1000x600 whatever its texture size: a 100x60 image gets
            // a factor of 10 on both axes.
            menuBKSprite.setScale(1000f / menuBKSprite.getWidth(), 600f / menuBKSprite.getHeight());

            // Drops any slide still running so that two moves do not both drive x.
            menuBoardSprite.clearEntityModifiers();
            // Starts from the fixed off-screen x rather than the current one, and ends with the
            // right edge at 1000: for a 400 wide dialog, from 1200 to 800.
            menuBoardSprite.registerEntityModifier(new MoveModifier(
                    1f,
                    menuBoardSprite.getWidth() * 0.5f + 1000,
                    menuBoardSprite.getY(),
                    1000 - (menuBoardSprite.getWidth() * 0.5f),
                    menuBoardSprite.getY(),
                    EaseStrongOut.getInstance()));

            showADBoard();
        } else {
            // Scale is reset before parking, so the backdrop sits at its texture's own size while
            // hidden.
            menuBKSprite.setScale(1f);
            menuBKSprite.setPosition(-1000, -1000);

            menuBoardSprite.clearEntityModifiers();
            // The reverse move, from the right edge at 1000 back to the left edge at 1000, again
            // starting from a fixed point rather than the current x.
            menuBoardSprite.registerEntityModifier(new MoveModifier(
                    1f,
                    1000 - (menuBoardSprite.getWidth() * 0.5f),
                    menuBoardSprite.getY(),
                    menuBoardSprite.getWidth() * 0.5f + 1000,
                    menuBoardSprite.getY(),
                    EaseStrongOut.getInstance()));
            hideADBoard();

            isexitmenushowed = false;
        }
    }
}
