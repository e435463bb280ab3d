/*
 * Gives typed, non-null access to the banner pager, header, rounded images, list and text views of
 * the fragment_drawlayout_mine layout. The inflate overloads create the view tree and pass its top
 * view to bind. bind searches for 13 ids in a fixed sequence and throws a NullPointerException
 * naming the first one that is absent. When all 13 are found, bind builds the instance through the
 * private constructor. The object only stores references and configures none of the views, so
 * adapters, banner pages and text are left to the caller.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.mine.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentDrawlayoutMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The banner pager is stored as found; this class supplies no pages or adapter for it.
   */
  @NonNull
  public final BannerViewPager bvp;

  /**
   * A ConstraintLayout nested under the root and separate from rootView, even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout flHead;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Both RoundedImageView fields are only looked up here; nothing in this class sets their images
   * or corner settings.
   */
  @NonNull
  public final RoundedImageView rivAddIcon;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final RelativeLayout rlCreate;

  /**
   * Stored without a layout manager or adapter; the caller must set both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView rvCreated;

  @NonNull
  public final TextView tvCreateNum;

  @NonNull
  public final TextView tvLeftTimes;

  @NonNull
  public final TextView tvMineCreate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTextCreate;

  @NonNull
  public final TextView tvUserId;

  /**
   * Parameter order must match bind's argument list. Six TextView parameters in a row mean a swap
   * there would compile unnoticed.
   */
  private FragmentDrawlayoutMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvp, @NonNull ConstraintLayout flHead, @NonNull ImageView ivSetting,
      @NonNull RoundedImageView rivAddIcon, @NonNull RoundedImageView rivHead,
      @NonNull RelativeLayout rlCreate, @NonNull RecyclerView rvCreated,
      @NonNull TextView tvCreateNum, @NonNull TextView tvLeftTimes, @NonNull TextView tvMineCreate,
      @NonNull TextView tvNickName, @NonNull TextView tvTextCreate, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.flHead = flHead;
    this.ivSetting = ivSetting;
    this.rivAddIcon = rivAddIcon;
    this.rivHead = rivHead;
    this.rlCreate = rlCreate;
    this.rvCreated = rvCreated;
    this.tvCreateNum = tvCreateNum;
    this.tvLeftTimes = tvLeftTimes;
    this.tvMineCreate = tvMineCreate;
    this.tvNickName = tvNickName;
    this.tvTextCreate = tvTextCreate;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawlayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and attaches the root by hand only when asked.
   * attachToParent set to true therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentDrawlayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drawlayout_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawlayoutMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order written. For example, if bvp is missing, id is R.id.bvp at the
    // break, and none of the other 12 ids is searched.
    missingId: {
      id = R.id.bvp;
      BannerViewPager bvp = rootView.findViewById(id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.flHead;
      // findViewById is generic, so the cast to ConstraintLayout happens at this assignment. A
      // view with this id but of another type throws a ClassCastException here instead of causing
      // a break. The same holds for every typed lookup in this method.
      ConstraintLayout flHead = rootView.findViewById(id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rivAddIcon;
      RoundedImageView rivAddIcon = rootView.findViewById(id);
      if (rivAddIcon == null) {
        break missingId;
      }

      id = R.id.rivHead;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rlCreate;
      RelativeLayout rlCreate = rootView.findViewById(id);
      if (rlCreate == null) {
        break missingId;
      }

      id = R.id.rvCreated;
      RecyclerView rvCreated = rootView.findViewById(id);
      if (rvCreated == null) {
        break missingId;
      }

      id = R.id.tvCreateNum;
      TextView tvCreateNum = rootView.findViewById(id);
      if (tvCreateNum == null) {
        break missingId;
      }

      id = R.id.tvLeftTimes;
      TextView tvLeftTimes = rootView.findViewById(id);
      if (tvLeftTimes == null) {
        break missingId;
      }

      id = R.id.tvMineCreate;
      TextView tvMineCreate = rootView.findViewById(id);
      if (tvMineCreate == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTextCreate;
      TextView tvTextCreate = rootView.findViewById(id);
      if (tvTextCreate == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 13 views are found; a different root
      // type fails here.
      return new FragmentDrawlayoutMineBinding((ConstraintLayout) rootView, bvp, flHead, ivSetting,
          rivAddIcon, rivHead, rlCreate, rvCreated, tvCreateNum, tvLeftTimes, tvMineCreate,
          tvNickName, tvTextCreate, tvUserId);
    }
    // getResourceName returns the full resource name, so the message names the missing id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures a half-filled binding is never returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
