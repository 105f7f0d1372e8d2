/*
 * Adds a new bill. The user chooses income or expense, picks a category in a five-column grid,
 * sets a date and optional remark, and types the amount on an on-screen keypad. The keypad state
 * is split over num (the integer digits), dotNum (the dot plus decimals), isDot and count.
 * calcMoney and the dot and clear keys keep these in step, and the display always shows num +
 * dotNum. Confirm turns that into bookMoney, negative for expenses, and insertAppBokk posts it
 * with the user id stored in MMKV. On response code 1 it posts a home refresh event and closes; an
 * ad is loaded only when the stored "editiongg" flag is 1.
 */
package com.xm.tally_book.ui.activity.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.BillBean;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.tally_book.R;
import com.xm.tally_book.adpater.EditTypeAdapter;
import com.xm.tally_book.advertising.CSJAdvHelper;
import com.xm.tally_book.advertising.OnSuccessListener;
import com.xm.tally_book.databinding.ActivityEditBinding;
import com.xm.tally_book.dialog.RemarkDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 新增账单
 *
 *   bookType --- 1 收入  2 支出
 * */
public class EditActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityEditBinding editBinding;
    private EditTypeAdapter mAdapter;
    /**
     * Set by the dot key and cleared only by the clear key; while true, digits go to the decimals
     * instead of num.
     */
    private boolean isDot;
    /**
     * "1" for income and "2" for expense; the default of expense matches the expenditure list that
     * afterViews shows first.
     */
    private String bookType = "2";
    /**
     * Null until a remark is confirmed in the dialog, and sent as is.
     */
    private String bookbz; //备注
    /**
     * Set to today in afterViews and replaced by the picker's "yyyy-MM-dd" choice.
     */
    private String bookTime; //日期
    /**
     * Built only when confirm is pressed, from num + dotNum with the sign for the chosen type.
     */
    private String bookMoney;//金额
    /**
     * Category sent with the bill; reset to "其它" on each income/expense switch and replaced by a
     * grid tap.
     */
    private String bookName = "其它";
    /**
     * Integer part as a string, where "0" means nothing has been typed yet.
     */
    private String num = "0";
    /**
     * Either "" or "." followed by at most DOT_NUM digits.
     */
    private String dotNum = "";
    /**
     * Checked before appending, so num can still grow past it once: "9999998" is below the limit
     * and accepts a ninth key, giving "99999989", after which further integer digits are refused.
     */
    private final int MAX_NUM = 9999999;
    private final int DOT_NUM = 2;
    /**
     * Counts the decimals typed so far and is reset to 0 only by clear.
     */
    private int count = 0;   //已输入的小数位数
    private TimePickerView pvTime;
    private RemarkDialog remarkDialog;
    /**
     * Both category lists are loaded when the activity object is created, and the grid shows one
     * of them at a time.
     */
    List<BillBean> expenditure = AppDataSourse.getExpenditure();
    List<BillBean> income = AppDataSourse.getIncome();


    @Override
    protected ViewBinding getViewBinding() {
        editBinding = ActivityEditBinding.inflate(getLayoutInflater());
        return editBinding;
    }


    @Override
    protected void afterViews() {
        super.afterViews();
        SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        editBinding.date.setText(simpleDateFormat.format(date));
        // The date defaults to today, so confirm always sends a date even if the picker is never
        // opened.
        bookTime = simpleDateFormat.format(date); //默认显示当前日期
        mAdapter = new EditTypeAdapter(R.layout.item_home_entrance);
        // Five category cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        editBinding.mRcy.setLayoutManager(manager);
        editBinding.mRcy.setAdapter(mAdapter);
        // The expense list is shown first to match the default bookType of "2".
        mAdapter.replaceData(expenditure);
        mAdapter.setOnItemChildClickListener(this);
        editBinding.tvType.setText("其它");
        editBinding.tvType.setTextColor(getResources().getColor(R.color.qt));
        // Created once and reused on each remark tap.
        remarkDialog = new RemarkDialog(this); //备注对话框
        initListener();
        // Any stored value other than 1, including the default 0 when the key is absent, skips the
        // ad.
        if (MMKVUtils.getInt("editiongg", 0) != 1) { //如果不是1关闭广告
            return;
        }
        loadAdvertisement();
    }

    private void loadAdvertisement() {
        // Both callbacks are empty, so a failed or finished ad does not affect the form.
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_SLOT_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int adType, int index, boolean isStatus) {
            }

            @Override
            public void onFail(int error) { //广告加载错误
            }
        });
    }

    private void initListener() {
        editBinding.ivClose.setOnClickListener(this);
        editBinding.expend.setOnClickListener(this);
        editBinding.income.setOnClickListener(this);
        editBinding.timePicker.setOnClickListener(this);
        editBinding.remarkClick.setOnClickListener(this);
        editBinding.keyboard.key0.setOnClickListener(this);
        editBinding.keyboard.key1.setOnClickListener(this);
        editBinding.keyboard.key2.setOnClickListener(this);
        editBinding.keyboard.key3.setOnClickListener(this);
        editBinding.keyboard.key4.setOnClickListener(this);
        editBinding.keyboard.key5.setOnClickListener(this);
        editBinding.keyboard.key6.setOnClickListener(this);
        editBinding.keyboard.key7.setOnClickListener(this);
        editBinding.keyboard.key8.setOnClickListener(this);
        editBinding.keyboard.key9.setOnClickListener(this);
        editBinding.keyboard.keyDot.setOnClickListener(this);
        editBinding.keyboard.keyClear.setOnClickListener(this);
        editBinding.keyboard.keyConfirm.setOnClickListener(this);
        editBinding.remarkClick.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switching type resets the category to "其它" and swaps the grid list, but keeps the
            // typed amount and remark.
            case R.id.income: //收入
                editBinding.amountType.setText("收入金额：");
                bookType = "1";
                bookName = "其它";
                editBinding.tvType.setText("其它");
                // The two background drawables are swapped so the chosen type is highlighted.
                editBinding.expend.setBackgroundResource(R.drawable.shape_line_square_edit);
                editBinding.income.setBackgroundResource(R.drawable.shape_line_square_expend);
                mAdapter.replaceData(income);
                break;
            case R.id.expend: //支出
                editBinding.amountType.setText("支出金额：");
                bookType = "2";
                bookName = "其它";
                editBinding.tvType.setText("其它");
                editBinding.expend.setBackgroundResource(R.drawable.shape_line_square_expend);
                editBinding.income.setBackgroundResource(R.drawable.shape_line_square_edit);
                mAdapter.replaceData(expenditure);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.time_picker:
                initTimePicker();
                break;
            case R.id.remark_click:
                remarkDialog.show();
                // The listener is set again on every tap, replacing the old one; a confirmed text
                // updates both the label and bookbz.
                remarkDialog.setOnConfirmListener(new RemarkDialog.OnConfirmListener() {
                    @Override
                    public void confirm(String data) {
                        editBinding.tvRemark.setText(data);
                        bookbz = data;
                    }
                });
                break;
            case R.id.key_0:
                calcMoney(0);
                break;
            case R.id.key_1:
                calcMoney(1);
                break;
            case R.id.key_2:
                calcMoney(2);
                break;
            case R.id.key_3:
                calcMoney(3);
                break;
            case R.id.key_4:
                calcMoney(4);
                break;
            case R.id.key_5:
                calcMoney(5);
                break;
            case R.id.key_6:
                calcMoney(6);
                break;
            case R.id.key_7:
                calcMoney(7);
                break;
            case R.id.key_8:
                calcMoney(8);
                break;
            case R.id.key_9:
                calcMoney(9);
                break;
            case R.id.key_dot:
                // Only the first dot press has an effect; later presses redraw the same text, so
                // "12" becomes "12." once.
                if (TextUtils.isEmpty(dotNum)) {
                    isDot = true;
                    dotNum = ".";
                }
                editBinding.tvMoney.setText(num + dotNum);
                break;
            // Puts all four keypad fields back to their starting values, so the next digit starts
            // a new number.
            case R.id.key_clear:
                num = "0";
                count = 0;
                dotNum = "";
                isDot = false;
                editBinding.tvMoney.setText("0");
                break;
            case R.id.key_confirm: //确定

                // "0", "0." and "0.00" all parse to 0 and are refused with a toast. A trailing dot
                // still parses, so "12." gives 12.0.
                if (Double.parseDouble(num + dotNum) <= 0) {
                    ToastMaker.showShortToast("输入金额");
                    break;
                }
                // Example: num "12" and dotNum ".5" give "12.5" for income and "-12.5" for
                // expense.
                if (bookType.equals("1")) { //收入
                    bookMoney = num + dotNum;
                } else if (bookType.equals("2")) { //支出  添加 - 号
                    bookMoney = "-" + num + dotNum;
                }
                insertAppBokk();
                break;

        }
    }

    private void insertAppBokk() {
        Map<String, Object> m = new HashMap<>(); //键值对
        // The user id comes from MMKV and is 0 when no id is stored.
        m.put("userid", MMKVUtils.getInt("user_id", 0));
        m.put("bookName", bookName);
        m.put("bookbz", bookbz);
        m.put("bookTime", bookTime);
        m.put("bookType", bookType);
        m.put("bookMoney", bookMoney);

        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_APPBOKK, m, this, new RxhttpUtil.RxHttpCallBack() { //联网
            @Override
            public void onSuccess(String t) {
                // A null body shows nothing and leaves the form as it is.
                if (t == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int state = jsonObject.getInt("code");
                    // Only code 1 counts as success. The refresh event is posted before finish so its
                    // subscribers can refresh. Any other code shows the failure toast, while a
                    // null body or unparsable JSON shows nothing.
                    if (state == 1) { //数据添加成功
                        EventBus.getDefault().post(new MessageEvent(EventConstant.REFRESHHOMEPAGE, ""));
                        ToastMaker.showShortToast("添加成功");
                        finish();
                    } else {
                        ToastMaker.showShortToast("添加失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // On a network or server error the form and typed values stay, so the user can
                // press confirm again.
                ToastMaker.showShortToast("添加失败");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }

        });
    }

    /**
     * Appends one keypad digit. Example: keys 3, dot, 5, 7, 9 give "3.57", because the 9 is
     * dropped once count reaches DOT_NUM. With num "0" and no dot, a 0 is ignored; after the dot a
     * 0 is kept, giving "0.0".
     */
    private void calcMoney(int i) {
        if (num.equals("0") && i == 0 && !isDot) {//第一个数字是0的时候不做处理
            return;
        }
        if ((isDot) && (count < DOT_NUM)) {//已经点击过小数键并且小数位数未超过限制
            count++;
            dotNum = dotNum + i;
            editBinding.tvMoney.setText(num + dotNum);
        } else if (!isDot && Integer.parseInt(num) < MAX_NUM) {
            // The first non-zero digit replaces the leading "0", so "0" followed by 5 becomes "5",
            // not "05".
            if (num.equals("0")) {
                num = "";
            }
            num = num + i;
            editBinding.tvMoney.setText(num + dotNum);
        }
    }

    //初始化时间
    private void initTimePicker() {
        // Built anew on each tap; a chosen day updates both the label and bookTime, which
        // insertAppBokk sends.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                bookTime = time;
                editBinding.date.setText(time);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })

                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Styles the picker as a full-width bottom sheet with a slide animation and a 30% dim
        // behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * Formats with the default time zone and locale as zero-padded year-month-day.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /*
     * 选中类型
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the item_type child change the category. The adapter's current data is
        // read, so the position maps into whichever list, income or expense, is on screen.
        if (view.getId() == R.id.item_type) {
            List<BillBean> mList = adapter.getData();
            bookName = mList.get(position).itemName;
            editBinding.tvType.setText(mList.get(position).itemName);
            // Each BillBean carries a colour resource id, so the label takes the colour of the
            // tapped category.
            editBinding.tvType.setTextColor(getResources().getColor(mList.get(position).color));

        }
    }
}
