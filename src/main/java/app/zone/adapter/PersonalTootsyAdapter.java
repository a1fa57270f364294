/*
 * Shows a list of image URL strings, loading each into the row's iv_image through GlideImageLoader
 * with the context of the owning ZoneVItemPersonalTootsyAdapter.
 */
package app.zone.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.vladapter.ZoneVItemPersonalTootsyAdapter;

import app.image.loader.GlideImageLoader;

import java.util.List;

public class PersonalTootsyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final ZoneVItemPersonalTootsyAdapter adapter;

    public PersonalTootsyAdapter(ZoneVItemPersonalTootsyAdapter adapter, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.adapter = adapter;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        String url = item;
        // The string is used unchanged as the load model; the final 0 goes to loadForContextSized
        // just as PersonalGiftAdapter passes it.
        GlideImageLoader.getInstance().loadForContextSized(adapter.context, (ImageView) helper.getView(R.id.iv_image), url, 0);

    }
}
