package creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelableStringPair;

/** Rebuilds a ParcelableStringPair; 20 is the only kind that the code makes. */
public final class StringPairCreator implements Parcelable.Creator<ParcelableStringPair> {
    public final int kind;

    public StringPairCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableStringPair createFromParcel(Parcel source) {
        return new ParcelableStringPair(source);
    }

    @Override
    public ParcelableStringPair[] newArray(int size) {
        return new ParcelableStringPair[size];
    }
}
