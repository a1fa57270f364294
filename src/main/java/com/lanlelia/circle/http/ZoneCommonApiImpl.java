/*
 * Every toggle action pairs its server request with a StateEvent lambda and hands both to toggle.
 * toggle subscribes, keeps the subscription in disposables and, once the server answers with data,
 * turns the returned state into a FlagState for EventBus. postComment takes the same path without
 * a lambda, because its answer carries no state. The other public methods only forward to like,
 * collectPost, follow or postComment with a fixed toast flag. All subscriptions of one instance
 * share a single CompositeDisposable, so they all end together when its owner is destroyed.
 */
package com.lanlelia.circle.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.bean.StatesBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;

import app.api.ApiManager;
import app.model.FlagState;
import app.network.retrofit.ObservableSchedulerAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * The post actions shared by the feed, detail, video and profile screens: star, collect, follow,
 * block and comment. Each call goes to the server and, on success, posts a FlagState on EventBus so
 * every open screen showing that post or user updates itself; the screens read pageNum 0 (star:
 * enabled, status = star count), 1 (comment: status = comment count), 2 (follow: userId, hasMore),
 * 4 (collect: visible) and 5 (block: userId, selected). Requests still running when the owner is
 * destroyed are disposed.
 */
public class ZoneCommonApiImpl {

    public final Context context;
    /**
     * Shared by every request of this instance. Once it is disposed on ON_DESTROY, RxJava disposes
     * anything added later at once, so a call made after destruction never reaches its callback.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ZoneCommonApiImpl(Context context, LifecycleOwner owner) {
        this.context = context;
        // With a null owner no observer is registered, so requests stop only if disposables is
        // disposed directly.
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Only ON_DESTROY is handled: after ON_STOP a request keeps running, and a result
                // that arrives while the screen is in the background still posts its event.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposables.dispose();
                }
            });
        }
    }

    /**
     * Keeps the disposable until the owner is destroyed. A null argument is ignored.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Toggles the current user's star on the post. Posts pageNum 0 with the new state and the
     * star count moved by one.
     *
     * @param toast whether the server's message is shown on success
     */
    public void like(MsPostDTO post, boolean toast) {
        // Only the post id is sent, not the current state; the server decides the new state, and
        // the lambda builds its event from that answer alone.
        toggle(ApiManager.getInstance().api.starUser(post.post.id), toast, states -> {
            FlagState state = new FlagState();
            state.pageNum = 0;
            state.targetId = post.post.id;
            state.enabled = states;
            // A null starCount counts as 0.
            int count = post.post.starCount == null ? 0 : post.post.starCount;
            // The count is moved from the value held in the post object, which this method never
            // updates. Example: starCount 5 with states true gives 6; starCount 0 with states
            // false gives -1, clamped to 0.
            state.status = Math.max(0, states ? count + 1 : count - 1);
            return state;
        });
    }

    /**
     * Same as like, under the name the feed list calls.
     */
    public void likePost(MsPostDTO post, boolean toast) {
        like(post, toast);
    }

    /**
     * Same as like with the message shown, under the name the picture preview calls.
     */
    public void star(MsPostDTO post) {
        like(post, true);
    }

    /**
     * Toggles the post in the current user's collection. Posts pageNum 4 with the new state in
     * visible.
     */
    public void collectPost(MsPostDTO post, boolean toast) {
        // Unlike like, no count travels with the event, only the new collected state.
        toggle(ApiManager.getInstance().api.collectPost(post.post.id), toast, states -> {
            FlagState state = new FlagState();
            state.pageNum = 4;
            state.targetId = post.post.id;
            state.visible = states;
            return state;
        });
    }

    /**
     * Same as collectPost with the message shown.
     */
    public void collect(MsPostDTO post) {
        collectPost(post, true);
    }

    /**
     * Toggles following the post's author (post.user; post.post may be null). Posts pageNum 2
     * with the author's id and the new state in hasMore.
     */
    public void follow(MsPostDTO post, boolean toast) {
        // Both the request and the event use post.user.id, so only post.user has to be non-null
        // here.
        toggle(ApiManager.getInstance().api.follow(post.user.id), toast, states -> {
            FlagState state = new FlagState();
            state.pageNum = 2;
            state.userId = post.user.id;
            state.hasMore = states;
            return state;
        });
    }

    /**
     * Same as follow with the message shown.
     */
    public void follow(MsPostDTO post) {
        follow(post, true);
    }

    /**
     * Same as follow with the message shown, under the name the profile page calls.
     */
    public void followUser(MsPostDTO post) {
        follow(post, true);
    }

    /**
     * Same as follow with the message shown, under the name the post menu sheet calls.
     */
    public void g(MsPostDTO post) {
        follow(post, true);
    }

    /**
     * Toggles the post's author on the current user's blacklist. Posts pageNum 5 with the
     * author's id and the new state in selected.
     */
    public void block(MsPostDTO post) {
        // The toast flag is fixed to true, so a successful block always shows the server's
        // message.
        toggle(ApiManager.getInstance().api.blackUser(post.user.id), true, states -> {
            FlagState state = new FlagState();
            state.pageNum = 5;
            state.userId = post.user.id;
            state.selected = states;
            return state;
        });
    }

    /**
     * Sends a comment on the post. On success posts pageNum 1 with the comment count moved up by
     * one; screens listing comments reload on it. Blank text is not sent.
     */
    public void postComment(MsPostDTO post, String content, boolean toast) {
        // TextUtils.isEmpty covers null and the empty string, and the trim check also drops text
        // made only of spaces. The text itself is sent untrimmed.
        if (TextUtils.isEmpty(content) || content.trim().isEmpty()) {
            return;
        }
        addDisposable(ApiManager.getInstance().api.postComment(post.post.id, content)
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> {
                    // A failed answer shows its message and posts no event, so the screens keep
                    // their old comment count.
                    if (!response.isSuccess()) {
                        showMessage(response.msg);
                        return;
                    }
                    if (toast) {
                        showMessage(response.msg);
                    }
                    FlagState state = new FlagState();
                    state.pageNum = 1;
                    state.targetId = post.post.id;
                    // Same derivation as the star count: commentCount 12 gives 13, and a null
                    // count gives 1. The post object itself is not changed.
                    state.status = (post.post.commentCount == null ? 0 : post.post.commentCount) + 1;
                    EventBus.getDefault().post(state);
                }, throwable -> showMessage(throwable.getMessage())));
    }

    /**
     * Same as postComment with the message shown.
     */
    public void postComment(MsPostDTO post, String content) {
        postComment(post, content, true);
    }

    /**
     * Same as postComment, under the name the post detail page calls.
     */
    public void publishComment(MsPostDTO post, String content, boolean toast) {
        postComment(post, content, toast);
    }

    /**
     * Same as postComment with the message shown, under the name the video page calls.
     */
    public void sendComment(MsPostDTO post, String content) {
        postComment(post, content, true);
    }

    /**
     * Runs a toggle request; on code 0 builds the event from the returned state and posts it,
     * otherwise shows the server's message.
     */
    public void toggle(Observable<BaseResponse<StatesBean>> request, boolean toast, StateEvent event) {
        // star, collect, follow and block all come through here, so they share the same success
        // check, toast and EventBus post.
        addDisposable(request
                .compose(new ObservableSchedulerAdapter<>())
                .subscribe(response -> {
                    // A success without data is treated like a failure: without states no event
                    // can be built, so only the message is shown.
                    if (!response.isSuccess() || response.data == null) {
                        showMessage(response.msg);
                        return;
                    }
                    if (toast) {
                        showMessage(response.msg);
                    }
                    // event.of runs only here, after a successful answer with data, so the lambdas
                    // can rely on the request having gone through.
                    EventBus.getDefault().post(event.of(response.data.states));
                }, throwable -> showMessage(throwable.getMessage())));
    }

    /**
     * Null or empty messages are skipped, so a failure with no server message, or a throwable
     * without one, shows nothing.
     */
    public static void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Builds the FlagState for the new state a toggle returned.
     */
    public interface StateEvent {
        /**
         * Receives the server's states value after the toggle; the FlagState returned is posted
         * unchanged.
         */
        FlagState of(boolean states);
    }
}
