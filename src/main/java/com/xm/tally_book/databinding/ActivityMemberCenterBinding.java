/*
 * Gives typed access to the member center screen's views, including an included title bar exposed
 * as its own TitleBarBaseBinding. inflate builds R.layout.activity_member_center and passes the
 * root to bind. bind looks up each required ID in order and wraps the title bar view by calling
 * TitleBarBaseBinding.bind on it. It returns a binding only if every lookup succeeds; otherwise it
 * throws naming the first missing ID.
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

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.tally_book.R;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding object rather than the raw view found under R.id.base_title.
   */
  @NonNull
  public final TitleBarBaseBinding baseTitle;

  @NonNull
  public final TextView creditCard;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final RoundTextView immediatelyOpened;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  private ActivityMemberCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBaseBinding baseTitle, @NonNull TextView creditCard,
      @NonNull CircleImageView headPortrait, @NonNull RoundTextView immediatelyOpened,
      @NonNull ImageView ivCrown, @NonNull ImageView ivWechat, @NonNull RecyclerView mRcy,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.creditCard = creditCard;
    this.headPortrait = headPortrait;
    this.immediatelyOpened = immediatelyOpened;
    this.ivCrown = ivCrown;
    this.ivWechat = ivWechat;
    this.mRcy = mRcy;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw after the block can name the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.base_title;
      View baseTitle = rootView.findViewById(id);
      if (baseTitle == null) {
        break missingId;
      }
      // Wraps the title bar before the later lookups run, so any exception thrown by
      // TitleBarBaseBinding.bind propagates ahead of the checks for credit_card and the rest.
      TitleBarBaseBinding binding_baseTitle = TitleBarBaseBinding.bind(baseTitle);

      id = R.id.credit_card;
      TextView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.immediately_opened;
      RoundTextView immediatelyOpened = rootView.findViewById(id);
      if (immediatelyOpened == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = rootView.findViewById(id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.mRcy;
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMemberCenterBinding((LinearLayout) rootView, binding_baseTitle, creditCard,
          headPortrait, immediatelyOpened, ivCrown, ivWechat, mRcy, nickname);
    }
    // For example, if head_portrait is absent, id still holds R.id.head_portrait and its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
