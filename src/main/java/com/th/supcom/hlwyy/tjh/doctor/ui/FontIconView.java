/*
 * A TextView that draws its text in the iconfont.ttf typeface from the app assets, so its
 * characters render as that font's glyphs.
 */
package com.th.supcom.hlwyy.tjh.doctor.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontIconView extends AppCompatTextView {

  /**
   * Each constructor chains into the three-argument one, so init runs once per view.
   */
  public FontIconView(Context context) {
    this(context, null);
  }

  public FontIconView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FontIconView(Context context, AttributeSet attrs,
                      int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    // The font is read from assets again for every instance; creation fails if the file is
    // missing.
    setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont.ttf"));
  }
}
