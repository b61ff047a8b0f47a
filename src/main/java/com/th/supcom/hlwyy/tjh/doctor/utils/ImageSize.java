/*
 * Mutable pair of pixel width and height. Both are 0 until set.
 */
package com.th.supcom.hlwyy.tjh.doctor.utils;

/**
 * 图片显示宽高（像素）
 */
public class ImageSize {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
