/*
 * Builds a danmaku model from a DanmakuEntity and passes it to the first registered IDanMuParent.
 * The model gets fixed sizes in dp, themed text colour, a background drawable and the entity's
 * text, and its round avatar is loaded by Glide into the same model object through
 * DanmakuImageTarget. The item is added at once, so its avatar can be filled in later by the image
 * load.
 */
package zone.danmu;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.ui.util.ResourceUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.lanlelia.circle.R;
import com.lanlelia.circle.utils.danmu.model.DanmakuEntity;

import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.view.IDanMuParent;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DanmakuManager {
    public Context context;
    public RequestManager requestManager;
    /**
     * Parents are held by weak reference, and addDanmaku reads only the entry at index 0.
     */
    public ArrayList<WeakReference<IDanMuParent>> listeners;

    public DanmakuManager(Context context) {
        this.context = context;
        this.requestManager = Glide.with(context);
        this.listeners = new ArrayList<>();
    }

    public void addDanmaku(DanmakuEntity danmakuEntity) {
        // The list is never null after construction, but an empty list makes get(0) throw
        // IndexOutOfBoundsException, so a parent must be added first.
        if (listeners != null) {
            WeakReference<IDanMuParent> reference = listeners.get(0);
            DanMuModel item = new DanMuModel();
            item.displayType = 1;
            item.priority = 50;
            item.marginLeft = SizeUtils.dp2px(30.0f);
            item.avatarHeight = item.avatarWidth = SizeUtils.dp2px(30.0f);
            item.avatarStrokes = false;
            //加载图片
            String url = danmakuEntity.avatarUrl != null ? danmakuEntity.avatarUrl : danmakuEntity.avatar;
            // The default avatar serves as both placeholder and error image, so the target
            // receives that bitmap on start or failure, and CircleCrop makes the loaded avatar
            // round.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.default_useravatar)
                    .error(R.drawable.default_useravatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new CircleCrop());

            // The load runs asynchronously, and the item is handed to the parent below without
            // waiting for it to finish.
            requestManager.asBitmap().load(url).apply(requestOptions).into(new DanmakuImageTarget(this, item));

            // 弹幕内容
            String content = danmakuEntity.content != null ? danmakuEntity.content : danmakuEntity.text;
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(content);
            item.textSize = SizeUtils.dp2px(14.0f);
            // The text colour comes from a theme attribute, not from a fixed colour.
            int textColor = ResourceUtils.resolveAttr(R.attr.attr_textcolor);
            item.textColor = textColor;
            item.textMarginLeft = SizeUtils.dp2px(5.0f);
            item.text = spanUtils.create();

            //弹幕布局背景
            item.textBackground = ContextCompat.getDrawable(context, R.drawable.zone_danmu_bg);
            item.textBackgroundMarginLeft = SizeUtils.dp2px(15.0f);
            item.textBackgroundPaddingTop = SizeUtils.dp2px(3.0f);
            item.textBackgroundPaddingBottom = SizeUtils.dp2px(3.0f);
            item.textBackgroundPaddingRight = SizeUtils.dp2px(15.0f);

            // If the parent has already been collected, the item is dropped without notice.
            if (reference != null && reference.get() != null) {
                reference.get().add(item);
            }
        }
    }
}
