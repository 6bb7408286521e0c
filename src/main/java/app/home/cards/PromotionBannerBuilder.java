package app.home.cards;

import com.garteren.android.base.presentation.model.HomeBannerClickedEvent;

import com.jakewharton.rxrelay3.Relay;

/**
 * A builder interface to set values on the model before it is built. This is a fluent
 * interface so calls to set values can be chained together.
 */
public interface PromotionBannerBuilder
{
   /**
    * Add an id to this model
    *
    * @param key       The id key.
    * @param otherKeys Further keys combined into the id.
    */
   public PromotionBannerBuilder idAsBuilder(CharSequence key, CharSequence... otherKeys);

   /**
    * Set the name for this model
    *
    * @param name The name
    */
   public PromotionBannerBuilder name(String name);

   /**
    * Set the imageUrl for this model
    *
    * @param imageUrl The imageUrl
    */
   public PromotionBannerBuilder imageUrl(String imageUrl);

   /**
    * Set the type for this model
    *
    * @param type The type
    */
   public PromotionBannerBuilder type(String type);

   /**
    * Set the url for this model
    *
    * @param url The url
    */
   public PromotionBannerBuilder url(String url);

   /**
    * Set the elementTag for this model
    *
    * @param elementTag The elementTag
    */
   public PromotionBannerBuilder elementTag(String elementTag);

   /**
    * Set the bannerIndex for this model
    *
    * @param bannerIndex The bannerIndex
    */
   public PromotionBannerBuilder bannerIndex(int bannerIndex);

   /**
    * Set the totalNumberOfBanners for this model
    *
    * @param totalNumberOfBanners The totalNumberOfBanners
    */
   public PromotionBannerBuilder totalNumberOfBanners(int totalNumberOfBanners);

   /**
    * Set the clickHomeBanner callback for this model
    *
    * @param clickHomeBanner The callback
    */
   public PromotionBannerBuilder clickHomeBanner(Relay<HomeBannerClickedEvent> clickHomeBanner);
}
