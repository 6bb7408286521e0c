/*
 * Rebuilds a FavaDiagnosticsEntity from a SafeParcel-format Parcel. It walks the field headers up
 * to the end offset given by the object header and maps field ids 1, 2 and 3 to the version code,
 * account name and number.
 */
package diagnostics.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int _versionCode = 0;
        String _accountName = null;
        int _number = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    _versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    _accountName = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    _number = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel with extra
                    // fields still reads. Fields missing from the parcel keep 0 or null.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(in, end);
        return new FavaDiagnosticsEntity(_versionCode, _accountName, _number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}
