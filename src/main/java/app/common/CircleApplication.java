package app.common;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.lanlelia.commonlib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import d.a.a.b;

import app.ui.util.MiitIdListener;
import app.ui.util.ResourceUtils;

import e.d.a.a.p;
import e.r.a.b.d.b.a;

public class CircleApplication extends Application {

    static {
        //设置默认全局样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(CircleApplication::createRefreshHeader);
        // Registered in a static block so every SmartRefreshLayout created afterwards uses these
        // creators. Both creators recolour the layout before returning.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(CircleApplication::createRefreshFooter);
    }

    public static e.r.a.b.d.b.d_2 createRefreshHeader(Context context, e.r.a.b.d.b.f_2 layout) {

        int[] colors = new int[]{ResourceUtils.resolveAttr(R.attr.attr_backcolor),
                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray),
                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark)};

        // Assumes the layout is a SmartRefreshLayout; any other implementation throws
        // ClassCastException here.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) layout;
        a header = refreshLayout.u0;
        // u0 and v0 may be null, so each is checked before setPrimaryColors is called.
        if (header != null) {
            header.setPrimaryColors(colors);
        }
        a footer = refreshLayout.v0;
        if (footer != null) {
            footer.setPrimaryColors(colors);
        }
        refreshLayout.A = colors;

        return new e.r.a.b.c.a(context);
    }

    /**
     * Same colouring as createRefreshHeader; only the returned object differs.
     */
    public static e.r.a.b.d.b.c createRefreshFooter(Context context, e.r.a.b.d.b.f_2 layout) {

        int[] colors = new int[]{ResourceUtils.resolveAttr(R.attr.attr_backcolor),
                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray),
                ResourceUtils.resolveAttr(R.attr.attr_textcolor_gray_dark)};

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) layout;
        a header = refreshLayout.u0;
        if (header != null) {
            header.setPrimaryColors(colors);
        }
        a footer = refreshLayout.v0;
        if (footer != null) {
            footer.setPrimaryColors(colors);
        }
        refreshLayout.A = colors;

        return new e.r.a.b.b.a(context);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate calls MdidSdkHelper.InitSdk. Any exception is
        // printed and startup continues.
        try {
            JLibrary.InitEntry(base);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String packageName = b.A().getPackageName();
        String processName = b.E();
        //设置是否为上报进程
        if (packageName.equals(processName)) {
            Beta.autoCheckUpgrade = true;
            Beta.enableHotfix = false;
            // 10 * 1000 = 10000 ms, so the upgrade check starts 10 seconds after init.
            Beta.initDelay = 10 * 1000;

            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        b.S(this);
        p.b_3 = ResourceUtils.getColor(R.color.common_lite_forcecolor);
        p.c = ResourceUtils.getColor(R.color.common_color_cccccc);

        // 初始化 Mdid SDK
        try {
            MiitIdListener miitIdListener = new MiitIdListener(new IdSdkCallback(this));
            long start = System.currentTimeMillis();
            // The return code is only logged, never checked.
            int ret = MdidSdkHelper.InitSdk(this, true, miitIdListener);
            long end = System.currentTimeMillis();

            Log.d(MiitIdListener.class.getSimpleName(), "return value: " + String.valueOf(ret));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "-----------miitID获取失败，抛出异常。。当前版本1.0.10，参照 http://www.msa-alliance.cn/col.jsp?id=120 查看有无新版本");
        }
    }
}
