/*
 * Binds the activity_be_good_at layout, a LinearLayout with a confirm button and a CommonEditText,
 * to two typed fields. The inflate overloads inflate that layout and hand the root to bind. bind
 * resolves btnSureSetting and then cetGoodAt, and builds the binding only when both exist.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

public final class ActivityBeGoodAtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSureSetting;

  @NonNull
  public final CommonEditText cetGoodAt;

  private ActivityBeGoodAtBinding(@NonNull LinearLayout rootView, @NonNull Button btnSureSetting,
      @NonNull CommonEditText cetGoodAt) {
    this.rootView = rootView;
    this.btnSureSetting = btnSureSetting;
    this.cetGoodAt = cetGoodAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding separately keeps bind working on the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_be_good_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeGoodAtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnSureSetting;
      Button btnSureSetting = (Button) rootView.findViewById(id);
      if (btnSureSetting == null) {
        break missingId;
      }

      id = R.id.cetGoodAt;
      CommonEditText cetGoodAt = (CommonEditText) rootView.findViewById(id);
      if (cetGoodAt == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root element to be a LinearLayout.
      return new ActivityBeGoodAtBinding((LinearLayout) rootView, btnSureSetting, cetGoodAt);
    }
    // If btnSureSetting is missing, id is still R.id.btnSureSetting and cetGoodAt is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
