/*
 * Wraps the item_dialog_task layout, whose root is a LinearLayout, and exposes its ivTaskProgress
 * image and tvTaskContent text as typed fields. Callers either use one of the two inflate
 * overloads, both of which end in bind, or call bind on a tree that is already inflated. bind
 * checks the two ids in order before it builds the object.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

public final class ItemDialogTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskProgress;

  @NonNull
  public final TextView tvTaskContent;

  private ItemDialogTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTaskProgress, @NonNull TextView tvTaskContent) {
    this.rootView = rootView;
    this.ivTaskProgress = ivTaskProgress;
    this.tvTaskContent = tvTaskContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_task, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation, instead of letting the inflater attach, keeps the
      // inflated root as the view passed to bind; with attachToRoot true the inflater would return
      // the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivTaskProgress;
      ImageView ivTaskProgress = rootView.findViewById(id);
      if (ivTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      // getRoot returns this same LinearLayout, so the cast throws ClassCastException if bind is
      // handed a view that is not the layout's own root.
      return new ItemDialogTaskBinding((LinearLayout) rootView, ivTaskProgress, tvTaskContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
