package app.ui.common;

import android.view.View;

/**
 * Implementations show one placeholder state at a time; reset hides it and clears what earlier
 * calls set.
 */
public interface EmptyStateApi
{
    /**
     * 隐藏
     */
    void reset();

    /**
     * 显示网络异常
     */
    void showNetError();

    /**
     * 显示请求异常
     */
    void showRequestError();

    /**
     * 状态展示
     *
     * @param showLoading 是否显示加载状态
     * @param title       标题
     * @param desc        描述
     * @param btnText     按钮文案
     * @param listener    按钮监听
     */
    void showState(boolean showLoading, String title, String desc, String btnText, View.OnClickListener listener);

    /**
     * 仅显示提示信息
     *
     * @param title       标题
     * @param message     信息
     */
    void showMessage(String title, String message);
}
