/*
 * Binds the activity_companion_level layout. Its RelativeLayout root holds a back image, an oval
 * image and a text view for each of the suffixes N, R, SR, SSR and UR, a task list, a
 * SpeedRecyclerView, two more labels and an included title bar. The inflate overloads inflate the
 * layout and pass its root to bind, which finds the sixteen children in declared order and throws
 * on the first missing id. The title bar is held not as a View but as a CommonTitleBinding built
 * from the included root.
 */
package com.evredex.lx_find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evredex.lib_common.databinding.CommonTitleBinding;
import com.evredex.lib_common.widget.recyclerView.SpeedRecyclerView;
import com.evredex.lx_find.R;

public final class ActivityCompanionLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNOval;

  @NonNull
  public final ImageView ivROval;

  @NonNull
  public final ImageView ivSROval;

  @NonNull
  public final ImageView ivSSROval;

  @NonNull
  public final ImageView ivUROval;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * This field is typed as SpeedRecyclerView, so the layout must declare that widget class for
   * srvLevel or the cast in bind fails.
   */
  @NonNull
  public final SpeedRecyclerView srvLevel;

  /**
   * Holds the binding of the layout included with id toolbar, not the included view itself.
   */
  @NonNull
  public final CommonTitleBinding toolbar;

  @NonNull
  public final TextView tvLevelShow;

  @NonNull
  public final TextView tvLookExplain;

  @NonNull
  public final TextView tvNText;

  @NonNull
  public final TextView tvRText;

  @NonNull
  public final TextView tvSRText;

  @NonNull
  public final TextView tvSSRText;

  @NonNull
  public final TextView tvURText;

  private ActivityCompanionLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNOval, @NonNull ImageView ivROval,
      @NonNull ImageView ivSROval, @NonNull ImageView ivSSROval, @NonNull ImageView ivUROval,
      @NonNull RecyclerView rvTask, @NonNull SpeedRecyclerView srvLevel,
      @NonNull CommonTitleBinding toolbar, @NonNull TextView tvLevelShow,
      @NonNull TextView tvLookExplain, @NonNull TextView tvNText, @NonNull TextView tvRText,
      @NonNull TextView tvSRText, @NonNull TextView tvSSRText, @NonNull TextView tvURText) {
    // Each field is final and assigned once here, so the binding keeps referring to the tree that
    // was passed to bind.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNOval = ivNOval;
    this.ivROval = ivROval;
    this.ivSROval = ivSROval;
    this.ivSSROval = ivSSROval;
    this.ivUROval = ivUROval;
    this.rvTask = rvTask;
    this.srvLevel = srvLevel;
    this.toolbar = toolbar;
    this.tvLevelShow = tvLevelShow;
    this.tvLookExplain = tvLookExplain;
    this.tvNText = tvNText;
    this.tvRText = tvRText;
    this.tvSRText = tvSRText;
    this.tvSSRText = tvSSRText;
    this.tvURText = tvURText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanionLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanionLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then optionally calling addView means bind always sees the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_companion_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanionLevelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNOval;
      ImageView ivNOval = (ImageView) rootView.findViewById(id);
      if (ivNOval == null) {
        break missingId;
      }

      id = R.id.ivROval;
      ImageView ivROval = (ImageView) rootView.findViewById(id);
      if (ivROval == null) {
        break missingId;
      }

      id = R.id.ivSROval;
      ImageView ivSROval = (ImageView) rootView.findViewById(id);
      if (ivSROval == null) {
        break missingId;
      }

      id = R.id.ivSSROval;
      ImageView ivSSROval = (ImageView) rootView.findViewById(id);
      if (ivSSROval == null) {
        break missingId;
      }

      id = R.id.ivUROval;
      ImageView ivUROval = (ImageView) rootView.findViewById(id);
      if (ivUROval == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = (RecyclerView) rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.srvLevel;
      SpeedRecyclerView srvLevel = (SpeedRecyclerView) rootView.findViewById(id);
      if (srvLevel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View with no cast, because only its presence is
      // checked here before it is wrapped.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included tree is bound in the middle of the sequence, so this runs before tvLevelShow
      // and the remaining text views are checked.
      CommonTitleBinding binding_toolbar = CommonTitleBinding.bind(toolbar);

      id = R.id.tvLevelShow;
      TextView tvLevelShow = (TextView) rootView.findViewById(id);
      if (tvLevelShow == null) {
        break missingId;
      }

      id = R.id.tvLookExplain;
      TextView tvLookExplain = (TextView) rootView.findViewById(id);
      if (tvLookExplain == null) {
        break missingId;
      }

      id = R.id.tvNText;
      TextView tvNText = (TextView) rootView.findViewById(id);
      if (tvNText == null) {
        break missingId;
      }

      id = R.id.tvRText;
      TextView tvRText = (TextView) rootView.findViewById(id);
      if (tvRText == null) {
        break missingId;
      }

      id = R.id.tvSRText;
      TextView tvSRText = (TextView) rootView.findViewById(id);
      if (tvSRText == null) {
        break missingId;
      }

      id = R.id.tvSSRText;
      TextView tvSSRText = (TextView) rootView.findViewById(id);
      if (tvSSRText == null) {
        break missingId;
      }

      id = R.id.tvURText;
      TextView tvURText = (TextView) rootView.findViewById(id);
      if (tvURText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter list. Many parameters share the type
      // ImageView or TextView, so a swap would still compile but wire the wrong view.
      return new ActivityCompanionLevelBinding((RelativeLayout) rootView, ivBack, ivNOval, ivROval,
          ivSROval, ivSSROval, ivUROval, rvTask, srvLevel, binding_toolbar, tvLevelShow,
          tvLookExplain, tvNText, tvRText, tvSRText, tvSSRText, tvURText);
    }
    // For instance, if every view up to tvRText is present but tvSRText is absent, id is
    // R.id.tvSRText, and tvSSRText and tvURText are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
