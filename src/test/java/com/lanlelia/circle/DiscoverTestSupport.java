/*
 * Gives the discover and post tests their common setup and probes. start builds on
 * ZoneTestSupport.startServer and must run before the others, because it readies the app's
 * preferences and the one-tap login helper. open drives a screen's real start method from a
 * throwaway host and builds the screen that was launched. post goes through the app's own API
 * client, while serverPost and serverComments read the server directly over HTTP through
 * ZoneTestSupport.call. shown, dialog and texts search the visible view tree, so assertions see
 * only what a user would see.
 */
package com.lanlelia.circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlelia.circle.bean.MsPostDTO;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiManager;
import login.onepass.QuickLoginHelper;
import stub.server.StubServer;

/**
 * Shared steps of the discover and post tests: a clean app state with the privacy consent given,
 * opening a screen through its own start method, reading a post as the server now holds it for a
 * user, and finding views by id in what the user sees.
 */
public final class DiscoverTestSupport {

    private DiscoverTestSupport() {
    }

    /** Starts the server and clears what the app keeps between tests (consent stays given). */
    public static StubServer start() throws Exception {
        StubServer server = ZoneTestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        // Utils.init gives the utility library its application, and SPUtils below relies on it, so
        // this line comes first.
        Utils.init(app);
        // Clearing before writing the consent flag keeps the flag; the other order would wipe it.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("agreement_dialog", "1");
        // The one-tap login helper the application class makes at start-up.
        if (QuickLoginHelper.instance == null) {
            QuickLoginHelper.instance = new QuickLoginHelper(app);
        }
        return server;
    }

    /** Calls a screen's start method from a plain host and builds the activity it started. */
    public static <T extends Activity> T open(Class<T> type, Consumer<Activity> starter) {
        // A plain FragmentActivity acts as the caller, so the start method under test builds its
        // intent exactly as it does in the app.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        starter.accept(from);
        // The shadow records started intents instead of launching them; this takes the intent the
        // starter just asked for and builds the real screen from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The post as the server's detail call gives it to the user, the way cards receive it. */
    public static MsPostDTO post(long postId, long userId) {
        Map<String, Object> map = new HashMap<>();
        // postId goes as a string and selfUserId as a number, the way the cards send them;
        // blockingFirst then waits on the test thread for the first answer and returns its data.
        map.put("postId", String.valueOf(postId));
        map.put("selfUserId", userId);
        return ApiManager.getInstance().api.getPostDetail(map).blockingFirst().data;
    }

    /** The post's JSON on the server for the given user and token. */
    public static JsonObject serverPost(StubServer server, String token, long postId, long userId) throws Exception {
        String json = ZoneTestSupport.call(server, "GET", "business/ms-post-do/detail",
                "postId=" + postId + "&selfUserId=" + userId, token);
        // The detail answer wraps the post in a data member, and only that object is returned.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
    }

    /** The server's first comments page of a post. */
    public static String serverComments(StubServer server, String token, long postId) throws Exception {
        return ZoneTestSupport.call(server, "GET", "business/ms-post-comment-do/commentList",
                "postId=" + postId + "&pageNum=1&pageSize=20", token);
    }

    /** The first shown view with this id under root, or null. */
    public static View shown(View root, int id) {
        // The search is depth-first with the parent before its children, so the first match in
        // layout order wins; isShown is false when the view or any ancestor is hidden, so matches
        // in hidden parts are skipped.
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shown(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog fragment shown under this tag, or null. */
    public static Fragment dialog(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        // A fragment still found by its tag but no longer added counts as not shown.
        return fragment != null && fragment.isAdded() ? fragment : null;
    }

    /** Every shown text under root, for failure messages. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        // Each shown text is wrapped in brackets, so views reading "a" and "b" give "[a][b]", and
        // empty texts still appear as "[]".
        if (root instanceof android.widget.TextView && root.isShown()) {
            sb.append('[').append(((android.widget.TextView) root).getText()).append(']');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Waits out the cards' 600 ms double-tap guard between two taps. */
    public static void pastDebounce() throws InterruptedException {
        // 650 ms is 50 ms past the 600 ms guard, so the second tap falls outside it.
        Thread.sleep(650);
    }
}
