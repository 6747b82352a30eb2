package com.previewlibrary.enitity;

import android.os.Parcelable;

/**
 * Stand-in for the image-preview library's item type (not served by any registry): a parcelable item that the
 * preview screen is handed.
 */
public interface IThumbViewInfo extends Parcelable {
}
