// Stand-in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView, which no registry
// here serves: a date picker with a column (a NumberPicker) for each of year, month, day, hours,
// minutes and seconds that the builder's setType turned on, starting at the present time, a
// "取消" button and a "确定" button. Built in code, so it needs no resources of its own.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Builds the whole picker in the constructor from platform views: a FrameLayout root holding a
 * white bottom panel, with the two buttons above a row of NumberPicker columns that start at the
 * present time. A column change and the confirm button both read the date back through
 * readColumns, and either button closes the picker. The library draws its own wheel views instead
 * of NumberPickers.
 */
public class TimePickerView {

    /**
     * The Calendar fields of the six columns, in setType's order, and their ranges.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final View.OnClickListener cancelListener;
    /**
     * The date the picker starts at: the present time.
     */
    private final Calendar start = Calendar.getInstance();
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private Dialog dialog;

    public TimePickerView(Context context, boolean[] type, boolean isDialog,
                          OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener,
                          View.OnClickListener cancelListener) {
        this.context = context;
        this.timeSelectListener = timeSelectListener;
        this.timeSelectChangeListener = timeSelectChangeListener;
        this.cancelListener = cancelListener;
        start.set(Calendar.MILLISECOND, 0);

        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = makeButton("取消");
        TextView confirm = makeButton("确定");
        buttons.addView(cancel);
        buttons.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        buttons.addView(confirm);
        contentContainer.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker column = new NumberPicker(context);
            column.setMinValue(MIN[i]);
            column.setMaxValue(MAX[i]);
            column.setWrapSelectorWheel(false);
            column.setOnValueChangedListener((picker, oldVal, newVal) -> onColumnChanged());
            columns[i] = column;
            wheels.addView(column, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView unit = new TextView(context);
            unit.setText(UNITS[i]);
            unit.setTextColor(Color.BLACK);
            wheels.addView(unit);
        }
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showStart();

        cancel.setOnClickListener(v -> {
            if (this.cancelListener != null) {
                this.cancelListener.onClick(v);
            }
            dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (this.timeSelectListener != null) {
                this.timeSelectListener.onTimeSelect(readColumns().getTime(), null);
            }
            dismiss();
        });

        if (isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private TextView makeButton(String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(Color.parseColor("#057DFF"));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private void onColumnChanged() {
        Calendar date = readColumns();
        NumberPicker dayColumn = columns[2];
        if (dayColumn != null) {
            // The day column only offers the days of the shown month.
            dayColumn.setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        if (timeSelectChangeListener != null) {
            timeSelectChangeListener.onTimeSelectChanged(date.getTime());
        }
    }

    /**
     * The date the columns show; hidden columns keep the start date's values, and a day past the
     * end of the shown month becomes its last day (31 March to April gives 30 April).
     */
    private Calendar readColumns() {
        Calendar date = (Calendar) start.clone();
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = columns[i] != null ? columns[i].getValue()
                    : start.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        }
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, values[0]);
        date.set(Calendar.MONTH, values[1] - 1);
        date.set(Calendar.DAY_OF_MONTH,
                Math.min(values[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, values[3]);
        date.set(Calendar.MINUTE, values[4]);
        date.set(Calendar.SECOND, values[5]);
        return date;
    }

    /**
     * Puts the start date into the columns.
     */
    private void showStart() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker column = columns[i];
            if (column == null) {
                continue;
            }
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                column.setMaxValue(start.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            int value = start.get(FIELDS[i]);
            column.setValue(FIELDS[i] == Calendar.MONTH ? value + 1 : value);
        }
    }

    /**
     * The Dialog the picker shows in, or null when it was built with isDialog(false).
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The picker's panel (buttons and columns). Its parent is a FrameLayout, so it takes
     * FrameLayout.LayoutParams.
     */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /**
     * Shows the picker at once and dismiss removes it at once, with no slide animation, unlike the
     * library, whose picker slides in and out from the bottom.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null && context instanceof Activity) {
            ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
            content.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
