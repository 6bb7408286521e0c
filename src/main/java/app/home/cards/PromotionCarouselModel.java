/*
 * Models a promotion carousel in an Epoxy list. It holds the banner list, two relays for clicks
 * and position reports, and an auto-scroll flag and a current position kept by the superclass.
 * Setters call onMutation before writing. addTo records the model's state, and the bind hooks
 * compare it against the current hashCode. equals compares five fields, and hashCode mixes in the
 * same five plus two constant slots.
 */
package app.home.cards;

import com.garteren.android.base.data.model.HomePagePromotion;
import com.garteren.android.base.presentation.model.HomeBannerClickedEvent;

import java.util.List;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class PromotionCarouselModel extends PromotionBannerCarousel implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader>, PromotionCarouselBuilder
{

   /**
    * Registers for debug validation after the base add, so later bind checks have a hash to
    * compare.
    */
   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController controller)
   {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   /**
    * Before binding, reports any change made after adding; only the position is used.
    */
   @Override
   public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder transaction_boundary, ViewBindingPreloader viewHolder, final int position)
   {
      int adapterPosition = position;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
   }

   @Override
   public void handlePostBind(ViewBindingPreloader object, int position)
   {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public int getDefaultLayout()
   {
      return com.pttplc.EVme.R.layout.layout_carousel_promotion;
   }

   /**
    * Keeps the caller's list reference as given. Editing that list in place after the model is
    * added changes the hash the bind checks compare, much like calling a setter would.
    */
   @Override
   public PromotionCarouselModel banners(List<HomePagePromotion> banners)
   {
      onMutation();
      this.banners = banners;
      return this;
   }

   @Override
   public PromotionCarouselModel clickHomeBanner(Relay<HomeBannerClickedEvent> clickHomeBanner)
   {
      onMutation();
      this.clickHomeBanner = clickHomeBanner;
      return this;
   }

   @Override
   public PromotionCarouselModel callbackBannerPosition(Relay<Integer> callbackBannerPosition)
   {
      onMutation();
      this.callbackBannerPosition = callbackBannerPosition;
      return this;
   }

   /**
    * Held by the superclass and read back with getShouldBannerAutoScroll in equals, hashCode and
    * toString; currentPosition follows the same path.
    */
   @Override
   public PromotionCarouselModel shouldBannerAutoScroll(boolean shouldBannerAutoScroll)
   {
      onMutation();
      super.setShouldBannerAutoScroll(shouldBannerAutoScroll);
      return this;
   }

   @Override
   public PromotionCarouselModel currentPosition(int currentPosition)
   {
      onMutation();
      super.setCurrentPosition(currentPosition);
      return this;
   }

   @Override
   public void unbind(ViewBindingPreloader object)
   {
      super.unbind(object);
   }

   @Override
   public PromotionCarouselModel id(long id)
   {
      super.id(id);
      return this;
   }

   /**
    * Takes a single key only; idAsBuilder forwards here.
    */
   @Override
   public PromotionCarouselModel id(CharSequence key)
   {
      super.id(key);
      return this;
   }

   @Override
   public PromotionCarouselBuilder idAsBuilder(CharSequence key)
   {
      return id(key);
   }

   /**
    * Compares the list with List.equals, which checks elements pairwise in order, so a reordered
    * list counts as a change. Both relays are then compared, followed by the flag and the
    * position.
    */
   @Override
   public boolean equals(Object o)
   {
      if (o == this) {
         return true;
      }
      if (!(o instanceof PromotionCarouselModel)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      PromotionCarouselModel that = (PromotionCarouselModel) o;
      if ((banners != null) ? !banners.equals(that.banners) : (that.banners != null)) {
         return false;
      }
      if ((clickHomeBanner != null) ? !clickHomeBanner.equals(that.clickHomeBanner) : (that.clickHomeBanner != null)) {
         return false;
      }
      if ((callbackBannerPosition != null) ? !callbackBannerPosition.equals(that.callbackBannerPosition) : (that.callbackBannerPosition != null)) {
         return false;
      }
      if (getShouldBannerAutoScroll() != that.getShouldBannerAutoScroll()) {
         return false;
      }
      if (getCurrentPosition() != that.getCurrentPosition()) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode()
   {
      // Starts from the base hash multiplied by 31 four times, then mixes in each field as 31
      // times the running value plus its hash.
      int result = super.hashCode();
      result = 31 * result;
      result = 31 * (result);
      result = 31 * (result);
      result = 31 * (result);
      result = 31 * (result) + ((banners != null) ? banners.hashCode() : 0);
      // the two promotion navigation callbacks are always null here
      result = 31 * (result) + 0;
      // Each constant zero still multiplies the running value by 31, but adds nothing that could
      // differ between models, which keeps the hash consistent with equals.
      result = 31 * (result) + 0;
      result = 31 * (result) + ((clickHomeBanner != null) ? clickHomeBanner.hashCode() : 0);
      result = 31 * (result) + ((callbackBannerPosition != null) ? callbackBannerPosition.hashCode() : 0);
      // The flag counts as 1 when set and 0 when clear, and the position is added as its raw int
      // value.
      result = 31 * (result) + (getShouldBannerAutoScroll() ? 1 : 0);
      result = 31 * (result) + (getCurrentPosition());
      return result;
   }

   @Override
   public String toString()
   {
      // Prints fixed text for the two navigation callbacks instead of reading any field, then
      // appends the base model's text.
      return "PromotionCarouselModel_{" +
               "banners=" + banners +
               ", " + "clickNavigateToPromotion=null" +
               ", " + "clickNavigateToPromotionWebview=null" +
               ", " + "clickHomeBanner=" + clickHomeBanner +
               ", " + "callbackBannerPosition=" + callbackBannerPosition +
               ", " + "shouldBannerAutoScroll=" + getShouldBannerAutoScroll() +
               ", " + "currentPosition=" + getCurrentPosition() +
               "}" + super.toString();
   }
}
