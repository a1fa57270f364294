package zone.danmu;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.ui.util.ResourceUtils;

import com.blankj.utilcode.util.SpanUtils;
import com.lanlelia.circle.R;
import com.lanlelia.circle.utils.danmu.model.DanmakuEntity;

import d.a.a.b;

import e.e.a.c;
import e.e.a.g_2;
import e.e.a.l.q.i_2;
import e.e.a.l.s.c.k_2;
import e.e.a.p.d_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Builds one item per entity and passes it to the first listener in the list.
 */
public final class DanmakuManager {
    public Context context;
    public g_2 requestManager;
    public ArrayList<WeakReference<e.b.a.d.a>> listeners;

    public DanmakuManager(Context context) {
        this.context = context;
        this.requestManager = c.e(context);
        this.listeners = new ArrayList<>();
    }

    public void addDanmaku(DanmakuEntity danmakuEntity) {
        if (listeners != null) {
            // Only the first listener is used; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            WeakReference<e.b.a.d.a> reference = listeners.get(0);
            e.b.a.c.a item = new e.b.a.c.a();
            item.y = 1;
            item.A = 50;
            item.a = b.y(30.0f);
            item.d = item.c = b.y(30.0f);
            item.e = false;
            //加载图片
            String url = danmakuEntity.avatarUrl;
            d_2 requestOptions = new d_2()
                    .s(R.drawable.default_useravatar)
                    .j(R.drawable.default_useravatar)
                    .g(i_2.a)
                    .z(new k_2());

            // DanmakuImageTarget writes the loaded or placeholder image into this same item.
            requestManager.j().O(url).F_2(requestOptions).J(new DanmakuImageTarget(this, item));

            // 弹幕内容
            String content = danmakuEntity.content;
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.a(content);
            item.h = b.y(14.0f);
            int textColor = ResourceUtils.resolveAttr(R.attr.attr_textcolor);
            item.i = textColor;
            item.j = b.y(5.0f);
            // The span holds only the content text.
            item.g = spanUtils.c();

            //弹幕布局背景
            item.k = ContextCompat.getDrawable(context, R.drawable.zone_danmu_bg);
            item.l = b.y(15.0f);
            item.m = b.y(3.0f);
            item.n = b.y(3.0f);
            item.o = b.y(15.0f);

            // If the weakly held listener has been collected, the item is dropped without notice.
            if (reference != null && reference.get() != null) {
                reference.get().b(item);
            }
        }
    }
}
