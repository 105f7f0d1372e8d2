/*
 * Gives typed access to the views of the activity_about layout. inflate builds the view tree, and
 * bind looks up each required child by ID and wraps the included title bar in its own
 * TitleBarBaseBinding. Instances are created only through bind, either directly on an existing
 * root or by way of inflate, so every public field is non-null once an object exists. A missing
 * view ends binding with a NullPointerException instead.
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
import androidx.viewbinding.ViewBinding;

import com.xm.tally_book.R;

/**
 * This class contains references to the Views in the layout file, allowing code
 * to access them easily.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout checkForUpdates;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView privacyAgreement;

  /**
   * A binding object rather than a View, so the title bar's own views are reached through the
   * fields of TitleBarBaseBinding.
   */
  @NonNull
  public final TitleBarBaseBinding title;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView cacheTv, @NonNull RelativeLayout checkForUpdates,
      @NonNull RelativeLayout clearCacheRl, @NonNull ImageView iconRight,
      @NonNull ImageView imgIcon, @NonNull TextView privacyAgreement,
      @NonNull TitleBarBaseBinding title, @NonNull TextView tvVersion,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appName = appName;
    this.cacheTv = cacheTv;
    this.checkForUpdates = checkForUpdates;
    this.clearCacheRl = clearCacheRl;
    this.iconRight = iconRight;
    this.imgIcon = imgIcon;
    this.privacyAgreement = privacyAgreement;
    this.title = title;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters.
    // Attaching is done by the explicit addView below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. When a lookup fails and control breaks out
    // of the labeled block, the code after it can name exactly that view.
    int id;
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = rootView.findViewById(id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.check_for_updates;
      RelativeLayout checkForUpdates = rootView.findViewById(id);
      if (checkForUpdates == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = rootView.findViewById(id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      // The included title layout is found as a plain View and passed to TitleBarBaseBinding.bind
      // before tv_version is looked up. Any exception that call raises therefore stops binding at
      // this point.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBarBaseBinding binding_title = TitleBarBaseBinding.bind(title);

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the root passed in is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAboutBinding((LinearLayout) rootView, appName, cacheTv, checkForUpdates,
          clearCacheRl, iconRight, imgIcon, privacyAgreement, binding_title, tvVersion,
          userAgreement);
    }
    // getResourceName returns the full package:type/entry form. If cache_tv were absent, the
    // message would end with com.xm.tally_book:id/cache_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
