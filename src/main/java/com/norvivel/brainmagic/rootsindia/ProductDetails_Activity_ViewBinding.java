/*
 * Connects ProductDetails_Activity's view fields to views in its layout and clears them again. The
 * two-argument constructor looks up each id under the source view and assigns the typed view to
 * the activity field. The one-argument form uses the window's decor view, so setContentView must
 * already have run. unbind sets each bound field back to null.
 */
package com.norvivel.brainmagic.rootsindia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ProductDetails_Activity_ViewBinding implements Unbinder {
  private ProductDetails_Activity target;

  @UiThread
  public ProductDetails_Activity_ViewBinding(ProductDetails_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetails_Activity_ViewBinding(ProductDetails_Activity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, when the id is absent or the
    // view has another type. A layout that drops one of these ids therefore fails at bind time
    // rather than later.
    target.Headerlayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'Headerlayout'", LinearLayout.class);
    target.navi = Utils.findRequiredViewAsType(source, R.id.navi, "field 'navi'", TextView.class);
    target.Productname = Utils.findRequiredViewAsType(source, R.id.productname, "field 'Productname'", TextView.class);
    target.ProductImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'ProductImage'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.webview_description = Utils.findRequiredViewAsType(source, R.id.webview_description, "field 'webview_description'", WebView.class);
    target.pdf_view = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdf_view'", TextView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", TextView.class);
    target.desc_text = Utils.findRequiredViewAsType(source, R.id.desc_text, "field 'desc_text'", TextView.class);
    target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetails_Activity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Headerlayout = null;
    target.navi = null;
    target.Productname = null;
    target.ProductImage = null;
    target.webView = null;
    target.webview_description = null;
    target.pdf_view = null;
    target.video_view = null;
    target.desc_text = null;
    target.web_layout = null;
  }
}
