/*
 * Wraps the view_tab_virtual_info layout, a FrameLayout root holding an image view and a text
 * view. inflate creates the tree and hands the root to bind, which looks up ivSelectTab then
 * tvTabText. bind returns a binding only when both exist and otherwise throws with the missing
 * id's resource name.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ViewTabVirtualInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectTab;

  @NonNull
  public final TextView tvTabText;

  private ViewTabVirtualInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelectTab,
      @NonNull TextView tvTabText) {
    this.rootView = rootView;
    this.ivSelectTab = ivSelectTab;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabVirtualInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabVirtualInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.view_tab_virtual_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabVirtualInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // The first failing lookup ends the block; if ivSelectTab is absent, tvTabText is never
    // searched and the error names ivSelectTab.
    missingId: {
      id = R.id.ivSelectTab;
      ImageView ivSelectTab = rootView.findViewById(id);
      if (ivSelectTab == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TextView tvTabText = rootView.findViewById(id);
      if (tvTabText == null) {
        break missingId;
      }

      // Reached only with both children found; the root must be a FrameLayout or the cast throws.
      return new ViewTabVirtualInfoBinding((FrameLayout) rootView, ivSelectTab, tvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
