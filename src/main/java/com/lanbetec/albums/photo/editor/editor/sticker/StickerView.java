/*
 * Touch handling and drawing share one set of gesture fields. A down event picks either a corner
 * handle of the selected sticker or the topmost sticker under the finger, and it saves that
 * sticker's matrix in downMatrix. Each later move builds the matrix again from that saved copy,
 * using the current mode. The up event reports a tap, a double tap or the end of a drag.
 * dispatchDraw writes each handle's on-screen centre into its DrawableSticker, and findIcon
 * hit-tests against those values, so handle hits always match what was last drawn.
 * zoomAndRotateCurrentSticker reuses the pivot, distance and angle that onTouchDown stored when a
 * handle was pressed.
 */
package com.lanbetec.albums.photo.editor.editor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws stickers over its children. One finger drags the touched sticker, two fingers pinch and
 * rotate it, and the corner handles run their icon events (delete, zoom and rotate, flip). While
 * showBounds is set, the border and handles are left out of the drawing.
 */
public class StickerView extends FrameLayout {
    /**
     * Gesture modes: DRAG is set by every down event, ZOOM_WITH_TWO_FINGER by a second finger on a
     * selected sticker, and ICON by a down on a handle. NONE follows any pointer-up or up.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM_WITH_TWO_FINGER = 2;
    private static final int ICON = 3;

    /**
     * Stickers are drawn in list order, so later entries lie on top; findSticker searches from the
     * end so that the topmost sticker receives the touch.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    /**
     * Handles are placed at the selected sticker's corners by their position value; dispatchDraw
     * sets their x, y and radius and findIcon reads them.
     */
    public final List<DrawableSticker> icons = new ArrayList<>();
    /**
     * The selected sticker; while it is null, no border or handles are drawn and handle
     * hit-testing is off.
     */
    public Sticker handlingSticker;
    public OnStickerOperationListener listener;
    /**
     * While locked, touches fall through to FrameLayout and the border and handles are hidden.
     */
    public boolean locked;
    /**
     * When set, a one-finger drag keeps the sticker's centre inside the view.
     */
    public boolean constrained;
    public boolean showBounds;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each move rebuilds the matrix as this snapshot plus the total change since the gesture
     * began, so rounding does not pile up from event to event.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    /**
     * If the finger moves less than this on both axes between down and up, the touch counts as a
     * tap.
     */
    private final int touchSlop;
    /**
     * Handles are drawn with this radius, and it is also added to their touch radius.
     */
    private final float iconRadius;
    private DrawableSticker currentIcon;
    private int mode = NONE;
    private float downX;
    private float downY;
    /**
     * Reference distance, angle and pivot for the current zoom or rotate gesture; they are set on
     * a second-finger down or a handle down.
     */
    private float oldDistance;
    private float oldRotation;
    private PointF midPoint = new PointF();
    /**
     * Uptime of the previous ACTION_UP, used to detect a double tap.
     */
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        iconRadius = 12 * context.getResources().getDisplayMetrics().density;
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    public void setIcons(List<DrawableSticker> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /** Adds the sticker centred and scaled to half the view's smaller side, and selects it. */
    public void addSticker(Sticker sticker) {
        // Example: in a 1000x800 view, a 200x100 sticker gets scale 800 / 2 / 200 = 2, so it ends
        // up 400x200.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        // The scale is 0 before layout, when the view has zero size; in that case the sticker
        // keeps its natural size.
        if (scale <= 0) {
            scale = 1f;
        }
        // The reset drops any transform the sticker carried before, so re-adding it places it
        // fresh.
        sticker.matrix.reset();
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        // The sticker is centred first and then scaled about the view's centre, so it stays
        // centred; in the example it spans from (300,300) to (700,500).
        sticker.matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        handlingSticker = sticker;
        // The sticker is appended, so it draws on top and is found first by touches.
        stickers.add(sticker);
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Puts the given sticker in the place of the current one, keeping its position and size. A text
     * sticker is laid out again, since its callers change its paint (font, spacing) in place.
     */
    public void updateSticker(Sticker sticker) {
        if (handlingSticker == null) {
            return;
        }
        // Relayout happens even when the same object is passed, because its paint may have
        // changed.
        if (sticker instanceof TextSticker) {
            ((TextSticker) sticker).resizeText();
        }
        int index = stickers.indexOf(handlingSticker);
        // The new sticker takes over the old transform and flip; the layout size may differ, so a
        // grown text extends from its own top-left corner.
        if (sticker != handlingSticker) {
            sticker.matrix.set(handlingSticker.matrix);
            sticker.flippedHorizontally = handlingSticker.flippedHorizontally;
        }
        // If the current sticker is not in the list, the list is left alone but the selection
        // still moves to the new sticker.
        if (index >= 0) {
            stickers.set(index, sticker);
        }
        handlingSticker = sticker;
        invalidate();
    }

    public void removeCurrentSticker() {
        Sticker sticker = handlingSticker;
        // The listener fires only when the sticker was actually in the list.
        if (sticker != null && stickers.remove(sticker)) {
            handlingSticker = null;
            if (listener != null) {
                listener.onStickerDeleted(sticker);
            }
            invalidate();
        }
    }

    public void flipCurrentSticker() {
        Sticker sticker = handlingSticker;
        if (sticker == null) {
            return;
        }
        // preScale mirrors the sticker in its own coordinates about its local centre, so it flips
        // along its own axis even when rotated, and two flips cancel out.
        sticker.matrix.preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        // getMappedCorners reads this flag, so the handles stay at the same screen corners after a
        // flip.
        sticker.flippedHorizontally = !sticker.flippedHorizontally;
        if (listener != null) {
            listener.onStickerFlipped(sticker);
        }
        invalidate();
    }

    /** Scales and rotates the current sticker about its centre so the handle follows the finger. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        // Relies on onTouchDown having saved the sticker centre as midPoint, plus the handle's
        // distance, angle and the matrix. Example: a handle 100 px from the centre, dragged out to
        // 200 px, doubles the size.
        if (handlingSticker == null) {
            return;
        }
        float newDistance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float newRotation = rotation(midPoint.x, midPoint.y, event.getX(), event.getY());
        moveMatrix.set(downMatrix);
        // Pressing exactly at the centre gives a zero distance; the ratio is skipped then, which
        // avoids dividing by zero.
        if (oldDistance > 0) {
            moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        }
        // The angle difference can jump by 360 when atan2 wraps round, which is harmless because a
        // full turn maps every point to itself.
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.matrix.set(moveMatrix);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers and handles lie over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked && !showBounds) {
            // The corners come as x,y pairs in the order left-top, right-top, left-bottom,
            // right-bottom; the four lines join them into the outline.
            float[] c = handlingSticker.getMappedCorners();
            canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
            canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
            canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
            canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
            for (DrawableSticker icon : icons) {
                // The pair index matches the DrawableSticker corner constants: for example,
                // RIGHT_BOTTOM = 3 reads c[6] and c[7].
                icon.x = c[icon.position * 2];
                icon.y = c[icon.position * 2 + 1];
                icon.radius = iconRadius;
                icon.drawIcon(canvas);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Claiming the down event here when it lands on a handle or sticker keeps it from the
        // children, so onTouchEvent receives the whole gesture.
        if (!locked && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, the view behaves like a plain FrameLayout.
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // The first two pointers set the pinch reference; the pivot stays fixed at their
                // starting midpoint for the rest of the gesture.
                if (event.getPointerCount() >= 2 && handlingSticker != null) {
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downMatrix.set(handlingSticker.matrix);
                    mode = ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger sets the mode to NONE, so the finger that remains does not
                // drag, and the later ACTION_UP reports neither a tap nor a drag.
                if (mode == ZOOM_WITH_TWO_FINGER && handlingSticker != null && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        mode = DRAG;
        downX = event.getX();
        downY = event.getY();
        currentIcon = findIcon(downX, downY);
        // A handle can only be hit while a sticker is selected, and pressing one keeps that
        // selection.
        if (currentIcon != null && handlingSticker != null) {
            midPoint = handlingSticker.getMappedCenterPoint();
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
            downMatrix.set(handlingSticker.matrix);
            mode = ICON;
            ((StickerIconEvent) currentIcon.iconEvent).onActionDown(this, event);
        } else {
            // A down outside any handle selects the topmost sticker there, or clears the selection
            // on empty space.
            handlingSticker = findSticker(downX, downY);
        }
        if (handlingSticker != null) {
            // Snapshot for the DRAG math in handleMove.
            downMatrix.set(handlingSticker.matrix);
            if (listener != null) {
                listener.onStickerTouchedDown(handlingSticker);
            }
        }
        invalidate();
        // Returning false on empty space stops further events of this gesture from arriving.
        return currentIcon != null || handlingSticker != null;
    }

    private void handleMove(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        switch (mode) {
            case DRAG:
                moveMatrix.set(downMatrix);
                // The offset is measured from the down point, not from the last event: a finger 30
                // px right of where it went down places the sticker 30 px right of its saved
                // position.
                moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                handlingSticker.matrix.set(moveMatrix);
                // The constraint runs after the move, so the sticker stops at the edge instead of
                // jumping back.
                if (constrained) {
                    constrainSticker(handlingSticker);
                }
                break;
            case ZOOM_WITH_TWO_FINGER:
                // Guards the moment after a second finger lifts but before the mode has changed.
                if (event.getPointerCount() >= 2) {
                    float newDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    float newRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    moveMatrix.set(downMatrix);
                    if (oldDistance > 0) {
                        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                    }
                    moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                    handlingSticker.matrix.set(moveMatrix);
                }
                break;
            case ICON:
                if (currentIcon != null) {
                    ((StickerIconEvent) currentIcon.iconEvent).onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    private void onTouchUp(MotionEvent event) {
        long now = SystemClock.uptimeMillis();
        if (mode == ICON && currentIcon != null && handlingSticker != null) {
            ((StickerIconEvent) currentIcon.iconEvent).onActionUp(this, event);
        }
        if (mode == DRAG && handlingSticker != null) {
            // For example, with a touch slop of 24 px, an 8 px wobble still counts as a tap.
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                if (listener != null) {
                    listener.onStickerClicked(handlingSticker);
                    // Any tap that comes within the double-tap timeout of the previous ACTION_UP
                    // also counts as a double tap.
                    if (now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                        listener.onStickerDoubleTapped(handlingSticker);
                    }
                }
            } else if (listener != null) {
                listener.onStickerDragFinished(handlingSticker);
            }
        }
        mode = NONE;
        currentIcon = null;
        // This is set on every up, including after drags and handle gestures.
        lastClickTime = now;
        invalidate();
    }

    /** Moves the sticker back so that its centre stays inside the view. */
    private void constrainSticker(Sticker sticker) {
        PointF center = sticker.getMappedCenterPoint();
        // Example: in a 1000x800 view, a centre at (-30, 900) gives dx = 30 and dy = -100, which
        // moves the centre to (0, 800).
        float dx = center.x < 0 ? -center.x : center.x > getWidth() ? getWidth() - center.x : 0;
        float dy = center.y < 0 ? -center.y : center.y > getHeight() ? getHeight() - center.y : 0;
        sticker.matrix.postTranslate(dx, dy);
    }

    private DrawableSticker findIcon(float x, float y) {
        // Returns null whenever no handles are drawn, so invisible handles cannot be hit.
        if (handlingSticker == null || showBounds) {
            return null;
        }
        for (DrawableSticker icon : icons) {
            // Since dispatchDraw sets radius to iconRadius, the touch target is twice the drawn
            // radius, 24 dp from the handle centre.
            if (distance(icon.x, icon.y, x, y) <= icon.radius + iconRadius) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        // Searching from the end gives the topmost sticker among overlapping ones.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // The angle is in degrees, in the range -180 to 180, of the vector from the first point to
        // the second.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
