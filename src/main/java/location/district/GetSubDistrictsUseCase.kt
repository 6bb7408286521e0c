/*
 * Fetches the sub-districts of one district within a province from the address repository.
 */
package location.district

import app.data.repository.AddressRepository

class GetSubDistrictsUseCase(val service: AddressRepository) {
    fun execute(provinceId: String, districtsId: String) =
        service.getSubDistricts(provinceId, districtsId)
}
