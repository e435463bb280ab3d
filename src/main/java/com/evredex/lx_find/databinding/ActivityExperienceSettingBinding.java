/*
 * Maps the activity_experience_setting layout to a holder of twelve typed child views plus its
 * LinearLayout root: a confirm button, two CommonEditText inputs, two LinearLayout containers and
 * seven TextViews. Callers get an instance from inflate, which builds the view tree and may add it
 * to a parent, or from bind, given a tree they inflated themselves. bind checks the children one
 * at a time in a fixed order and stops at the first missing one, so its message names only that id
 * even when several are absent.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

/**
 * Instances are only made through bind, since the constructor is private, so every field is
 * non-null once an object exists.
 */
public final class ActivityExperienceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSureSetting;

  @NonNull
  public final CommonEditText cetHometown;

  @NonNull
  public final CommonEditText cetWorldView;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llRelation;

  @NonNull
  public final TextView tvAddExperience;

  @NonNull
  public final TextView tvAddRelation;

  @NonNull
  public final TextView tvExperienceNum;

  @NonNull
  public final TextView tvExperienceText;

  @NonNull
  public final TextView tvRandomWorld;

  @NonNull
  public final TextView tvRelationNum;

  @NonNull
  public final TextView tvRelationText;

  /**
   * Parameter order must match the call in bind exactly; several arguments share the type
   * TextView, so swapping two would compile and bind the wrong views.
   */
  private ActivityExperienceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSureSetting, @NonNull CommonEditText cetHometown,
      @NonNull CommonEditText cetWorldView, @NonNull LinearLayout llExperience,
      @NonNull LinearLayout llRelation, @NonNull TextView tvAddExperience,
      @NonNull TextView tvAddRelation, @NonNull TextView tvExperienceNum,
      @NonNull TextView tvExperienceText, @NonNull TextView tvRandomWorld,
      @NonNull TextView tvRelationNum, @NonNull TextView tvRelationText) {
    this.rootView = rootView;
    this.btnSureSetting = btnSureSetting;
    this.cetHometown = cetHometown;
    this.cetWorldView = cetWorldView;
    this.llExperience = llExperience;
    this.llRelation = llRelation;
    this.tvAddExperience = tvAddExperience;
    this.tvAddRelation = tvAddRelation;
    this.tvExperienceNum = tvExperienceNum;
    this.tvExperienceText = tvExperienceText;
    this.tvRandomWorld = tvRandomWorld;
    this.tvRelationNum = tvRelationNum;
    this.tvRelationText = tvRelationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperienceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperienceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater generate layout parameters from it
    // while keeping the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_experience_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExperienceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks to the code after the
    // block, with id still set to that lookup's id.
    missingId: {
      id = R.id.btnSureSetting;
      Button btnSureSetting = rootView.findViewById(id);
      if (btnSureSetting == null) {
        break missingId;
      }

      id = R.id.cetHometown;
      // The result of findViewById is cast by the assignment, so a view with this id of another
      // class causes a ClassCastException rather than the missing-view error.
      CommonEditText cetHometown = rootView.findViewById(id);
      if (cetHometown == null) {
        break missingId;
      }

      id = R.id.cetWorldView;
      CommonEditText cetWorldView = rootView.findViewById(id);
      if (cetWorldView == null) {
        break missingId;
      }

      id = R.id.llExperience;
      LinearLayout llExperience = rootView.findViewById(id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.llRelation;
      LinearLayout llRelation = rootView.findViewById(id);
      if (llRelation == null) {
        break missingId;
      }

      id = R.id.tvAddExperience;
      TextView tvAddExperience = rootView.findViewById(id);
      if (tvAddExperience == null) {
        break missingId;
      }

      id = R.id.tvAddRelation;
      TextView tvAddRelation = rootView.findViewById(id);
      if (tvAddRelation == null) {
        break missingId;
      }

      id = R.id.tvExperienceNum;
      TextView tvExperienceNum = rootView.findViewById(id);
      if (tvExperienceNum == null) {
        break missingId;
      }

      id = R.id.tvExperienceText;
      TextView tvExperienceText = rootView.findViewById(id);
      if (tvExperienceText == null) {
        break missingId;
      }

      id = R.id.tvRandomWorld;
      TextView tvRandomWorld = rootView.findViewById(id);
      if (tvRandomWorld == null) {
        break missingId;
      }

      id = R.id.tvRelationNum;
      TextView tvRelationNum = rootView.findViewById(id);
      if (tvRelationNum == null) {
        break missingId;
      }

      id = R.id.tvRelationText;
      TextView tvRelationText = rootView.findViewById(id);
      if (tvRelationText == null) {
        break missingId;
      }

      return new ActivityExperienceSettingBinding((LinearLayout) rootView, btnSureSetting,
          cetHometown, cetWorldView, llExperience, llRelation, tvAddExperience, tvAddRelation,
          tvExperienceNum, tvExperienceText, tvRandomWorld, tvRelationNum, tvRelationText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so an absent
    // tvRandomWorld gives a message ending in id/tvRandomWorld.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
