/*
 * Binds the views of the statistics_fragment layout to typed final fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and builds the object only once all of them
 * are found. The first absent id stops the search and throws with that id's resource name. The
 * root itself is held separately and returned by getRoot, so the root view must be a
 * NestedScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.tally_book.AAChartCoreLib.AAChartCreator.AAChartView;
import com.xm.tally_book.R;

public final class StatisticsFragmentBinding implements ViewBinding {
  /**
   * This is the inflated or supplied root itself, not a child found by lookup; bind casts it to
   * NestedScrollView, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field has exactly the same name as its type AAChartView, and bind also declares a local
   * variable with that name; Java still reads the name as the type where a declaration needs a
   * type, as in the very next lookup.
   */
  @NonNull
  public final AAChartView AAChartView;

  @NonNull
  public final AAChartView AAChartWeek;

  @NonNull
  public final ImageView ivExpenditure;

  @NonNull
  public final ImageView ivIncome;

  @NonNull
  public final LinearLayout llExpenditure;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView ph;

  @NonNull
  public final RoundLinearLayout statisticalDistribution;

  @NonNull
  public final TextView tj;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvExpenditure;

  @NonNull
  public final TextView tvHighestEarning;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeNumber;

  @NonNull
  public final TextView tvLowestIncome;

  @NonNull
  public final TextView tvMonthData;

  @NonNull
  public final TextView tvTotalRevenue;

  @NonNull
  public final TextView tvYearData;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearMonth;

  @NonNull
  public final TextView zb;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every argument was found and is non-null before any field is set.
   */
  private StatisticsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AAChartView AAChartView, @NonNull AAChartView AAChartWeek,
      @NonNull ImageView ivExpenditure, @NonNull ImageView ivIncome,
      @NonNull LinearLayout llExpenditure, @NonNull LinearLayout llIncome,
      @NonNull RecyclerView mRcy, @NonNull TextView ph,
      @NonNull RoundLinearLayout statisticalDistribution, @NonNull TextView tj,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvExpenditure, @NonNull TextView tvHighestEarning,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeNumber,
      @NonNull TextView tvLowestIncome, @NonNull TextView tvMonthData,
      @NonNull TextView tvTotalRevenue, @NonNull TextView tvYearData, @NonNull TextView year,
      @NonNull TextView yearMonth, @NonNull TextView zb) {
    this.rootView = rootView;
    this.AAChartView = AAChartView;
    this.AAChartWeek = AAChartWeek;
    this.ivExpenditure = ivExpenditure;
    this.ivIncome = ivIncome;
    this.llExpenditure = llExpenditure;
    this.llIncome = llIncome;
    this.mRcy = mRcy;
    this.ph = ph;
    this.statisticalDistribution = statisticalDistribution;
    this.tj = tj;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvExpenditure = tvExpenditure;
    this.tvHighestEarning = tvHighestEarning;
    this.tvIncome = tvIncome;
    this.tvIncomeNumber = tvIncomeNumber;
    this.tvLowestIncome = tvLowestIncome;
    this.tvMonthData = tvMonthData;
    this.tvTotalRevenue = tvTotalRevenue;
    this.tvYearData = tvYearData;
    this.year = year;
    this.yearMonth = yearMonth;
    this.zb = zb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for inflate(inflater, null, false); the root is created with no parent, so
   * no container supplies its layout params and nothing is attached.
   */
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false and the root is then added by hand, so
   * the inflater returns the layout's own root rather than the parent and bind receives the view
   * it expects. A given parent still supplies layout params during inflation. When attachToParent
   * is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose subtree holds the required ids, whether it was inflated here or
   * elsewhere; findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static StatisticsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names the missing view. If every view is found, the return
    // inside the block runs, so the code after the block is reached only on failure.
    missingId: {
      id = R.id.AAChartView;
      AAChartView AAChartView = rootView.findViewById(id);
      if (AAChartView == null) {
        break missingId;
      }

      id = R.id.AAChart_week;
      AAChartView AAChartWeek = rootView.findViewById(id);
      if (AAChartWeek == null) {
        break missingId;
      }

      id = R.id.iv_expenditure;
      ImageView ivExpenditure = rootView.findViewById(id);
      if (ivExpenditure == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ImageView ivIncome = rootView.findViewById(id);
      if (ivIncome == null) {
        break missingId;
      }

      id = R.id.ll_expenditure;
      LinearLayout llExpenditure = rootView.findViewById(id);
      if (llExpenditure == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = rootView.findViewById(id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.ph;
      TextView ph = rootView.findViewById(id);
      if (ph == null) {
        break missingId;
      }

      id = R.id.statistical_distribution;
      RoundLinearLayout statisticalDistribution = rootView.findViewById(id);
      if (statisticalDistribution == null) {
        break missingId;
      }

      id = R.id.tj;
      TextView tj = rootView.findViewById(id);
      if (tj == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_expenditure;
      TextView tvExpenditure = rootView.findViewById(id);
      if (tvExpenditure == null) {
        break missingId;
      }

      id = R.id.tv_highest_earning;
      TextView tvHighestEarning = rootView.findViewById(id);
      if (tvHighestEarning == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_number;
      TextView tvIncomeNumber = rootView.findViewById(id);
      if (tvIncomeNumber == null) {
        break missingId;
      }

      id = R.id.tv_lowest_income;
      TextView tvLowestIncome = rootView.findViewById(id);
      if (tvLowestIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_data;
      TextView tvMonthData = rootView.findViewById(id);
      if (tvMonthData == null) {
        break missingId;
      }

      id = R.id.tv_total_revenue;
      TextView tvTotalRevenue = rootView.findViewById(id);
      if (tvTotalRevenue == null) {
        break missingId;
      }

      id = R.id.tv_year_data;
      TextView tvYearData = rootView.findViewById(id);
      if (tvYearData == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = R.id.year_month;
      TextView yearMonth = rootView.findViewById(id);
      if (yearMonth == null) {
        break missingId;
      }

      id = R.id.zb;
      TextView zb = rootView.findViewById(id);
      if (zb == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new StatisticsFragmentBinding((NestedScrollView) rootView, AAChartView, AAChartWeek,
          ivExpenditure, ivIncome, llExpenditure, llIncome, mRcy, ph, statisticalDistribution, tj,
          tv1, tv2, tv3, tv4, tvExpenditure, tvHighestEarning, tvIncome, tvIncomeNumber,
          tvLowestIncome, tvMonthData, tvTotalRevenue, tvYearData, year, yearMonth, zb);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
