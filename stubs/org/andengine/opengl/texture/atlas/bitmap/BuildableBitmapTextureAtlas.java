// A plain stand-in for AndEngine's BuildableBitmapTextureAtlas, written from the project's calls:
// it collects the regions made for it, and build() packs them with the given builder. Nothing is
// uploaded, so load() has no work.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

import java.util.ArrayList;
import java.util.List;

public class BuildableBitmapTextureAtlas {
    private final int mWidth, mHeight;
    final List<ITextureRegion> mTextureRegions = new ArrayList<>();

    public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
                                       final TextureOptions pTextureOptions) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public void build(final ITextureAtlasBuilder<ITextureRegion> pTextureAtlasBuilder)
            throws ITextureAtlasBuilder.TextureAtlasBuilderException {
        pTextureAtlasBuilder.build(mWidth, mHeight, mTextureRegions);
    }

    public void load() {
    }
}
