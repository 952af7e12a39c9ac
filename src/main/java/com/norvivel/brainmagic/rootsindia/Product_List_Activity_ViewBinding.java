/*
 * Binds Product_List_Activity's header, list view and breadcrumb fields to views in its layout,
 * and clears them on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws if the id is missing or the view has another type. unbind runs once; a second call
 * throws because the target is already null.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Product_List_Activity_ViewBinding implements Unbinder {
  private Product_List_Activity target;

  @UiThread
  public Product_List_Activity_ViewBinding(Product_List_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Product_List_Activity_ViewBinding(Product_List_Activity target, View source) {
    this.target = target;

    target.Headerlayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'Headerlayout'", LinearLayout.class);
    target.Productlistview = Utils.findRequiredViewAsType(source, R.id.productlistview, "field 'Productlistview'", ListView.class);
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Product_List_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Headerlayout = null;
    target.Productlistview = null;
    target.navi = null;
  }
}
