/*
 * Collects a short non-blank remark in a full-screen, bottom-aligned dialog and hands it to a
 * listener. While the user types, a TextWatcher keeps a count label in step with the text. It also
 * shows a toast once when the trimmed length climbs to maxLength. Confirm passes the trimmed text
 * on and closes the dialog, while cancel just closes it.
 */
package com.xm.tally_book.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.R;

/**
 * 备注
 */
public class RemarkDialog extends Dialog implements View.OnClickListener {

    private OnConfirmListener mOnConfirmListener;
    private EditText idEditorDetail;
    private TextView id_editor_detail_font_count;
    /**
     * In this file the limit is used only for the count label and the toast; it is not applied to
     * the EditText here.
     */
    private int maxLength = 12;
    /**
     * The flag is armed when the trimmed length equals maxLength - 1 and cleared once the toast
     * shows. So typing from 11 to 12 characters shows the toast once, and deleting back to 11 arms
     * it again.
     */
    private boolean islMaxCount = false;


    public RemarkDialog(Context context, int themeResId) {
        super(context, themeResId);
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_remark);
        changeDialogStyle();
    }
    /**
     * Only this constructor calls initView, so a dialog built with the two-argument constructor
     * has no button or text listeners wired.
     */
    public RemarkDialog(Context context) {
        this(context,R.style.SystemDialog);
        initView();
    }

    private void initView() {
        TextView cancelView = findViewById(R.id.cancel);
        TextView confirmView = findViewById(R.id.confirm);
        idEditorDetail = findViewById(R.id.id_editor_detail);
        id_editor_detail_font_count = findViewById(R.id.id_editor_detail_font_count);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        idEditorDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 只在从上限前一个字增加到上限时提示一次
                if (s.toString().trim().length() == maxLength-1) {
                    islMaxCount = true;
                }
                if (s.toString().trim().length() == maxLength && islMaxCount) {
                    ToastMaker.showShortToast("您最多能输入" + maxLength + "个字");
                    islMaxCount = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                setTextCount();
            }
        });
    }
    /**
     * Blank text shows 0, while any other text counts its untrimmed length. For example, "  ab"
     * shows 4/12, though the toast check above sees only 2.
     */
    private void setTextCount() {
        if (TextUtils.isEmpty(idEditorDetail.getText().toString().trim())) {
            id_editor_detail_font_count.setText("0/" + maxLength);
        } else {
            id_editor_detail_font_count.setText(idEditorDetail.getText().toString().length() + "/" + maxLength);

        }

    }

    private void changeDialogStyle(){
        Window window = getWindow();
        if (window != null){
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null){
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {//返回
            dismiss();//关闭当前窗口
        } else if (id == R.id.confirm) {//确定
            // An empty or whitespace-only remark keeps the dialog open and shows a toast.
            // Otherwise the trimmed text is delivered after dismiss, and mOnConfirmListener must
            // be set by then.
            String remark = idEditorDetail.getText().toString().trim();
            if (TextUtils.isEmpty(remark)){
                ToastMaker.showShortToast("请输入备注内容");
                return;
            }
            dismiss();//关闭当前窗口
            mOnConfirmListener.confirm(remark);
        }
    }
    public interface OnConfirmListener{
        void confirm(String remark);
    }

    public void setOnConfirmListener(OnConfirmListener mOnConfirmListener){ this.mOnConfirmListener = mOnConfirmListener;}
}
