package com.lanlelia.commonlib.ui;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lanlelia.commonlib.base.BaseActivity;

import d.a.a.b;

import e.d.a.a.g_2;
import e.d.a.a.p;
import e.d.a.a.y;

import app.ui.util.RouterRegistry;

import java.util.List;

/**
 * : 分发网页 URL Scheme 给已注册的处理类
 */
public class UrlSchemeFilterActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            finish();
        }
        Intent intent = this.getIntent();
        boolean isUrlScheme = false;
        if (intent.getData() != null) {
            isUrlScheme = true;
            g_2.f(Log.INFO, g_2.d_4.a(), new Object[]{"UrlScheme:  ", intent.getScheme(), intent.getDataString()});
        }
        if (!isUrlScheme) {
            p.d("只能通过url scheme 调用");
            finish();
            return;
        }
        //收到urlscheme
        g_2.f(Log.INFO, g_2.d_4.a(), new Object[]{"打印接收到的urlscheme---->" + intent.getData().toString()});
        //通过qs参数获取type字段
        String typeKey = RouterRegistry.instance.typeKey ;
        String actionHandler = intent.getData().getQueryParameter(typeKey);
        if (TextUtils.isEmpty(actionHandler)) {
            p.d(RouterRegistry.instance.typeKey + "参数不能为空");
            return;
        }
        // 跳转到主启动界面
        if ("openAPP".equals(actionHandler)) {
            //获取应用主界面
            String pkg = b.A().getPackageName();
            if (!y.d(pkg)) {
                String cls = "";
                if (!y.d(pkg)) {
                    Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                    mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    mainIntent.setPackage(pkg);
                    List<ResolveInfo> infos = b.A().getPackageManager().queryIntentActivities(mainIntent, 0);
                    if (infos != null && infos.size() != 0) {
                        cls = infos.get(0).activityInfo.name;
                    }
                }
                Intent launcherIntent = y.d(cls) ? null : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(pkg, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (launcherIntent == null) {
                    Log.e("AppUtils", "Didn't exist launcher activity.");
                } else {
                    b.A().startActivity(launcherIntent);
                }
            }
            return;
        }
        // 分发注册的类进行处理
        RouterRegistry.SchemeHandler actionIScheme = RouterRegistry.instance.handlers.get(actionHandler);
        if (actionIScheme==null){
            p.d("未找到注册的IScheme类");
            return;
        }
        actionIScheme.handle(this, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
