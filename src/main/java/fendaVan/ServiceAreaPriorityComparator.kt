/*
 * Orders service area responses by ascending priority using compareValues, which ranks a null
 * priority first.
 */
package fendaVan

import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaV2Response

class ServiceAreaPriorityComparator : Comparator<ResellerServiceAreaV2Response> {
  override fun compare(
    a: ResellerServiceAreaV2Response,
    b: ResellerServiceAreaV2Response
  ): Int = compareValues(a.priority, b.priority)
}
