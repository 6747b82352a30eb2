/*
 * Report screen view: supplies the description and closes after success.
 */
package app.report;

import app.ui.base.BaseView;

public interface ReportView extends BaseView {
    String getDescription();

    void finishActivity();
}
