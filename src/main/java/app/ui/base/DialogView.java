/*
 * Marker subtype of BaseView for dialog fragments, adding no methods.
 */
package app.ui.base;

public interface DialogView extends BaseView {
}
