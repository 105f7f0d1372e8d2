/*
 * Gives typed access to the login screen's views. inflate builds R.layout.activity_login,
 * optionally adds the root to a parent, and passes the root to bind; code that already holds a
 * root calls bind directly. bind finds each required child by ID and either returns a binding with
 * final references to them or throws naming the missing ID.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.tally_book.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView isAgreeIv;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWechat;

  @NonNull
  public final RoundTextView register;

  @NonNull
  public final TextView termsService;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull TextView getCode, @NonNull ImageView isAgreeIv,
      @NonNull ImageView loginQq, @NonNull ImageView loginWechat,
      @NonNull RoundTextView register, @NonNull TextView termsService) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.getCode = getCode;
    this.isAgreeIv = isAgreeIv;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.register = register;
    this.termsService = termsService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root itself comes back; the parent, if any,
    // only supplies matching layout parameters, and the root is added to it explicitly below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // A break skips the return and reaches the throw; lookups run in field order, so a root with
    // edit_code but no edit_phone reports edit_phone even if later views are absent too.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.is_agree_iv;
      ImageView isAgreeIv = rootView.findViewById(id);
      if (isAgreeIv == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.register;
      RoundTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.termsService;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, editCode, editPhone, getCode,
          isAgreeIv, loginQq, loginWechat, register, termsService);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
