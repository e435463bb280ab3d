/*
 * Binds the common_customer_dialog layout. inflate produces a tree under a FrameLayout root, and
 * bind checks eight required views in a fixed order before building the holder. Once built, every
 * field is non-null, so dialog code can set text on the TextViews and work with the containers
 * without checks. The instance keeps no state beyond references to views in the inflated tree.
 */
package com.evredex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.R;

public final class CommonCustomerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final View space;

  @NonNull
  public final View spaceHorizontal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvContent;

  private CommonCustomerDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton, @NonNull View space,
      @NonNull View spaceHorizontal, @NonNull TextView title, @NonNull TextView tvBottomButton,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.content = content;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.space = space;
    this.spaceHorizontal = spaceHorizontal;
    this.title = title;
    this.tvBottomButton = tvBottomButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCustomerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the FrameLayout root gets no layout params from a container, so its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCustomerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the dialog root; parent is still passed
    // so its layout params apply, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_customer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCustomerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; findViewById searches the root and all its descendants.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceHorizontal;
      View spaceHorizontal = rootView.findViewById(id);
      if (spaceHorizontal == null) {
        break missingId;
      }

      // Only the first missing id is reported: if title and tvBottomButton were both absent, id
      // still holds R.id.title when the block is left.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBottomButton;
      TextView tvBottomButton = rootView.findViewById(id);
      if (tvBottomButton == null) {
        break missingId;
      }

      // The tvContent field uses the tv_content id; ToastLayoutBinding looks up the same id, which
      // cannot clash because each search stays inside its own rootView.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException rather than
      // the missing-view exception.
      return new CommonCustomerDialogBinding((FrameLayout) rootView, content, negativeButton,
          positiveButton, space, spaceHorizontal, title, tvBottomButton, tvContent);
    }
    // The message carries the qualified name of whichever id was being checked when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
