/*
 * Binds the keyboard_layout view, a LinearLayout holding thirteen RoundTextView keys: the digits 0
 * to 9 plus clear, confirm and dot. The inflate overloads build the tree and delegate to bind.
 * Bind resolves every key by id, in a fixed order, before constructing the holder. Because every
 * field is required, the holder is never created with some keys null; a tree lacking any key makes
 * bind throw.
 */
package com.xm.tally_book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.tally_book.R;

public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Key fields are named after their ids, for example key0 for key_0 and keyClear for key_clear.
   * Each must be a RoundTextView, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView key0;

  @NonNull
  public final RoundTextView key1;

  @NonNull
  public final RoundTextView key2;

  @NonNull
  public final RoundTextView key3;

  @NonNull
  public final RoundTextView key4;

  @NonNull
  public final RoundTextView key5;

  @NonNull
  public final RoundTextView key6;

  @NonNull
  public final RoundTextView key7;

  @NonNull
  public final RoundTextView key8;

  @NonNull
  public final RoundTextView key9;

  @NonNull
  public final RoundTextView keyClear;

  @NonNull
  public final RoundTextView keyConfirm;

  @NonNull
  public final RoundTextView keyDot;

  /**
   * The constructor is private, so instances come only from bind, after all thirteen lookups have
   * succeeded.
   */
  private KeyboardLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView key0,
      @NonNull RoundTextView key1, @NonNull RoundTextView key2, @NonNull RoundTextView key3,
      @NonNull RoundTextView key4, @NonNull RoundTextView key5, @NonNull RoundTextView key6,
      @NonNull RoundTextView key7, @NonNull RoundTextView key8, @NonNull RoundTextView key9,
      @NonNull RoundTextView keyClear, @NonNull RoundTextView keyConfirm,
      @NonNull RoundTextView keyDot) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyClear = keyClear;
    this.keyConfirm = keyConfirm;
    this.keyDot = keyDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false. The parent, if any, supplies layout parameters,
    // and attachment happens through addView only when requested.
    View root = inflater.inflate(R.layout.keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Keys are checked from key_0 through key_9, then key_clear, key_confirm and key_dot. Only the
    // first missing key is reported. If both key_3 and key_dot are absent, the message names key_3
    // and key_dot is never looked up.
    missingId: {
      id = R.id.key_0;
      RoundTextView key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      RoundTextView key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      RoundTextView key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      RoundTextView key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      RoundTextView key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      RoundTextView key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      RoundTextView key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      RoundTextView key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      RoundTextView key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      RoundTextView key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }

      // The three non-digit keys are checked after all ten digits. A layout missing only
      // key_confirm therefore runs eleven successful lookups before failing.
      id = R.id.key_clear;
      RoundTextView keyClear = rootView.findViewById(id);
      if (keyClear == null) {
        break missingId;
      }

      id = R.id.key_confirm;
      RoundTextView keyConfirm = rootView.findViewById(id);
      if (keyConfirm == null) {
        break missingId;
      }

      id = R.id.key_dot;
      RoundTextView keyDot = rootView.findViewById(id);
      if (keyDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Keys are passed in the same
      // order as the constructor parameters.
      return new KeyboardLayoutBinding((LinearLayout) rootView, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9, keyClear, keyConfirm, keyDot);
    }
    // Id holds the last id assigned before the break, which is the key that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
