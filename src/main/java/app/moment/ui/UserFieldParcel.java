/*
 * Parcelable image entry for the preview library. text holds the image address that PhotoAdapter
 * loads, and bounds holds a screen rectangle; label and extra are plain strings. writeToParcel and
 * the Parcel constructor must keep the same order: text, bounds, label, extra. Otherwise the
 * fields are read into the wrong members.
 */
package app.moment.ui;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class UserFieldParcel implements IThumbViewInfo {

    public String text;
    public Rect bounds;
    /**
     * Default for instances built from a string; an unparceled instance takes whatever label was
     * written.
     */
    public String label = "用户字段";
    public String extra;

    public UserFieldParcel(String text) {
        this.text = text;
    }


    public static final Parcelable.Creator<UserFieldParcel> CREATOR = new Parcelable.Creator<UserFieldParcel>() {

        @Override
        public UserFieldParcel createFromParcel(final Parcel source) {
            return new UserFieldParcel(source);
        }

        @Override
        public UserFieldParcel[] newArray(final int size) {
            return new UserFieldParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(text);
        dest.writeParcelable(bounds, flags);
        dest.writeString(label);
        dest.writeString(extra);
    }

    public UserFieldParcel(final Parcel in) {
        this.text = in.readString();
        // Rect's class loader is passed so the nested Rect Parcelable can be rebuilt.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.label = in.readString();
        this.extra = in.readString();
    }
}
