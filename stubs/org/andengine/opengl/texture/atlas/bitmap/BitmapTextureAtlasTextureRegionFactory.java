// A plain stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory, written from the
// project's calls: a region measures its image, opened from the context's assets under the base
// path, and joins the atlas. A missing asset fails.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas,
                                                final Context pContext, final String pAssetPath) {
        final String path = sAssetBasePath + pAssetPath;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to load asset " + path, e);
        }
        final TextureRegion region = new TextureRegion(options.outWidth, options.outHeight);
        pBuildableBitmapTextureAtlas.mTextureRegions.add(region);
        return region;
    }
}
