/*
 * Contract for sharing a Bitmap, with a Context, through the Wx target or its group variant.
 */
package com.garvefen.base.spi;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 社交
 */
public interface ISocial {

    void shareImage2Wx(Context context, Bitmap bitmap);

    void shareImage2WxGroup(Context context, Bitmap bitmap);
}
