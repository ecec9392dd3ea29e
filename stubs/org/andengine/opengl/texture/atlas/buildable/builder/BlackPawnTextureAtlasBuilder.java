// A plain stand-in for AndEngine's BlackPawnTextureAtlasBuilder, written from the project's calls.
// It packs the regions, largest first, into a binary tree of free rectangles: each region takes a
// free rectangle it fits and splits off what is left. Nothing is drawn, so only the fit counts.
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.region.ITextureRegion;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class BlackPawnTextureAtlasBuilder<T extends ITextureRegion> implements ITextureAtlasBuilder<T> {
    private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

    public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing,
                                        final int pTextureAtlasSourcePadding) {
        mBorderSpacing = pTextureAtlasBorderSpacing;
        mSourceSpacing = pTextureAtlasSourceSpacing;
        mSourcePadding = pTextureAtlasSourcePadding;
    }

    @Override
    public void build(final int pWidth, final int pHeight, final List<T> pTextureRegions)
            throws TextureAtlasBuilderException {
        final List<T> regions = new ArrayList<>(pTextureRegions);
        regions.sort(Comparator.comparingDouble((T region) -> region.getWidth() * region.getHeight()).reversed());
        // Spacing follows every region, so the free area gets one spacing more for the last one.
        final Node root = new Node(pWidth - 2 * mBorderSpacing + mSourceSpacing,
                pHeight - 2 * mBorderSpacing + mSourceSpacing);
        for (T region : regions) {
            final int width = (int) Math.ceil(region.getWidth()) + 2 * mSourcePadding + mSourceSpacing;
            final int height = (int) Math.ceil(region.getHeight()) + 2 * mSourcePadding + mSourceSpacing;
            if (!root.insert(width, height)) {
                throw new TextureAtlasBuilderException("Could not pack a " + region.getWidth() + "x"
                        + region.getHeight() + " region into the " + pWidth + "x" + pHeight + " atlas.");
            }
        }
    }

    private static class Node {
        private final int mWidth, mHeight;
        private Node mFirst, mSecond;
        private boolean mTaken;

        Node(final int pWidth, final int pHeight) {
            mWidth = pWidth;
            mHeight = pHeight;
        }

        boolean insert(final int pWidth, final int pHeight) {
            if (mFirst != null) {
                return mFirst.insert(pWidth, pHeight) || mSecond.insert(pWidth, pHeight);
            }
            if (mTaken || pWidth > mWidth || pHeight > mHeight) {
                return false;
            }
            if (pWidth == mWidth && pHeight == mHeight) {
                mTaken = true;
                return true;
            }
            // Split along the larger leftover, so that the first part is exactly as wide or as high.
            if (mWidth - pWidth > mHeight - pHeight) {
                mFirst = new Node(pWidth, mHeight);
                mSecond = new Node(mWidth - pWidth, mHeight);
            } else {
                mFirst = new Node(mWidth, pHeight);
                mSecond = new Node(mWidth, mHeight - pHeight);
            }
            return mFirst.insert(pWidth, pHeight);
        }
    }
}
