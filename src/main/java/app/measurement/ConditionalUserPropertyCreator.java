/*
 * Rebuilds a zzo from a SafeParcel-encoded Parcel. createFromParcel reads the object header to
 * learn where the object ends. It then loops over field headers, decoding each known id into its
 * local and skipping the rest, and finally passes all locals to the zzo constructor. Fields
 * missing from the parcel keep the defaults set before the loop, so the parcel may omit any of
 * them. newArray supplies typed arrays for Parcelable array reads.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    // Each local holds the value of the SafeParcel field with the same id
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the data position just past this object; the loop stops there, so data of any
        // following object is not read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field8 = null;
        String field12 = null;
        String field19 = null;
        Boolean field21 = null;
        ArrayList<String> field23 = null;
        String field24 = null;
        String field27 = null;
        String field35 = null;
        // Absent long and int fields stay 0, except field11 and field30 below.
        long field6 = 0L;
        long field7 = 0L;
        long field13 = 0L;
        long field14 = 0L;
        long field22 = 0L;
        long field29 = 0L;
        long field34 = 0L;
        // field9 and field16 default to true when absent, while the other primitive booleans
        // default to false and field21 to null.
        boolean field9 = true;
        boolean field16 = true;
        boolean field10 = false;
        int field15 = 0;
        boolean field18 = false;
        boolean field28 = false;
        int field32 = 0;
        // An absent field11 reads as the int minimum, -2147483648, widened to long, rather than 0.
        long field11 = -2147483648L;
        // These four strings default to "" while the other strings default to null, so the zzo
        // gets "" for them when they are absent.
        String field25 = "";
        String field26 = "";
        String field31 = "";
        String field36 = "";
        // An absent field30 is 100, not 0.
        int field30 = 100;
        // Worked case: a parcel holding only field 2 = "x" and field 30 = 5 yields field2 "x",
        // field30 5, field9 true, field11 -2147483648, field25 "" and field3 null. A repeated id
        // is read again, and the later value wins.
        while (parcel.dataPosition() < end) {
            // Each header carries the field id and its encoded length; the reader for that id
            // consumes that field, leaving the parcel at the next header.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 6:
                    field6 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 7:
                    field7 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 9:
                    field9 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 10:
                    field10 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 11:
                    field11 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 13:
                    field13 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 14:
                    field14 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 15:
                    field15 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 16:
                    field16 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 18:
                    field18 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 19:
                    field19 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 21:
                    // readBooleanObject leaves field21 null when the field is written as null,
                    // unlike readBoolean.
                    field21 = SafeParcelReader.readBooleanObject(parcel, header);
                    continue;
                case 22:
                    field22 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 23:
                    field23 = SafeParcelReader.createStringList(parcel, header);
                    continue;
                case 24:
                    field24 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 25:
                    field25 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 26:
                    field26 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 27:
                    field27 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 28:
                    field28 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 29:
                    field29 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 30:
                    field30 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 31:
                    field31 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 32:
                    field32 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 34:
                    field34 = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 35:
                    field35 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 36:
                    field36 = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Ids with no case, such as 1, 17, 20 and 33, are skipped using the length in
                    // their header, so unknown fields do not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Throws SafeParcelReader.ParseException if the loop ended past end, meaning a field
        // overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in ascending field-id order; the zzo constructor must take them in exactly
        // this sequence, since many neighbours share a type and a swap would still compile.
        return new zzo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12,
                field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25,
                field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only allocates; elements are null until filled.
        return new zzo[size];
    }
}
