// Stand-in for SVProgressHUD (com.bigkoo.svprogresshud), not served here: a Dialog with a spinner
// and a status line. showInfoWithStatus shows the line alone and goes away after two seconds.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {
    private static final long INFO_DURATION = 2000;
    private final Dialog dialog;
    private final ProgressBar spinner;
    private final TextView status;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;

    public SVProgressHUD(Context context) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        spinner = new ProgressBar(context);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        box.addView(spinner);
        box.addView(status);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showWithStatus(String text) {
        show(text, true);
    }

    /**
     * Only the text shows here, with no info icon, while the SVProgressHUD library shows an info
     * image above the status.
     */
    public void showInfoWithStatus(String text) {
        show(text, false);
        handler.postDelayed(dismissRunnable, INFO_DURATION);
    }

    private void show(String text, boolean spinning) {
        handler.removeCallbacks(dismissRunnable);
        spinner.setVisibility(spinning ? View.VISIBLE : View.GONE);
        status.setText(text);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        handler.removeCallbacks(dismissRunnable);
        dialog.dismiss();
    }
}
