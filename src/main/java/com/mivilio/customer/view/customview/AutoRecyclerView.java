package com.mivilio.customer.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal strip that keeps scrolling by itself once startAutoScrolling is called; the adapters
 * put in looping mode report Integer.MAX_VALUE rows, so the strip never runs out.
 */
public class AutoRecyclerView extends RecyclerView {
    /**
     * 16 ms is about one frame at 60 Hz; with 2 px a tick the strip moves about 125 px per second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private static final int SCROLL_STEP = 2;

    private boolean running;
    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // RecyclerView only scrolls the axes its LayoutManager supports, so a horizontal
                // list moves only sideways.
                scrollBy(SCROLL_STEP, SCROLL_STEP);
                // The task reposts itself only while running, so clearing the flag ends the loop
                // after at most one more tick.
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoRecyclerView(Context context) {
        super(context);
    }

    public AutoRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Calling it again while running restarts the one poll task, so the speed never doubles.
     */
    public void startAutoScrolling() {
        removeCallbacks(autoPollTask);
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Scrolling does not resume on reattach; startAutoScrolling must be called again.
        running = false;
        removeCallbacks(autoPollTask);
    }
}
