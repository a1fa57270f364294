/*
 * Prepares process-wide services for the app. A static block registers createRefreshHeader and
 * createRefreshFooter as the default header and footer creators of every SmartRefreshLayout. Each
 * creator resolves three theme colours, applies them to the layout and returns a classic header or
 * footer. attachBaseContext initialises JLibrary before onCreate runs. onCreate then starts
 * upgrade checks and crash reporting in the main process only, initialises the utility library,
 * sets toast colours and starts the Mdid SDK with a MiitIdListener wrapping an IdSdkCallback.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.lanlelia.commonlib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import app.ui.util.MiitIdListener;
import app.ui.util.ResourceUtils;

public class CircleApplication extends Application {

    static {
        //设置默认全局样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(CircleApplication::createRefreshHeader);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CircleApplication::createRefreshFooter);
    }

    /**
     * SmartRefreshLayout calls this when a layout needs its default header; the three colours come
     * from the current theme's background, gray text and dark gray text attributes, in that order.
     */
    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {

        int[] colors = new int[]{ResourceUtils.resolveAttr(R.attr.attr_backcolor),
                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray),
                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark)};

        // The cast assumes the caller is a SmartRefreshLayout; any other RefreshLayout would throw
        // ClassCastException here.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) layout;
        // Colours the layout's current header and footer (where present) and the ones it adds
        // later.
        refreshLayout.setPrimaryColors(colors);

        return new ClassicsHeader(context);
    }

    /**
     * Same colour setup as createRefreshHeader, returning a ClassicsFooter instead.
     */
    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {

        int[] colors = new int[]{ResourceUtils.resolveAttr(R.attr.attr_backcolor),
                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray),
                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark)};

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) layout;
        refreshLayout.setPrimaryColors(colors);

        return new ClassicsFooter(context);
    }

    /**
     * Runs before onCreate, so JLibrary is initialised before the Mdid SDK starts there; a failure
     * is printed and startup continues.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            JLibrary.InitEntry(base);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String packageName = Utils.getApp().getPackageName();
        String processName = ProcessUtils.getCurrentProcessName();
        //设置是否为上报进程
        if (packageName.equals(processName)) {
            // Reached only when the current process name equals the package name, that is in the
            // app's main process.
            Beta.autoCheckUpgrade = true;
            Beta.enableHotfix = false;
            // Delay of 10 * 1000 = 10000 ms.
            Beta.initDelay = 10 * 1000;

            // The final false is the debug flag, so Bugly starts in non-debug mode.
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        Utils.init(this);
        // Every toast shown later through ToastUtils' default maker uses these background and text
        // colours.
        ToastUtils.getDefaultMaker().setBgColor(ResourceUtils.getColor(R.color.common_lite_forcecolor))
                .setTextColor(ResourceUtils.getColor(R.color.common_color_cccccc));

        // 初始化 Mdid SDK
        try {
            MiitIdListener miitIdListener = new MiitIdListener(new IdSdkCallback(this));
            long start = System.currentTimeMillis();
            // ret is a status code that is only logged here; the SDK reports back through
            // miitIdListener.
            int ret = MdidSdkHelper.InitSdk(this, true, miitIdListener);
            long end = System.currentTimeMillis();

            Log.d(MiitIdListener.class.getSimpleName(), "return value: " + String.valueOf(ret));
        } catch (Exception e) {
            // Any exception while starting the SDK is printed and logged, and app startup carries
            // on.
            e.printStackTrace();
            Log.e("TAG", "-----------miitID获取失败，抛出异常。。当前版本1.0.10，参照 http://www.msa-alliance.cn/col.jsp?id=120 查看有无新版本");
        }
    }
}
