/*
 * Binds DefaultPDFActivity's views for ButterKnife. The constructors look up the pdfView id under
 * the given root, which defaults to the window's decor view, and assign it to mPdfView; the lookup
 * fails if the view is missing or of another type. unbind nulls the field again.
 */
package com.th.supcom.hlwyy.tjh.doctor.pdf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.th.supcom.hlwyy.tjh.doctor.R;

public class DefaultPDFActivity_ViewBinding implements Unbinder {
  private DefaultPDFActivity target;

  @UiThread
  public DefaultPDFActivity_ViewBinding(DefaultPDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefaultPDFActivity_ViewBinding(DefaultPDFActivity target, View source) {
    this.target = target;

    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'mPdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultPDFActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPdfView = null;
  }
}
