/*
 * Holds typed references to three Groups, two images, a LinearLayout and nine text views of the
 * item_character_clues layout, whose root is a ConstraintLayout. Either inflate overload inflates
 * the layout and passes its root to bind, or a caller passes an existing root to bind directly.
 * bind looks up each child by id in declaration order, and any miss leaves the labeled block and
 * throws with that view's resource name. The private constructor only runs once all fifteen
 * lookups have succeeded, so every public field is non-null and fixed for the life of the
 * instance.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ItemCharacterCluesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: its visibility applies to each view it references, so one call shows
   * or hides that set of views together. gpDome and gpRelation below work the same way.
   */
  @NonNull
  public final Group gpCallMe;

  @NonNull
  public final Group gpDome;

  @NonNull
  public final Group gpRelation;

  @NonNull
  public final ImageView ivMixGuide;

  @NonNull
  public final ImageView ivMixMark;

  /**
   * Typed as LinearLayout, so callers can add or remove child views without a cast.
   */
  @NonNull
  public final LinearLayout llDomeContent;

  @NonNull
  public final TextView tvCallMe;

  @NonNull
  public final TextView tvCallMeText;

  @NonNull
  public final TextView tvClickAddDo;

  @NonNull
  public final TextView tvDoEdit;

  @NonNull
  public final TextView tvDoMeText;

  @NonNull
  public final TextView tvRelationMe;

  @NonNull
  public final TextView tvRelationMeText;

  @NonNull
  public final TextView tvTextEdit;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Private and called only from bind. Nine TextView parameters run in a row, so the argument
   * order in bind must match this list exactly. A swap would compile but would put the wrong view
   * in a field.
   */
  private ItemCharacterCluesBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpCallMe,
      @NonNull Group gpDome, @NonNull Group gpRelation, @NonNull ImageView ivMixGuide,
      @NonNull ImageView ivMixMark, @NonNull LinearLayout llDomeContent, @NonNull TextView tvCallMe,
      @NonNull TextView tvCallMeText, @NonNull TextView tvClickAddDo, @NonNull TextView tvDoEdit,
      @NonNull TextView tvDoMeText, @NonNull TextView tvRelationMe,
      @NonNull TextView tvRelationMeText, @NonNull TextView tvTextEdit,
      @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.gpCallMe = gpCallMe;
    this.gpDome = gpDome;
    this.gpRelation = gpRelation;
    this.ivMixGuide = ivMixGuide;
    this.ivMixMark = ivMixMark;
    this.llDomeContent = llDomeContent;
    this.tvCallMe = tvCallMe;
    this.tvCallMeText = tvCallMeText;
    this.tvClickAddDo = tvClickAddDo;
    this.tvDoEdit = tvDoEdit;
    this.tvDoMeText = tvDoMeText;
    this.tvRelationMe = tvRelationMe;
    this.tvRelationMeText = tvRelationMeText;
    this.tvTextEdit = tvTextEdit;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharacterCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharacterCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. The parent, if given, is used
    // only to build its LayoutParams, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.item_character_clues, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a null parent then throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharacterCluesBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a break occurs it holds the id of the first view that
    // was not found.
    int id;
    // Leaving this block by break skips the return and goes to the throw below. Falling through to
    // the return means every lookup passed.
    missingId: {
      id = R.id.gpCallMe;
      // findViewById searches the root and all its descendants, so a view nested inside another
      // container is still found.
      Group gpCallMe = rootView.findViewById(id);
      if (gpCallMe == null) {
        break missingId;
      }

      id = R.id.gpDome;
      Group gpDome = rootView.findViewById(id);
      if (gpDome == null) {
        break missingId;
      }

      id = R.id.gpRelation;
      Group gpRelation = rootView.findViewById(id);
      if (gpRelation == null) {
        break missingId;
      }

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

      id = R.id.llDomeContent;
      LinearLayout llDomeContent = rootView.findViewById(id);
      if (llDomeContent == null) {
        break missingId;
      }

      id = R.id.tvCallMe;
      TextView tvCallMe = rootView.findViewById(id);
      if (tvCallMe == null) {
        break missingId;
      }

      id = R.id.tvCallMeText;
      TextView tvCallMeText = rootView.findViewById(id);
      if (tvCallMeText == null) {
        break missingId;
      }

      id = R.id.tvClickAddDo;
      TextView tvClickAddDo = rootView.findViewById(id);
      if (tvClickAddDo == null) {
        break missingId;
      }

      id = R.id.tvDoEdit;
      TextView tvDoEdit = rootView.findViewById(id);
      if (tvDoEdit == null) {
        break missingId;
      }

      id = R.id.tvDoMeText;
      TextView tvDoMeText = rootView.findViewById(id);
      if (tvDoMeText == null) {
        break missingId;
      }

      id = R.id.tvRelationMe;
      TextView tvRelationMe = rootView.findViewById(id);
      if (tvRelationMe == null) {
        break missingId;
      }

      id = R.id.tvRelationMeText;
      TextView tvRelationMeText = rootView.findViewById(id);
      if (tvRelationMeText == null) {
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

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemCharacterCluesBinding((ConstraintLayout) rootView, gpCallMe, gpDome, gpRelation,
          ivMixGuide, ivMixMark, llDomeContent, tvCallMe, tvCallMeText, tvClickAddDo, tvDoEdit,
          tvDoMeText, tvRelationMe, tvRelationMeText, tvTextEdit, tvTextTitle);
    }
    // getResourceName gives the package:type/entry form of the id for the message, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
