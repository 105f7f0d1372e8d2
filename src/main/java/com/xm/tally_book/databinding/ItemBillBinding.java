/*
 * Gives typed access to one bill row's views. inflate builds R.layout.item_bill and passes the
 * root to bind. bind uses the root as itemBillClick and then requires iv_img, iv_lien, tv_money
 * and tv_spending_type, returning a binding or throwing with the missing ID's name.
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
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.widget.CircleImageView;
import com.xm.tally_book.R;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the private root, so getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout itemBillClick;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ImageView ivLien;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSpendingType;

  private ItemBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemBillClick,
      @NonNull CircleImageView ivImg, @NonNull ImageView ivLien, @NonNull TextView tvMoney,
      @NonNull TextView tvSpendingType) {
    this.rootView = rootView;
    this.itemBillClick = itemBillClick;
    this.ivImg = ivImg;
    this.ivLien = ivLien;
    this.tvMoney = tvMoney;
    this.tvSpendingType = tvSpendingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; with attachToParent true the row is added to parent below,
    // which then must not be null.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Assigned before each child lookup and read only after a break, so it names the view that was
    // not found.
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing view is reported.
    missingId: {
      // The root layout itself is the clickable item.
      LinearLayout itemBillClick = (LinearLayout) rootView;

      id = R.id.iv_img;
      CircleImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_lien;
      ImageView ivLien = rootView.findViewById(id);
      if (ivLien == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_spending_type;
      TextView tvSpendingType = rootView.findViewById(id);
      if (tvSpendingType == null) {
        break missingId;
      }

      return new ItemBillBinding((LinearLayout) rootView, itemBillClick, ivImg, ivLien, tvMoney,
          tvSpendingType);
    }
    // For example, a row without tv_money breaks with id equal to R.id.tv_money, and that resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
