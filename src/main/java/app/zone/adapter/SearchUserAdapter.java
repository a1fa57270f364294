/*
 * Binds each AuthUser in the search results to a row, showing nickName as the title and loading
 * avatar into the icon through GlideImageLoader with the owning adapter's context.
 */
package app.zone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.vladapter.ZoneVlItemSearchResultUserAdapter;
import com.lanlelia.login.bean.AuthUser;

import app.image.loader.GlideImageLoader;

public class SearchUserAdapter extends BaseQuickAdapter<AuthUser, BaseViewHolder> {
    public final ZoneVlItemSearchResultUserAdapter adapter;

    public SearchUserAdapter(ZoneVlItemSearchResultUserAdapter adapter, int layoutResId) {
        // No initial data; users are supplied later.
        super(layoutResId, null);
        this.adapter = adapter;

    }

    @Override
    public void convert(BaseViewHolder helper, AuthUser item) {
        AuthUser user = item;
        helper.setText(R.id.tv_title, user.nickName);
        // default_useravatar is passed for both drawable arguments, so the default avatar shows in
        // either case loadContext uses them for.
        GlideImageLoader.getInstance().loadContext(adapter.context, helper.getView(R.id.iv_icon),
                user.avatar, R.drawable.default_useravatar, R.drawable.default_useravatar);
    }
}
