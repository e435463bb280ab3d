/*
 * Inflates the activity_mine_system_setting layout and binds nine views under a RelativeLayout
 * root. The view at R.id.toolbar is wrapped in a CommonTitleBinding. Each inflate overload leads
 * into bind, which resolves the ids in constructor order. bind stops at the first missing id and
 * throws with its resource name.
 */
package com.evredex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.mine.R;

public final class ActivityMineSystemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivLogOff;

  @NonNull
  public final ImageView ivLogOut;

  @NonNull
  public final RelativeLayout rlAccountSeeting;

  @NonNull
  public final RelativeLayout rlLogOff;

  @NonNull
  public final RelativeLayout rlLogOut;

  /**
   * Not a view: bind finds the toolbar view and stores the nested CommonTitleBinding built from
   * it.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvAccountLogOff;

  @NonNull
  public final TextView tvAccountLogOut;

  private ActivityMineSystemSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAccount, @NonNull ImageView ivLogOff, @NonNull ImageView ivLogOut,
      @NonNull RelativeLayout rlAccountSeeting, @NonNull RelativeLayout rlLogOff,
      @NonNull RelativeLayout rlLogOut, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvAccountLogOff, @NonNull TextView tvAccountLogOut) {
    this.rootView = rootView;
    this.ivAccount = ivAccount;
    this.ivLogOff = ivLogOff;
    this.ivLogOut = ivLogOut;
    this.rlAccountSeeting = rlAccountSeeting;
    this.rlLogOff = rlLogOff;
    this.rlLogOut = rlLogOut;
    this.toolbar = toolbar;
    this.tvAccountLogOff = tvAccountLogOff;
    this.tvAccountLogOut = tvAccountLogOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects. When
    // attachToParent is true, the caller's parent must be non-null because addView is called on it
    // next.
    View root = inflater.inflate(R.layout.activity_mine_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSystemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if every view is present except tvAccountLogOut, all eight earlier lookups succeed
    // and the toolbar binding is already built. The break then leaves id set to
    // R.id.tvAccountLogOut for the message below.
    missingId: {
      id = R.id.ivAccount;
      ImageView ivAccount = rootView.findViewById(id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivLogOff;
      ImageView ivLogOff = rootView.findViewById(id);
      if (ivLogOff == null) {
        break missingId;
      }

      id = R.id.ivLogOut;
      ImageView ivLogOut = rootView.findViewById(id);
      if (ivLogOut == null) {
        break missingId;
      }

      id = R.id.rlAccountSeeting;
      RelativeLayout rlAccountSeeting = rootView.findViewById(id);
      if (rlAccountSeeting == null) {
        break missingId;
      }

      id = R.id.rlLogOff;
      RelativeLayout rlLogOff = rootView.findViewById(id);
      if (rlLogOff == null) {
        break missingId;
      }

      id = R.id.rlLogOut;
      RelativeLayout rlLogOut = rootView.findViewById(id);
      if (rlLogOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This call runs before tvAccountLogOff and tvAccountLogOut are checked, so an exception
      // from it is reported instead of a later missing-id error.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvAccountLogOff;
      TextView tvAccountLogOff = rootView.findViewById(id);
      if (tvAccountLogOff == null) {
        break missingId;
      }

      id = R.id.tvAccountLogOut;
      TextView tvAccountLogOut = rootView.findViewById(id);
      if (tvAccountLogOut == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMineSystemSettingBinding((RelativeLayout) rootView, ivAccount, ivLogOff,
          ivLogOut, rlAccountSeeting, rlLogOff, rlLogOut, binding_toolbar, tvAccountLogOff,
          tvAccountLogOut);
    }
    // Converts the integer id into its package:id/entry resource name, so the exception text names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
