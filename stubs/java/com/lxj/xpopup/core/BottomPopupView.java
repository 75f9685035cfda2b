// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (not served): a popup view shown at the bottom of the current window.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * show() inflates getImplLayoutId() into the popup once and then calls onCreate() once; the popup covers the
 * activity's content with a dimmed background (a tap on it dismisses) and holds the layout at the bottom.
 */
public class BottomPopupView extends FrameLayout {
  private boolean created;

  public BottomPopupView(Context context) {
    super(context);
    setBackgroundColor(0x80000000);
    setOnClickListener(v -> dismiss());
  }

  protected int getImplLayoutId() {
    return 0;
  }

  protected void onCreate() {
  }

  public BottomPopupView show() {
    if (!created) {
      View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
      content.setClickable(true);
      addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
      created = true;
      onCreate();
    }
    if (getParent() == null) {
      ViewGroup root = findActivity(getContext()).findViewById(android.R.id.content);
      root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    return this;
  }

  /**
   * Removes the view at once, without the closing animation that XPopup runs before it detaches
   * the popup and calls onDismiss.
   */
  public void dismiss() {
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
  }

  public boolean isShow() {
    return getParent() != null;
  }

  private static Activity findActivity(Context context) {
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (!(context instanceof Activity)) {
      throw new IllegalStateException("BottomPopupView needs an activity context");
    }
    return (Activity) context;
  }
}
