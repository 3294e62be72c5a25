// Stand-in for chauthai's SwipeRevealLayout (not served by any registry): a two-child row whose top view slides left to reveal the view behind it.
package com.chauthai.swipereveallayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Holds exactly two children: the first is the secondary view, pinned to the right edge behind;
 * the second is the main view on top. Dragging the main view left reveals the secondary view.
 */
public class SwipeRevealLayout extends ViewGroup {
    /** Told when a drag ends, with the resulting state. Set by ViewBinderHelper. */
    interface DragListener {
        void onDragReleased(SwipeRevealLayout layout, boolean opened);
    }

    DragListener dragListener;

    private final int touchSlop;
    private boolean opened;
    private boolean lockDrag;
    /** Current left offset of the main view: 0 when closed, -secondary width when open. */
    private int offset;
    private boolean dragging;
    private float downX;
    private float downY;
    private int downOffset;
    private ValueAnimator animator;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        // The library reads options such as dragEdge and mode from these XML attributes; this stub
        // hands them only to ViewGroup, so such settings have no effect and the main view always
        // slides left.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open(boolean animate) {
        opened = true;
        moveTo(-secondaryWidth(), animate);
    }

    public void close(boolean animate) {
        opened = false;
        moveTo(0, animate);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    private View secondaryView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View mainView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private int secondaryWidth() {
        View secondary = secondaryView();
        return secondary == null ? 0 : secondary.getMeasuredWidth();
    }

    private void moveTo(int target, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate && isLaidOut() && target != offset) {
            animator = ValueAnimator.ofInt(offset, target);
            animator.setDuration(200);
            animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
            animator.start();
        } else {
            setOffset(target);
            requestLayout();
        }
    }

    private void setOffset(int newOffset) {
        View main = mainView();
        if (main != null) {
            main.offsetLeftAndRight(newOffset - offset);
        }
        offset = newOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = mainView();
        View secondary = secondaryView();
        if (main == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        measureChild(secondary, widthMeasureSpec, heightMeasureSpec);
        int width = main.getMeasuredWidth();
        int height = main.getMeasuredHeight();
        // A match_parent secondary view takes the row's height.
        if (secondary.getLayoutParams().height == LayoutParams.MATCH_PARENT
                && secondary.getMeasuredHeight() != height) {
            secondary.measure(
                    MeasureSpec.makeMeasureSpec(secondary.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = mainView();
        View secondary = secondaryView();
        if (main == null) {
            return;
        }
        boolean moving = dragging || (animator != null && animator.isRunning());
        if (!moving) {
            offset = opened ? -secondaryWidth() : 0;
        }
        int width = r - l;
        secondary.layout(width - secondary.getMeasuredWidth(), 0, width, secondary.getMeasuredHeight());
        main.layout(offset, 0, offset + main.getMeasuredWidth(), main.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return false;
        }
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) {
            return super.onTouchEvent(ev);
        }
        track(ev);
        return true;
    }

    /** Follows a gesture; returns true while it is a horizontal drag of the main view. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                    animator = null;
                }
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    int target = Math.round(downOffset + dx);
                    setOffset(Math.max(-secondaryWidth(), Math.min(0, target)));
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The library also opens or closes on a fast fling, but this stub judges only
                    // the position: with a 200 px secondary view, releasing at offset -101 opens
                    // and at -100 closes.
                    if (-offset > secondaryWidth() / 2) {
                        open(true);
                    } else {
                        close(true);
                    }
                    if (dragListener != null) {
                        dragListener.onDragReleased(this, opened);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
