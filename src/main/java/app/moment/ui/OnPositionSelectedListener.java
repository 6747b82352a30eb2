/*
 * Callback interface reporting one selected position as an int index.
 */
package app.moment.ui;

public interface OnPositionSelectedListener {
    void onSelected(int position);
}
