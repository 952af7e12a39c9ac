// Stand-in for the PDF viewer library (a renderer, not rebuilt here): keeps the uri it is given, renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PDFView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Uri uri;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public Configurator fromUri(Uri uri) {
        this.uri = uri;
        return new Configurator();
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (uri != null) {
            canvas.drawText(uri.toString(), getWidth() / 2f, getHeight() / 2f, paint);
        }
    }

    /** What fromUri hands back; the app calls nothing on it. */
    public class Configurator {
    }
}
