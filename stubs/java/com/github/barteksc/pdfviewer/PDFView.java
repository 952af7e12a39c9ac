// Stand-in for the PDF viewer library (a renderer, not rebuilt here): keeps the uri it is told to load, renders nothing.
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
        return new Configurator(uri);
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

    /** What fromUri hands back; nothing is shown until load is called. */
    public class Configurator {
        private final Uri source;

        private Configurator(Uri source) {
            this.source = source;
        }

        public void load() {
            uri = source;
            invalidate();
        }
    }
}
