/*
 * Reacts to the send-code reply on the main thread. Either way loading is hidden, and only a 2xx
 * reply restarts the resend countdown.
 */
package app.login;

import app.net.HttpRequest;
import app.net.callback.Callback2;

import java.io.IOException;

/**
 * Callback that only clears UI state; success also hides progress, failure only hides loading.
 */
public class SendCodeCallback implements Callback2 {
    public final PhoneCodePresenter presenter;

    public SendCodeCallback(PhoneCodePresenter presenter) {
        this.presenter = presenter;
    }

    public void onFailure(HttpRequest httpRequest) throws IOException {
        this.presenter.view.hideLoading();
    }

    public void onSuccess(HttpRequest httpRequest) throws IOException {
        // A failed send leaves the countdown as it was.
        this.presenter.view.hideLoading();
        this.presenter.view.restartResendCountdown();
    }
}
