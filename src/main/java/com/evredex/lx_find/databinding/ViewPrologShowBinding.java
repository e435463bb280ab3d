/*
 * Wraps the view_prolog_show layout, exposing three image views, a nested ConstraintLayout, a
 * progress bar and three text views beneath a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind, which resolves all eight children by id in the
 * same order as the fields. An instance is created only inside bind after every lookup succeeds,
 * so all eight fields are non-null for its whole life; otherwise bind throws naming the first
 * absent id.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lx_find.R;

public final class ViewPrologShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayAudio;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView ivShowAudio;

  /**
   * A ConstraintLayout nested inside the layout, separate from rootView; the field type requires
   * that view to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llPlay;

  @NonNull
  public final ProgressBar pbProlog;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNoProlog;

  private ViewPrologShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayAudio, @NonNull ImageView ivPlaying,
      @NonNull ImageView ivShowAudio, @NonNull ConstraintLayout llPlay,
      @NonNull ProgressBar pbProlog, @NonNull TextView tvInfoContent,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvNoProlog) {
    this.rootView = rootView;
    this.ivPlayAudio = ivPlayAudio;
    this.ivPlaying = ivPlaying;
    this.ivShowAudio = ivShowAudio;
    this.llPlay = llPlay;
    this.pbProlog = pbProlog;
    this.tvInfoContent = tvInfoContent;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNoProlog = tvNoProlog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrologShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrologShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_prolog_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrologShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    // Lookups stop at the first absent view; e.g. with ivPlayAudio, ivPlaying and ivShowAudio
    // found but llPlay absent, id is R.id.llPlay and the last four views are never searched.
    missingId: {
      id = R.id.ivPlayAudio;
      ImageView ivPlayAudio = rootView.findViewById(id);
      if (ivPlayAudio == null) {
        break missingId;
      }

      id = R.id.ivPlaying;
      ImageView ivPlaying = rootView.findViewById(id);
      if (ivPlaying == null) {
        break missingId;
      }

      id = R.id.ivShowAudio;
      ImageView ivShowAudio = rootView.findViewById(id);
      if (ivShowAudio == null) {
        break missingId;
      }

      id = R.id.llPlay;
      // findViewById is generic, so a view with this id that is not a ConstraintLayout fails with
      // ClassCastException at this assignment rather than taking the missing-id path.
      ConstraintLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.pbProlog;
      ProgressBar pbProlog = rootView.findViewById(id);
      if (pbProlog == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      TextView tvInfoContent = rootView.findViewById(id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvNoProlog;
      TextView tvNoProlog = rootView.findViewById(id);
      if (tvNoProlog == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share a type, so a swap would
      // still compile.
      return new ViewPrologShowBinding((ConstraintLayout) rootView, ivPlayAudio, ivPlaying,
          ivShowAudio, llPlay, pbProlog, tvInfoContent, tvInfoTitle, tvNoProlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
