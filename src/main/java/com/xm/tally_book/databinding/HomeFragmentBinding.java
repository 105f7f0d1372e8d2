/*
 * Gives typed access to the home fragment's views: an add-bill image, a RecyclerView, a date
 * option layout and five text views for month, year and totals. inflate builds
 * R.layout.home_fragment, and bind resolves eight required IDs in order. It returns a binding over
 * a RelativeLayout root or throws with the first missing ID's name.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.tally_book.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddBill;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final LinearLayout optionDate;

  @NonNull
  public final TextView restThisMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvTotalExpenditure;

  @NonNull
  public final TextView tvYear;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddBill,
      @NonNull RecyclerView mRcy, @NonNull LinearLayout optionDate,
      @NonNull TextView restThisMonth, @NonNull TextView tvMonth, @NonNull TextView tvMonthIncome,
      @NonNull TextView tvTotalExpenditure, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivAddBill = ivAddBill;
    this.mRcy = mRcy;
    this.optionDate = optionDate;
    this.restThisMonth = restThisMonth;
    this.tvMonth = tvMonth;
    this.tvMonthIncome = tvMonthIncome;
    this.tvTotalExpenditure = tvTotalExpenditure;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout parameters suited to
    // that parent without adding the root to it.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stays set to the ID currently being looked up, which is what the error path reports.
    int id;
    // Any break here jumps to the throw; for example if tv_month is missing, iv_add_bill through
    // rest_this_month succeed first and the message names tv_month.
    missingId: {
      id = R.id.iv_add_bill;
      ImageView ivAddBill = rootView.findViewById(id);
      if (ivAddBill == null) {
        break missingId;
      }

      // Uses the same ID name as the RecyclerView in the member center layout; the lookup is
      // scoped to this root, so only this layout's view is found.
      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.option_date;
      LinearLayout optionDate = rootView.findViewById(id);
      if (optionDate == null) {
        break missingId;
      }

      id = R.id.rest_this_month;
      TextView restThisMonth = rootView.findViewById(id);
      if (restThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_income;
      TextView tvMonthIncome = rootView.findViewById(id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_expenditure;
      TextView tvTotalExpenditure = rootView.findViewById(id);
      if (tvTotalExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new HomeFragmentBinding((RelativeLayout) rootView, ivAddBill, mRcy, optionDate,
          restThisMonth, tvMonth, tvMonthIncome, tvTotalExpenditure, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
