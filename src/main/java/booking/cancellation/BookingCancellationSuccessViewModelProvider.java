package booking.cancellation;

public final class BookingCancellationSuccessViewModelProvider implements e30.a_2
{
  /**
   * Delegates to the name holder so the string is defined once.
   */
  public static String provide(  )
  {
    return yz.b_2.<String>checkNotNullFromProvides(  BookingCancellationSuccessViewModelName.provide(  ));
  }
}
