/*
 * Builds a two-button dialog from the dialog_custom layout. Callers fill the title and message
 * through setters that return the same dialog, so the calls can be chained. Both buttons share one
 * click handler, which sends the left button to onLeftClick and any other click to onRightClick.
 */
package com.hx.lib_common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * A confirmation dialog with a title, a message, a left (cancel) and a right (confirm) button.
 * The buttons only call the ActionLister; closing the dialog is left to it.
 */
public class DialogCustom extends Dialog implements View.OnClickListener {

    private final TextView tvTitle;
    private final TextView tvMsg;
    private ActionLister actionLister;

    public interface ActionLister {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }

    public DialogCustom(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView. It removes the platform
        // title bar, so only the layout's own title shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        tvTitle = findViewById(R.id.dialog_title);
        tvMsg = findViewById(R.id.dialog_msg);
        findViewById(R.id.dialog_left).setOnClickListener(this);
        findViewById(R.id.dialog_right).setOnClickListener(this);
    }

    public DialogCustom setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public DialogCustom setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    public DialogCustom setActionLister(ActionLister actionLister) {
        this.actionLister = actionLister;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_left) {
            actionLister.onLeftClick(this);
        } else {
            actionLister.onRightClick(this);
        }
    }
}
