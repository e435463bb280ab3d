/*
 * Binds the item_virtual_story layout: a CircleImageView and a TextView under a ConstraintLayout
 * root. The inflate overloads inflate the layout and call bind, which can also be used on a tree
 * built elsewhere. bind looks up rivStoryCover, then tvStoryName, and throws a
 * NullPointerException naming the first one absent.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.lx_find.R;

public final class ItemVirtualStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the lookup at this id returns that class from the layout.
   */
  @NonNull
  public final CircleImageView rivStoryCover;

  @NonNull
  public final TextView tvStoryName;

  private ItemVirtualStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView rivStoryCover, @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.rivStoryCover = rivStoryCover;
    this.tvStoryName = tvStoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies layout params only; the view is added by addView
    // only for attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_virtual_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualStoryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rivStoryCover;
      CircleImageView rivStoryCover = rootView.findViewById(id);
      if (rivStoryCover == null) {
        break missingId;
      }

      id = R.id.tvStoryName;
      TextView tvStoryName = rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ItemVirtualStoryBinding((ConstraintLayout) rootView, rivStoryCover, tvStoryName);
    }
    // For example, with rivStoryCover present but tvStoryName absent, id was last set to
    // tvStoryName and that resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
