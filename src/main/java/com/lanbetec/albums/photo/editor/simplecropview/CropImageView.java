/*
 * Fits a bitmap into the view's padded area through an image matrix and records where it landed in
 * imageRect, keeping the crop frame in frameRect in the same view coordinates. layoutImage runs on
 * every new bitmap and size change and rebuilds the frame. onDraw darkens the image outside the
 * frame. A touch picks a corner or the interior on down, then each move resizes or shifts the
 * frame. getCroppedBitmap maps the frame back to bitmap pixels through the fit scale.
 */
package com.lanbetec.albums.photo.editor.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted in the view with a crop frame over it. The frame moves when dragged
 * inside and resizes from its corners, keeping the ratio of the crop mode. getCroppedBitmap()
 * cuts the framed part out of the bitmap.
 */
public class CropImageView extends ImageView {
    /**
     * Touch targets chosen on ACTION_DOWN and kept until ACTION_UP or ACTION_CANCEL.
     */
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int ratioX = 1;
    private int ratioY = 1;
    /**
     * Stays empty until a bitmap is laid out in a view of nonzero size, and resetFrame does
     * nothing while it is empty.
     */
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the side of the square grab zone around each frame corner, in pixels.
     */
    private final float handleSize;
    /**
     * Smallest width and height a corner drag asks for; the caps in resizeFrame can still go below
     * it near the image edge.
     */
    private final float minFrameSize;
    private int touchArea = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        handleSize = 24 * density;
        minFrameSize = 50 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        // Black with an alpha of 0xBB, about 73% opaque.
        overlayPaint.setColor(0xBB000000);
        // With MATRIX scaling, only the matrix set in layoutImage places the bitmap, so imageRect
        // matches what is drawn.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        // Does nothing while the view has no size yet; onSizeChanged repeats the layout once it
        // does.
        layoutImage();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        // Any frame the user has dragged is discarded and rebuilt for the new ratio.
        resetFrame();
        invalidate();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    /** Turns the image a quarter turn clockwise; the frame starts again on the new image. */
    public void rotate() {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // The rotated copy has width and height swapped, and setImageBitmap fits it again and
        // resets the frame.
        matrix.postRotate(90);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the bitmap inside the frame. */
    public Bitmap getCroppedBitmap() {
        // Bitmap pixels per view pixel. For example, a 4000-px-wide bitmap shown 1000 px wide
        // gives 4, so a frame starting 100 px right of the image edge starts at pixel 400. The
        // bitmap must be set and laid out first, since imageRect's width is the divisor.
        float scale = bitmap.getWidth() / imageRect.width();
        int left = Math.max(0, Math.round((frameRect.left - imageRect.left) * scale));
        int top = Math.max(0, Math.round((frameRect.top - imageRect.top) * scale));
        // Rounding can pass the bitmap edge, so the size is capped by the room left after the
        // offset, and Math.max(1, ...) keeps createBitmap from getting a zero size.
        int width = Math.min(bitmap.getWidth() - left, Math.round(frameRect.width() * scale));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frameRect.height() * scale));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // The smaller ratio makes the whole bitmap fit. For example, a 4000x3000 bitmap in a
        // 1000x1500 area gives min(0.25, 0.5) = 0.25, so it is drawn 1000x750 at a top of 375 plus
        // the top padding.
        float scale = Math.min((float) viewWidth / bitmap.getWidth(), (float) viewHeight / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (viewWidth - width) / 2f;
        float top = getPaddingTop() + (viewHeight - height) / 2f;
        imageRect.set(left, top, left + width, top + height);
        Matrix matrix = new Matrix();
        // Scale first and translate after, so the offset is in view pixels rather than bitmap
        // pixels.
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        setImageMatrix(matrix);
        resetFrame();
        invalidate();
    }

    /**
     * A value of 0 means no fixed ratio, as in FREE; FIT_IMAGE uses the displayed image size, so
     * the frame keeps the image's own ratio.
     */
    private float ratioX() {
        switch (cropMode) {
            case FIT_IMAGE:
                return imageRect.width();
            case SQUARE:
                return 1;
            case CUSTOM:
                return ratioX;
            default:
                return 0;
        }
    }

    private float ratioY() {
        switch (cropMode) {
            case FIT_IMAGE:
                return imageRect.height();
            case SQUARE:
                return 1;
            case CUSTOM:
                return ratioY;
            default:
                return 0;
        }
    }

    /** The largest frame of the mode's ratio centred on the image (the whole image when free). */
    private void resetFrame() {
        if (imageRect.isEmpty()) {
            return;
        }
        float rx = ratioX();
        float ry = ratioY();
        float width = imageRect.width();
        float height = imageRect.height();
        if (rx > 0 && ry > 0) {
            // If the image is wider than the ratio, the width is trimmed; otherwise the height is.
            // For example, a 1000x750 image in SQUARE mode gives 1.33 > 1, so the frame is 750x750
            // and centred.
            if (width / height > rx / ry) {
                width = height * rx / ry;
            } else {
                height = width * ry / rx;
            }
        }
        frameRect.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
                imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || frameRect.isEmpty()) {
            return;
        }
        // The two rectangles wind in opposite directions, so under the default winding fill the
        // frame area cancels out and only the image outside it is shaded.
        Path path = new Path();
        path.addRect(imageRect, Path.Direction.CW);
        path.addRect(frameRect, Path.Direction.CCW);
        canvas.drawPath(path, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = findTouchArea(x, y);
                lastX = x;
                lastY = y;
                // Returning false for a touch outside the frame and handles means the view gets no
                // further events of that gesture.
                return touchArea != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchArea == MOVE) {
                    // The delta is measured from the previous event, not from the down event,
                    // because lastX and lastY are updated on every move.
                    moveFrame(x - lastX, y - lastY);
                } else if (touchArea != NONE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = NONE;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Corners are tested before the interior, and a press up to handleSize outside the frame still
     * grabs a corner. On a frame smaller than two handle sizes, the earlier tests win, starting
     * with the left-top corner.
     */
    private int findTouchArea(float x, float y) {
        if (near(x, y, frameRect.left, frameRect.top)) {
            return LEFT_TOP;
        }
        if (near(x, y, frameRect.right, frameRect.top)) {
            return RIGHT_TOP;
        }
        if (near(x, y, frameRect.left, frameRect.bottom)) {
            return LEFT_BOTTOM;
        }
        if (near(x, y, frameRect.right, frameRect.bottom)) {
            return RIGHT_BOTTOM;
        }
        return frameRect.contains(x, y) ? MOVE : NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= handleSize && Math.abs(y - py) <= handleSize;
    }

    private void moveFrame(float dx, float dy) {
        // Clamps the shift so the frame stays inside the image. For example, with the frame 10 px
        // right of the image's left edge, a dx of -30 becomes -10.
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /** Moves the touched corner to (x, y) inside the image; the opposite corner stays put. */
    private void resizeFrame(float x, float y) {
        boolean left = touchArea == LEFT_TOP || touchArea == LEFT_BOTTOM;
        boolean top = touchArea == LEFT_TOP || touchArea == RIGHT_TOP;
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        // Room from the fixed opposite corner to the image edge on the side being dragged.
        float maxWidth = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxHeight = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        // The drag distance is taken as an absolute value, so pulling past the anchor still grows
        // the frame on the dragged side instead of flipping it.
        float width = Math.max(minFrameSize, Math.min(maxWidth, Math.abs(x - anchorX)));
        float height = Math.max(minFrameSize, Math.min(maxHeight, Math.abs(y - anchorY)));
        float rx = ratioX();
        float ry = ratioY();
        if (rx > 0 && ry > 0) {
            // Height follows width; if that overflows the room, height is capped and width
            // recomputed. For example, SQUARE mode with a width of 300 and a maxHeight of 200
            // gives 200x200.
            height = width * ry / rx;
            if (height > maxHeight) {
                height = maxHeight;
                width = height * rx / ry;
            }
        }
        // These final caps override both minFrameSize and the ratio, so the frame never leaves the
        // image.
        width = Math.min(width, maxWidth);
        height = Math.min(height, maxHeight);
        frameRect.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }
}
