/*
 * Looks up the views of the view_task_anim layout and holds them as typed final fields beside its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree that already exists.
 * bind resolves the seven ids in a fixed order and builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the first id that was not found. Each instance holds only
 * its own views and shares no state.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_campaign.R;

public final class ViewTaskAnimBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpDefault;

  @NonNull
  public final ImageView ivDefaultCenter;

  @NonNull
  public final ImageView ivDefaultLeft;

  @NonNull
  public final ImageView ivDefaultRight;

  /**
   * Declared as a plain View rather than an ImageView, so bind accepts any view class under this
   * id.
   */
  @NonNull
  public final View ivMask;

  @NonNull
  public final ImageView ivTaskAnim;

  @NonNull
  public final TextView tvClickContinue;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ViewTaskAnimBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpDefault,
      @NonNull ImageView ivDefaultCenter, @NonNull ImageView ivDefaultLeft,
      @NonNull ImageView ivDefaultRight, @NonNull View ivMask, @NonNull ImageView ivTaskAnim,
      @NonNull TextView tvClickContinue) {
    this.rootView = rootView;
    this.gpDefault = gpDefault;
    this.ivDefaultCenter = ivDefaultCenter;
    this.ivDefaultLeft = ivDefaultLeft;
    this.ivDefaultRight = ivDefaultRight;
    this.ivMask = ivMask;
    this.ivTaskAnim = ivTaskAnim;
    this.tvClickContinue = tvClickContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params; attaching is a
    // separate addView step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_task_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskAnimBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.gpDefault;
      Group gpDefault = rootView.findViewById(id);
      if (gpDefault == null) {
        break missingId;
      }

      id = R.id.ivDefaultCenter;
      ImageView ivDefaultCenter = rootView.findViewById(id);
      if (ivDefaultCenter == null) {
        break missingId;
      }

      id = R.id.ivDefaultLeft;
      ImageView ivDefaultLeft = rootView.findViewById(id);
      if (ivDefaultLeft == null) {
        break missingId;
      }

      id = R.id.ivDefaultRight;
      ImageView ivDefaultRight = rootView.findViewById(id);
      if (ivDefaultRight == null) {
        break missingId;
      }

      id = R.id.ivMask;
      View ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.ivTaskAnim;
      ImageView ivTaskAnim = rootView.findViewById(id);
      if (ivTaskAnim == null) {
        break missingId;
      }

      id = R.id.tvClickContinue;
      TextView tvClickContinue = rootView.findViewById(id);
      if (tvClickContinue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException, even after all seven lookups succeeded.
      return new ViewTaskAnimBinding((ConstraintLayout) rootView, gpDefault, ivDefaultCenter,
          ivDefaultLeft, ivDefaultRight, ivMask, ivTaskAnim, tvClickContinue);
    }
    // Reached only through a break, with id holding the first lookup that came back null. For
    // example, if ivMask and tvClickContinue are both absent, the message names only ivMask,
    // because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
