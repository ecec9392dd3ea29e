/*
 * Launches GameActivity through the package's launch intent, then drives it with Back key events,
 * touches delivered straight to HUD touch areas, and idling of the main looper so the engine's
 * frame updates play the slides. Setup takes the HUD children by index and records the ADboard's
 * starting Y as its hidden position. Each test compares the open and closed layouts against the
 * 1000x600 camera's edges.
 */
package com.talrotor.tiledmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private Intent launch;
    private GameActivity activity;
    private HUD hud;
    private Entity background, board, yes, no;
    private ADboard adBoard;
    private float hiddenY;

    @Before
    public void startFromLauncher() {
        // A static field keeps its value from one test to the next, so it is reset before every
        // launch.
        ADboard.isexitmenushowed = false;
        launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.talrotor.tiledmap");
        activity = Robolectric.buildActivity(GameActivity.class, launch).setup().get();
        hud = activity.getEngine().getCamera().getHUD();
        // These lookups depend on attach order: GameActivity attaches the ADboard after init(hud),
        // so it lands at index 2 behind the two children added earlier.
        background = hud.getChildByIndex(0);
        board = hud.getChildByIndex(1);
        adBoard = (ADboard) hud.getChildByIndex(2);
        yes = board.getChildByIndex(0);
        no = board.getChildByIndex(1);
        // With the ADboard built at CAMERA_HEIGHT + 225, this is 825, and the open position
        // checked later is 825 - 450 = 375.
        hiddenY = adBoard.getY();
    }

    @Test
    public void startParksTheExitBoardOffTheView() {
        assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue("the art packs into the atlas", ShadowLog.getLogsForTag("AndEngine").isEmpty());
        // Closed layout: the background sits at -1000,-1000, the board's left edge is on the
        // view's right edge at 1000, and the ADboard's bottom edge is on its top edge at 825 - 225
        // = 600.
        assertEquals(-1000, background.getX(), 0);
        assertEquals(-1000, background.getY(), 0);
        assertEquals(1000, board.getX() - board.getWidth() / 2, 0);
        assertEquals(600, adBoard.getY() - adBoard.getHeight() / 2, 0);
        assertEquals(18, adBoard.getChildCount());
        assertTrue(hud.getTouchAreas().containsAll(List.of((ITouchArea) yes, (ITouchArea) no)));
    }

    @Test
    public void backSlidesTheExitBoardIn() {
        back();
        assertOpen();
    }

    @Test
    public void noOrBackAgainClosesTheExitBoard() {
        back();
        touch(no, TouchEvent.ACTION_DOWN);
        // A press scales the area to 1.1 and a release returns it to 1.
        assertEquals(1.1f, no.getScaleX(), 0);
        touch(no, TouchEvent.ACTION_UP);
        assertEquals(1f, no.getScaleX(), 0);
        // The release starts the closing slides, so they have to play out before the closed
        // positions are checked.
        playSlides();
        assertClosed();

        back();
        assertOpen();
        back();
        assertClosed();
    }

    @Test
    public void yesEndsTheProcess() {
        back();
        touch(yes, TouchEvent.ACTION_DOWN);
        assertEquals(1.1f, yes.getScaleX(), 0);
        SecurityManager previous = System.getSecurityManager();
        // Swaps in a security manager so that exiting throws instead of ending the JVM that runs
        // the tests; the two empty checkPermission overrides let the test put the previous manager
        // back later.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            touch(yes, TouchEvent.ACTION_UP);
            fail("Yes did not end the process");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring in finally keeps later tests from running under the throwing manager.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void everyTileSlidesInAndOpensItsOwnStorePage() {
        back();
        for (int i = 0; i < 18; i++) {
            Entity tile = adBoard.getChildByIndex(i);
            assertTrue(hud.getTouchAreas().contains((ITouchArea) tile));
            // Positions are centres in the ADboard's own coordinates, so each tile must span from
            // 0 to 600 across and from 0 to 450 up.
            assertTrue("tile " + i + " lies inside the ADboard",
                    tile.getX() - tile.getWidth() / 2 >= 0 && tile.getX() + tile.getWidth() / 2 <= adBoard.getWidth()
                            && tile.getY() - tile.getHeight() / 2 >= 0
                            && tile.getY() + tile.getHeight() / 2 <= adBoard.getHeight());

            touch(tile, TouchEvent.ACTION_DOWN);
            assertEquals(1.1f, tile.getScaleX(), 0);
            // Pressing alone must start nothing; only the release opens the store page.
            assertNull(shadowOf(activity).getNextStartedActivity());
            touch(tile, TouchEvent.ACTION_UP);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            // For example, i = 0 gives the suffix _01 and i = 17 gives _18.
            assertEquals(String.format("market://details?id=YOUR_APP_ID_%02d", i + 1), started.getDataString());
            assertEquals(started.getDataString(), adBoard.intent.getDataString());
        }
    }

    /** Presses Back and lets the slides play out. */
    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        playSlides();
    }

    /** Runs the engine's frames a little past the one-second slides. */
    private static void playSlides() {
        // 1100 ms is 55 frames of 20 ms, so every one-second move has reached its end point and
        // been clamped there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void touch(Entity area, int action) {
        ((ITouchArea) area).onAreaTouched(new TouchEvent(action), 0, 0);
    }

    private void assertOpen() {
        // Open layout: the background is centred on the view and scaled to cover all 1000x600 of
        // it.
        assertEquals(500, background.getX(), 0);
        assertEquals(300, background.getY(), 0);
        assertEquals(1000, background.getWidth() * background.getScaleX(), 0.01);
        assertEquals(600, background.getHeight() * background.getScaleY(), 0.01);
        assertEquals(1000, board.getX() + board.getWidth() / 2, 0.01);
        // At 375 the ADboard's top edge meets the view's top at 600; the 0.01 tolerance absorbs
        // float rounding from the ease curve.
        assertEquals(hiddenY - 450, adBoard.getY(), 0.01);
    }

    private void assertClosed() {
        assertEquals(-1000, background.getX(), 0);
        assertEquals(1, background.getScaleX(), 0);
        assertEquals(1000, board.getX() - board.getWidth() / 2, 0.01);
        assertEquals(hiddenY, adBoard.getY(), 0.01);
    }
}
