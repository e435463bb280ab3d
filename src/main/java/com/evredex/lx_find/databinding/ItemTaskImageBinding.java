/*
 * Binds the item_task_image layout: a ConstraintLayout root containing ctlContent, an ImageView
 * and a RoundedImageView from the roundedimageview library. inflate creates the view tree and
 * passes it to bind, and bind may also be called directly on an existing root. In both cases the
 * three children must be present, or a NullPointerException naming the missing id is thrown.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_find.R;

public final class ItemTaskImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ImageView ivSelectChat;

  @NonNull
  public final RoundedImageView ivTaskImage;

  private ItemTaskImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlContent, @NonNull ImageView ivSelectChat,
      @NonNull RoundedImageView ivTaskImage) {
    this.rootView = rootView;
    this.ctlContent = ctlContent;
    this.ivSelectChat = ivSelectChat;
    this.ivTaskImage = ivTaskImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the root is added to it below only when
    // requested, and a non-null parent is required in that case.
    View root = inflater.inflate(R.layout.item_task_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call, so the first null lookup decides
    // which id is reported.
    missingId: {
      id = R.id.ctlContent;
      ConstraintLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ivSelectChat;
      ImageView ivSelectChat = rootView.findViewById(id);
      if (ivSelectChat == null) {
        break missingId;
      }

      id = R.id.ivTaskImage;
      // The view found must be a RoundedImageView; if the id belongs to another view type, the
      // cast on assignment throws ClassCastException.
      RoundedImageView ivTaskImage = rootView.findViewById(id);
      if (ivTaskImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ItemTaskImageBinding((ConstraintLayout) rootView, ctlContent, ivSelectChat,
          ivTaskImage);
    }
    // The full resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
