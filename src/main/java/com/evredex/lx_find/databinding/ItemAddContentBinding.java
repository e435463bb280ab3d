/*
 * Holds typed references to the CommonEditText and ImageView of the item_add_content layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each view by id and throws naming the first one it cannot find, so a built
 * instance always has both views.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

public final class ItemAddContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEditText etInputContent;

  @NonNull
  public final ImageView iconDelete;

  private ItemAddContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEditText etInputContent, @NonNull ImageView iconDelete) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.iconDelete = iconDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_add_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInputContent;
      CommonEditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      ImageView iconDelete = rootView.findViewById(id);
      if (iconDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // for example a child view instead of the layout root.
      return new ItemAddContentBinding((ConstraintLayout) rootView, etInputContent, iconDelete);
    }
    // id still holds the id of the failing lookup here, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
