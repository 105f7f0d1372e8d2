/*
 * Binds the mine_fragment screen. It exposes an ad container FrameLayout, the CircleImageView
 * avatar, VIP widgets, a RecyclerView, and the nickname and signature labels as typed final fields
 * under a LinearLayout root. Either inflate overload builds the tree and passes it to bind. Bind
 * looks up nine required children in order and returns the holder only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.hx.lib_common.widget.CircleImageView;
import com.xm.tally_book.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout expressContainer;

  /**
   * Uses the CircleImageView class from the common library. The view at head_portrait must be that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final ImageView icVip;

  /**
   * A plain RecyclerView reference. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView mRcy;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RoundTextView open;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView vipTv;

  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressContainer, @NonNull CircleImageView headPortrait,
      @NonNull ImageView icVip, @NonNull RecyclerView mRcy, @NonNull TextView nickname,
      @NonNull RoundTextView open, @NonNull TextView signature, @NonNull RelativeLayout vipLayout,
      @NonNull TextView vipTv) {
    this.rootView = rootView;
    this.expressContainer = expressContainer;
    this.headPortrait = headPortrait;
    this.icVip = icVip;
    this.mRcy = mRcy;
    this.nickname = nickname;
    this.open = open;
    this.signature = signature;
    this.vipLayout = vipLayout;
    this.vipTv = vipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and inflation never attaches. The addView
    // call below is what attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: express_container, head_portrait, ic_vip, mRcy, nickname, open, signature,
    // vip_layout, vip_tv. The block exits at the first null.
    missingId: {
      id = R.id.express_container;
      FrameLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.head_portrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = R.id.ic_vip;
      ImageView icVip = rootView.findViewById(id);
      if (icVip == null) {
        break missingId;
      }

      id = R.id.mRcy;
      // If express_container, head_portrait and ic_vip are found but mRcy is absent, the search
      // stops here and the exception names mRcy. The five later ids are not looked up.
      RecyclerView mRcy = rootView.findViewById(id);
      if (mRcy == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.open;
      // Open is a RoundTextView. A plain TextView at this id would throw ClassCastException at
      // this typed assignment rather than return null.
      RoundTextView open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_tv;
      TextView vipTv = rootView.findViewById(id);
      if (vipTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null. The cast requires the root to be a
      // LinearLayout.
      return new MineFragmentBinding((LinearLayout) rootView, expressContainer, headPortrait, icVip,
          mRcy, nickname, open, signature, vipLayout, vipTv);
    }
    // Id still holds the id assigned just before the failing lookup, so the resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
