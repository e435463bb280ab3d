/*
 * Gives typed access to the views of an item_mix_text_tag layout: two image views, a LinearLayout
 * and two text views inside a ConstraintLayout root. inflate builds the view tree, attaches it
 * only when asked, and hands it to bind. bind checks the children in declaration order and stops
 * at the first gap. The result is immutable, and every public field is non-null once bind returns.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ItemMixTextTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMixGuide;

  @NonNull
  public final ImageView ivMixMark;

  @NonNull
  public final LinearLayout llMixContent;

  @NonNull
  public final TextView tvTextEdit;

  @NonNull
  public final TextView tvTextTitle;

  private ItemMixTextTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMixGuide,
      @NonNull ImageView ivMixMark, @NonNull LinearLayout llMixContent,
      @NonNull TextView tvTextEdit, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.ivMixGuide = ivMixGuide;
    this.ivMixMark = ivMixMark;
    this.llMixContent = llMixContent;
    this.tvTextEdit = tvTextEdit;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMixTextTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMixTextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterward with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mix_text_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMixTextTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.ivMixGuide;
      ImageView ivMixGuide = rootView.findViewById(id);
      if (ivMixGuide == null) {
        break missingId;
      }

      id = R.id.ivMixMark;
      ImageView ivMixMark = rootView.findViewById(id);
      if (ivMixMark == null) {
        break missingId;
      }

      id = R.id.llMixContent;
      // The LinearLayout is looked up like the other views, so a child with this id of another
      // class fails with a ClassCastException here.
      LinearLayout llMixContent = rootView.findViewById(id);
      if (llMixContent == null) {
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

      // The root is cast only after all five children are found, so a missing child is reported
      // before a root of the wrong class.
      return new ItemMixTextTagBinding((ConstraintLayout) rootView, ivMixGuide, ivMixMark,
          llMixContent, tvTextEdit, tvTextTitle);
    }
    // If the image views resolved but llMixContent did not, id is R.id.llMixContent and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
