// A plain stand-in for AndEngine's HUD, written from the project's calls: the scene a camera
// shows above its game scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
