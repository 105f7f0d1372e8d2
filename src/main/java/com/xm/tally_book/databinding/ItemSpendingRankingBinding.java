/*
 * Binds the item_spending_ranking row. Its fields cover the category icon, the next arrow, the
 * proportion ProgressBar, and the amount and name labels, under a LinearLayout root. Either
 * inflate overload builds the tree and calls bind. Bind resolves the five children in a fixed
 * order and throws for the first absent one. The root is also exposed as itemClick.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.tally_book.R;

public final class ItemSpendingRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView, because bind reuses the root for this field.
   */
  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final ImageView pageNext;

  /**
   * Requires a ProgressBar at this id; another widget type fails with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final ProgressBar proportion;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNameType;

  private ItemSpendingRankingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout itemClick, @NonNull ImageView pageNext,
      @NonNull ProgressBar proportion, @NonNull TextView tvMoney, @NonNull TextView tvNameType) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemClick = itemClick;
    this.pageNext = pageNext;
    this.proportion = proportion;
    this.tvMoney = tvMoney;
    this.tvNameType = tvNameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpendingRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpendingRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToParent false lets the root pick up the
    // parent's layout parameters without being added. Adding is left to the check below.
    View root = inflater.inflate(R.layout.item_spending_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpendingRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the failing id for the error message
    // below.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Casting here needs no lookup and cannot return null. It still throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.page_next;
      ImageView pageNext = rootView.findViewById(id);
      if (pageNext == null) {
        break missingId;
      }

      id = R.id.proportion;
      ProgressBar proportion = rootView.findViewById(id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // With all four earlier views found and tv_name_type absent, control leaves the block and
      // the exception names tv_name_type.
      id = R.id.tv_name_type;
      TextView tvNameType = rootView.findViewById(id);
      if (tvNameType == null) {
        break missingId;
      }

      return new ItemSpendingRankingBinding((LinearLayout) rootView, icon, itemClick, pageNext,
          proportion, tvMoney, tvNameType);
    }
    // Resolves the failing numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
