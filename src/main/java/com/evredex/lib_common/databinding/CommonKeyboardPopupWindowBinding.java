/*
 * Wraps the common_keyboard_popup_window layout, whose root LinearLayout is itself exposed as
 * popuplayout, so no id lookups are needed. inflate passes the fresh tree to bind. After binding,
 * getRoot and popuplayout return the same object.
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

public final class CommonKeyboardPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  private CommonKeyboardPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKeyboardPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKeyboardPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.common_keyboard_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKeyboardPopupWindowBinding bind(@NonNull View rootView) {
    // With nothing to search by id, the only check is on the argument, and a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new CommonKeyboardPopupWindowBinding((LinearLayout) rootView, popuplayout);
  }
}
