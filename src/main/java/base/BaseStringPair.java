package base;

import android.os.Parcel;
import android.os.Parcelable;

/** Two strings that travel through a Parcel in order. */
public abstract class BaseStringPair implements Parcelable {
    public final String one;
    public final String two;

    protected BaseStringPair(String one, String two) {
        this.one = one;
        this.two = two;
    }

    protected BaseStringPair(Parcel parcel) {
        this(parcel.readString(), parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(one);
        dest.writeString(two);
    }
}
