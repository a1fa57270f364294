package app.mine.listener;

import app.util.ToastUtil;

import f.a.a.d.b;

/**
 * Shared error handler: every failure shows the same toast, and the throwable is otherwise
 * dropped.
 */
public final class SaveErrorConsumer implements b {
  public static final app.mine.listener.SaveErrorConsumer INSTANCE = new app.mine.listener.SaveErrorConsumer();

  private SaveErrorConsumer() {}

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable)value;
    ToastUtil.showError("保存失败");
  }
}
