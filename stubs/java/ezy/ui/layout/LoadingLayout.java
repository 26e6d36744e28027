// Stand-in for czy1121 LoadingLayout (ezy.ui.layout), not served here. A FrameLayout whose first
// child from XML is the content; showContent/showEmpty/showLoading make the content, the empty
// layout (setEmpty) or the loading layout (setLoading; a ProgressBar by default) the one visible
// child.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadingLayout extends FrameLayout {
    private View content;
    private View emptyView;
    private View loadingView;
    private int emptyLayout;
    private int loadingLayout;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    public LoadingLayout setEmpty(int layoutId) {
        removeView(emptyView);
        emptyView = null;
        emptyLayout = layoutId;
        return this;
    }

    public LoadingLayout setLoading(int layoutId) {
        removeView(loadingView);
        loadingView = null;
        loadingLayout = layoutId;
        return this;
    }

    public void showContent() {
        show(content);
    }

    public void showEmpty() {
        if (emptyView == null && emptyLayout != 0) {
            emptyView = inflateChild(emptyLayout);
        }
        // When setEmpty was never called, shown is null, so every child is hidden, the content
        // included; the library instead falls back to its own default empty layout.
        show(emptyView);
    }

    public void showLoading() {
        if (loadingView == null) {
            if (loadingLayout != 0) {
                loadingView = inflateChild(loadingLayout);
            } else {
                loadingView = new ProgressBar(getContext());
                addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
        show(loadingView);
    }

    private View inflateChild(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view);
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == shown ? VISIBLE : GONE);
        }
    }
}
