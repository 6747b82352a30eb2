package app.greeting;

import app.ui.base.BaseView;

public interface SuggestPhotoView extends BaseView {
    void showProgress();

    String getPhotoPath();

    void hideProgress();

    void showError();

}
