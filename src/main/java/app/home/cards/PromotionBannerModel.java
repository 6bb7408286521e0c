/*
 * Models one promotional banner in an Epoxy list. It holds five string fields written directly, an
 * index and a total kept through superclass setters, and a relay for banner clicks. Every setter
 * calls onMutation first. addTo records the model's state, and the pre-bind and post-bind hooks
 * compare it with the current hashCode, so all eight values appear in equals, hashCode and
 * toString in the same order.
 */
package app.home.cards;

import com.garteren.android.base.presentation.model.HomeBannerClickedEvent;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class PromotionBannerModel extends HomeBannerItem implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader>, PromotionBannerBuilder
{

   /**
    * Registers for debug validation after the base add, fixing the hash that the bind hooks later
    * check against.
    */
   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController controller)
   {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   /**
    * Before binding, reports a change made after the model was added; the holder arguments go
    * unused.
    */
   @Override
   public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder transaction_boundary, ViewBindingPreloader viewHolder, final int position)
   {
      int adapterPosition = position;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
   }

   /**
    * After binding, reports any change the bind itself made.
    */
   @Override
   public void handlePostBind(ViewBindingPreloader object, int position)
   {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public int getDefaultLayout()
   {
      return com.pttplc.EVme.R.layout.list_item_promotion;
   }

   @Override
   public PromotionBannerModel name(String name)
   {
      onMutation();
      this.name = name;
      return this;
   }

   @Override
   public PromotionBannerModel imageUrl(String imageUrl)
   {
      onMutation();
      this.imageUrl = imageUrl;
      return this;
   }

   @Override
   public PromotionBannerModel type(String type)
   {
      onMutation();
      this.type = type;
      return this;
   }

   @Override
   public PromotionBannerModel url(String url)
   {
      onMutation();
      this.url = url;
      return this;
   }

   @Override
   public PromotionBannerModel elementTag(String elementTag)
   {
      onMutation();
      this.elementTag = elementTag;
      return this;
   }

   /**
    * Goes through the superclass setter, so equals and hashCode read it back with getBannerIndex;
    * totalNumberOfBanners is handled the same way.
    */
   @Override
   public PromotionBannerModel bannerIndex(int bannerIndex)
   {
      onMutation();
      super.setBannerIndex(bannerIndex);
      return this;
   }

   @Override
   public PromotionBannerModel totalNumberOfBanners(int totalNumberOfBanners)
   {
      onMutation();
      super.setTotalNumberOfBanners(totalNumberOfBanners);
      return this;
   }

   /**
    * The click relay counts toward equality and the hash, so supplying another relay instance can
    * mark the banner as changed.
    */
   @Override
   public PromotionBannerModel clickHomeBanner(Relay<HomeBannerClickedEvent> clickHomeBanner)
   {
      onMutation();
      this.clickHomeBanner = clickHomeBanner;
      return this;
   }

   @Override
   public void unbind(ViewBindingPreloader object)
   {
      super.unbind(object);
   }

   @Override
   public PromotionBannerModel id(long id)
   {
      super.id(id);
      return this;
   }

   /**
    * Combines the first key and any extra keys into one id through the base model.
    */
   @Override
   public PromotionBannerModel id(CharSequence key, CharSequence... otherKeys)
   {
      super.id(key, otherKeys);
      return this;
   }

   /**
    * Lets code that holds only the builder interface set an id; it forwards to id(key, otherKeys),
    * so both paths agree.
    */
   @Override
   public PromotionBannerBuilder idAsBuilder(CharSequence key, CharSequence... otherKeys)
   {
      return id(key, otherKeys);
   }

   /**
    * Epoxy skips rebinding models it finds equal, so every shown value must be compared here. The
    * base check runs first, then each field, with null matching only null.
    */
   @Override
   public boolean equals(Object o)
   {
      if (o == this) {
         return true;
      }
      if (!(o instanceof PromotionBannerModel)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      PromotionBannerModel that = (PromotionBannerModel) o;
      if ((name != null) ? !name.equals(that.name) : (that.name != null)) {
         return false;
      }
      if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : (that.imageUrl != null)) {
         return false;
      }
      if ((type != null) ? !type.equals(that.type) : (that.type != null)) {
         return false;
      }
      if ((url != null) ? !url.equals(that.url) : (that.url != null)) {
         return false;
      }
      if ((elementTag != null) ? !elementTag.equals(that.elementTag) : (that.elementTag != null)) {
         return false;
      }
      // The index and total are ints compared directly, so 0 is a real value.
      if (getBannerIndex() != that.getBannerIndex()) {
         return false;
      }
      if (getTotalNumberOfBanners() != that.getTotalNumberOfBanners()) {
         return false;
      }
      if ((clickHomeBanner != null) ? !clickHomeBanner.equals(that.clickHomeBanner) : (that.clickHomeBanner != null)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode()
   {
      // Multiplies the base hash by 31 four times before any field is mixed in, then adds each
      // field as 31 times the running value plus its hash, with null counting as 0. With a base
      // hash of 1 and a name whose hash is 5, the first field step gives 923521 times 31 plus 5,
      // which is 28629156.
      int result = super.hashCode();
      result = 31 * result;
      result = 31 * (result);
      result = 31 * (result);
      result = 31 * (result);
      result = 31 * (result) + ((name != null) ? name.hashCode() : 0);
      result = 31 * (result) + ((imageUrl != null) ? imageUrl.hashCode() : 0);
      result = 31 * (result) + ((type != null) ? type.hashCode() : 0);
      result = 31 * (result) + ((url != null) ? url.hashCode() : 0);
      result = 31 * (result) + ((elementTag != null) ? elementTag.hashCode() : 0);
      result = 31 * (result) + (getBannerIndex());
      result = 31 * (result) + (getTotalNumberOfBanners());
      result = 31 * (result) + ((clickHomeBanner != null) ? clickHomeBanner.hashCode() : 0);
      return result;
   }

   @Override
   public String toString()
   {
      // Reads the index and total through their getters, and appends the base model's text after
      // the closing brace.
      return "PromotionBannerModel_{" +
               "name=" + name +
               ", " + "imageUrl=" + imageUrl +
               ", " + "type=" + type +
               ", " + "url=" + url +
               ", " + "elementTag=" + elementTag +
               ", " + "bannerIndex=" + getBannerIndex() +
               ", " + "totalNumberOfBanners=" + getTotalNumberOfBanners() +
               ", " + "clickHomeBanner=" + clickHomeBanner +
               "}" + super.toString();
   }
}
