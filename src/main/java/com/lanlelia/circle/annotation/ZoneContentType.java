/*
 * String constants naming content kinds such as text, image, albums and videos; source retention
 * drops the annotation itself after compilation, leaving only the constants.
 */
package com.lanlelia.circle.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 *      动态类型
 * */
@Retention(RetentionPolicy.SOURCE)
public @interface ZoneContentType {
    String TEXT = "text";
    String IMAGE = "image";
    String IMAGE_ALBUM = "imageAlbum";
    String VIDEO = "video";
    String DY_VIDEO = "dyVideo";
    String VIDEO_ALBUM="videoAlbum";
}
