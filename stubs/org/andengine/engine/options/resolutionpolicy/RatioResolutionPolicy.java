// A plain stand-in for AndEngine's RatioResolutionPolicy, written from the project's calls. With
// no surface to size, it has nothing to do.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
    }
}
