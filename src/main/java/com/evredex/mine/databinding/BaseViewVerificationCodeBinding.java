/*
 * Gives typed access to the EditText and LinearLayout inside the base_view_verification_code
 * layout. inflate builds the tree, and bind checks that both views exist before storing them with
 * the ConstraintLayout root. If either view is missing, bind throws a NullPointerException naming
 * it.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.mine.R;

public final class BaseViewVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final LinearLayout llTv;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private BaseViewVerificationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull LinearLayout llTv) {
    this.rootView = rootView;
    this.et = et;
    this.llTv = llTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true, because the root is added to it by hand
   * after inflating with attach set to false.
   */
  @NonNull
  public static BaseViewVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewVerificationCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      // The resource id is ll_tv while the field is llTv, so a failure message for this view names
      // ll_tv.
      id = R.id.ll_tv;
      LinearLayout llTv = rootView.findViewById(id);
      if (llTv == null) {
        break missingId;
      }

      // If the layout's top view is not a ConstraintLayout, this cast throws a ClassCastException.
      return new BaseViewVerificationCodeBinding((ConstraintLayout) rootView, et, llTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
