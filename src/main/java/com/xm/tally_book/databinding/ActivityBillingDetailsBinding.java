/*
 * Binds the activity_billing_details layout, which holds two EditText inputs, a bill_type label, a
 * RoundTextView named compile from the com.flyco.roundview library, a day label, a separate
 * RelativeLayout for day_click, and a nested title bar. bind looks these up in the order the
 * fields are declared, with the title bar last. inflate only builds the tree before calling bind.
 * If any of the seven is absent, binding ends in a NullPointerException that names its ID.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.tally_book.R;

/**
 * This class contains references to the Views in the layout file, allowing code
 * to access them easily.
 */
public final class ActivityBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so it holds editable text; turning that text into a number is up to the caller.
   */
  @NonNull
  public final EditText billAmount;

  @NonNull
  public final TextView billType;

  @NonNull
  public final RoundTextView compile;

  @NonNull
  public final TextView day;

  /**
   * dayClick is a view distinct from the day TextView, so click handling and text updates go
   * through different fields.
   */
  @NonNull
  public final RelativeLayout dayClick;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TitleBarBaseBinding titleBar;

  private ActivityBillingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText billAmount, @NonNull TextView billType, @NonNull RoundTextView compile,
      @NonNull TextView day, @NonNull RelativeLayout dayClick, @NonNull EditText remarks,
      @NonNull TitleBarBaseBinding titleBar) {
    this.rootView = rootView;
    this.billAmount = billAmount;
    this.billType = billType;
    this.compile = compile;
    this.day = day;
    this.dayClick = dayClick;
    this.remarks = remarks;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView that follows. That call throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.bill_amount;
      EditText billAmount = rootView.findViewById(id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.bill_type;
      TextView billType = rootView.findViewById(id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.compile;
      RoundTextView compile = rootView.findViewById(id);
      if (compile == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_click;
      RelativeLayout dayClick = rootView.findViewById(id);
      if (dayClick == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Bound last, after all six direct lookups have passed. A missing title_bar is therefore
      // reported only when every other view exists.
      TitleBarBaseBinding binding_titleBar = TitleBarBaseBinding.bind(titleBar);

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ActivityBillingDetailsBinding((LinearLayout) rootView, billAmount, billType,
          compile, day, dayClick, remarks, binding_titleBar);
    }
    // If the remarks view were missing, the message would read Missing required view with ID:
    // com.xm.tally_book:id/remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
