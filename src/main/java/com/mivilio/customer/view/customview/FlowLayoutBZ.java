package com.mivilio.customer.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.mivilio.customer.view.adapter.FlowLayoutBzAdapter;

/**
 * FlowLayout filled from a FlowLayoutBzAdapter (the remark quick tags): every data change rebuilds
 * all children, as the adapter's captured positions require.
 */
public class FlowLayoutBZ extends FlowLayout {
    private FlowLayoutBzAdapter adapter;

    public FlowLayoutBZ(Context context) {
        super(context);
    }

    public FlowLayoutBZ(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter must not be null. Its change listener is replaced, so one adapter drives one
     * layout, and the children are built at once.
     */
    public void setAdapter(FlowLayoutBzAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChangedListener(this::fillViews);
        fillViews();
    }

    private void fillViews() {
        // All old children go before the rebuild, so the views always match the adapter's current
        // count.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i));
        }
    }
}
