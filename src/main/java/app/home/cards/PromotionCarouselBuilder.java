package app.home.cards;

import com.garteren.android.base.data.model.HomePagePromotion;
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent;

import java.util.List;

import com.jakewharton.rxrelay3.Relay;

/**
 * A builder interface to set values on the model before it is built. This is a fluent
 * interface so calls to set values can be chained together.
 */
public interface PromotionCarouselBuilder
{
   /**
    * Add an id to this model
    *
    * @param key The id key.
    */
   public PromotionCarouselBuilder idAsBuilder(CharSequence key);

   /**
    * Set the list of banners for this model
    *
    * @param banners The banners
    */
   public PromotionCarouselBuilder banners(List<HomePagePromotion> banners);

   /**
    * Set the clickHomeBanner callback for this model
    *
    * @param clickHomeBanner The callback
    */
   public PromotionCarouselBuilder clickHomeBanner(Relay<HomeBannerClickedEvent> clickHomeBanner);

   /**
    * Set the callbackBannerPosition callback for this model
    *
    * @param callbackBannerPosition The callback
    */
   public PromotionCarouselBuilder callbackBannerPosition(Relay<Integer> callbackBannerPosition);

   /**
    * Set the shouldBannerAutoScroll for this model
    *
    * @param shouldBannerAutoScroll The shouldBannerAutoScroll
    */
   public PromotionCarouselBuilder shouldBannerAutoScroll(boolean shouldBannerAutoScroll);

   /**
    * Set the currentPosition for this model
    *
    * @param currentPosition The currentPosition
    */
   public PromotionCarouselBuilder currentPosition(int currentPosition);
}
