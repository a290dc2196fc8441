package com.jaldeza.cqcom.custome;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Floating button shown in its own window: dragging moves the window, a tap calls the listener.
 */
public class CustomeMovebutton extends AppCompatImageView {
    private final WindowManager wm;
    private final int touchSlop;
    private OnSpeakListener listener;
    private float downX, downY;
    private int startX, startY;
    private boolean moved;

    public interface OnSpeakListener {
        void onSpeak();
    }

    public CustomeMovebutton(Context context) {
        super(context);
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSpeakListener(OnSpeakListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return super.onTouchEvent(event);
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    moved = true;
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    wm.updateViewLayout(this, params);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && listener != null) {
                    listener.onSpeak();
                }
                break;
            default:
        }
        return true;
    }
}
