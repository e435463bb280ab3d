/*
 * Wraps the item_select_role layout, which has a ConstraintLayout root, and exposes iconSelected,
 * rivHead and selectFrame as non-null fields. inflate builds the tree and passes its root to bind.
 * bind looks up the three ids in that order and either constructs the binding or throws, naming
 * the first id it could not find.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_campaign.R;

public final class ItemSelectRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSelected;

  @NonNull
  public final RoundedImageView rivHead;

  /**
   * Typed as plain View, so a view of any class with this id is accepted and its lookup can fail
   * only by returning null, never by a ClassCastException.
   */
  @NonNull
  public final View selectFrame;

  private ItemSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconSelected, @NonNull RoundedImageView rivHead,
      @NonNull View selectFrame) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.rivHead = rivHead;
    this.selectFrame = selectFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_role, parent, false);
    // parent must be non-null here; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iconSelected;
      ImageView iconSelected = rootView.findViewById(id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.selectFrame;
      View selectFrame = rootView.findViewById(id);
      if (selectFrame == null) {
        break missingId;
      }

      return new ItemSelectRoleBinding((ConstraintLayout) rootView, iconSelected, rivHead,
          selectFrame);
    }
    // If selectFrame is missing, for example, id is still R.id.selectFrame after iconSelected and
    // rivHead were found, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
