/*
 * Shows a toolbar and a PDF view that loads one fixed remote PDF by URI as soon as the activity is
 * created; nothing is read from the Intent.
 */
package com.norvivel.brainmagic.rootsindia;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

public class PDFViewer_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        PDFView pdfView = findViewById(R.id.pdfView);
        pdfView.fromUri(Uri.parse("http://files.example/ImageUpload/Pads.pdf")).load();
    }
}
