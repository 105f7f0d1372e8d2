// Stand-in for com.flyco.roundview.RoundTextView of FlycoRoundView, which no registry here serves:
// a TextView with a rounded solid background (see RoundViewDelegate).
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rounds the background colour given in the layout.
        new RoundViewDelegate(this);
    }
}
