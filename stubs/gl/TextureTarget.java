// Stand-in for GPUImage's mask texture holder (private state of the served library's renderer).
package gl;

public final class TextureTarget {
    public int maskTextureId = -1;
}
