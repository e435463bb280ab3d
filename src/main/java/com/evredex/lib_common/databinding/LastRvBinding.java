/*
 * Wraps the last_rv layout, which exposes only its LinearLayout root, so bind does no id lookups.
 * inflate creates the tree and passes it to bind.
 */
package com.evredex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.R;

public final class LastRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LastRvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the root is returned; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.last_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastRvBinding bind(@NonNull View rootView) {
    // With nothing to look up, only the argument is checked, and a null root is reported as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException.
    return new LastRvBinding((LinearLayout) rootView);
  }
}
