/*
 * Fetches the districts of one province from the address repository.
 */
package location.district

import app.data.repository.AddressRepository

class GetDistrictsUseCase(val service: AddressRepository) {
    fun execute(provinceId: String) = service.getDistricts(provinceId)
}
