// Stand-in for Tencent GDT ads (com.qq.e), not served here (no ad service is rebuilt): an empty
// FrameLayout whose loadAD finds no ad and reports onNoAD on the main thread.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** There is no ad to rotate. */
    public void setRefresh(int refreshSeconds) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onNoAD(new AdError(5004, "no ad: the ad service is not rebuilt")));
    }

    public void destroy() {
    }
}
