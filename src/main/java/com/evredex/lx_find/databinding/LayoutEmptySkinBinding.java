/*
 * Binds the layout_empty_skin layout, whose FrameLayout root holds the noSkin TextView. inflate
 * hands the root to bind, which returns a complete instance or throws a NullPointerException
 * naming noSkin when it is absent.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class LayoutEmptySkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llEmptyView;

  @NonNull
  public final TextView noSkin;

  private LayoutEmptySkinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llEmptyView,
      @NonNull TextView noSkin) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
    this.noSkin = noSkin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_empty_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySkinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llEmptyView is the root itself, not a child, so it needs no lookup and is the same object
      // getRoot returns. A root that is not a FrameLayout throws ClassCastException here, before
      // noSkin is checked.
      FrameLayout llEmptyView = (FrameLayout) rootView;

      id = R.id.noSkin;
      TextView noSkin = rootView.findViewById(id);
      if (noSkin == null) {
        break missingId;
      }

      return new LayoutEmptySkinBinding((FrameLayout) rootView, llEmptyView, noSkin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
