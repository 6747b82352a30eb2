/*
 * Holds one recording's name, file path, id, length and time, and flattens them into an Android
 * Parcel so a RecordingItem can be passed between components and rebuilt through CREATOR.
 */
package app.recording;

import android.os.Parcel;
import android.os.Parcelable;

public class RecordingItem implements Parcelable {

    public String name;
    public String filePath;
    public int id;
    public int length;
    public long time;

    @Override
    public String toString() {
        return "RecordingItem{" +
                "mName='" + name + '\'' +
                ", mFilePath='" + filePath + '\'' +
                ", mId=" + id +
                ", mLength=" + length +
                ", mTime=" + time +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the order id, length, time, filePath, name. The Parcel constructor
        // reads them back in exactly this order, so any reorder or new field must change both
        // methods together.
        dest.writeInt(id);
        dest.writeInt(length);
        dest.writeLong(time);
        dest.writeString(filePath);
        dest.writeString(name);
    }

    public RecordingItem() {
    }

    public RecordingItem(Parcel in) {
        this.id = in.readInt();
        this.length = in.readInt();
        this.time = in.readLong();
        this.filePath = in.readString();
        this.name = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single items, which go through the Parcel
     * constructor, and to allocate typed arrays.
     */
    public static final Creator<RecordingItem> CREATOR = new Creator() {
        public RecordingItem createFromParcel(Parcel source) {
            return new RecordingItem(source);
        }

        public RecordingItem[] newArray(int size) {
            return new RecordingItem[size];
        }
    };
}
