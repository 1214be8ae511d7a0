/*
 * Finishes account requests from backend responses, with the mode byte choosing the flow: mode 0
 * completes a sign-in, any other mode sends an account deletion request. In mode 0 a response
 * carrying a pending credential goes straight to the callback as a PendingSignIn; otherwise its
 * refresh token, id token, expiry and new-user flag are handed to the service together with this
 * handler and the callback. Other modes post the response's access token to the /deleteAccount URL
 * built from the client's backend and API key. Error strings from onSessionToken become a status
 * for the callback in every mode.
 */
package unnamed;

import android.text.TextUtils;

public final class AccountActionHandler implements Listener {
    public final byte mode;
    public final DeferredLocationHolder service;
    public final MultiTaskHandler callback;

    public AccountActionHandler(DeferredLocationHolder deferredLocationHolder, MultiTaskHandler multiTaskHandler, byte b) {
        this.mode = b;
        this.callback = multiTaskHandler;
        this.service = deferredLocationHolder;
    }

    @Override
    public final void onUpdate(ApiResponse response) {
        switch (this.mode) {
            case 0:
                {
                    SignInResponse signIn = (SignInResponse) response;
                    boolean empty = TextUtils.isEmpty(signIn.pendingCredential);
                    MultiTaskHandler callback = this.callback;
                    if (!empty) {
                        callback.onResult(new PendingSignIn(signIn.pendingCredential, signIn.pendingInfo, null));
                    } else {
                        TokenInfo tokens = new TokenInfo(signIn.refreshToken, signIn.idToken, Long.valueOf(signIn.expiresIn));
                        Boolean newUser = signIn.newUser;
                        service.handleTokens(tokens, null, null, newUser, null, callback, this);
                    }
                    return;
                }
            default:
                {
                    String accessToken = ((TokenInfo) response).accessToken;
                    TokenRequest request = new TokenRequest(accessToken, (byte) 15);
                    ApiClientHolder client = (ApiClientHolder) service.client;
                    ResponseAdapter adapter = new ResponseAdapter(this, this.callback, this);
                    // The request runs on the backend's executor, and the reply goes to an adapter
                    // that wraps this handler and the callback.
                    BaseBackend backend = (AuthBackend) client.backend;
                    RequestSender.send(backend.buildUrl("/deleteAccount", (String) client.apiKey), request, adapter, null,
                            (TaskExecutor) backend.executor);
                    return;
                }
        }
    }

    @Override
    public final void onSessionToken(String str) {
        switch (this.mode) {
            case 0:
                this.callback.onStatusOnly(StatusMapper.toError(str));
                return;
            default:
                this.callback.onStatusOnly(StatusMapper.toError(str));
                return;
        }
    }
}
