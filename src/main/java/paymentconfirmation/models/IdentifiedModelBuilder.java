package paymentconfirmation.models;

/**
 * Builder contract for the separator line row: an id made of one or more sequences.
 */
public interface IdentifiedModelBuilder {
    IdentifiedModelBuilder idWithSequences(CharSequence s, CharSequence... charSequences);
}
