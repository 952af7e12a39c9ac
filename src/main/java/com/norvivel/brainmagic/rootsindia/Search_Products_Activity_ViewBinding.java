/*
 * Sets the SearchText field of Search_Products_Activity to the layout's search_text view when
 * ButterKnife.bind(this) runs in onCreate. unbind clears the field again and may be called only
 * once.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Search_Products_Activity_ViewBinding implements Unbinder {
  private Search_Products_Activity target;

  @UiThread
  public Search_Products_Activity_ViewBinding(Search_Products_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Search_Products_Activity_ViewBinding(Search_Products_Activity target, View source) {
    this.target = target;

    // Throws, naming the field, if search_text is missing or is not an EditText.
    target.SearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'SearchText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Search_Products_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SearchText = null;
  }
}
