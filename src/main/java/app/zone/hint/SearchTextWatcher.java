/*
 * Watches the search box and toggles the clear icon, ivClear. After each change the text is
 * trimmed and the icon is hidden or shown through the activity's binding accessors. Only
 * onTextChanged acts; the before and after callbacks do nothing.
 */
package app.zone.hint;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lanlelia.circle.databinding.ZoneActivitySearchBinding;
import com.lanlelia.circle.ui.activity.ZoneSearchActivity;

import com.blankj.utilcode.util.StringUtils;

/**
 * 用户检测搜索框的输入状态并控制输入X是否出现
 */
public class SearchTextWatcher implements TextWatcher {

    public final ZoneSearchActivity activity;

    public SearchTextWatcher(ZoneSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Checked on every edit so the clear icon follows deletions: hidden when StringUtils.isSpace
     * accepts the trimmed text, shown otherwise.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (StringUtils.isSpace(text.toString().trim())) {
            ((ZoneActivitySearchBinding) ZoneSearchActivity.getViewBinding(activity)).ivClear.setVisibility(View.GONE);
        } else {
            ((ZoneActivitySearchBinding) ZoneSearchActivity.getDataBinding(activity)).ivClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing to do here, since the icon's visibility is already settled in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }
}
