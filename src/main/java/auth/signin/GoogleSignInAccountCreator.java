/*
 * Rebuilds a GoogleSignInAccount from a Parcel in the SafeParcel layout, where every value carries
 * its own header holding a field id and a size. createFromParcel reads the object header to find
 * where the object ends, reads field headers up to that point, keeps each recognized value in a
 * local, then checks the end position and passes all twelve values to the account constructor.
 * newArray fulfils the Parcelable.Creator contract for typed arrays.
 */
package auth.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absolute parcel position where this object's data ends; the loop must stop there so data
        // after this object is left unread.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A local keeps its default when its id never appears, so a parcel with only ids 1 and 2
        // yields a null Uri, a zero long and a null scope list.
        Uri uri = null;
        String stringField12 = null;
        String stringField11 = null;
        long longField8 = 0;
        String stringField9 = null;
        ArrayList scopes = null;
        String stringField7 = null;
        String stringField5 = null;
        String stringField4 = null;
        String stringField3 = null;
        String stringField2 = null;
        int i = 0;
        // Fields may arrive in any order, and a repeated id simply overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    stringField3 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    stringField5 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, readHeader, Uri.CREATOR);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 10:
                    scopes = SafeParcelReader.createTypedList(parcel, readHeader, Scope.CREATOR);
                    break;
                case 11:
                    stringField11 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 1 through 12 in order, matching the constructor's parameter
        // order.
        return new GoogleSignInAccount(i, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
