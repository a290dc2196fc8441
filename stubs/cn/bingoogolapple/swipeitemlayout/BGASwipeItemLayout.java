// Stand-in for BGASwipeItemLayout: its last child slides left by a drag to uncover the first child (the actions) at the right edge.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class BGASwipeItemLayout extends FrameLayout {

    public interface BGASwipeItemLayoutDelegate {
        void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout);
    }

    private final int touchSlop;
    private BGASwipeItemLayoutDelegate delegate;
    private float downX, downY, startOffset;
    private boolean dragging, open;

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDelegate(BGASwipeItemLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View actions = actions();
        if (actions != null) actions.offsetLeftAndRight(right - left - getPaddingRight() - actions.getRight());
        View topChild = top();
        if (topChild != null) topChild.setTranslationX(open ? -range() : 0);
    }

    private View top() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View actions() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int range() {
        View a = actions();
        return a == null ? 0 : a.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            startOffset = top() == null ? 0 : top().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (!open && delegate != null) delegate.onBGASwipeItemLayoutStartOpen(this);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = top();
        if (top == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(Math.max(-range(), Math.min(0, startOffset + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (top.getTranslationX() < -range() / 2f) slide(true);
                else closeWithAnim();
                return true;
            default:
                return true;
        }
    }

    public void closeWithAnim() {
        slide(false);
    }

    private void slide(boolean toOpen) {
        View top = top();
        if (top != null) top.animate().translationX(toOpen ? -range() : 0).setDuration(200).start();
        if (open != toOpen) {
            open = toOpen;
            if (delegate != null) {
                if (toOpen) delegate.onBGASwipeItemLayoutOpened(this);
                else delegate.onBGASwipeItemLayoutClosed(this);
            }
        }
    }
}
