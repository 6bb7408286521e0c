/*
 * Models one benefit row in an Epoxy list, holding an image URL and a line of text. Both setters
 * call onMutation before they write. addTo records the model's state, and the bind hooks compare
 * that state with the current hashCode, so equals and hashCode have to track both fields.
 */
package app.home.cards;

import app.ui.adapter.ViewBindingPreloader;

public final class HomeBuyBenefitItemModel extends BenefitItem implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader>, HomeBuyBenefitItemBuilder
{

   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController controller)
   {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   /**
    * Checks only the position-tagged state before binding; the holder arguments are not read.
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
      return com.pttplc.EVme.R.layout.item_buy_privilege;
   }

   @Override
   public HomeBuyBenefitItemModel imageUrl(String imageUrl)
   {
      onMutation();
      this.imageUrl = imageUrl;
      return this;
   }

   @Override
   public HomeBuyBenefitItemModel benefitText(String benefitText)
   {
      onMutation();
      this.benefitText = benefitText;
      return this;
   }

   @Override
   public void unbind(ViewBindingPreloader object)
   {
      super.unbind(object);
   }

   @Override
   public HomeBuyBenefitItemModel id(long id)
   {
      super.id(id);
      return this;
   }

   /**
    * Takes a single key, unlike the multi-key form on the car card; idAsBuilder forwards here.
    */
   @Override
   public HomeBuyBenefitItemModel id(CharSequence key)
   {
      super.id(key);
      return this;
   }

   @Override
   public HomeBuyBenefitItemBuilder idAsBuilder(CharSequence key)
   {
      return id(key);
   }

   /**
    * A null field matches only a null field on the other model, after the base comparison has
    * passed.
    */
   @Override
   public boolean equals(Object o)
   {
      if (o == this) {
         return true;
      }
      if (!(o instanceof HomeBuyBenefitItemModel)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      HomeBuyBenefitItemModel that = (HomeBuyBenefitItemModel) o;
      if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : (that.imageUrl != null)) {
         return false;
      }
      if ((benefitText != null) ? !benefitText.equals(that.benefitText) : (that.benefitText != null)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode()
   {
      // With a base hash of 1 and both fields null, the result goes 923521 after the four bare
      // multiplications, then 28629151, then 887503681.
      int result = super.hashCode();
      result = 31 * result;
      result = 31 * (result);
      result = 31 * (result);
      result = 31 * (result);
      result = 31 * (result) + ((imageUrl != null) ? imageUrl.hashCode() : 0);
      result = 31 * (result) + ((benefitText != null) ? benefitText.hashCode() : 0);
      return result;
   }

   @Override
   public String toString()
   {
      return "HomeBuyBenefitItemModel_{" +
               "imageUrl=" + imageUrl +
               ", " + "benefitText=" + benefitText +
               "}" + super.toString();
   }
}
