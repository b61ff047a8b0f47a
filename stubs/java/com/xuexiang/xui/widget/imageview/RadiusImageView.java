// Stand-in for the XUI library's RadiusImageView (com.xuexiang.xui.widget.imageview), written from this project's calls; not the maker's code.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * An ImageView clipped to the oval (a circle when square) of its bounds, as used for avatars.
 */
public class RadiusImageView extends ImageView {

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
