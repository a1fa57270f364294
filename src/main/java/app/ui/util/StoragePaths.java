/*
 * Computes and creates the app's video, image, file and cache directories once, when the class is
 * first used, which needs AppGlobals to already hold the application context. Each directory
 * prefers external app storage and falls back to internal storage when that is unavailable.
 */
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

        videoPath = filesDirPath("selectVideo");

        imagePath = filesDirPath("selectImage");

        filePath = filesDirPath("selectFile");

        File cacheDir = AppGlobals.getAppContext().getExternalCacheDir();
        cachePath = (cacheDir != null ? cacheDir : AppGlobals.getAppContext().getCacheDir()).getAbsolutePath();


        FileHelper.ensureDir(videoPath);
        FileHelper.ensureDir(imagePath);
        FileHelper.ensureDir(filePath);
        FileHelper.ensureDir(cachePath);

        // The .nomedia markers keep media scanners from indexing these folders; the cache folder
        // gets none.
        FileHelper.ensureFile(new File(videoPath,".nomedia"));
        FileHelper.ensureFile(new File(imagePath,".nomedia"));
        FileHelper.ensureFile(new File(filePath,".nomedia"));
    }

    private static String filesDirPath(String type) {
        File dir = AppGlobals.getAppContext().getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(AppGlobals.getAppContext().getFilesDir(), type);
        }
        return dir.getAbsolutePath();
    }
}
