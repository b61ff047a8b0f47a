// Stand-in for the XUI library's ValidatorEditText (com.xuexiang.xui.widget.edittext), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An input field. The project reads and writes it only as a TextView and calls no validation, so
 * it is a plain EditText.
 */
public class ValidatorEditText extends EditText {

    public ValidatorEditText(Context context) {
        this(context, null);
    }

    public ValidatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
