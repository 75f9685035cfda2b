/*
 * Holds typed references to the views of the mock_activity_level_choose_new layout so callers can
 * reach them without their own findViewById calls. Callers get an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind directly on a
 * root that is already inflated. bind resolves all forty-five child views in a fixed order. It
 * either passes every one to the private constructor or throws as soon as one is absent, so no
 * instance exists with a field left unset. The instance keeps no state beyond these final
 * references and the root returned by getRoot.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;
import com.iflytek.ksf.component.StateLayout;

public final class MockActivityLevelChooseNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * any other class makes bind throw ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set only by the constructor from a lookup that passed
   * its null check. Callers may therefore use these fields without null checks for the life of the
   * binding.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clHsk;

  @NonNull
  public final ConstraintLayout clHskk;

  @NonNull
  public final ConstraintLayout clYct;

  @NonNull
  public final ImageView imgHskLevel;

  @NonNull
  public final AppCompatImageView imgHskLevel6;

  @NonNull
  public final ImageView imgHskLine;

  @NonNull
  public final ImageView imgHskkLevel;

  @NonNull
  public final ImageView imgHskkLine;

  @NonNull
  public final ImageView imgYctLevel;

  @NonNull
  public final ImageView imgYctLine;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final LinearLayout llHskkLevel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llViewHsk;

  @NonNull
  public final LinearLayout llViewHskk;

  @NonNull
  public final LinearLayout llViewYct;

  /**
   * In this layout the StateLayout is a descendant of the root and is found by ID like the other
   * views, unlike the details binding, where it is the root itself.
   */
  @NonNull
  public final StateLayout stateView;

  @NonNull
  public final TextView tvChooseLevel;

  @NonNull
  public final TextView tvChooseLevelDescription;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTip;

  @NonNull
  public final TextView tvConfirmTipLong;

  @NonNull
  public final TextView tvConfirmTipTest;

  @NonNull
  public final TextView tvConfirmTipTestLong;

  /**
   * The HSK, HSKK and YCT text fields come in single-level and paired-level forms, for example
   * tvHskLevel12 bound to tv_hsk_level_1_2. Each is a separate view with its own ID, and every one
   * must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvHskLevel1;

  @NonNull
  public final TextView tvHskLevel12;

  @NonNull
  public final TextView tvHskLevel2;

  @NonNull
  public final TextView tvHskLevel3;

  @NonNull
  public final TextView tvHskLevel34;

  @NonNull
  public final TextView tvHskLevel4;

  @NonNull
  public final TextView tvHskLevel5;

  @NonNull
  public final TextView tvHskLevel56;

  @NonNull
  public final TextView tvHskLevel6;

  @NonNull
  public final TextView tvHskLevel79;

  @NonNull
  public final TextView tvHskkDes;

  @NonNull
  public final TextView tvHskkLevel1;

  @NonNull
  public final TextView tvHskkLevel2;

  @NonNull
  public final TextView tvHskkLevel3;

  @NonNull
  public final TextView tvYctLevel1;

  @NonNull
  public final TextView tvYctLevel12;

  @NonNull
  public final TextView tvYctLevel2;

  @NonNull
  public final TextView tvYctLevel3;

  @NonNull
  public final TextView tvYctLevel34;

  @NonNull
  public final TextView tvYctLevel4;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * parameter order must match the argument order at the return in bind: many parameters share a
   * type, so a swap would still compile but would bind the wrong view.
   */
  private MockActivityLevelChooseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clHsk,
      @NonNull ConstraintLayout clHskk, @NonNull ConstraintLayout clYct,
      @NonNull ImageView imgHskLevel, @NonNull AppCompatImageView imgHskLevel6,
      @NonNull ImageView imgHskLine, @NonNull ImageView imgHskkLevel,
      @NonNull ImageView imgHskkLine, @NonNull ImageView imgYctLevel, @NonNull ImageView imgYctLine,
      @NonNull ConstraintLayout layoutBack, @NonNull LinearLayout llHskkLevel,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llViewHsk, @NonNull LinearLayout llViewHskk,
      @NonNull LinearLayout llViewYct, @NonNull StateLayout stateView,
      @NonNull TextView tvChooseLevel, @NonNull TextView tvChooseLevelDescription,
      @NonNull TextView tvConfirm, @NonNull TextView tvConfirmTip, @NonNull TextView tvConfirmTipLong,
      @NonNull TextView tvConfirmTipTest, @NonNull TextView tvConfirmTipTestLong,
      @NonNull TextView tvHskLevel1, @NonNull TextView tvHskLevel12, @NonNull TextView tvHskLevel2,
      @NonNull TextView tvHskLevel3, @NonNull TextView tvHskLevel34, @NonNull TextView tvHskLevel4,
      @NonNull TextView tvHskLevel5, @NonNull TextView tvHskLevel56, @NonNull TextView tvHskLevel6,
      @NonNull TextView tvHskLevel79, @NonNull TextView tvHskkDes, @NonNull TextView tvHskkLevel1,
      @NonNull TextView tvHskkLevel2, @NonNull TextView tvHskkLevel3, @NonNull TextView tvYctLevel1,
      @NonNull TextView tvYctLevel12, @NonNull TextView tvYctLevel2, @NonNull TextView tvYctLevel3,
      @NonNull TextView tvYctLevel34, @NonNull TextView tvYctLevel4) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clHsk = clHsk;
    this.clHskk = clHskk;
    this.clYct = clYct;
    this.imgHskLevel = imgHskLevel;
    this.imgHskLevel6 = imgHskLevel6;
    this.imgHskLine = imgHskLine;
    this.imgHskkLevel = imgHskkLevel;
    this.imgHskkLine = imgHskkLine;
    this.imgYctLevel = imgYctLevel;
    this.imgYctLine = imgYctLine;
    this.layoutBack = layoutBack;
    this.llHskkLevel = llHskkLevel;
    this.llTop = llTop;
    this.llViewHsk = llViewHsk;
    this.llViewHskk = llViewHskk;
    this.llViewYct = llViewYct;
    this.stateView = stateView;
    this.tvChooseLevel = tvChooseLevel;
    this.tvChooseLevelDescription = tvChooseLevelDescription;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTip = tvConfirmTip;
    this.tvConfirmTipLong = tvConfirmTipLong;
    this.tvConfirmTipTest = tvConfirmTipTest;
    this.tvConfirmTipTestLong = tvConfirmTipTestLong;
    this.tvHskLevel1 = tvHskLevel1;
    this.tvHskLevel12 = tvHskLevel12;
    this.tvHskLevel2 = tvHskLevel2;
    this.tvHskLevel3 = tvHskLevel3;
    this.tvHskLevel34 = tvHskLevel34;
    this.tvHskLevel4 = tvHskLevel4;
    this.tvHskLevel5 = tvHskLevel5;
    this.tvHskLevel56 = tvHskLevel56;
    this.tvHskLevel6 = tvHskLevel6;
    this.tvHskLevel79 = tvHskLevel79;
    this.tvHskkDes = tvHskkDes;
    this.tvHskkLevel1 = tvHskkLevel1;
    this.tvHskkLevel2 = tvHskkLevel2;
    this.tvHskkLevel3 = tvHskkLevel3;
    this.tvYctLevel1 = tvYctLevel1;
    this.tvYctLevel12 = tvYctLevel12;
    this.tvYctLevel2 = tvYctLevel2;
    this.tvYctLevel3 = tvYctLevel3;
    this.tvYctLevel34 = tvYctLevel34;
    this.tvYctLevel4 = tvYctLevel4;
  }

  /**
   * Returns the same ConstraintLayout that bind received. The return type is narrower than
   * ViewBinding requires, so callers can use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes of the root get no parent
   * to build layout params from. The caller must add getRoot to a view hierarchy itself, for
   * example through setContentView.
   */
  @NonNull
  public static MockActivityLevelChooseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. A non-null parent with attachToParent false still lets the inflater build layout params
   * for the root from that parent.
   */
  @NonNull
  public static MockActivityLevelChooseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself
    // rather than parent. Attachment is done separately below, which ensures bind receives the
    // right view.
    View root = inflater.inflate(R.layout.mock_activity_level_choose_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, including one inflated elsewhere. It performs no
   * inflation and returns a new binding object on each call.
   */
  @NonNull
  public static MockActivityLevelChooseNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception. At that point id holds the ID of the lookup that just failed.
    missingId: {
      // The order of lookups decides which ID is reported. For example, if both cl_bottom and
      // tv_yct_level4 are absent, the block stops at cl_bottom, the first check, and only that
      // name appears in the message.
      id = R.id.cl_bottom;
      // findChildViewById searches the descendants of the root, not the root itself. Its generic
      // return type is inferred from the local variable, so a view of the wrong class fails here
      // with ClassCastException instead of reaching the null check.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_hsk;
      ConstraintLayout clHsk = ViewBindings.findChildViewById(rootView, id);
      if (clHsk == null) {
        break missingId;
      }

      id = R.id.cl_hskk;
      ConstraintLayout clHskk = ViewBindings.findChildViewById(rootView, id);
      if (clHskk == null) {
        break missingId;
      }

      id = R.id.cl_yct;
      ConstraintLayout clYct = ViewBindings.findChildViewById(rootView, id);
      if (clYct == null) {
        break missingId;
      }

      id = R.id.img_hsk_level;
      ImageView imgHskLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgHskLevel == null) {
        break missingId;
      }

      // This lookup needs an AppCompatImageView, not just an ImageView, so the view with this ID
      // must be of that class or a subclass.
      id = R.id.img_hsk_level6;
      AppCompatImageView imgHskLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (imgHskLevel6 == null) {
        break missingId;
      }

      id = R.id.img_hsk_line;
      ImageView imgHskLine = ViewBindings.findChildViewById(rootView, id);
      if (imgHskLine == null) {
        break missingId;
      }

      id = R.id.img_hskk_level;
      ImageView imgHskkLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgHskkLevel == null) {
        break missingId;
      }

      id = R.id.img_hskk_line;
      ImageView imgHskkLine = ViewBindings.findChildViewById(rootView, id);
      if (imgHskkLine == null) {
        break missingId;
      }

      id = R.id.img_yct_level;
      ImageView imgYctLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgYctLevel == null) {
        break missingId;
      }

      id = R.id.img_yct_line;
      ImageView imgYctLine = ViewBindings.findChildViewById(rootView, id);
      if (imgYctLine == null) {
        break missingId;
      }

      id = R.id.layoutBack;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.ll_hskk_level;
      LinearLayout llHskkLevel = ViewBindings.findChildViewById(rootView, id);
      if (llHskkLevel == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_view_hsk;
      LinearLayout llViewHsk = ViewBindings.findChildViewById(rootView, id);
      if (llViewHsk == null) {
        break missingId;
      }

      id = R.id.ll_view_hskk;
      LinearLayout llViewHskk = ViewBindings.findChildViewById(rootView, id);
      if (llViewHskk == null) {
        break missingId;
      }

      id = R.id.ll_view_yct;
      LinearLayout llViewYct = ViewBindings.findChildViewById(rootView, id);
      if (llViewYct == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tvChooseLevel;
      TextView tvChooseLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLevel == null) {
        break missingId;
      }

      id = R.id.tv_choose_level_description;
      TextView tvChooseLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLevelDescription == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmTip;
      TextView tvConfirmTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTip == null) {
        break missingId;
      }

      id = R.id.tvConfirmTipLong;
      TextView tvConfirmTipLong = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTipLong == null) {
        break missingId;
      }

      id = R.id.tvConfirmTipTest;
      TextView tvConfirmTipTest = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTipTest == null) {
        break missingId;
      }

      id = R.id.tvConfirmTipTestLong;
      TextView tvConfirmTipTestLong = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTipTestLong == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level1;
      TextView tvHskLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level_1_2;
      TextView tvHskLevel12 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel12 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level2;
      TextView tvHskLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level3;
      TextView tvHskLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level_3_4;
      TextView tvHskLevel34 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel34 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level4;
      TextView tvHskLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level5;
      TextView tvHskLevel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel5 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level_5_6;
      TextView tvHskLevel56 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel56 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level6;
      TextView tvHskLevel6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel6 == null) {
        break missingId;
      }

      id = R.id.tv_hsk_level7_9;
      TextView tvHskLevel79 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskLevel79 == null) {
        break missingId;
      }

      id = R.id.tv_hskk_des;
      TextView tvHskkDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHskkDes == null) {
        break missingId;
      }

      id = R.id.tv_hskk_level_1;
      TextView tvHskkLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskkLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_hskk_level_2;
      TextView tvHskkLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskkLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_hskk_level_3;
      TextView tvHskkLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHskkLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_yct_level1;
      TextView tvYctLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYctLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_yct_level_1_2;
      TextView tvYctLevel12 = ViewBindings.findChildViewById(rootView, id);
      if (tvYctLevel12 == null) {
        break missingId;
      }

      id = R.id.tv_yct_level2;
      TextView tvYctLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYctLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_yct_level3;
      TextView tvYctLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYctLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_yct_level_3_4;
      TextView tvYctLevel34 = ViewBindings.findChildViewById(rootView, id);
      if (tvYctLevel34 == null) {
        break missingId;
      }

      id = R.id.tv_yct_level4;
      TextView tvYctLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvYctLevel4 == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The cast of rootView to
      // ConstraintLayout happens here, after all children have been found.
      return new MockActivityLevelChooseNewBinding((ConstraintLayout) rootView, clBottom, clHsk,
          clHskk, clYct, imgHskLevel, imgHskLevel6, imgHskLine, imgHskkLevel, imgHskkLine,
          imgYctLevel, imgYctLine, layoutBack, llHskkLevel, llTop, llViewHsk, llViewHskk,
          llViewYct, stateView, tvChooseLevel, tvChooseLevelDescription, tvConfirm, tvConfirmTip,
          tvConfirmTipLong, tvConfirmTipTest, tvConfirmTipTestLong, tvHskLevel1, tvHskLevel12,
          tvHskLevel2, tvHskLevel3, tvHskLevel34, tvHskLevel4, tvHskLevel5, tvHskLevel56,
          tvHskLevel6, tvHskLevel79, tvHskkDes, tvHskkLevel1, tvHskkLevel2, tvHskkLevel3,
          tvYctLevel1, tvYctLevel12, tvYctLevel2, tvYctLevel3, tvYctLevel34, tvYctLevel4);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message names the view rather than giving a bare integer. It can itself throw
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is a fixed prefix plus the
    // resource name. For example, it ends in id/cl_hsk when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
