/*
 * Inflates the activity_account_setting layout and gathers nineteen of its views, under a
 * RelativeLayout root, into one object. The view at R.id.toolbar is held as a nested
 * CommonTitleBinding rather than as a raw view. Both inflate overloads build the tree and hand it
 * to bind, and callers that already have an inflated tree may call bind directly. bind resolves
 * the ids in a fixed order and either returns a complete binding or throws, so no partly filled
 * instance exists. The final fields keep each binding tied to that one tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.mine.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout. It is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHeadArrow;

  @NonNull
  public final ImageView ivIDState;

  @NonNull
  public final ImageView ivUserArrow;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlUserId;

  /**
   * Holds a binding rather than a view, so code reaches the title layout through the members of
   * that nested object.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvHeadText;

  @NonNull
  public final TextView tvQQText;

  @NonNull
  public final TextView tvRealNameState;

  @NonNull
  public final TextView tvTipErrorHead;

  @NonNull
  public final TextView tvUserChat;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameText;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserQQState;

  @NonNull
  public final TextView tvUserWeChat;

  private ActivityAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivHeadArrow,
      @NonNull ImageView ivIDState, @NonNull ImageView ivUserArrow,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlUserId, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvHeadText, @NonNull TextView tvQQText,
      @NonNull TextView tvRealNameState, @NonNull TextView tvTipErrorHead,
      @NonNull TextView tvUserChat, @NonNull TextView tvUserId, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameText, @NonNull TextView tvUserPhone,
      @NonNull TextView tvUserQQState, @NonNull TextView tvUserWeChat) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadArrow = ivHeadArrow;
    this.ivIDState = ivIDState;
    this.ivUserArrow = ivUserArrow;
    this.rlHead = rlHead;
    this.rlName = rlName;
    this.rlUserId = rlUserId;
    this.toolbar = toolbar;
    this.tvHeadText = tvHeadText;
    this.tvQQText = tvQQText;
    this.tvRealNameState = tvRealNameState;
    this.tvTipErrorHead = tvTipErrorHead;
    this.tvUserChat = tvUserChat;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserNameText = tvUserNameText;
    this.tvUserPhone = tvUserPhone;
    this.tvUserQQState = tvUserQQState;
    this.tvUserWeChat = tvUserWeChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is returned detached and the caller decides
   * where it goes.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater build matching layout params. With attachToRoot false
    // the call returns the layout's own root, which bind needs, rather than the parent it would
    // return if it attached.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the single throw after this block, and id always holds the last
    // id tried. For example, if ivHead and ivHeadArrow exist but ivIDState does not, id equals
    // R.id.ivIDState at the break and the remaining 16 lookups are skipped.
    missingId: {
      id = R.id.ivHead;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type fails with ClassCastException on assignment rather than yielding null.
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadArrow;
      ImageView ivHeadArrow = rootView.findViewById(id);
      if (ivHeadArrow == null) {
        break missingId;
      }

      id = R.id.ivIDState;
      ImageView ivIDState = rootView.findViewById(id);
      if (ivIDState == null) {
        break missingId;
      }

      id = R.id.ivUserArrow;
      ImageView ivUserArrow = rootView.findViewById(id);
      if (ivUserArrow == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlUserId;
      RelativeLayout rlUserId = rootView.findViewById(id);
      if (rlUserId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the one lookup taken as a plain View. It is wrapped before the text views
      // are checked, so anything CommonTitleBinding.bind throws surfaces before a later missing-id
      // error.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvHeadText;
      TextView tvHeadText = rootView.findViewById(id);
      if (tvHeadText == null) {
        break missingId;
      }

      id = R.id.tvQQText;
      TextView tvQQText = rootView.findViewById(id);
      if (tvQQText == null) {
        break missingId;
      }

      id = R.id.tvRealNameState;
      TextView tvRealNameState = rootView.findViewById(id);
      if (tvRealNameState == null) {
        break missingId;
      }

      id = R.id.tvTipErrorHead;
      TextView tvTipErrorHead = rootView.findViewById(id);
      if (tvTipErrorHead == null) {
        break missingId;
      }

      id = R.id.tvUserChat;
      TextView tvUserChat = rootView.findViewById(id);
      if (tvUserChat == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameText;
      TextView tvUserNameText = rootView.findViewById(id);
      if (tvUserNameText == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tvUserQQState;
      TextView tvUserQQState = rootView.findViewById(id);
      if (tvUserQQState == null) {
        break missingId;
      }

      id = R.id.tvUserWeChat;
      TextView tvUserWeChat = rootView.findViewById(id);
      if (tvUserWeChat == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityAccountSettingBinding((RelativeLayout) rootView, ivHead, ivHeadArrow,
          ivIDState, ivUserArrow, rlHead, rlName, rlUserId, binding_toolbar, tvHeadText, tvQQText,
          tvRealNameState, tvTipErrorHead, tvUserChat, tvUserId, tvUserName, tvUserNameText,
          tvUserPhone, tvUserQQState, tvUserWeChat);
    }
    // Turns the integer id into its package:id/entry resource name, so the exception message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
