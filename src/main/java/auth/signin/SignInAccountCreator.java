/*
 * Rebuilds a SignInAccount from a SafeParcel-format Parcel. Only field ids 4, 7 and 8 are read;
 * all other ids are skipped by size, and the end position is checked before construction.
 */
package auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both string fields default to an empty string rather than null, since the id 4 field is
        // seeded from this one; the account defaults to null when id 7 is absent.
        String stringField8 = "";
        GoogleSignInAccount googleSignInAccount = null;
        String stringField4 = stringField8;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, readHeader, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    stringField8 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor takes the id 4 string, then the account, then the id 8 string.
        return new SignInAccount(stringField4, googleSignInAccount, stringField8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}
