// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView, which no
// registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /**
     * Called by the picker's confirm button with the chosen date. v is the view given to the
     * picker's show(View); show() gives none, so it is null then.
     */
    void onTimeSelect(Date date, View v);
}
