/*
 * Rebuilds GoogleSignInOptions from a Parcel in the SafeParcel layout. createFromParcel reads the
 * object header for the end position, reads each field header up to it, stores values by field id
 * into locals, verifies the end, and hands everything to the options constructor. The extension
 * list passes through a static helper on GoogleSignInOptions first. newArray allocates typed
 * arrays for the Parcelable.Creator contract.
 */
package auth.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep their defaults, so a parcel with only id 1 gives null lists, a null
        // account, false flags and null strings.
        String stringField10 = null;
        String stringField8 = null;
        ArrayList extensions = null;
        String stringField7 = null;
        Account account = null;
        ArrayList scopes = null;
        boolean booleanField4 = false;
        boolean booleanField5 = false;
        boolean booleanField6 = false;
        int i = 0;
        // Field order in the parcel does not matter; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    scopes = SafeParcelReader.createTypedList(parcel, readHeader, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
                    break;
                case 4:
                    booleanField4 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 5:
                    booleanField5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    booleanField6 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 9:
                    // Extensions are read as a typed list of parcelables and converted only after
                    // the loop.
                    extensions = SafeParcelReader.createTypedList(parcel, readHeader, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so extra fields do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GoogleSignInOptions(i, scopes, account, booleanField4, booleanField5, booleanField6, stringField7, stringField8, GoogleSignInOptions.a(extensions), stringField10);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
