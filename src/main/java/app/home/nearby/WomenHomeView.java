/*
 * Marker view contract for the women home screen, adding no methods to BaseView.
 */
package app.home.nearby;

import app.ui.base.BaseView;

public interface WomenHomeView extends BaseView {
}
