// Stand-in for the hedgehog star rating bar, over the platform's RatingBar (five stars, half steps).
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RatingBar extends android.widget.RatingBar {
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always five stars in half steps, whatever the layout's attributes say; the library takes
        // its star count and half-star setting from those attributes.
        setNumStars(5);
        setStepSize(0.5f);
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(android.widget.RatingBar ratingBar, float rating, boolean fromUser) {
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(rating);
                }
            }
        });
    }

    public void setStar(float star) {
        setRating(star);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
