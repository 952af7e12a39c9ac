/*
 * Binds the six @BindView fields of productwhatsnewActivity. The constructor looks up each id in
 * the given view, by default the window's decor view, and assigns the typed view to its field.
 * unbind later nulls every field and can run only once, because a second call throws.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class productwhatsnewActivity_ViewBinding implements Unbinder {
  private productwhatsnewActivity target;

  @UiThread
  public productwhatsnewActivity_ViewBinding(productwhatsnewActivity target) {
    // Using the decor view as the source means ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public productwhatsnewActivity_ViewBinding(productwhatsnewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is of the wrong type, and
    // the error names the field in quotes.
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", TextView.class);
    target.Productname = Utils.findRequiredViewAsType(source, R.id.productname, "field 'Productname'", TextView.class);
    target.ProductImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'ProductImage'", ImageView.class);
    target.webview_description = Utils.findRequiredViewAsType(source, R.id.webview_description, "field 'webview_description'", WebView.class);
    target.pdf_view = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdf_view'", TextView.class);
    target.desc_text = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'desc_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    productwhatsnewActivity target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navi = null;
    target.Productname = null;
    target.ProductImage = null;
    target.webview_description = null;
    target.pdf_view = null;
    target.desc_text = null;
  }
}
