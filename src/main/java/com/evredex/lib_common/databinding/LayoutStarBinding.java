/*
 * Binds the layout_star layout, whose LinearLayout root is itself exposed as llStar. bind looks up
 * no children, so it can fail only on a null root or a root that is not a LinearLayout.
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

public final class LayoutStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStar;

  private LayoutStarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStar) {
    this.rootView = rootView;
    this.llStar = llStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no findViewById call runs here that would fail first on
    // a null root. A null root is reported under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llStar and the stored root are the same LinearLayout instance.
    LinearLayout llStar = (LinearLayout) rootView;

    return new LayoutStarBinding((LinearLayout) rootView, llStar);
  }
}
