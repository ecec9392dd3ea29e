// A plain stand-in for AndEngine's TextureOptions, written from the project's calls. Filtering
// means nothing without a renderer, so an option is only a name.
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
