/*
 * Holds typed references to the views of R.layout.mock_dialog_product_code: a ConstraintLayout
 * root and twelve children. The children are a nested ConstraintLayout, an EditText, a
 * LinearLayout, two RecyclerViews and seven TextViews. Both inflate overloads funnel into bind,
 * which looks the twelve ids up in a fixed order and either returns a fully populated, immutable
 * instance or throws. A caller holding an instance can therefore read any public field without a
 * null check.
 */
package com.iflytek.clst.mocktest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iflytek.clst.mocktest.R;

public final class MockDialogProductCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etPcCode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCodeList;

  @NonNull
  public final RecyclerView rvPartner;

  @NonNull
  public final TextView tvPcCancel;

  @NonNull
  public final TextView tvPcCodeListTitle;

  @NonNull
  public final TextView tvPcCodeNumTitle;

  @NonNull
  public final TextView tvPcOk;

  @NonNull
  public final TextView tvPcTitle;

  @NonNull
  public final TextView tvPcTitle2;

  @NonNull
  public final TextView tvPcTitle3;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, in the same
   * order as the fields.
   */
  private MockDialogProductCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etPcCode,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvCodeList,
      @NonNull RecyclerView rvPartner, @NonNull TextView tvPcCancel,
      @NonNull TextView tvPcCodeListTitle, @NonNull TextView tvPcCodeNumTitle,
      @NonNull TextView tvPcOk, @NonNull TextView tvPcTitle, @NonNull TextView tvPcTitle2,
      @NonNull TextView tvPcTitle3) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etPcCode = etPcCode;
    this.llBottom = llBottom;
    this.rvCodeList = rvCodeList;
    this.rvPartner = rvPartner;
    this.tvPcCancel = tvPcCancel;
    this.tvPcCodeListTitle = tvPcCodeListTitle;
    this.tvPcCodeNumTitle = tvPcCodeNumTitle;
    this.tvPcOk = tvPcOk;
    this.tvPcTitle = tvPcTitle;
    this.tvPcTitle2 = tvPcTitle2;
    this.tvPcTitle3 = tvPcTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MockDialogProductCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MockDialogProductCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only builds the root's layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.mock_dialog_product_code, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MockDialogProductCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: if both
      // et_pc_code and tv_pc_ok are missing, et_pc_code is named because its check runs first.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_pc_code;
      EditText etPcCode = ViewBindings.findChildViewById(rootView, id);
      if (etPcCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_code_list;
      RecyclerView rvCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvCodeList == null) {
        break missingId;
      }

      id = R.id.rv_partner;
      RecyclerView rvPartner = ViewBindings.findChildViewById(rootView, id);
      if (rvPartner == null) {
        break missingId;
      }

      id = R.id.tv_pc_cancel;
      TextView tvPcCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPcCancel == null) {
        break missingId;
      }

      id = R.id.tv_pc_code_list_title;
      TextView tvPcCodeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcCodeListTitle == null) {
        break missingId;
      }

      id = R.id.tv_pc_code_num_title;
      TextView tvPcCodeNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcCodeNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_pc_ok;
      TextView tvPcOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPcOk == null) {
        break missingId;
      }

      id = R.id.tv_pc_title;
      TextView tvPcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcTitle == null) {
        break missingId;
      }

      id = R.id.tv_pc_title2;
      TextView tvPcTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPcTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_pc_title3;
      TextView tvPcTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPcTitle3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type fails here with
      // ClassCastException even after all twelve children were found.
      return new MockDialogProductCodeBinding((ConstraintLayout) rootView, clContent, etPcCode,
          llBottom, rvCodeList, rvPartner, tvPcCancel, tvPcCodeListTitle, tvPcCodeNumTitle, tvPcOk,
          tvPcTitle, tvPcTitle2, tvPcTitle3);
    }
    // Only reached via break, with id holding the last value assigned, i.e. the lookup that
    // returned null; getResourceName renders it as package:id/rv_partner style text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
