package app.mine.listener;

import e.d.a.a.p;

import f.a.a.d.b;

public final class SaveFailureConsumer implements b {
    /**
     * This class holds no state. The private constructor keeps INSTANCE as the only instance.
     */
    public static final SaveFailureConsumer INSTANCE = new SaveFailureConsumer();

    @Override
    public final void accept(Object throwable) {
        p.d("保存失败");
    }

    private SaveFailureConsumer() {}
}
