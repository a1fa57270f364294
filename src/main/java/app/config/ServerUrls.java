package app.config;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public class ServerUrls {
    public static final String baseUrl;

    static {
        // Reads BASE_URL from the manifest meta-data once, at class load.
        PackageManager packageManager = Utils.getApp().getPackageManager();
        String packageName = Utils.getApp().getPackageName();
        String bu;
        try {
            ApplicationInfo appInfo = packageManager.
                    getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Object value = appInfo.metaData.get("BASE_URL");
            bu = String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // On lookup failure baseUrl is empty, and every URL below is then just a path, e.g.
            // "/lanlelia/mshelp.html".
            bu = "";
        }
        baseUrl = bu;
    }
    /**
     * These must stay below the static block. Static initializers run in text order, and baseUrl
     * is only assigned there.
     */
    public static final String msServerUrl = baseUrl + "/msServer/";
    public static final String lanleliaUrl = baseUrl + "/lanlelia/";
    public static final String helpUrl = lanleliaUrl + "mshelp.html";
    public static final String rulesUrl = lanleliaUrl + "msruls.html";
    public static final String privacyUrl = lanleliaUrl + "msprivacy.html";
    /** The user agreement the login screen links to (the same page as rulesUrl). */
    public static final String AGREEMENT_URL = rulesUrl;
}
