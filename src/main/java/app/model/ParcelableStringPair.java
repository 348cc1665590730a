/*
 * Holds two strings as an Android Parcelable, leaving their storage and parcel reading to the base
 * class.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseStringPair;
import creator.StringPairCreator;

public final class ParcelableStringPair extends BaseStringPair {
    /**
     * Android finds this public static CREATOR field by name when rebuilding instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new StringPairCreator(20);

    public ParcelableStringPair(String one, String two) {
        super(one, two);
    }

    public ParcelableStringPair(Parcel parcel) {
        super(parcel);
    }
}
