// A plain stand-in for AndEngine's ITextureRegion, written from the project's calls: the size of
// one image in a texture atlas.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}
