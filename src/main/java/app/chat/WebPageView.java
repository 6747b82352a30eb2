/*
 * Marker view interface that adds no methods beyond those inherited from BaseView.
 */
package app.chat;

import app.ui.base.BaseView;

public interface WebPageView extends BaseView {


}
