/*
 * Binds item_unlock_act: a FrameLayout root and one TextView, found once in bind and kept in final
 * fields. Both inflate overloads build the tree and then defer to bind, so the missing-view check
 * runs whichever entry point is used.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

public final class ItemUnlockActBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvActName;

  private ItemUnlockActBinding(@NonNull FrameLayout rootView, @NonNull TextView tvActName) {
    this.rootView = rootView;
    this.tvActName = tvActName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnlockActBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root whose XML layout_* attributes are ignored,
    // since no parent exists to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnlockActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. When attachToParent is true, addView needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_unlock_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnlockActBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvActName;
      TextView tvActName = rootView.findViewById(id);
      if (tvActName == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Other root classes throw ClassCastException here.
      return new ItemUnlockActBinding((FrameLayout) rootView, tvActName);
    }
    // This line runs only after the lookup above broke out, so id is the missing view's id. Its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
