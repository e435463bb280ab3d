/*
 * Wraps the campaign detail dialog layout, whose root is a ConstraintLayout, and exposes fourteen
 * child views as final fields. The inflate methods create the layout from its resource and pass
 * the root view to bind, which looks up every child by ID in a fixed order. bind calls the private
 * constructor only when every lookup returns a view. The first missing ID ends the search and is
 * reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_campaign.widget.SummaryHeadLayout;
import com.evredex.lib_common.widget.NavHeightPaddingView;
import com.evredex.lib_common.widget.circlehead.CircleImageView;
import com.evredex.lib_common.widget.star.StarLayout;
import com.evredex.lx_campaign.R;

/**
 * 剧情详情弹窗-自定义弹窗
 */
public final class DialogCampaignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavHeightPaddingView ctlContent;

  @NonNull
  public final ImageView ivBookBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * 进入剧情按钮
   */
  @NonNull
  public final ImageView ivEnterTheater;

  @NonNull
  public final ImageView ivLine;

  /**
   * 分享按钮
   */
  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStoryBack;

  /**
   * Declared as a TextView, unlike the other fields starting with iv, so callers set text on it
   * rather than an image.
   */
  @NonNull
  public final TextView ivStoryTitle;

  @NonNull
  public final LinearLayout llContent;

  /**
   * 剧情封面
   */
  @NonNull
  public final CircleImageView rivStoryCover;

  /**
   * 剧本杀角色
   */
  @NonNull
  public final SummaryHeadLayout shlHeads;

  /**
   * 星星评分
   */
  @NonNull
  public final StarLayout slScore;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvStoryDetail;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private DialogCampaignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavHeightPaddingView ctlContent, @NonNull ImageView ivBookBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivEnterTheater, @NonNull ImageView ivLine,
      @NonNull ImageView ivShare, @NonNull ImageView ivStoryBack, @NonNull TextView ivStoryTitle,
      @NonNull LinearLayout llContent, @NonNull CircleImageView rivStoryCover,
      @NonNull SummaryHeadLayout shlHeads, @NonNull StarLayout slScore,
      @NonNull TextView tvNames, @NonNull TextView tvStoryDetail) {
    this.rootView = rootView;
    this.ctlContent = ctlContent;
    this.ivBookBack = ivBookBack;
    this.ivClose = ivClose;
    this.ivEnterTheater = ivEnterTheater;
    this.ivLine = ivLine;
    this.ivShare = ivShare;
    this.ivStoryBack = ivStoryBack;
    this.ivStoryTitle = ivStoryTitle;
    this.llContent = llContent;
    this.rivStoryCover = rivStoryCover;
    this.shlHeads = shlHeads;
    this.slScore = slScore;
    this.tvNames = tvNames;
    this.tvStoryDetail = tvStoryDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, which leaves placing the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching is done
    // separately, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_campaign_detail, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCampaignDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and each sets id first, so after a break id names the first
    // missing view. For example, with llContent absent, eight lookups succeed and id ends as
    // R.id.llContent.
    missingId: {
      id = R.id.ctlContent;
      NavHeightPaddingView ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ivBookBack;
      ImageView ivBookBack = rootView.findViewById(id);
      if (ivBookBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEnterTheater;
      ImageView ivEnterTheater = rootView.findViewById(id);
      if (ivEnterTheater == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStoryBack;
      ImageView ivStoryBack = rootView.findViewById(id);
      if (ivStoryBack == null) {
        break missingId;
      }

      id = R.id.ivStoryTitle;
      // The result is assigned to a TextView, so a view of another type carrying this ID fails
      // with a ClassCastException rather than a null check.
      TextView ivStoryTitle = rootView.findViewById(id);
      if (ivStoryTitle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rivStoryCover;
      CircleImageView rivStoryCover = rootView.findViewById(id);
      if (rivStoryCover == null) {
        break missingId;
      }

      id = R.id.shlHeads;
      SummaryHeadLayout shlHeads = rootView.findViewById(id);
      if (shlHeads == null) {
        break missingId;
      }

      id = R.id.slScore;
      StarLayout slScore = rootView.findViewById(id);
      if (slScore == null) {
        break missingId;
      }

      id = R.id.tvNames;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvStoryDetail;
      TextView tvStoryDetail = rootView.findViewById(id);
      if (tvStoryDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only a view whose root has that
      // type.
      return new DialogCampaignDetailBinding((ConstraintLayout) rootView, ctlContent, ivBookBack,
          ivClose, ivEnterTheater, ivLine, ivShare, ivStoryBack, ivStoryTitle, llContent,
          rivStoryCover, shlHeads, slScore, tvNames, tvStoryDetail);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
