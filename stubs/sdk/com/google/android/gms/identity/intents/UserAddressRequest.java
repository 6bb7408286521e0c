// Stand-in for play-services-identity (not served): UserAddressRequest, the countries an address
// request allows.
package com.google.android.gms.identity.intents;

import com.google.android.gms.identity.intents.model.CountrySpecification;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library class, this stub is not Parcelable.
 */
public final class UserAddressRequest {
    private final List<CountrySpecification> allowedCountrySpecifications;

    public UserAddressRequest(ArrayList<CountrySpecification> allowedCountrySpecifications) {
        this.allowedCountrySpecifications = allowedCountrySpecifications;
    }

    public List<CountrySpecification> getAllowedCountrySpecifications() {
        return allowedCountrySpecifications;
    }
}
