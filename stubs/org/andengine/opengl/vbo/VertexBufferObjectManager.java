// A plain stand-in for AndEngine's VertexBufferObjectManager, written from the project's calls.
// Nothing is rendered, so there are no buffers to manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
