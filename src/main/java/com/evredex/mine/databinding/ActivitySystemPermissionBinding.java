/*
 * Gives typed, non-null access to the two permission rows and their text views in the
 * activity_system_permission layout, plus the title bar. The inflate overloads produce a view tree
 * and pass its top view to bind. bind searches for each required id in turn, wraps the toolbar
 * view in a CommonTitleBinding, and throws naming the first absent id. When every view is found,
 * bind creates the instance with a ConstraintLayout root.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.mine.R;

public final class ActivitySystemPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlMicro;

  /**
   * Holds the CommonTitleBinding wrapped around the toolbar view, not the toolbar view itself, so
   * the title's child views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAlbumDetail;

  @NonNull
  public final TextView tvMicro;

  @NonNull
  public final TextView tvMicroDetail;

  @NonNull
  public final TextView tvMicroPermissionStatus;

  @NonNull
  public final TextView tvPermissionStatus;

  /**
   * Takes the views in the same order bind supplies them. Seven parameters share the TextView
   * type, so a swap in bind's call would compile and still bind the wrong views.
   */
  private ActivitySystemPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAlbum, @NonNull RelativeLayout rlMicro,
      @NonNull CommonTitleBinding toolbar, @NonNull TextView tvAlbum,
      @NonNull TextView tvAlbumDetail, @NonNull TextView tvMicro, @NonNull TextView tvMicroDetail,
      @NonNull TextView tvMicroPermissionStatus, @NonNull TextView tvPermissionStatus) {
    this.rootView = rootView;
    this.rlAlbum = rlAlbum;
    this.rlMicro = rlMicro;
    this.toolbar = toolbar;
    this.tvAlbum = tvAlbum;
    this.tvAlbumDetail = tvAlbumDetail;
    this.tvMicro = tvMicro;
    this.tvMicroDetail = tvMicroDetail;
    this.tvMicroPermissionStatus = tvMicroPermissionStatus;
    this.tvPermissionStatus = tvPermissionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root manually only when asked, so bind always
   * receives the layout's top view. attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with rlAlbum found and rlMicro missing, id holds R.id.rlMicro at the break, and
    // none of the later views is searched.
    missingId: {
      id = R.id.rlAlbum;
      RelativeLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rlMicro;
      RelativeLayout rlMicro = rootView.findViewById(id);
      if (rlMicro == null) {
        break missingId;
      }

      // The toolbar is found as a plain View because only its wrapping binding is stored.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This wrapping happens before the six TextView lookups that follow, so it runs even when
      // one of them later turns out to be missing.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvAlbum;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetail;
      TextView tvAlbumDetail = rootView.findViewById(id);
      if (tvAlbumDetail == null) {
        break missingId;
      }

      id = R.id.tvMicro;
      TextView tvMicro = rootView.findViewById(id);
      if (tvMicro == null) {
        break missingId;
      }

      id = R.id.tvMicroDetail;
      TextView tvMicroDetail = rootView.findViewById(id);
      if (tvMicroDetail == null) {
        break missingId;
      }

      id = R.id.tvMicroPermissionStatus;
      TextView tvMicroPermissionStatus = rootView.findViewById(id);
      if (tvMicroPermissionStatus == null) {
        break missingId;
      }

      id = R.id.tvPermissionStatus;
      TextView tvPermissionStatus = rootView.findViewById(id);
      if (tvPermissionStatus == null) {
        break missingId;
      }

      // Requires the layout's top view to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new ActivitySystemPermissionBinding((ConstraintLayout) rootView, rlAlbum, rlMicro,
          binding_toolbar, tvAlbum, tvAlbumDetail, tvMicro, tvMicroDetail, tvMicroPermissionStatus,
          tvPermissionStatus);
    }
    // The message carries the full resource name of id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
