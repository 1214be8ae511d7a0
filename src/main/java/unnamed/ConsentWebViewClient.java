package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.consent_sdk.zzg;

import java.util.Locale;

public final class ConsentWebViewClient extends WebViewClient {
    /**
     * 0 means target is a ConsentWebHost, 1 an ads_mobile_sdk.v31 and 2 a WebViewClient; every
     * method casts target by this value, so the two fields must stay paired as the constructors
     * set them.
     */
    public final byte mode;
    public final Object target;

    /**
     * Mode 1: only shouldOverrideUrlLoading with a request object acts, and every other callback
     * keeps the platform default.
     */
    public ConsentWebViewClient(ads_mobile_sdk.v31 sdkTarget) {
        this.mode = 1;
        this.target = sdkTarget;
    }

    /**
     * Mode 0: serves a consent page for the host, and any callback it does not handle falls back
     * to the platform default.
     */
    public ConsentWebViewClient(ConsentWebHost host) {
        this.mode = 0;
        this.target = host;
    }

    @Override
    // android.webkit.WebViewClient
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        // The pass-through pattern used by many callbacks below: mode 2 forwards the call
        // unchanged to the wrapped client, while modes 0 and 1 get WebViewClient's own behaviour.
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).doUpdateVisitedHistory(webView, str, z);
                break;
            default:
                super.doUpdateVisitedHistory(webView, str, z);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onFormResubmission(WebView webView, Message message, Message message2) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onFormResubmission(webView, message, message2);
                break;
            default:
                super.onFormResubmission(webView, message, message2);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                ConsentWebHost host = (ConsentWebHost) this.target;
                int code = ConsentWebHost.code;
                if (str != null && str.startsWith("consent://")) {
                    host.controller.handleUrl(str);
                    break;
                }
                break;
            case 2:
                ((WebViewClient) this.target).onLoadResource(webView, str);
                break;
            default:
                super.onLoadResource(webView, str);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String str) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onPageCommitVisible(webView, str);
                break;
            default:
                super.onPageCommitVisible(webView, str);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                ConsentWebHost host = (ConsentWebHost) this.target;
                // pageLoaded makes the log and the flag happen once per host: later page-finished
                // events find it already true and do nothing, and nothing here resets it.
                if (!host.pageLoaded) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    host.pageLoaded = true;
                    break;
                }
                break;
            case 2:
                ((WebViewClient) this.target).onPageFinished(webView, str);
                break;
            default:
                super.onPageFinished(webView, str);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onPageStarted(webView, str, bitmap);
                break;
            default:
                super.onPageStarted(webView, str, bitmap);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onReceivedClientCertRequest(webView, clientCertRequest);
                break;
            default:
                super.onReceivedClientCertRequest(webView, clientCertRequest);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        switch (this.mode) {
            case 0:
                // Only this older onReceivedError overload reports to the consent controller in
                // mode 0; the request-based overload keeps the platform default there.
                ConsentFormController controller = ((ConsentWebHost) this.target).controller;
                controller.getClass();
                Locale locale = Locale.US;
                // Builds the error text from the code, the failing URL and the description, in
                // that order; for example code -2, URL page.html and description net error give
                // WebResourceError(-2, page.html): net error.
                String str3 = "WebResourceError(" + i + ", " + str2 + "): " + str;
                // The error object carries 2 and the text and goes straight to the controller's
                // error listener, which must be a FormErrorCallback or the cast throws.
                zzg formError = new zzg(2, str3);
                ((FormErrorCallback) controller.errorListener).onError(formError);
                break;
            case 2:
                ((WebViewClient) this.target).onReceivedError(webView, i, str, str2);
                break;
            default:
                super.onReceivedError(webView, i, str, str2);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                break;
            default:
                super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                break;
            default:
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onReceivedLoginRequest(webView, str, str2, str3);
                break;
            default:
                super.onReceivedLoginRequest(webView, str, str2, str3);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
            default:
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.mode) {
            case 0:
                // With a live WebView, logs whether the renderer crashed or the system stopped it,
                // then detaches the view from its parent and destroys it, because a WebView whose
                // renderer is gone cannot be used again.
                if (webView != null) {
                    Log.w("UserMessagingPlatform", "WebView render process " + (true != renderProcessGoneDetail.didCrash() ? "was stopped by system" : "crashed") + ". Renderer priority at exit: " + renderProcessGoneDetail.rendererPriorityAtExit());
                    ViewGroup viewGroup = (ViewGroup) webView.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(webView);
                    }
                    webView.destroy();
                }
                // Returns true even when webView is null, which tells the framework the loss is
                // handled so it does not kill the app process.
                return true;
            case 2:
                return ((WebViewClient) this.target).onRenderProcessGone(webView, renderProcessGoneDetail);
            default:
                return super.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
                break;
            default:
                super.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onScaleChanged(WebView webView, float f, float f2) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onScaleChanged(webView, f, f2);
                break;
            default:
                super.onScaleChanged(webView, f, f2);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onUnhandledKeyEvent(webView, keyEvent);
                break;
            default:
                super.onUnhandledKeyEvent(webView, keyEvent);
                break;
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.mode) {
            case 2:
                // A null response from the wrapped client lets the WebView load the request
                // itself; modes 0 and 1 get super, which returns null.
                return ((WebViewClient) this.target).shouldInterceptRequest(webView, webResourceRequest);
            default:
                return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    @Override
    // android.webkit.WebViewClient
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        switch (this.mode) {
            case 2:
                // A true result from the wrapped client keeps the key event from the WebView;
                // super returns false, so in modes 0 and 1 the WebView handles keys.
                return ((WebViewClient) this.target).shouldOverrideKeyEvent(webView, keyEvent);
            default:
                return super.shouldOverrideKeyEvent(webView, keyEvent);
        }
    }

    /**
     * Mode 2: wraps another client and forwards each callback to it; only the two
     * shouldOverrideUrlLoading overloads check UrlRules before forwarding.
     */
    public ConsentWebViewClient(WebViewClient webViewClient) {
        this.mode = 2;
        this.target = webViewClient;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        switch (this.mode) {
            case 2:
                return ((WebViewClient) this.target).shouldInterceptRequest(webView, str);
            default:
                return super.shouldInterceptRequest(webView, str);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        boolean intercepted;
        switch (this.mode) {
            case 0:
                ConsentWebHost host = (ConsentWebHost) this.target;
                int code = ConsentWebHost.code;
                if (str != null && str.startsWith("consent://")) {
                    host.controller.handleUrl(str);
                    return true;
                }
                return false;
            case 2:
                // UrlRules is checked first: a URL it flags is swallowed by returning true and the
                // wrapped client never sees it; for any other URL the wrapped client decides.
                intercepted = UrlRules.shouldIntercept(str);
                if (!intercepted) {
                    return ((WebViewClient) this.target).shouldOverrideUrlLoading(webView, str);
                }
                return true;
            default:
                // This String overload does not handle mode 1, so that mode gets the platform
                // default.
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 2:
                ((WebViewClient) this.target).onReceivedError(webView, webResourceRequest, webResourceError);
                break;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean intercepted;
        switch (this.mode) {
            case 0:
                String string = webResourceRequest.getUrl().toString();
                ConsentWebHost host = (ConsentWebHost) this.target;
                int code = ConsentWebHost.code;
                if (string != null && string.startsWith("consent://")) {
                    host.controller.handleUrl(string);
                    return true;
                }
                return false;
            case 1:
                // These getClass calls act as null checks and throw NullPointerException at once
                // if the view, the request or the URL is null.
                webView.getClass();
                webResourceRequest.getClass();
                // Every request URL goes to the target's handler, and because the method always
                // returns true, the WebView never loads any URL itself in mode 1.
                ads_mobile_sdk.h51 urlHandler = ((ads_mobile_sdk.v31) this.target).a;
                Uri url = webResourceRequest.getUrl();
                url.getClass();
                urlHandler.a(url);
                return true;
            default:
                // The default branch serves mode 2 and applies the same UrlRules check as the
                // String overload, after turning the request's URL into a string.
                intercepted = UrlRules.shouldIntercept(webResourceRequest.getUrl().toString());
                if (!intercepted) {
                    return ((WebViewClient) this.target).shouldOverrideUrlLoading(webView, webResourceRequest);
                }
                return true;
        }
    }
}
