/*
 * Receives a launch Intent that carries a URI and reads the query parameter named by
 * RouterRegistry.instance.typeKey. It routes on that value: "openAPP" launches this app, and any
 * other value is looked up in RouterRegistry.instance.handlers, whose handler receives the
 * activity and the Intent. A missing URI, an empty parameter or an unknown value shows a toast and
 * finishes.
 */
package com.lanlelia.commonlib.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.lanlelia.commonlib.base.BaseActivity;

import app.ui.util.RouterRegistry;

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
        // Only Intents with a data URI are accepted; an Intent without one shows a toast and
        // finishes.
        boolean isUrlScheme = false;
        if (intent.getData() != null) {
            isUrlScheme = true;
            LogUtils.i("UrlScheme:  ", intent.getScheme(), intent.getDataString());
        }
        if (!isUrlScheme) {
            ToastUtils.showShort("只能通过url scheme 调用");
            finish();
            return;
        }
        //收到urlscheme
        LogUtils.i("打印接收到的urlscheme---->" + intent.getData().toString());
        //通过qs参数获取type字段
        String typeKey = RouterRegistry.instance.typeKey ;
        // For example, if typeKey were "type", a URI ending in ?type=openAPP would take the
        // openAPP branch.
        String actionHandler = intent.getData().getQueryParameter(typeKey);
        if (TextUtils.isEmpty(actionHandler)) {
            ToastUtils.showShort(RouterRegistry.instance.typeKey + "参数不能为空");
            finish();
            return;
        }
        // 跳转到主启动界面
        if ("openAPP".equals(actionHandler)) {
            //获取应用主界面
            AppUtils.launchApp(Utils.getApp().getPackageName());
            return;
        }
        // 分发注册的类进行处理
        RouterRegistry.Handler2 actionIScheme = RouterRegistry.instance.handlers.get(actionHandler);
        // A value with no registered handler, such as a misspelled parameter, ends with a toast
        // and finish.
        if (actionIScheme==null){
            ToastUtils.showShort("未找到注册的IScheme类");
            finish();
            return;
        }
        // The full Intent goes to the handler. Nothing here finishes the activity after dispatch,
        // so that is left to the handler.
        actionIScheme.handle(this, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
