/*
 * Wraps the root of the dialog_tip_recreate layout, which exposes no child views, so bind only
 * checks for null and casts the root to ConstraintLayout.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class DialogTipRecreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogTipRecreateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipRecreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait until getRoot() is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipRecreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_tip_recreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipRecreateBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing id to report, so a null root is rejected directly
    // with its parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new DialogTipRecreateBinding((ConstraintLayout) rootView);
  }
}
