/*
 * Shows a user's MsGiftDO gifts as images: each gift's id picks an entry from
 * FormatUtil.getGiftImages(), and GlideImageLoader loads it into iv_image with the context of the
 * owning ZoneVItemPersonalGiftAdapter.
 */
package app.zone.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlelia.circle.R;
import com.lanlelia.circle.bean.MsGiftDO;
import com.lanlelia.circle.vladapter.ZoneVItemPersonalGiftAdapter;

import app.config.FormatUtil;
import app.image.loader.GlideImageLoader;

import java.util.List;

public class PersonalGiftAdapter extends BaseQuickAdapter<MsGiftDO, BaseViewHolder> {
    public final ZoneVItemPersonalGiftAdapter adapter;

    public PersonalGiftAdapter(ZoneVItemPersonalGiftAdapter adapter, int layoutResId, List<MsGiftDO> data) {
        super(layoutResId, data);
        this.adapter = adapter;
    }

    @Override
    public void convert(BaseViewHolder helper, MsGiftDO item) {

        MsGiftDO giftDO = item;
        ImageView imageView = helper.getView(R.id.iv_image);
        // id is turned to text and parsed, so an id of 3 loads getGiftImages().get(3), while text
        // that is not an integer throws NumberFormatException.
        GlideImageLoader.getInstance().loadForContextSized(adapter.context, imageView,
                FormatUtil.getGiftImages().get(Integer.parseInt(giftDO.id.toString())), 0);

    }
}
