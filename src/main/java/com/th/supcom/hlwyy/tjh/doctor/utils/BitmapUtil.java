/*
 * Works out a display size for a chat image. The bitmap is encoded to JPEG so that BitmapFactory
 * can read back only its bounds. The dimensions are then scaled down to 400 px on the dominant
 * side and, in some cases, raised to 150 px on the other. A null or recycled bitmap yields null.
 */
package com.th.supcom.hlwyy.tjh.doctor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * 通过bitmap对象获取自定义宽高
     */
    public static ImageSize getImageSize(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Re-encoding at quality 100 and decoding with inJustDecodeBounds serves only to recover
        // the width and height.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将bitmap放入字节数组流中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //将字节数组流转换成byte数组
        byte[] bytes = baos.toByteArray();
        try {
            //关闭流
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //通过解析数组设置参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        //inJustDecodeBounds 如果设置为true,解析器会返回图片的宽高，并不返回图片内容
        options.inJustDecodeBounds = true;
        //解析数组
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        //原始的宽高
        int width = options.outWidth;
        int height = options.outHeight;
        ImageSize imageSize = new ImageSize();
        int DEFAULT_MAX = 400;
        // This compares integer quotients, so only a width at least one full 400 px step above the
        // height takes this branch. For example, 800×100 gives 2 > 0 and becomes 400×50, then the
        // height floor lifts it to 150 with width 150*800/100 = 1200 clamped to 400. A 300×100
        // image gives 0 > 0 and stays 300×100 in the else branch.
        if (width / DEFAULT_MAX > height / DEFAULT_MAX) {
            if (width >= DEFAULT_MAX) {
                imageSize.setWidth(DEFAULT_MAX);
                imageSize.setHeight((DEFAULT_MAX * height) / width);
            } else {
                imageSize.setWidth(width);
                imageSize.setHeight(height);
            }
            //设置一定最小高度
            if (height < 150) {
                imageSize.setHeight(150);
                int imageWidth = (150 * width) / height;
                if (imageWidth > 400) {
                    imageSize.setWidth(400);
                } else {
                    imageSize.setWidth(imageWidth);
                }
            }
        } else {
            // Example: 300×600 keeps height 400 and width 400*300/600 = 200; 100×1000 first
            // becomes 40×400, then the width floor sets 150 and height 150*1000/100 = 1500 clamped
            // to 400.
            if (height >= DEFAULT_MAX) {
                imageSize.setHeight(DEFAULT_MAX);
                imageSize.setWidth((DEFAULT_MAX * width) / height);
            } else {
                imageSize.setHeight(height);
                imageSize.setWidth(width);
            }
            //设置最小宽度
            if (width < 150) {
                imageSize.setWidth(150);
                int imageHeight = (150 * height) / width;
                if (imageHeight > 400) {
                    imageSize.setHeight(400);
                } else {
                    imageSize.setHeight(imageHeight);
                }
            }
        }
        return imageSize;
    }
}
