package app.home.cards;

/**
 * A builder interface to set values on the model before it is built. This is a fluent
 * interface so calls to set values can be chained together.
 */
public interface HomeBuyBenefitItemBuilder
{
   /**
    * Add an id to this model
    *
    * @param key The id key.
    */
   public HomeBuyBenefitItemBuilder idAsBuilder(CharSequence key);

   /**
    * Set the imageUrl for this model
    *
    * @param imageUrl The imageUrl
    */
   public HomeBuyBenefitItemBuilder imageUrl(String imageUrl);

   /**
    * Set the benefitText for this model
    *
    * @param benefitText The benefitText
    */
   public HomeBuyBenefitItemBuilder benefitText(String benefitText);
}
