// A plain stand-in for AndEngine's ScreenOrientation, written from the project's calls.
package org.andengine.engine.options;

public enum ScreenOrientation {
    LANDSCAPE_FIXED
}
