/*
 * Connects ProductActivity's three @BindView fields (header layout, expandable list and search
 * box) to their views, and disconnects them again. The one-argument constructor searches the
 * activity's window decor view, while the other searches a given root. A missing id or a view of
 * the wrong type makes findRequiredViewAsType throw an exception. unbind sets the fields to null
 * and clears target, so calling it twice throws IllegalStateException.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    target.Headerlayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'Headerlayout'", LinearLayout.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_view, "field 'expandableListView'", ExpandableListView.class);
    target.SearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'SearchText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Headerlayout = null;
    target.expandableListView = null;
    target.SearchText = null;
  }
}
