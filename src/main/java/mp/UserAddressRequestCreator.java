/*
 * Rebuilds a UserAddressRequest from a safe-parcel by reading field headers until the end position
 * given by the object header, keeping only the country list.
 */
package mp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.ArrayList;

public final class UserAddressRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    ArrayList<CountrySpecification> supportedCountries = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
        // Unknown field ids are skipped rather than rejected, so a parcel carrying extra fields
        // still decodes.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        // Field 2 holds the CountrySpecification list; if it never appears, the request is built
        // with null.
        case 2:
          supportedCountries = SafeParcelReader.createTypedList(parcel, header, CountrySpecification.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new UserAddressRequest(supportedCountries);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new UserAddressRequest[size];
  }
}
