/*
 * Rebuilds a ProxyResponse from a Parcel in the SafeParcel layout. After validating the object
 * header, it reads tagged fields until the object's end position, mapping ids 1 to 5 to the GMS
 * status code, pending intent, HTTP status code, headers and body, and id 1000 to the version
 * code. Missing fields keep zero or null.
 */
package app.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ProxyResponse[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] body = null;
        int versionCode = 0;
        Bundle headers = null;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        int gmsStatusCode = 0;
        // Reads until end, skipping unknown ids by size, so fields may come in any order.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    gmsStatusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested PendingIntent is rebuilt with its own CREATOR.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    headers = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 5:
                    body = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails with a parse error unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order here differs from field-id order: the version code comes first and the
        // body last.
        return new ProxyResponse(versionCode, gmsStatusCode, pendingIntent, statusCode, headers, body);
    }
}
