/*
 * Derives the app's FileProvider authority from its package name and an update folder under its
 * external files directory.
 */
package app.config;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

public class UpdatePaths {
    public static final String fileProviderAuthority = Utils.getApp().getPackageName() + ".fileProvider";
    public static final String rootPath = PathUtils.getExternalAppFilesPath();
    public static final String updatePath = rootPath + "/AppUpdate/";
}
