/*
 * View contract for the compose screen: it ends the loading state, supplies the description text
 * and is told when the release succeeds.
 */
package app.moment.ui;

import app.ui.base.BaseView;

public interface ReleaseNewsView extends BaseView {
    void hideReleaseLoading();
    String getDescription();
    void onReleaseSuccess();
}
