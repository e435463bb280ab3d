/*
 * Binds the activity_create_character_skin layout: a LinearLayout root with two CommonEditText
 * fields, two RelativeLayouts, a tag RecyclerView and five text views named for confirming, errors
 * and counts. Callers inflate through either overload or call bind on an existing tree. bind
 * resolves the ten children in declared order, stops at the first absent id and throws with its
 * resource name, so a constructed binding has every field set.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.widget.CommonEditText;
import com.evredex.lx_find.R;

public final class ActivityCreateCharacterSkinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonEditText etSkinContent;

  @NonNull
  public final CommonEditText etSkinName;

  @NonNull
  public final RelativeLayout rlSkinContent;

  @NonNull
  public final RelativeLayout rlSkinName;

  @NonNull
  public final RecyclerView rvSkinTag;

  @NonNull
  public final TextView sureCreateSkin;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorSkinContent;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final TextView tvSkinNum;

  private ActivityCreateCharacterSkinBinding(@NonNull LinearLayout rootView,
      @NonNull CommonEditText etSkinContent, @NonNull CommonEditText etSkinName,
      @NonNull RelativeLayout rlSkinContent, @NonNull RelativeLayout rlSkinName,
      @NonNull RecyclerView rvSkinTag, @NonNull TextView sureCreateSkin,
      @NonNull TextView tvErrorName, @NonNull TextView tvErrorSkinContent,
      @NonNull TextView tvNameNum, @NonNull TextView tvSkinNum) {
    // Each field is final and set only here, after bind has confirmed that every view exists.
    this.rootView = rootView;
    this.etSkinContent = etSkinContent;
    this.etSkinName = etSkinName;
    this.rlSkinContent = rlSkinContent;
    this.rlSkinName = rlSkinName;
    this.rvSkinTag = rvSkinTag;
    this.sureCreateSkin = sureCreateSkin;
    this.tvErrorName = tvErrorName;
    this.tvErrorSkinContent = tvErrorSkinContent;
    this.tvNameNum = tvNameNum;
    this.tvSkinNum = tvSkinNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCharacterSkinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCharacterSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then optionally calling addView keeps bind working on the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_character_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCharacterSkinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.etSkinContent;
      CommonEditText etSkinContent = (CommonEditText) rootView.findViewById(id);
      if (etSkinContent == null) {
        break missingId;
      }

      // Lookups follow field order, content before name, so a layout missing both edit fields
      // reports etSkinContent.
      id = R.id.etSkinName;
      CommonEditText etSkinName = (CommonEditText) rootView.findViewById(id);
      if (etSkinName == null) {
        break missingId;
      }

      id = R.id.rlSkinContent;
      RelativeLayout rlSkinContent = (RelativeLayout) rootView.findViewById(id);
      if (rlSkinContent == null) {
        break missingId;
      }

      id = R.id.rlSkinName;
      RelativeLayout rlSkinName = (RelativeLayout) rootView.findViewById(id);
      if (rlSkinName == null) {
        break missingId;
      }

      // Once both edit fields and both RelativeLayouts are found, a missing rvSkinTag makes this
      // fifth lookup the one reported.
      id = R.id.rvSkinTag;
      RecyclerView rvSkinTag = (RecyclerView) rootView.findViewById(id);
      if (rvSkinTag == null) {
        break missingId;
      }

      id = R.id.sureCreateSkin;
      TextView sureCreateSkin = (TextView) rootView.findViewById(id);
      if (sureCreateSkin == null) {
        break missingId;
      }

      id = R.id.tvErrorName;
      TextView tvErrorName = (TextView) rootView.findViewById(id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tvErrorSkinContent;
      TextView tvErrorSkinContent = (TextView) rootView.findViewById(id);
      if (tvErrorSkinContent == null) {
        break missingId;
      }

      id = R.id.tvNameNum;
      TextView tvNameNum = (TextView) rootView.findViewById(id);
      if (tvNameNum == null) {
        break missingId;
      }

      id = R.id.tvSkinNum;
      TextView tvSkinNum = (TextView) rootView.findViewById(id);
      if (tvSkinNum == null) {
        break missingId;
      }

      // There are eleven arguments, the root and the ten children, in constructor order. The
      // paired CommonEditText and RelativeLayout parameters and the five TextView parameters can
      // be swapped without a compile error, so their order matters.
      return new ActivityCreateCharacterSkinBinding((LinearLayout) rootView, etSkinContent,
          etSkinName, rlSkinContent, rlSkinName, rvSkinTag, sureCreateSkin, tvErrorName,
          tvErrorSkinContent, tvNameNum, tvSkinNum);
    }
    // id names whichever lookup broke out of the block, and its name is read through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
