// Stand-in for hedgehog RatingBar (com.hedgehog.ratingbar), not served here: a row of five star
// ImageViews showing setStar's value. Once an OnRatingChangeListener is set, a tap on the n-th
// star sets n stars and tells the listener; without one the bar only shows its rating.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {
    private static final int STARS = 5;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            int count = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> {
                if (onRatingChangeListener != null) {
                    setStar(count);
                    onRatingChangeListener.onRatingChange(count);
                }
            });
            addView(star);
        }
        setStar(0);
    }

    /** Fills the stars up to starCount, rounded to the nearest whole star. */
    public void setStar(float starCount) {
        for (int i = 0; i < STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i + 0.5f <= starCount
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
