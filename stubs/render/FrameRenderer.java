// Stand-in for GPUImage's GPUImageRenderer state (private state of the served library's renderer).
package render;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public abstract class FrameRenderer implements Camera.PreviewCallback {
    public SurfaceTexture surfaceTexture;
    public GPUImageFilter program;
    public int outputWidth;
    public int outputHeight;
    public int textureId = -1;
    public int imageWidth;
    public int imageHeight;

    public abstract void updateSize();
}
