/*
 * Shared RxJava error callback used by the nickname save. It shows a save-failure toast and
 * ignores the Throwable's details.
 */
package app.mine.listener;

import app.util.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;

public final class SaveErrorConsumer implements Consumer {
  public static final app.mine.listener.SaveErrorConsumer INSTANCE = new app.mine.listener.SaveErrorConsumer();

  private SaveErrorConsumer() {}

  @Override
  public final void accept(Object value) {
    Throwable error = (Throwable)value;
    ToastUtil.showError("保存失败");
  }
}
