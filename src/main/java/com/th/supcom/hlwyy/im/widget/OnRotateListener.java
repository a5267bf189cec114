package com.th.supcom.hlwyy.im.widget;

/**
 * Package-private callback taking three rotation values, usable only inside this package.
 */
interface OnRotateListener {
    void onRotate(float rotation, float oldRotation, float newRotation);
}
