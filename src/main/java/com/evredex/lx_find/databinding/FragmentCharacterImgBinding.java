/*
 * Holds typed references to the views of the fragment_character_img layout so that callers need
 * not look them up. Both inflate methods end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind resolves all twenty-eight child views by id and calls the
 * private constructor only when every lookup succeeds, so a built instance never holds a null
 * view. The root must be a FrameLayout, because bind casts it to that type and getRoot returns it
 * as one.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_find.R;

public final class FragmentCharacterImgBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract of
   * returning the top-level view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ctlLookDes;

  @NonNull
  public final ConstraintLayout ctlReCreate;

  @NonNull
  public final ConstraintLayout ctlSkin;

  @NonNull
  public final Group gpInitFigure;

  /**
   * Typed as the makeramen RoundedImageView rather than a plain ImageView, so callers get that
   * subtype without casting.
   */
  @NonNull
  public final RoundedImageView ivFigure;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivRecreateBack;

  @NonNull
  public final ImageView ivSkinMark;

  @NonNull
  public final ImageView ivSkinTagShow;

  @NonNull
  public final ImageView ivTagShow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvCharacterSkin;

  @NonNull
  public final TextView tvConfirmFigure;

  @NonNull
  public final TextView tvEditLook;

  @NonNull
  public final TextView tvGoCreate;

  @NonNull
  public final TextView tvLeftChance;

  @NonNull
  public final TextView tvLookDes;

  @NonNull
  public final TextView tvNoFigureTips;

  @NonNull
  public final TextView tvNoSkin;

  @NonNull
  public final TextView tvObtain;

  @NonNull
  public final TextView tvSkinNum;

  @NonNull
  public final TextView tvSkinTitle;

  @NonNull
  public final TextView tvTextRecreate;

  @NonNull
  public final TextView tvTextTitle;

  @NonNull
  public final TextView tvTipCreateMore;

  /**
   * Declared as a plain View even though its name starts with tv; the lookup and the field only
   * require a View, so the layout need not use a TextView here.
   */
  @NonNull
  public final View tvVerticalLine;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it just stores the
   * references, each final and set once per binding.
   */
  private FragmentCharacterImgBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctlLookDes, @NonNull ConstraintLayout ctlReCreate,
      @NonNull ConstraintLayout ctlSkin, @NonNull Group gpInitFigure,
      @NonNull RoundedImageView ivFigure, @NonNull ImageView ivFrame, @NonNull ImageView ivMark,
      @NonNull ImageView ivRecreateBack, @NonNull ImageView ivSkinMark,
      @NonNull ImageView ivSkinTagShow, @NonNull ImageView ivTagShow,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvCharacterSkin, @NonNull TextView tvConfirmFigure,
      @NonNull TextView tvEditLook, @NonNull TextView tvGoCreate, @NonNull TextView tvLeftChance,
      @NonNull TextView tvLookDes, @NonNull TextView tvNoFigureTips, @NonNull TextView tvNoSkin,
      @NonNull TextView tvObtain, @NonNull TextView tvSkinNum, @NonNull TextView tvSkinTitle,
      @NonNull TextView tvTextRecreate, @NonNull TextView tvTextTitle,
      @NonNull TextView tvTipCreateMore, @NonNull View tvVerticalLine) {
    this.rootView = rootView;
    this.ctlLookDes = ctlLookDes;
    this.ctlReCreate = ctlReCreate;
    this.ctlSkin = ctlSkin;
    this.gpInitFigure = gpInitFigure;
    this.ivFigure = ivFigure;
    this.ivFrame = ivFrame;
    this.ivMark = ivMark;
    this.ivRecreateBack = ivRecreateBack;
    this.ivSkinMark = ivSkinMark;
    this.ivSkinTagShow = ivSkinTagShow;
    this.ivTagShow = ivTagShow;
    this.llContent = llContent;
    this.nsvContent = nsvContent;
    this.rvCharacterSkin = rvCharacterSkin;
    this.tvConfirmFigure = tvConfirmFigure;
    this.tvEditLook = tvEditLook;
    this.tvGoCreate = tvGoCreate;
    this.tvLeftChance = tvLeftChance;
    this.tvLookDes = tvLookDes;
    this.tvNoFigureTips = tvNoFigureTips;
    this.tvNoSkin = tvNoSkin;
    this.tvObtain = tvObtain;
    this.tvSkinNum = tvSkinNum;
    this.tvSkinTitle = tvSkinTitle;
    this.tvTextRecreate = tvTextRecreate;
    this.tvTextTitle = tvTextTitle;
    this.tvTipCreateMore = tvTipCreateMore;
    this.tvVerticalLine = tvVerticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharacterImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: a non-null parent only supplies layout parameters during
    // inflation, and attaching is done explicitly below so the root is added exactly once.
    View root = inflater.inflate(R.layout.fragment_character_img, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterImgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup skip the constructor call and jump to the error
    // code below, with id still holding the id that was being looked up; a successful run leaves
    // the block through return.
    missingId: {
      // Lookups run in alphabetical field order, and that order decides which name is reported: if
      // both ivFrame and tvObtain are absent, ivFrame is checked first and is the one named in the
      // exception.
      id = R.id.ctlLookDes;
      // findViewById searches rootView and its descendants and returns null when nothing has the
      // id; a view of a different type under this id fails with ClassCastException at the
      // assignment instead of being reported as missing.
      ConstraintLayout ctlLookDes = rootView.findViewById(id);
      if (ctlLookDes == null) {
        break missingId;
      }

      id = R.id.ctlReCreate;
      ConstraintLayout ctlReCreate = rootView.findViewById(id);
      if (ctlReCreate == null) {
        break missingId;
      }

      id = R.id.ctlSkin;
      ConstraintLayout ctlSkin = rootView.findViewById(id);
      if (ctlSkin == null) {
        break missingId;
      }

      id = R.id.gpInitFigure;
      Group gpInitFigure = rootView.findViewById(id);
      if (gpInitFigure == null) {
        break missingId;
      }

      id = R.id.ivFigure;
      RoundedImageView ivFigure = rootView.findViewById(id);
      if (ivFigure == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivRecreateBack;
      ImageView ivRecreateBack = rootView.findViewById(id);
      if (ivRecreateBack == null) {
        break missingId;
      }

      id = R.id.ivSkinMark;
      ImageView ivSkinMark = rootView.findViewById(id);
      if (ivSkinMark == null) {
        break missingId;
      }

      id = R.id.ivSkinTagShow;
      ImageView ivSkinTagShow = rootView.findViewById(id);
      if (ivSkinTagShow == null) {
        break missingId;
      }

      id = R.id.ivTagShow;
      ImageView ivTagShow = rootView.findViewById(id);
      if (ivTagShow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvCharacterSkin;
      RecyclerView rvCharacterSkin = rootView.findViewById(id);
      if (rvCharacterSkin == null) {
        break missingId;
      }

      id = R.id.tvConfirmFigure;
      TextView tvConfirmFigure = rootView.findViewById(id);
      if (tvConfirmFigure == null) {
        break missingId;
      }

      id = R.id.tvEditLook;
      TextView tvEditLook = rootView.findViewById(id);
      if (tvEditLook == null) {
        break missingId;
      }

      id = R.id.tvGoCreate;
      TextView tvGoCreate = rootView.findViewById(id);
      if (tvGoCreate == null) {
        break missingId;
      }

      id = R.id.tvLeftChance;
      TextView tvLeftChance = rootView.findViewById(id);
      if (tvLeftChance == null) {
        break missingId;
      }

      id = R.id.tvLookDes;
      TextView tvLookDes = rootView.findViewById(id);
      if (tvLookDes == null) {
        break missingId;
      }

      id = R.id.tvNoFigureTips;
      TextView tvNoFigureTips = rootView.findViewById(id);
      if (tvNoFigureTips == null) {
        break missingId;
      }

      id = R.id.tvNoSkin;
      TextView tvNoSkin = rootView.findViewById(id);
      if (tvNoSkin == null) {
        break missingId;
      }

      id = R.id.tvObtain;
      TextView tvObtain = rootView.findViewById(id);
      if (tvObtain == null) {
        break missingId;
      }

      id = R.id.tvSkinNum;
      TextView tvSkinNum = rootView.findViewById(id);
      if (tvSkinNum == null) {
        break missingId;
      }

      id = R.id.tvSkinTitle;
      TextView tvSkinTitle = rootView.findViewById(id);
      if (tvSkinTitle == null) {
        break missingId;
      }

      id = R.id.tvTextRecreate;
      TextView tvTextRecreate = rootView.findViewById(id);
      if (tvTextRecreate == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = rootView.findViewById(id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tvTipCreateMore;
      TextView tvTipCreateMore = rootView.findViewById(id);
      if (tvTipCreateMore == null) {
        break missingId;
      }

      id = R.id.tvVerticalLine;
      View tvVerticalLine = rootView.findViewById(id);
      if (tvVerticalLine == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all children are found, so a root of another
      // type throws ClassCastException here, not the missing-view exception.
      return new FragmentCharacterImgBinding((FrameLayout) rootView, ctlLookDes, ctlReCreate,
          ctlSkin, gpInitFigure, ivFigure, ivFrame, ivMark, ivRecreateBack, ivSkinMark,
          ivSkinTagShow, ivTagShow, llContent, nsvContent, rvCharacterSkin, tvConfirmFigure,
          tvEditLook, tvGoCreate, tvLeftChance, tvLookDes, tvNoFigureTips, tvNoSkin, tvObtain,
          tvSkinNum, tvSkinTitle, tvTextRecreate, tvTextTitle, tvTipCreateMore, tvVerticalLine);
    }
    // Reached only through a break, so id is always the id whose lookup returned null;
    // getResourceName turns it into its package:type/entry name so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return of bind and both inflate
    // methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
