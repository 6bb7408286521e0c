/*
 * Rebuilds a ProxyRequest from a Parcel in the SafeParcel layout. It validates the object header
 * to learn where the object ends, then reads tagged fields until that position, matching each
 * field id to a constructor argument. Fields absent from the parcel keep their defaults: zero for
 * the numbers, null for url, body and headers.
 */
package app.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ProxyRequest[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position just past this object's data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        long timeoutMillis = 0;
        int httpMethod = 0;
        byte[] body = null;
        Bundle headers = null;
        String url = null;
        // Fields may arrive in any order; each header encodes the field id and its size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    url = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    httpMethod = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    timeoutMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    body = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    headers = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Id 1000 carries the version code, kept apart from the payload ids 1 to 5.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels carrying extra
                    // fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails with a parse error unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProxyRequest(versionCode, url, httpMethod, timeoutMillis, body, headers);
    }
}
