/*
 * Wraps Glide loading for image views. Chat images are loaded twice: first into a target that
 * sizes the view from the image's dimensions through BitmapUtil, then into the view itself from
 * the drawable already decoded. The other loaders apply cross-fade, rounded-corner or circle-crop
 * options with placeholder and error resources. The two cross-fade loaders use the XUI context,
 * and the two cropping loaders use the view's context.
 */
package com.th.supcom.hlwyy.tjh.doctor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.th.supcom.hlwyy.tjh.doctor.R;
import com.xuexiang.xui.XUI;

/**
 * Glide图片加载
 */
public class GlideUtils {

    /**
     * The same failed-image drawable serves as both placeholder and error image.
     */
    public static void loadChatImage(Context context, String image, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_img_failed)
                .error(R.drawable.default_img_failed);
        SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // The cast requires RelativeLayout params; anything else
                // throws ClassCastException. The size is at most 400 px per side.
                ImageSize imageSize = BitmapUtil.getImageSize(toBitmap(resource));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.width = imageSize.getWidth();
                params.height = imageSize.getHeight();
                imageView.setLayoutParams(params);
                // The second load takes the drawable already in memory, so the view is resized
                // before the image appears in it.
                Glide.with(context)
                        .load(resource)
                        .apply(options)
                        .into(imageView);
            }
        };
        Glide.with(context)
                .load(image)
                .apply(options)
                .into(simpleTarget);
    }

    /**
     * A BitmapDrawable yields its own bitmap. Any other drawable is drawn onto a new ARGB_8888
     * bitmap of its intrinsic size, with each side at least 1, so that drawables reporting no
     * intrinsic size (-1) still give a valid bitmap.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 加载图片 实现淡入淡出的效果
     * @param url       url or 相册选择
     * @param imageView
     */
    public static void loadImage(String url, ImageView imageView) {
        // With cross-fade enabled the previous drawable fades out as the new one fades in;
        // DiskCacheStrategy.ALL caches both the source data and the transformed result.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory
                .Builder()
                .setCrossFadeEnabled(true)
                .build();

        Glide.with(XUI.getContext()).load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    public static void loadImageRadius(String url, ImageView imageView, int resId, int radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(resId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // This transform call sets CenterCrop followed by RoundedCorners, so the corners are
        // rounded on the already cropped image; radius is in dp and converted to px for the view's
        // context.
        RequestOptions requestOptions = options.transform(new CenterCrop(), new RoundedCorners(DimenUtil.dp2px(imageView.getContext(), radius)));
        // resId is shown both while loading and on failure.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(resId)
                .error(resId) //异常时候显示的图片
                .apply(requestOptions)
                .into(imageView);
    }


    /**
     * Same as the two-argument loadImage, plus defaultResId while loading and errorResId on
     * failure; note that the error id comes before the default id in the argument list.
     */
    public static void loadImage(String url, ImageView view, int errorResId, int defaultResId) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory
                .Builder()
                .setCrossFadeEnabled(true)
                .build();

        Glide.with(XUI.getContext()).load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(defaultResId)
                .error(errorResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * circleCrop clips the image to a circle, with resId as both placeholder and error image.
     */
    public static void loadImageCircle(String url, ImageView imageView, int resId) {
        RequestOptions options = new RequestOptions()
                .placeholder(resId)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(resId)
                .error(resId)
                .apply(options)
                .into(imageView);
    }

}
