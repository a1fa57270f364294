package app.ui.util;

import java.io.File;

import app.base.util.FileHelper;
import core.app.AppGlobals;

public class StoragePaths {

    // 视频缓存目录
    public static final String videoPath;
    // 图片缓存目录
    public static final String imagePath;
    // 文件缓存目录
    public static final String filePath;
    // 缓存目录
    public static final String cachePath;

    static {

        videoPath = AppGlobals.getAppContext().getExternalFilesDir("selectVideo").getAbsolutePath();

        imagePath = AppGlobals.getAppContext().getExternalFilesDir("selectImage").getAbsolutePath();

        filePath = AppGlobals.getAppContext().getExternalFilesDir("selectFile").getAbsolutePath();

        cachePath = AppGlobals.getAppContext().getExternalCacheDir().getAbsolutePath();


        FileHelper.ensureDir(videoPath);
        FileHelper.ensureDir(imagePath);
        FileHelper.ensureDir(filePath);
        FileHelper.ensureDir(cachePath);

        FileHelper.ensureFile(new File(videoPath,".nomedia"));
        FileHelper.ensureFile(new File(imagePath,".nomedia"));
        FileHelper.ensureFile(new File(filePath,".nomedia"));
    }
}
