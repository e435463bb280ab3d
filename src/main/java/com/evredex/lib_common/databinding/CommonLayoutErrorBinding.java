/*
 * Binds the common_layout_error layout, whose FrameLayout root contains an ImageView, a
 * LinearLayout and two TextViews, each looked up by id. inflate builds the tree and calls bind.
 * bind checks the four ids in order and throws on the first one that is absent, so a returned
 * binding has every field filled and callers reach each view without null checks.
 */
package com.evredex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.R;

public final class CommonLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llErrorInfo;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvRetry;

  private CommonLayoutErrorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout llErrorInfo, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.llErrorInfo = llErrorInfo;
    this.tvErrorInfo = tvErrorInfo;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, so its layout_ attributes do
    // not apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.common_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run ivError, llErrorInfo, tvErrorInfo, tvRetry; if ivError and tvRetry were both
      // missing, only ivError would be named.
      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.llErrorInfo;
      LinearLayout llErrorInfo = rootView.findViewById(id);
      if (llErrorInfo == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      TextView tvErrorInfo = rootView.findViewById(id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      // Each id must resolve to a view of the declared type; a view of another class under that id
      // throws ClassCastException at the assignment.
      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new CommonLayoutErrorBinding((FrameLayout) rootView, ivError, llErrorInfo,
          tvErrorInfo, tvRetry);
    }
    // The message gives the qualified name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
