/*
 * Holds typed references to the views of the activity_create_virtual layout, so callers do not
 * look them up by id. Both inflate overloads build the layout and pass its root to bind, and
 * callers may also call bind directly on a hierarchy they already have. bind finds every required
 * view in a fixed order, wraps the included toolbar in its own CommonTitleBinding, and stops with
 * the resource name of the first id it cannot find. Each field is final and set once in the
 * private constructor, so a binding always reflects the hierarchy it was made from.
 */
package com.evredex.lx_create.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_create.R;

/**
 * The only way to get an instance is bind, because the constructor is private. Once bind returns,
 * every public field is non-null.
 */
public final class ActivityCreateVirtualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackBack;

  @NonNull
  public final FrameLayout flCreateContent;

  /**
   * This is a ConstraintLayout Group, so a visibility change made on it applies to the views it
   * references rather than to a view of its own.
   */
  @NonNull
  public final Group gpAnim;

  @NonNull
  public final ImageView ivCreateBackImg;

  @NonNull
  public final View ivCreateBlackBack;

  @NonNull
  public final ImageView ivCreateEndGif;

  @NonNull
  public final ImageView ivDecorate;

  /**
   * This is a nested binding for the included title layout, not a plain view. The views inside
   * that include are reached through its own fields.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextureView ttvOpenAnim;

  @NonNull
  public final TextView tvSkipAnim;

  private ActivityCreateVirtualBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackBack, @NonNull FrameLayout flCreateContent, @NonNull Group gpAnim,
      @NonNull ImageView ivCreateBackImg, @NonNull View ivCreateBlackBack,
      @NonNull ImageView ivCreateEndGif, @NonNull ImageView ivDecorate,
      @NonNull CommonTitleBinding toolbar, @NonNull TextureView ttvOpenAnim,
      @NonNull TextView tvSkipAnim) {
    this.rootView = rootView;
    this.blackBack = blackBack;
    this.flCreateContent = flCreateContent;
    this.gpAnim = gpAnim;
    this.ivCreateBackImg = ivCreateBackImg;
    this.ivCreateBlackBack = ivCreateBlackBack;
    this.ivCreateEndGif = ivCreateEndGif;
    this.ivDecorate = ivDecorate;
    this.toolbar = toolbar;
    this.ttvOpenAnim = ttvOpenAnim;
    this.tvSkipAnim = tvSkipAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityCreateVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root takes layout params
   * from it without being added. The add is then done separately, and bind always runs on the root
   * itself. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreateVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVirtualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blackBack;
      View blackBack = rootView.findViewById(id);
      if (blackBack == null) {
        break missingId;
      }

      id = R.id.flCreateContent;
      FrameLayout flCreateContent = rootView.findViewById(id);
      if (flCreateContent == null) {
        break missingId;
      }

      id = R.id.gpAnim;
      Group gpAnim = rootView.findViewById(id);
      if (gpAnim == null) {
        break missingId;
      }

      id = R.id.ivCreateBackImg;
      ImageView ivCreateBackImg = rootView.findViewById(id);
      if (ivCreateBackImg == null) {
        break missingId;
      }

      id = R.id.ivCreateBlackBack;
      View ivCreateBlackBack = rootView.findViewById(id);
      if (ivCreateBlackBack == null) {
        break missingId;
      }

      id = R.id.ivCreateEndGif;
      ImageView ivCreateEndGif = rootView.findViewById(id);
      if (ivCreateEndGif == null) {
        break missingId;
      }

      id = R.id.ivDecorate;
      ImageView ivDecorate = rootView.findViewById(id);
      if (ivDecorate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the included layout is passed to CommonTitleBinding.bind
      // below instead of being stored directly.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the last two lookups. If ttvOpenAnim or tvSkipAnim is
      // missing, it is thrown away along with everything else.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.ttvOpenAnim;
      TextureView ttvOpenAnim = rootView.findViewById(id);
      if (ttvOpenAnim == null) {
        break missingId;
      }

      id = R.id.tvSkipAnim;
      TextView tvSkipAnim = rootView.findViewById(id);
      if (tvSkipAnim == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityCreateVirtualBinding((ConstraintLayout) rootView, blackBack,
          flCreateContent, gpAnim, ivCreateBackImg, ivCreateBlackBack, ivCreateEndGif, ivDecorate,
          binding_toolbar, ttvOpenAnim, tvSkipAnim);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if both
    // ivDecorate and tvSkipAnim are absent, the checks stop at ivDecorate and only its name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
