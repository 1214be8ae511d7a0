/*
 * Wraps a WebView in a WebViewProviderWrapper, reusing one wrapper per WebView when the cached
 * provider feature is supported. The WeakHashMap holds views weakly, so a cached entry does not by
 * itself keep a view alive.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.WeakHashMap;

public abstract class WebViewProviderCache {
    public static final WeakHashMap wrapperCache;
    static {
        Uri.parse("*");
        Uri.parse("");
        wrapperCache = new WeakHashMap<>();
    }

    public static WebViewProviderWrapper wrapWebView(WebView webView) {
        if (WebViewFeatureFlags.cachedProvider.isSupported()) {
            WeakHashMap weakHashMap = wrapperCache;
            WebViewProviderWrapper wrapper = (WebViewProviderWrapper) weakHashMap.get(webView);
            if (wrapper == null) {
                wrapper = new WebViewProviderWrapper(WebViewGlue.factory.createWebView(webView));
                weakHashMap.put(webView, wrapper);
            }
            return wrapper;
        }
        // When the feature is not supported, a new wrapper is built on every call.
        return new WebViewProviderWrapper(WebViewGlue.factory.createWebView(webView));
    }
}
