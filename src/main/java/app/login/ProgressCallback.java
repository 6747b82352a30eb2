package app.login;

import c.s.a;
import c.s.e.c_2;

import java.io.IOException;

/**
 * Callback that only clears UI state; success also hides progress, failure only hides loading.
 */
public class ProgressCallback implements c_2 {
    public final PhoneCodePresenter presenter;

    public ProgressCallback(PhoneCodePresenter presenter) {
        this.presenter = presenter;
    }

    public void a(a httpRequest) throws IOException {
        this.presenter.view.hideLoading();
    }

    public void b(a httpRequest) throws IOException {
        this.presenter.view.hideLoading();
        this.presenter.view.hideProgress();
    }
}
