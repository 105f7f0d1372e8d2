/*
 * Binds the activity_edit layout, which has twelve required views: ten plain views, a
 * RecyclerView, and an included keyboard layout wrapped as KeyboardLayoutBinding. bind walks them
 * in field order and fails fast at the first missing ID. inflate always inflates without attaching
 * and hands the root to bind. This is the only binding shown whose nested binding is a keyboard
 * rather than a title bar.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.tally_book.R;

/**
 * This class contains references to the Views in the layout file, allowing code
 * to access them easily.
 */
public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountType;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView expend;

  @NonNull
  public final TextView income;

  @NonNull
  public final ImageView ivClose;

  /**
   * A binding object rather than a View, so the keyboard's views are reached through the fields of
   * KeyboardLayoutBinding.
   */
  @NonNull
  public final KeyboardLayoutBinding keyboard;

  @NonNull
  public final RecyclerView mRcy;

  /**
   * Typed as LinearLayout to match the lookup below. If remark_click named another view type, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout remarkClick;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull TextView amountType,
      @NonNull TextView date, @NonNull TextView expend, @NonNull TextView income,
      @NonNull ImageView ivClose, @NonNull KeyboardLayoutBinding keyboard,
      @NonNull RecyclerView mRcy, @NonNull LinearLayout remarkClick,
      @NonNull LinearLayout timePicker, @NonNull TextView tvMoney, @NonNull TextView tvRemark,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.amountType = amountType;
    this.date = date;
    this.expend = expend;
    this.income = income;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.mRcy = mRcy;
    this.remarkClick = remarkClick;
    this.timePicker = timePicker;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters have no container to come from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens at most once, through addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Shared across all twelve lookups. The ID assigned last before a break is the one reported.
    int id;
    missingId: {
      id = R.id.amount_type;
      TextView amountType = rootView.findViewById(id);
      if (amountType == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expend;
      TextView expend = rootView.findViewById(id);
      if (expend == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      View keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }
      // The included keyboard is bound as soon as it is found, ahead of the mRcy lookup and those
      // after it.
      KeyboardLayoutBinding binding_keyboard = KeyboardLayoutBinding.bind(keyboard);

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.remark_click;
      LinearLayout remarkClick = rootView.findViewById(id);
      if (remarkClick == null) {
        break missingId;
      }

      id = R.id.time_picker;
      LinearLayout timePicker = rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_money;
      // Each typed assignment like this one casts the view that was found. If the ID exists but
      // names a different view type, a ClassCastException is thrown rather than the
      // NullPointerException below.
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after every lookup passed. The root itself must be a LinearLayout for the
      // cast to succeed.
      return new ActivityEditBinding((LinearLayout) rootView, amountType, date, expend, income,
          ivClose, binding_keyboard, mRcy, remarkClick, timePicker, tvMoney, tvRemark, tvType);
    }
    // With tv_type absent, the message ends in com.xm.tally_book:id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
