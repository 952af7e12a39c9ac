/*
 * Looks up the pager and page indicator in a view tree and stores them in the activity's fields,
 * then clears them again on unbind.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

/**
 * Binds the welcome pager and its page indicator. Each lookup throws when the view is missing or
 * has another type.
 */
public class About_Activity_ViewBinding implements Unbinder {
  private About_Activity target;

  @UiThread
  public About_Activity_ViewBinding(About_Activity target) {
    // Without a source view, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public About_Activity_ViewBinding(About_Activity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    About_Activity target = this.target;
    // A second unbind finds target null and throws, so each binding unbinds once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicatorView = null;
  }
}
