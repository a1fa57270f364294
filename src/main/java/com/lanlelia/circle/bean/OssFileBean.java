/*
 * Holds what a file upload returns: the object name, file name, OSS URL and thumbnail URL.
 */
package com.lanlelia.circle.bean;

import java.io.Serializable;

/*上传文件返回的objectName，点播objectName 对应字段videoName*/

public class OssFileBean implements Serializable{
    public String objectName;//如果返回值是多个请自行添加

    public String fileName;

    public String ossUrl;

    public String thumbUrl;
}
