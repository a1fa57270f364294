/*
 * Int media type codes: image variants take 0 to 4, and video variants take 10 and 11.
 */
package com.lanlelia.circle.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *
 * 媒体类型
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ZoneNewsMediaType {
    int IMAGE = 0;
    int IMAGE_SIGN_SQUARE = 1;
    int IMAGE_BLUR = 2;
    int IMAGE_ALBUM = 3;
    int IMAGE_ALBUM_COVER = 4;
    int VIDEO = 10;
    int VIDEO_VERTICAL = 11;
}
