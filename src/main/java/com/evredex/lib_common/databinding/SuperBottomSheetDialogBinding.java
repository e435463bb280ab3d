/*
 * Binds the super_bottom_sheet_dialog layout: a FrameLayout root that is also exposed as
 * container, plus a CoordinatorLayout, a CornerRadiusFrameLayout and a plain View, each found by
 * id. inflate builds the tree, and bind checks the three ids in order, so a returned binding has
 * all four public references set and getRoot returns the same object as container.
 */
package com.evredex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.R;
import com.evredex.lib_common.widget.bottomsheet.CornerRadiusFrameLayout;

public final class SuperBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CornerRadiusFrameLayout superBottomSheet;

  @NonNull
  public final View touchOutside;

  private SuperBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull CornerRadiusFrameLayout superBottomSheet, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.superBottomSheet = superBottomSheet;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.super_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // container is the root itself, so it needs no lookup; a non-FrameLayout root throws
      // ClassCastException here. Every break comes after an assignment to id, so id is set
      // whenever the block is left.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      // The CornerRadiusFrameLayout type is the target of the assignment, so a view of another
      // class under super_bottom_sheet throws ClassCastException.
      id = R.id.super_bottom_sheet;
      CornerRadiusFrameLayout superBottomSheet = rootView.findViewById(id);
      if (superBottomSheet == null) {
        break missingId;
      }

      // touch_outside is kept as a plain View, so any view class under that id is accepted.
      id = R.id.touch_outside;
      View touchOutside = rootView.findViewById(id);
      if (touchOutside == null) {
        break missingId;
      }

      // rootView and container are passed as the same FrameLayout.
      return new SuperBottomSheetDialogBinding((FrameLayout) rootView, container, coordinator,
          superBottomSheet, touchOutside);
    }
    // Only the first missing id of the three is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
