package app.mine.listener;

import e.d.a.a.p;

import f.a.a.d.b;

public final class SaveFailureNoticeConsumer implements b {
    /**
     * This class holds no state. The private constructor keeps INSTANCE as the only instance.
     */
    public static final SaveFailureNoticeConsumer INSTANCE = new SaveFailureNoticeConsumer();

    @Override
    public final void accept(Object throwable) {
        p.d("保存失败");
    }

    private SaveFailureNoticeConsumer() {}
}
