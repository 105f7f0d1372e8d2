// Stand-in for com.flyco.roundview.RoundViewDelegate of FlycoRoundView, which no registry here
// serves: gives its view a solid background with rounded corners whose colour it sets.
package com.flyco.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {

    /**
     * Corner radius of the background, in dp.
     */
    private static final float CORNER_RADIUS_DP = 8f;

    private final View view;
    private final GradientDrawable background = new GradientDrawable();

    /**
     * A plain colour that the layout gave as android:background becomes the rounded background's
     * colour; any other background stays until setBackgroundColor is called.
     */
    RoundViewDelegate(View view) {
        this.view = view;
        background.setCornerRadius(CORNER_RADIUS_DP * view.getResources().getDisplayMetrics().density);
        Drawable given = view.getBackground();
        if (given instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) given).getColor());
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        background.setColor(backgroundColor);
        view.setBackground(background);
    }
}
