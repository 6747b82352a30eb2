/*
 * View contract declaring nothing beyond what BaseView requires.
 */
package wallet.records;

import app.ui.base.BaseView;

public interface PlaceholderView extends BaseView {
}
