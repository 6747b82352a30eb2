/*
 * View contract for the custom-service screen, refreshed after each successful send.
 */
package app.customservice;

import app.ui.base.BaseView;

public interface CustomServiceView extends BaseView {
    void refreshMessages();
}
