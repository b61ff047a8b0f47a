// Stand-in for the XUI library's MaterialEditText (com.xuexiang.xui.widget.edittext.materialedittext), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An input field; the project only reads its text, so it is a plain EditText.
 */
public class MaterialEditText extends EditText {

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
