package car.rental.epoxy;

/**
 * Builder of the package section title row of the car-rental filter.
 */
public interface PackageSectionBuilder {
  PackageSectionBuilder idFromSequence(CharSequence sequenceId);

  PackageSectionBuilder sectionTitle(String sectionTitle);
}
