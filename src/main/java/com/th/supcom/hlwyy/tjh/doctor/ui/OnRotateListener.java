package com.th.supcom.hlwyy.tjh.doctor.ui;

/**
 * Receives the rotation angles around all three axes in one callback.
 */
interface OnRotateListener
 {
    /**
     *
     * @param x 绕X轴旋转的角度
     * @param y 绕Y轴旋转的角度
     * @param z 绕Z轴旋转的角度
     */
     void onRotate(float x, float y, float z);
 }
