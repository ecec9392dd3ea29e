// A plain stand-in for AndEngine's ITextureAtlasBuilder, written from the project's calls: packs
// the regions of an atlas, or fails when they don't fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

public interface ITextureAtlasBuilder<T> {
    void build(int pWidth, int pHeight, List<T> pTextureRegions) throws TextureAtlasBuilderException;

    class TextureAtlasBuilderException extends Exception {
        public TextureAtlasBuilderException(final String pMessage) {
            super(pMessage);
        }
    }
}
