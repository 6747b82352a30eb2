/*
 * Screen contract for submitting a description: it supplies the text and is told when a submit
 * starts, fails or succeeds.
 */
package app.greeting;

import app.ui.base.BaseView;

public interface SuggestView extends BaseView {
    void onSubmitStarted();

    String getDescription();

    void onSubmitFailed();

    void onSubmitSuccess();

}
