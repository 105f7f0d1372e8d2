/*
 * Binds the activity_feedback layout, which has a nested title bar, a FrameLayout container, three
 * EditText inputs, a TextView named idEditorDetailFontCount and a RoundTextView named submit. bind
 * checks them in that order and stops at the first missing one. inflate builds the tree without
 * attaching and passes it to bind. Fields are final and set only in the private constructor, so an
 * instance never changes which views it refers to.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBaseBinding baseTitle;

  /**
   * Only the container itself gets a field; nothing here exposes views placed inside it.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final EditText idEditorDetail;

  @NonNull
  public final TextView idEditorDetailFontCount;

  @NonNull
  public final EditText mailboxEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final RoundTextView submit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull FrameLayout expressContainer,
      @NonNull EditText idEditorDetail, @NonNull TextView idEditorDetailFontCount,
      @NonNull EditText mailboxEt, @NonNull EditText mobileEt, @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.expressContainer = expressContainer;
    this.idEditorDetail = idEditorDetail;
    this.idEditorDetailFontCount = idEditorDetailFontCount;
    this.mailboxEt = mailboxEt;
    this.mobileEt = mobileEt;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches. addView below does the attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so after a break id names the view that was missing.
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Built right after base_title is found, before express_container is looked up.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.id_editor_detail;
      EditText idEditorDetail = rootView.findViewById(id);
      if (idEditorDetail == null) {
        break missingId;
      }

      id = R.id.id_editor_detail_font_count;
      TextView idEditorDetailFontCount = rootView.findViewById(id);
      if (idEditorDetailFontCount == null) {
        break missingId;
      }

      id = R.id.mailbox_et;
      EditText mailboxEt = rootView.findViewById(id);
      if (mailboxEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = rootView.findViewById(id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.submit;
      // If submit exists but is a different view type, the implied cast to RoundTextView throws
      // ClassCastException instead of taking the missing-ID path.
      RoundTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // All seven required views were found. The root must also be a LinearLayout for the cast to
      // succeed.
      return new ActivityFeedbackBinding((LinearLayout) rootView, binding_baseTitle, expressContainer,
          idEditorDetail, idEditorDetailFontCount, mailboxEt, mobileEt, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries a readable name such as
    // com.xm.tally_book:id/mobile_et rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
