/*
 * Binds one item_full_text layout with a ConstraintLayout root and exposes two ImageViews and
 * three TextViews as final fields. inflate produces the tree, bind resolves ivMark, ivTagShow,
 * tvFullContent, tvTextEdit and tvTextTitle in that order, and the private constructor stores
 * them. If any lookup returns null, bind throws a NullPointerException that names the first
 * missing id.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ItemFullTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivTagShow;

  @NonNull
  public final TextView tvFullContent;

  @NonNull
  public final TextView tvTextEdit;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Reached only from bind, after every view has been checked as non-null.
   */
  private ItemFullTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMark,
      @NonNull ImageView ivTagShow, @NonNull TextView tvFullContent, @NonNull TextView tvTextEdit,
      @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.ivTagShow = ivTagShow;
    this.tvFullContent = tvFullContent;
    this.tvTextEdit = tvTextEdit;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_full_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before looking it up, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.ivMark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivTagShow;
      ImageView ivTagShow = rootView.findViewById(id);
      if (ivTagShow == null) {
        break missingId;
      }

      id = R.id.tvFullContent;
      TextView tvFullContent = rootView.findViewById(id);
      if (tvFullContent == null) {
        break missingId;
      }

      id = R.id.tvTextEdit;
      TextView tvTextEdit = rootView.findViewById(id);
      if (tvTextEdit == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      return new ItemFullTextBinding((ConstraintLayout) rootView, ivMark, ivTagShow, tvFullContent,
          tvTextEdit, tvTextTitle);
    }
    // For example, when only tvTextTitle is missing, the first four lookups pass and the message
    // carries the resource name of R.id.tvTextTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
