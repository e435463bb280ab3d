/*
 * Holds typed, final references to the views of the activity_story_back layout, so an activity can
 * reach them as fields instead of looking each one up by id. A caller gets an instance from one of
 * the two inflate methods, which build the view tree and then hand it to bind. A caller can also
 * call bind directly on a tree it already has. bind checks all 26 child views in a fixed order and
 * throws on the first id it cannot find, so a returned instance never has a null field. The
 * toolbar is the one view held as a nested CommonTitleBinding rather than as the view itself.
 */
package com.evredex.lx_campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_campaign.widget.SummaryHeadLayout;
import com.evredex.lib_chat.widget.CloudAnimView;
import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lx_campaign.R;

public final class ActivityStoryBackBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException and this is never set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CloudAnimView cloudAnim;

  @NonNull
  public final ConstraintLayout ctlBackPart;

  @NonNull
  public final ConstraintLayout ctlEnter;

  @NonNull
  public final ConstraintLayout ctlSelectPart;

  @NonNull
  public final ImageView ivBackTitle;

  @NonNull
  public final ImageView ivCharacterHead;

  @NonNull
  public final ImageView ivEnterTheater;

  @NonNull
  public final ImageView ivHeadInfoBack;

  @NonNull
  public final ImageView ivIntelligent;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRestart;

  @NonNull
  public final ImageView ivSelectCharacter;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rvSelectCharacter;

  @NonNull
  public final SummaryHeadLayout shlHeads;

  @NonNull
  public final ImageView storyTitleLine;

  /**
   * Unlike the other fields, this holds a binding, not a view: bind finds the toolbar view and
   * passes it to CommonTitleBinding.bind, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvCharacterStory;

  @NonNull
  public final TextView tvFinishTimes;

  @NonNull
  public final TextView tvMineRank;

  @NonNull
  public final TextView tvStoryContent;

  @NonNull
  public final TextView tvTextVirtual;

  @NonNull
  public final TextView tvVirtualNames;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks and only stores each value.
   */
  private ActivityStoryBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CloudAnimView cloudAnim, @NonNull ConstraintLayout ctlBackPart,
      @NonNull ConstraintLayout ctlEnter, @NonNull ConstraintLayout ctlSelectPart,
      @NonNull ImageView ivBackTitle, @NonNull ImageView ivCharacterHead,
      @NonNull ImageView ivEnterTheater, @NonNull ImageView ivHeadInfoBack,
      @NonNull ImageView ivIntelligent, @NonNull ImageView ivRank, @NonNull ImageView ivRestart,
      @NonNull ImageView ivSelectCharacter, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAgain, @NonNull LinearLayout llInfo,
      @NonNull RecyclerView rvSelectCharacter, @NonNull SummaryHeadLayout shlHeads,
      @NonNull ImageView storyTitleLine, @NonNull CommonTitleBinding toolbar,
      @NonNull TextView tvCharacterName, @NonNull TextView tvCharacterStory,
      @NonNull TextView tvFinishTimes, @NonNull TextView tvMineRank,
      @NonNull TextView tvStoryContent, @NonNull TextView tvTextVirtual,
      @NonNull TextView tvVirtualNames) {
    this.rootView = rootView;
    this.cloudAnim = cloudAnim;
    this.ctlBackPart = ctlBackPart;
    this.ctlEnter = ctlEnter;
    this.ctlSelectPart = ctlSelectPart;
    this.ivBackTitle = ivBackTitle;
    this.ivCharacterHead = ivCharacterHead;
    this.ivEnterTheater = ivEnterTheater;
    this.ivHeadInfoBack = ivHeadInfoBack;
    this.ivIntelligent = ivIntelligent;
    this.ivRank = ivRank;
    this.ivRestart = ivRestart;
    this.ivSelectCharacter = ivSelectCharacter;
    this.ivShare = ivShare;
    this.llAgain = llAgain;
    this.llInfo = llInfo;
    this.rvSelectCharacter = rvSelectCharacter;
    this.shlHeads = shlHeads;
    this.storyTitleLine = storyTitleLine;
    this.toolbar = toolbar;
    this.tvCharacterName = tvCharacterName;
    this.tvCharacterStory = tvCharacterStory;
    this.tvFinishTimes = tvFinishTimes;
    this.tvMineRank = tvMineRank;
    this.tvStoryContent = tvStoryContent;
    this.tvTextVirtual = tvTextVirtual;
    this.tvVirtualNames = tvVirtualNames;
  }

  /**
   * Required by ViewBinding; returns the same view bind received, typed as ConstraintLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout params from a container and is
   * not attached anywhere, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityStoryBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since its addView is called directly. A
   * null parent with false is allowed and behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityStoryBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, while a non-null parent still
    // supplies layout params for the root. Attaching is done by hand below, and bind then runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_story_back, parent, false);
    // addView runs before bind, so the root is already inside parent if a missing view then makes
    // bind throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. findViewById searches the whole subtree of
   * rootView, so the views need not be direct children.
   */
  @NonNull
  public static ActivityStoryBackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup below writes its id into id before calling findViewById, so a break carries
    // exactly the id that failed. Reaching the end of the block returns instead of falling through
    // to the throw.
    missingId: {
      // The order of lookups matters only for the error: if both cloudAnim and tvVirtualNames were
      // missing, the message would name cloudAnim, the first one checked.
      id = R.id.cloudAnim;
      CloudAnimView cloudAnim = rootView.findViewById(id);
      if (cloudAnim == null) {
        break missingId;
      }

      id = R.id.ctlBackPart;
      ConstraintLayout ctlBackPart = rootView.findViewById(id);
      if (ctlBackPart == null) {
        break missingId;
      }

      id = R.id.ctlEnter;
      ConstraintLayout ctlEnter = rootView.findViewById(id);
      if (ctlEnter == null) {
        break missingId;
      }

      id = R.id.ctlSelectPart;
      ConstraintLayout ctlSelectPart = rootView.findViewById(id);
      if (ctlSelectPart == null) {
        break missingId;
      }

      id = R.id.ivBackTitle;
      ImageView ivBackTitle = rootView.findViewById(id);
      if (ivBackTitle == null) {
        break missingId;
      }

      id = R.id.ivCharacterHead;
      ImageView ivCharacterHead = rootView.findViewById(id);
      if (ivCharacterHead == null) {
        break missingId;
      }

      id = R.id.ivEnterTheater;
      ImageView ivEnterTheater = rootView.findViewById(id);
      if (ivEnterTheater == null) {
        break missingId;
      }

      id = R.id.ivHeadInfoBack;
      ImageView ivHeadInfoBack = rootView.findViewById(id);
      if (ivHeadInfoBack == null) {
        break missingId;
      }

      id = R.id.ivIntelligent;
      ImageView ivIntelligent = rootView.findViewById(id);
      if (ivIntelligent == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivRestart;
      ImageView ivRestart = rootView.findViewById(id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.ivSelectCharacter;
      ImageView ivSelectCharacter = rootView.findViewById(id);
      if (ivSelectCharacter == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAgain;
      LinearLayout llAgain = rootView.findViewById(id);
      if (llAgain == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.rvSelectCharacter;
      RecyclerView rvSelectCharacter = rootView.findViewById(id);
      if (rvSelectCharacter == null) {
        break missingId;
      }

      id = R.id.shlHeads;
      SummaryHeadLayout shlHeads = rootView.findViewById(id);
      if (shlHeads == null) {
        break missingId;
      }

      id = R.id.storyTitleLine;
      ImageView storyTitleLine = rootView.findViewById(id);
      if (storyTitleLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because the toolbar's child views are exposed through
      // CommonTitleBinding rather than through fields of this class.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so CommonTitleBinding.bind never receives a null
      // view. Anything it throws passes up through this method unchanged, since nothing here
      // catches it.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvCharacterName;
      TextView tvCharacterName = rootView.findViewById(id);
      if (tvCharacterName == null) {
        break missingId;
      }

      id = R.id.tvCharacterStory;
      TextView tvCharacterStory = rootView.findViewById(id);
      if (tvCharacterStory == null) {
        break missingId;
      }

      id = R.id.tvFinishTimes;
      TextView tvFinishTimes = rootView.findViewById(id);
      if (tvFinishTimes == null) {
        break missingId;
      }

      id = R.id.tvMineRank;
      TextView tvMineRank = rootView.findViewById(id);
      if (tvMineRank == null) {
        break missingId;
      }

      id = R.id.tvStoryContent;
      TextView tvStoryContent = rootView.findViewById(id);
      if (tvStoryContent == null) {
        break missingId;
      }

      id = R.id.tvTextVirtual;
      TextView tvTextVirtual = rootView.findViewById(id);
      if (tvTextVirtual == null) {
        break missingId;
      }

      id = R.id.tvVirtualNames;
      TextView tvVirtualNames = rootView.findViewById(id);
      if (tvVirtualNames == null) {
        break missingId;
      }

      // rootView is cast only here, after all 26 lookups succeeded, so a wrong root type surfaces
      // as a ClassCastException only once every id has been found.
      return new ActivityStoryBackBinding((ConstraintLayout) rootView, cloudAnim, ctlBackPart,
          ctlEnter, ctlSelectPart, ivBackTitle, ivCharacterHead, ivEnterTheater, ivHeadInfoBack,
          ivIntelligent, ivRank, ivRestart, ivSelectCharacter, ivShare, llAgain, llInfo,
          rvSelectCharacter, shlHeads, storyTitleLine, binding_toolbar, tvCharacterName,
          tvCharacterStory, tvFinishTimes, tvMineRank, tvStoryContent, tvTextVirtual,
          tvVirtualNames);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry. For example, when ctlEnter is absent the name ends in id/ctlEnter.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the exception tells the caller
    // which field would have been null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
