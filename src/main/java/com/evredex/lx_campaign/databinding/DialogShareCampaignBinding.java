/*
 * Holds typed references to the views of the dialog_share_campaign layout, so callers can reach
 * each child without looking it up again. The inflate overloads inflate that layout and pass its
 * root to bind, and bind can also be called directly on a view that is already inflated. bind
 * looks up sixteen child ids under the root in a fixed order. It then either builds the object
 * from all of them or throws, naming the first id it could not find. Every field is final and set
 * once in the private constructor, so a binding stays tied to the view tree it was built from.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.evredex.lx_campaign.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still get this layout's root
 * through getRoot.
 */
public final class DialogShareCampaignBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; bind casts it to
   * ConstraintLayout, so a layout with a different root class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlSaveShare;

  @NonNull
  public final ImageView ivCoverBack;

  @NonNull
  public final ImageView ivCoverLine;

  @NonNull
  public final ImageView ivCoverOutLine;

  @NonNull
  public final RoundedImageView ivQRCode;

  @NonNull
  public final ImageView ivShareClose;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final TextView ivStoryName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvCharacter;

  @NonNull
  public final TextView tvFriendCircle;

  @NonNull
  public final TextView tvSaveLocal;

  @NonNull
  public final TextView tvShareQQ;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvStoryBack;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Private, so an instance can only come from bind, which guarantees that every argument was
   * found in the same view tree.
   */
  private DialogShareCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlSaveShare, @NonNull ImageView ivCoverBack,
      @NonNull ImageView ivCoverLine, @NonNull ImageView ivCoverOutLine,
      @NonNull RoundedImageView ivQRCode, @NonNull ImageView ivShareClose,
      @NonNull ImageView ivStoryCover, @NonNull TextView ivStoryName,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvCharacter,
      @NonNull TextView tvFriendCircle, @NonNull TextView tvSaveLocal, @NonNull TextView tvShareQQ,
      @NonNull TextView tvShareTitle, @NonNull TextView tvStoryBack, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.ctlSaveShare = ctlSaveShare;
    this.ivCoverBack = ivCoverBack;
    this.ivCoverLine = ivCoverLine;
    this.ivCoverOutLine = ivCoverOutLine;
    this.ivQRCode = ivQRCode;
    this.ivShareClose = ivShareClose;
    this.ivStoryCover = ivStoryCover;
    this.ivStoryName = ivStoryName;
    this.llContent = llContent;
    this.rvCharacter = rvCharacter;
    this.tvFriendCircle = tvFriendCircle;
    this.tvSaveLocal = tvSaveLocal;
    this.tvShareQQ = tvShareQQ;
    this.tvShareTitle = tvShareTitle;
    this.tvStoryBack = tvStoryBack;
    this.tvWeChat = tvWeChat;
  }

  /**
   * Returns the very view that was passed to bind, already typed as ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached and its root's layout
   * attributes have no parent to be resolved against.
   */
  @NonNull
  public static DialogShareCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because the root is
   * added with parent.addView.
   */
  @NonNull
  public static DialogShareCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root's layout parameters are built for
    // it; false is fixed here and attaching is left to the explicit addView below, so the root is
    // attached at most once.
    View root = inflater.inflate(R.layout.dialog_share_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any child id missing from the tree under rootView makes this throw, rather than return a
   * binding with a null field.
   */
  @NonNull
  public static DialogShareCampaignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the constructor, and execution
    // resumes after the block with id still holding the id that failed; for example, if
    // ctlSaveShare is found but ivCoverBack is not, id is left equal to R.id.ivCoverBack and the
    // exception names that resource.
    missingId: {
      id = R.id.ctlSaveShare;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment, so a view with this id but an incompatible class fails with a
      // ClassCastException rather than a null.
      ConstraintLayout ctlSaveShare = rootView.findViewById(id);
      if (ctlSaveShare == null) {
        break missingId;
      }

      id = R.id.ivCoverBack;
      ImageView ivCoverBack = rootView.findViewById(id);
      if (ivCoverBack == null) {
        break missingId;
      }

      id = R.id.ivCoverLine;
      ImageView ivCoverLine = rootView.findViewById(id);
      if (ivCoverLine == null) {
        break missingId;
      }

      id = R.id.ivCoverOutLine;
      ImageView ivCoverOutLine = rootView.findViewById(id);
      if (ivCoverOutLine == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      RoundedImageView ivQRCode = rootView.findViewById(id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.ivShareClose;
      ImageView ivShareClose = rootView.findViewById(id);
      if (ivShareClose == null) {
        break missingId;
      }

      id = R.id.ivStoryCover;
      ImageView ivStoryCover = rootView.findViewById(id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.ivStoryName;
      TextView ivStoryName = rootView.findViewById(id);
      if (ivStoryName == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvCharacter;
      RecyclerView rvCharacter = rootView.findViewById(id);
      if (rvCharacter == null) {
        break missingId;
      }

      id = R.id.tvFriendCircle;
      TextView tvFriendCircle = rootView.findViewById(id);
      if (tvFriendCircle == null) {
        break missingId;
      }

      id = R.id.tvSaveLocal;
      TextView tvSaveLocal = rootView.findViewById(id);
      if (tvSaveLocal == null) {
        break missingId;
      }

      id = R.id.tvShareQQ;
      TextView tvShareQQ = rootView.findViewById(id);
      if (tvShareQQ == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvStoryBack;
      TextView tvStoryBack = rootView.findViewById(id);
      if (tvStoryBack == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      TextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the arguments are positional, and many
      // neighbouring ones share a type, so a swapped pair would still compile but bind the wrong
      // views.
      return new DialogShareCampaignBinding((ConstraintLayout) rootView, ctlSaveShare, ivCoverBack,
          ivCoverLine, ivCoverOutLine, ivQRCode, ivShareClose, ivStoryCover, ivStoryName, llContent,
          rvCharacter, tvFriendCircle, tvSaveLocal, tvShareQQ, tvShareTitle, tvStoryBack, tvWeChat);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
