package photoview;

/**
 * Builder methods of the photo item model.
 */
public interface PhotoViewModelBuilder
{
    /**
     * Id built from a key plus optional extra parts.
     */
    PhotoViewModelBuilder id(final CharSequence key,
                             final CharSequence... idString);

    PhotoViewModelBuilder imageUrl(final String imageUrl);
}
