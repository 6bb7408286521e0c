/*
 * Callback that makes the fragment load its data again each time it fires.
 */
package app.rental.activebooking

class LoadDataTrigger(
    private val fragment: RentalActiveBookingFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.loadData()
    }
}
