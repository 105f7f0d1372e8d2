/*
 * Binds the activity_bill_classification layout, whose required children are a title bar bound as
 * a nested TitleBarBaseBinding, a TextView named day, a RecyclerView and a SmartRefreshLayout.
 * bind checks them in that order and stops at the first absent one. Both inflate overloads inflate
 * without attaching and then pass the root to bind.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.tally_book.R;

/**
 * This class contains references to the Views in the layout file, allowing code
 * to access them easily.
 */
public final class ActivityBillClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final TextView day;

  @NonNull
  public final RecyclerView mRcy;

  /**
   * Typed as the library's SmartRefreshLayout, so callers can use its refresh methods without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityBillClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull TextView day, @NonNull RecyclerView mRcy,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.day = day;
    this.mRcy = mRcy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment; the root then gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true, the root is added with addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillClassificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Built as soon as base_title is found, before day is looked up, so a failure inside the
      // nested bind surfaces ahead of the remaining checks.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Getting here means all four lookups succeeded. The root must also be a LinearLayout, or
      // the cast throws.
      return new ActivityBillClassificationBinding((LinearLayout) rootView, binding_baseTitle, day,
          mRcy, refreshLayout);
    }
    // Turns id, still set to the failed lookup, into a readable name such as
    // com.xm.tally_book:id/mRcy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
