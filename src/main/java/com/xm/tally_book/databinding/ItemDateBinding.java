/*
 * Gives typed access to one date row's views: a RecyclerView, a daily spending layout and text
 * views for date, week, income and expenditure. inflate builds R.layout.item_date and passes the
 * root to bind, which requires all six IDs in order. It returns a binding over a LinearLayout root
 * or throws naming the first missing ID.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.tally_book.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billRcy;

  @NonNull
  public final RelativeLayout dailySpendingLay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvWeek;

  private ItemDateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView billRcy,
      @NonNull RelativeLayout dailySpendingLay, @NonNull TextView tvDate,
      @NonNull TextView tvExpenditure, @NonNull TextView tvIncome, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.billRcy = billRcy;
    this.dailySpendingLay = dailySpendingLay;
    this.tvDate = tvDate;
    this.tvExpenditure = tvExpenditure;
    this.tvIncome = tvIncome;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the row's root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the row layout parameters for it while leaving it
    // detached, the usual pattern when a RecyclerView adapter creates rows.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bill_rcy, daily_spending_lay, tv_date, tv_expenditure, tv_income, tv_week; a row
    // lacking both tv_date and tv_week reports only tv_date, since the first failure ends the
    // search.
    missingId: {
      id = R.id.bill_rcy;
      RecyclerView billRcy = rootView.findViewById(id);
      if (billRcy == null) {
        break missingId;
      }

      id = R.id.daily_spending_lay;
      RelativeLayout dailySpendingLay = rootView.findViewById(id);
      if (dailySpendingLay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = rootView.findViewById(id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDateBinding((LinearLayout) rootView, billRcy, dailySpendingLay, tvDate,
          tvExpenditure, tvIncome, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
