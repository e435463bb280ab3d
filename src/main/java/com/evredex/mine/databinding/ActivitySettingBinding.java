/*
 * Gives typed, non-null access to the image, row and text views of the activity_setting layout.
 * Either inflate overload inflates the layout and passes its top view to bind. bind looks up 22
 * ids under that view in a fixed sequence and throws a NullPointerException naming the first
 * absent id. When every id is found, bind passes all the views to the private constructor. The
 * resulting object only holds references: it sets no text, images or listeners on any view.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.mine.R;

/**
 * Instances exist only through bind, because the constructor is private, and each field is final
 * and assigned exactly once there.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivCustomService;

  @NonNull
  public final ImageView ivIconAccountOff;

  @NonNull
  public final ImageView ivIconAdolescent;

  @NonNull
  public final ImageView ivIconPolicy;

  @NonNull
  public final ImageView ivIconSelfRec;

  @NonNull
  public final ImageView ivIconShareForm;

  @NonNull
  public final ImageView ivIconSysPermission;

  @NonNull
  public final ImageView ivIconUserAgree;

  @NonNull
  public final ImageView ivSkinIcon;

  /**
   * The RelativeLayout fields from here on are held as plain references, like the image fields
   * above; this class attaches nothing to them.
   */
  @NonNull
  public final RelativeLayout rlAccountOff;

  @NonNull
  public final RelativeLayout rlAccountSetting;

  @NonNull
  public final RelativeLayout rlAdolescent;

  @NonNull
  public final RelativeLayout rlCustomService;

  @NonNull
  public final RelativeLayout rlInfoShareForm;

  @NonNull
  public final RelativeLayout rlMySkins;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlSelfInfoReceive;

  @NonNull
  public final RelativeLayout rlSystemPermission;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvVersionShow;

  /**
   * Takes the views in exactly the order bind passes them. Many parameters share a type, so
   * swapping two of them in bind's argument list would still compile but store the wrong view in a
   * field. Keep the two lists aligned when adding or removing a view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccount,
      @NonNull ImageView ivCustomService, @NonNull ImageView ivIconAccountOff,
      @NonNull ImageView ivIconAdolescent, @NonNull ImageView ivIconPolicy,
      @NonNull ImageView ivIconSelfRec, @NonNull ImageView ivIconShareForm,
      @NonNull ImageView ivIconSysPermission, @NonNull ImageView ivIconUserAgree,
      @NonNull ImageView ivSkinIcon, @NonNull RelativeLayout rlAccountOff,
      @NonNull RelativeLayout rlAccountSetting, @NonNull RelativeLayout rlAdolescent,
      @NonNull RelativeLayout rlCustomService, @NonNull RelativeLayout rlInfoShareForm,
      @NonNull RelativeLayout rlMySkins, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlSelfInfoReceive, @NonNull RelativeLayout rlSystemPermission,
      @NonNull RelativeLayout rlUserAgreement, @NonNull TextView tvExitLogin,
      @NonNull TextView tvVersionShow) {
    this.rootView = rootView;
    this.ivAccount = ivAccount;
    this.ivCustomService = ivCustomService;
    this.ivIconAccountOff = ivIconAccountOff;
    this.ivIconAdolescent = ivIconAdolescent;
    this.ivIconPolicy = ivIconPolicy;
    this.ivIconSelfRec = ivIconSelfRec;
    this.ivIconShareForm = ivIconShareForm;
    this.ivIconSysPermission = ivIconSysPermission;
    this.ivIconUserAgree = ivIconUserAgree;
    this.ivSkinIcon = ivSkinIcon;
    this.rlAccountOff = rlAccountOff;
    this.rlAccountSetting = rlAccountSetting;
    this.rlAdolescent = rlAdolescent;
    this.rlCustomService = rlCustomService;
    this.rlInfoShareForm = rlInfoShareForm;
    this.rlMySkins = rlMySkins;
    this.rlPolicy = rlPolicy;
    this.rlSelfInfoReceive = rlSelfInfoReceive;
    this.rlSystemPermission = rlSystemPermission;
    this.rlUserAgreement = rlUserAgreement;
    this.tvExitLogin = tvExitLogin;
    this.tvVersionShow = tvVersionShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not build LayoutParams from the root's layout
   * attributes, so the container the caller later adds the root to decides them.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater so the root's layout attributes are resolved against it, but
   * always with attach set to false. When attachToParent is true, addView does the attaching
   * before bind runs, which requires parent to be non-null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 22 lookups in a fixed sequence and builds an instance only if every one returns a view.
   * It can also be called on a view inflated elsewhere, as long as that view's tree carries all
   * these ids.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so at a break it names the view just searched for.
    // For example, if ivAccount is found and ivCustomService is not, control leaves here with id
    // equal to R.id.ivCustomService, and the remaining 20 lookups are skipped.
    missingId: {
      id = R.id.ivAccount;
      // findViewById also matches rootView itself. If an id occurs more than once in the tree,
      // only one of those views is bound.
      ImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivCustomService;
      ImageView ivCustomService = rootView.findViewById(id);
      if (ivCustomService == null) {
        break missingId;
      }

      id = R.id.ivIconAccountOff;
      ImageView ivIconAccountOff = rootView.findViewById(id);
      if (ivIconAccountOff == null) {
        break missingId;
      }

      id = R.id.ivIconAdolescent;
      ImageView ivIconAdolescent = rootView.findViewById(id);
      if (ivIconAdolescent == null) {
        break missingId;
      }

      id = R.id.ivIconPolicy;
      ImageView ivIconPolicy = rootView.findViewById(id);
      if (ivIconPolicy == null) {
        break missingId;
      }

      id = R.id.ivIconSelfRec;
      ImageView ivIconSelfRec = rootView.findViewById(id);
      if (ivIconSelfRec == null) {
        break missingId;
      }

      id = R.id.ivIconShareForm;
      ImageView ivIconShareForm = rootView.findViewById(id);
      if (ivIconShareForm == null) {
        break missingId;
      }

      id = R.id.ivIconSysPermission;
      ImageView ivIconSysPermission = rootView.findViewById(id);
      if (ivIconSysPermission == null) {
        break missingId;
      }

      id = R.id.ivIconUserAgree;
      ImageView ivIconUserAgree = rootView.findViewById(id);
      if (ivIconUserAgree == null) {
        break missingId;
      }

      id = R.id.ivSkinIcon;
      ImageView ivSkinIcon = rootView.findViewById(id);
      if (ivSkinIcon == null) {
        break missingId;
      }

      id = R.id.rlAccountOff;
      RelativeLayout rlAccountOff = rootView.findViewById(id);
      if (rlAccountOff == null) {
        break missingId;
      }

      id = R.id.rlAccountSetting;
      RelativeLayout rlAccountSetting = rootView.findViewById(id);
      if (rlAccountSetting == null) {
        break missingId;
      }

      id = R.id.rlAdolescent;
      RelativeLayout rlAdolescent = rootView.findViewById(id);
      if (rlAdolescent == null) {
        break missingId;
      }

      id = R.id.rlCustomService;
      RelativeLayout rlCustomService = rootView.findViewById(id);
      if (rlCustomService == null) {
        break missingId;
      }

      id = R.id.rlInfoShareForm;
      RelativeLayout rlInfoShareForm = rootView.findViewById(id);
      if (rlInfoShareForm == null) {
        break missingId;
      }

      id = R.id.rlMySkins;
      RelativeLayout rlMySkins = rootView.findViewById(id);
      if (rlMySkins == null) {
        break missingId;
      }

      id = R.id.rlPolicy;
      RelativeLayout rlPolicy = rootView.findViewById(id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rlSelfInfoReceive;
      RelativeLayout rlSelfInfoReceive = rootView.findViewById(id);
      if (rlSelfInfoReceive == null) {
        break missingId;
      }

      id = R.id.rlSystemPermission;
      RelativeLayout rlSystemPermission = rootView.findViewById(id);
      if (rlSystemPermission == null) {
        break missingId;
      }

      id = R.id.rlUserAgreement;
      RelativeLayout rlUserAgreement = rootView.findViewById(id);
      if (rlUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvExitLogin;
      TextView tvExitLogin = rootView.findViewById(id);
      if (tvExitLogin == null) {
        break missingId;
      }

      id = R.id.tvVersionShow;
      TextView tvVersionShow = rootView.findViewById(id);
      if (tvVersionShow == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The cast fails with a
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivAccount, ivCustomService,
          ivIconAccountOff, ivIconAdolescent, ivIconPolicy, ivIconSelfRec, ivIconShareForm,
          ivIconSysPermission, ivIconUserAgree, ivSkinIcon, rlAccountOff, rlAccountSetting,
          rlAdolescent, rlCustomService, rlInfoShareForm, rlMySkins, rlPolicy, rlSelfInfoReceive,
          rlSystemPermission, rlUserAgreement, tvExitLogin, tvVersionShow);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends like
    // ":id/ivCustomService". An id with no resource entry makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means no partly filled instance can ever exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
