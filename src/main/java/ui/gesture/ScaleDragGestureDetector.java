/*
 * Turns touch events into drag and fling callbacks and also passes each event to a platform
 * ScaleGestureDetector. handleMotionEvent follows one active pointer. It starts dragging once
 * movement passes the touch slop, and on release it reports a fling if the velocity is high
 * enough. State carries over from one event to the next, so events must arrive in down, move, up
 * order.
 */
package ui.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class ScaleDragGestureDetector {

  public final ScaleGestureDetector scaleDetector;
  public final float minFlingVelocity;
  public final float touchSlop;

  public final ScaleListener listener;

  public float lastX;
  public float lastY;
  public boolean dragging;
  /**
   * A value of -1 means no pointer is active. activePointerIndex is recomputed from this id after
   * every event.
   */
  public int activePointerId = -1;
  public int activePointerIndex = 0;
  public VelocityTracker velocityTracker;

  public ScaleDragGestureDetector(Context context, GestureAttacher.DragFlingListener listener) {
    ViewConfiguration configuration = ViewConfiguration.get(context);
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    touchSlop = configuration.getScaledTouchSlop();
    this.listener = listener;
    ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureListener(this);
    scaleDetector = new ScaleGestureDetector(context, mScaleListener);
  }

  public final void handleMotionEvent(MotionEvent ev) {
    int pointerIndex;
    final int action = ev.getAction();
    switch (action & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        activePointerId = ev.getPointerId(0);

        // A new tracker is obtained for each gesture and recycled on up or cancel.
        velocityTracker = VelocityTracker.obtain();
        if (null != velocityTracker) {
          velocityTracker.addMovement(ev);
        }

        // Only use the pointer at activePointerIndex to drag
        try {
          // If reading at the tracked index throws, the coordinate of the first pointer is used
          // instead.
          lastX = ev.getX(activePointerIndex);
        } catch (Exception e) {
          lastX = ev.getX();
        }
        try {
          lastY = ev.getY(activePointerIndex);
        } catch (Exception e) {
          lastY = ev.getY();
        }

        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:

        // Only use the pointer at activePointerIndex to drag
        float x, y;
        try {
          x = ev.getX(activePointerIndex);
        } catch (Exception e) {
          x = ev.getX();
        }
        try {
          y = ev.getY(activePointerIndex);
        } catch (Exception e) {
          y = ev.getY();
        }

        final float dx = x - lastX;
        final float dy = y - lastY;

        // Until dragging starts, lastX and lastY stay at the down point, so the slop is measured
        // from there. For example, dx 3 and dy 4 give a distance of 5, which is below a slop of 8.
        if (!dragging) {
          dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
        }

        if (dragging) {
          ((GestureAttacher.DragFlingListener) listener).onDrag(dx, dy);
          lastX = x;
          lastY = y;

          if (null != velocityTracker) {
            velocityTracker.addMovement(ev);
          }
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        activePointerId = -1;
        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_UP:
        activePointerId = -1;

        if (dragging && null != velocityTracker) {
          // Only use the pointer at activePointerIndex to drag
          try {
            lastX = ev.getX(activePointerIndex);
          } catch (Exception e) {
            lastX = ev.getX();
          }
          try {
            lastY = ev.getY(activePointerIndex);
          } catch (Exception e) {
            lastY = ev.getY();
          }

          velocityTracker.addMovement(ev);
          // A unit of 1000 gives pixels per second. The fling fires when either axis reaches
          // minFlingVelocity, and the velocities are passed negated. For example, vX -1200 and vY
          // 300 with a minimum of 150 give onFling(lastX, lastY, 1200, -300).
          velocityTracker.computeCurrentVelocity(1000);
          final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

          if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
            ((GestureAttacher.DragFlingListener) listener).onFling(lastX, lastY, -vX, -vY);
          }
        }

        if (null != velocityTracker) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_POINTER_UP:
        pointerIndex =
            (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
          // When the active pointer lifts, tracking moves to index 1 if index 0 went up and to
          // index 0 otherwise. The last position is reset so that the next move does not jump.
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          activePointerId = ev.getPointerId(newPointerIndex);
          lastX = ev.getX(newPointerIndex);
          lastY = ev.getY(newPointerIndex);
        }
        break;
    }

    // When no pointer is active, the index of pointer id 0 is used.
    activePointerIndex = ev.findPointerIndex(
        activePointerId != -1 ? activePointerId : 0);
  }

  public boolean isDragging() {
    return dragging;
  }

  public boolean isScaling() {
    return scaleDetector.isInProgress();
  }

  public boolean onTouchEvent(MotionEvent ev) {
    try {
      scaleDetector.onTouchEvent(ev);
      handleMotionEvent(ev);
    } catch (IllegalArgumentException e) {
      // Malformed pointer events are ignored.
    }

    // Returns true for every event, including events whose IllegalArgumentException was caught.
    return true;
  }
}
