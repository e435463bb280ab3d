/*
 * Binds the fragment_select_look_sound layout to one object that holds typed, non-null references
 * to nine child views and the root. inflate builds the view tree and passes the root to bind. bind
 * searches for each child by id, in a fixed order, and builds the binding only when every one is
 * found. If a view is missing, bind throws with that view's resource name.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_create.R;
import com.evredex.lx_create.widget.InfoInputView;
import com.evredex.plugin_progressbar.slider.NiftySlider;

public final class FragmentSelectLookSoundBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a layout with
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoInputView iivTimbre;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final ImageView ivTitleIntonation;

  @NonNull
  public final ImageView ivTitleSpeed;

  @NonNull
  public final ImageView ivTitleTimbre;

  /**
   * Typed as NiftySlider from the plugin_progressbar module; the view under this id must be of
   * that class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NiftySlider sliderIntonation;

  @NonNull
  public final NiftySlider sliderSpeed;

  @NonNull
  public final TextView tvCurIntonation;

  @NonNull
  public final TextView tvCurSpeed;

  /**
   * Private, so only bind creates instances, after all nine references have been checked for null.
   */
  private FragmentSelectLookSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoInputView iivTimbre, @NonNull ImageView ivSure,
      @NonNull ImageView ivTitleIntonation, @NonNull ImageView ivTitleSpeed,
      @NonNull ImageView ivTitleTimbre, @NonNull NiftySlider sliderIntonation,
      @NonNull NiftySlider sliderSpeed, @NonNull TextView tvCurIntonation,
      @NonNull TextView tvCurSpeed) {
    this.rootView = rootView;
    this.iivTimbre = iivTimbre;
    this.ivSure = ivSure;
    this.ivTitleIntonation = ivTitleIntonation;
    this.ivTitleSpeed = ivTitleSpeed;
    this.ivTitleTimbre = ivTitleTimbre;
    this.sliderIntonation = sliderIntonation;
    this.sliderSpeed = sliderSpeed;
    this.tvCurIntonation = tvCurIntonation;
    this.tvCurSpeed = tvCurSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLookSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLookSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes the root's layout params, and adding the
    // view is left to the check below.
    View root = inflater.inflate(R.layout.fragment_select_look_sound, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLookSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view's id. For
    // example, with sliderSpeed absent, the message names sliderSpeed and tvCurIntonation and
    // tvCurSpeed are not searched.
    missingId: {
      id = R.id.iivTimbre;
      InfoInputView iivTimbre = rootView.findViewById(id);
      if (iivTimbre == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.ivTitleIntonation;
      ImageView ivTitleIntonation = rootView.findViewById(id);
      if (ivTitleIntonation == null) {
        break missingId;
      }

      id = R.id.ivTitleSpeed;
      ImageView ivTitleSpeed = rootView.findViewById(id);
      if (ivTitleSpeed == null) {
        break missingId;
      }

      id = R.id.ivTitleTimbre;
      ImageView ivTitleTimbre = rootView.findViewById(id);
      if (ivTitleTimbre == null) {
        break missingId;
      }

      id = R.id.sliderIntonation;
      NiftySlider sliderIntonation = rootView.findViewById(id);
      if (sliderIntonation == null) {
        break missingId;
      }

      id = R.id.sliderSpeed;
      NiftySlider sliderSpeed = rootView.findViewById(id);
      if (sliderSpeed == null) {
        break missingId;
      }

      id = R.id.tvCurIntonation;
      TextView tvCurIntonation = rootView.findViewById(id);
      if (tvCurIntonation == null) {
        break missingId;
      }

      id = R.id.tvCurSpeed;
      TextView tvCurSpeed = rootView.findViewById(id);
      if (tvCurSpeed == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new FragmentSelectLookSoundBinding((ConstraintLayout) rootView, iivTimbre, ivSure,
          ivTitleIntonation, ivTitleSpeed, ivTitleTimbre, sliderIntonation, sliderSpeed,
          tvCurIntonation, tvCurSpeed);
    }
    // The numeric id becomes a resource name for the exception text; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
