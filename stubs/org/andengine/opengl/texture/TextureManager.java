// A plain stand-in for AndEngine's TextureManager, written from the project's calls. With no
// renderer there are no textures to upload, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
