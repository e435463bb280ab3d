/*
 * Wraps the item_character_skin layout and exposes only its ConstraintLayout root, because no
 * child view is looked up. inflate inflates the layout and hands its root to bind, which checks
 * for null and casts.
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

public final class ItemCharacterSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCharacterSkinBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_character_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterSkinBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labeled block, and this null check is the only validation.
    // Its message names the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemCharacterSkinBinding((ConstraintLayout) rootView);
  }
}
