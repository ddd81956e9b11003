/*
 * Robolectric tests for the contact chat screen and its web view client. The URL is stored through
 * the preference manager before the activity starts, and the tests check which layout shows. One
 * test drives the client's callbacks by hand against the local settings server. Another sends the
 * same calls to a port where nothing listens and expects the not-loading layout.
 */
package com.branefen.rarfile.dl.contactus_pri;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.branefen.rarfile.dl.contactus_pri.config_pri.ConfigPri;
import com.branefen.rarfile.dl.contactus_pri.config_pri.MyPreferenceManagerPri;
import com.branefen.rarfile.dl.contactus_pri.config_pri.SecureWebViewClientPri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class ChatW2ActivityPriTest {
    /**
     * Matches the address and file that SettingsServer serves from its folder.
     */
    private static final String URL = "http://127.0.0.1:8089/contact.html";

    /**
     * Stores the URL before the activity is built, so the screen finds it when created. Idling 500
     * ms runs the posts that are delayed within that time.
     */
    private static ChatW2ActivityPri start(String url) {
        new MyPreferenceManagerPri(RuntimeEnvironment.getApplication()).setWULPri(url);
        ChatW2ActivityPri activity = Robolectric.buildActivity(ChatW2ActivityPri.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /**
     * A minimal main-frame GET with no headers and no redirect, enough for the client to fetch the
     * URL itself.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void noUrlShowsNotLoadingThenRefreshLoadsStoredUrl() {
        // With a null URL the screen shows the error text and hides the web view.
        ChatW2ActivityPri activity = start(null);
        assertEquals("Not able to loading please try again...", activity.bindingPri.tvNotLoading.getText().toString());
        assertEquals(View.VISIBLE, activity.bindingPri.notLoadLayout.getVisibility());
        assertEquals(View.GONE, activity.bindingPri.chatWebView.getVisibility());

        // Refresh reads the stored URL again, so changing it after start is enough for the reload.
        new MyPreferenceManagerPri(activity).setWULPri(URL);
        activity.bindingPri.btnRefresh.performClick();
        assertEquals(URL, shadowOf(activity.bindingPri.chatWebView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.bindingPri.notLoadLayout.getVisibility());
    }

    @Test
    public void clientLoadsServedPageAndReportsIt() throws Exception {
        List<String> events = new ArrayList<>();
        SecureWebViewClientPri client = new SecureWebViewClientPri(
                ConfigPri.INSTANCE.createSecureOkHttpClientPri(RuntimeEnvironment.getApplication()));
        client.setOnLoaderListenerPri(new SecureWebViewClientPri.OnResultListener() {
            public void onTagReceivedPri(String tag) { events.add("tag:" + tag); }
            public void showWebViewPri(boolean flag) { events.add("show:" + flag); }
            public void onProgressPri(boolean flag) { events.add("progress:" + flag); }
        });
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // The path is relative to the working directory, and its contact.html must contain
        // "Contact us".
        SettingsServer.start(new File("stubs/server"));
        try {
            // The response is fetched and read before the server stops in finally.
            WebResourceResponse response = client.shouldInterceptRequest(webView, get(URL));
            client.onPageStarted(webView, URL, null);
            client.onPageFinished(webView, URL);
            assertEquals("text/html", response.getMimeType());
            assertTrue(new String(response.getData().readAllBytes(), "UTF-8").contains("Contact us"));
        } finally {
            // Stopped in finally so port 8089 is freed even when an assertion fails.
            SettingsServer.stop();
        }
        // Expected order: the tag report comes first, then progress on at page start, then
        // progress off and the web view shown at page finish.
        assertEquals("[tag:null, progress:true, progress:false, show:true]", events.toString());
    }

    @Test
    public void failingLoadShowsNotLoadingLayout() throws Exception {
        int port;
        // Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
        // so the request is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String url = "http://127.0.0.1:" + port + "/contact.html";
        ChatW2ActivityPri activity = start(url);
        WebView webView = activity.bindingPri.chatWebView;
        // The client the activity installed, so the failure reaches that same screen's views.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldInterceptRequest(webView, get(url));
        client.onPageStarted(webView, url, null);
        client.onPageFinished(webView, url);
        assertEquals(View.VISIBLE, activity.bindingPri.notLoadLayout.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
    }
}
