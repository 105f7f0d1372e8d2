/*
 * A RadioGroup that keeps the two standard constructors, so it can be built in code or inflated
 * from XML. It adds no behaviour of its own.
 */
package com.hx.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The main screen's tab group.
 */
public class CaiNiaoRadioGroup extends RadioGroup {

    public CaiNiaoRadioGroup(Context context) {
        super(context);
    }

    public CaiNiaoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
