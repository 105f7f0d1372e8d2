// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener of Android-PickerView,
// which no registry here serves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    /**
     * Called each time a column of the picker changes, with the date it shows now.
     */
    void onTimeSelectChanged(Date date);
}
