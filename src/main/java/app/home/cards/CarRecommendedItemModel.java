/*
 * Describes one recommended-car card for an Epoxy list. Chained setters fill its display fields
 * and its selection relay, and each setter calls onMutation before it writes. addTo records the
 * model's state when the model is added. The pre-bind and post-bind hooks then check that state
 * against the current hashCode, so equals and hashCode have to cover every field a setter touches.
 * Some values sit behind superclass setters and getters; the others are written straight into
 * inherited fields.
 */
package app.home.cards;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class CarRecommendedItemModel extends VehicleCardItem implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader>, CarItemModelBuilder
{

   /**
    * Adds through the base class first, then registers for debug validation, which keeps the hash
    * taken at this point so later bind checks can tell whether a setter ran afterward.
    */
   @Override
   public void addTo(com.airbnb.epoxy.EpoxyController controller)
   {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   /**
    * Runs before the view is bound and reads neither holder argument; only the position is passed
    * on, so a change made between adding and binding is reported against its row.
    */
   @Override
   public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder transaction_boundary, ViewBindingPreloader viewHolder, final int position)
   {
      int adapterPosition = position;
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
   }

   /**
    * Repeats the check after binding, which catches setters called from inside the bind itself;
    * the differing message tells the two cases apart.
    */
   @Override
   public void handlePostBind(ViewBindingPreloader object, int position)
   {
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * The layout the base model inflates unless some other layout is set on this model.
    */
   @Override
   public int getDefaultLayout()
   {
      return com.pttplc.EVme.R.layout.list_item_car_recommended;
   }

   /**
    * Stores the relay the card reports a selection through; because it takes part in equals and
    * hashCode, passing in a different relay instance can make the model count as changed.
    */
   @Override
   public CarRecommendedItemModel selectCarRecommendedItem(Relay<Integer> selectCarRecommendedItem)
   {
      // onMutation comes before the write so the base model can reject the change while the model
      // is already staged in a controller.
      onMutation();
      this.selectCarRecommendedItem = selectCarRecommendedItem;
      return this;
   }

   @Override
   public CarRecommendedItemModel brandName(String brandName)
   {
      onMutation();
      this.brandName = brandName;
      return this;
   }

   @Override
   public CarRecommendedItemModel modelName(String modelName)
   {
      onMutation();
      this.modelName = modelName;
      return this;
   }

   @Override
   public CarRecommendedItemModel color(String color)
   {
      onMutation();
      this.color = color;
      return this;
   }

   @Override
   public CarRecommendedItemModel imageUrl(String imageUrl)
   {
      onMutation();
      this.imageUrl = imageUrl;
      return this;
   }

   @Override
   public CarRecommendedItemModel imageLightOnUrl(String imageLightOnUrl)
   {
      onMutation();
      this.imageLightOnUrl = imageLightOnUrl;
      return this;
   }

   @Override
   public CarRecommendedItemModel price(String price)
   {
      onMutation();
      this.price = price;
      return this;
   }

   /**
    * Stored through the superclass setter instead of a field and read back with getPercentDiscount
    * in equals, hashCode and toString; tag, tagResourceId, elementId and itemIndex follow the same
    * split.
    */
   @Override
   public CarRecommendedItemModel percentDiscount(String percentDiscount)
   {
      onMutation();
      super.setPercentDiscount(percentDiscount);
      return this;
   }

   @Override
   public CarRecommendedItemModel fullPrice(String fullPrice)
   {
      onMutation();
      this.fullPrice = fullPrice;
      return this;
   }

   @Override
   public CarRecommendedItemModel localizedTagTitle(String localizedTagTitle)
   {
      onMutation();
      this.localizedTagTitle = localizedTagTitle;
      return this;
   }

   @Override
   public CarRecommendedItemModel localizedPricePerDuration(String localizedPricePerDuration)
   {
      onMutation();
      this.localizedPricePerDuration = localizedPricePerDuration;
      return this;
   }

   @Override
   public CarRecommendedItemModel tag(String tag)
   {
      onMutation();
      super.setTag(tag);
      return this;
   }

   /**
    * Primitive values are compared with != and added to the hash unchanged, so 0 is an ordinary
    * value here, not a missing one.
    */
   @Override
   public CarRecommendedItemModel tagResourceId(int tagResourceId)
   {
      onMutation();
      super.setTagResourceId(tagResourceId);
      return this;
   }

   @Override
   public CarRecommendedItemModel elementId(int elementId)
   {
      onMutation();
      super.setElementId(elementId);
      return this;
   }

   @Override
   public CarRecommendedItemModel itemIndex(int itemIndex)
   {
      onMutation();
      super.setItemIndex(itemIndex);
      return this;
   }

   @Override
   public CarRecommendedItemModel localizedBookingTitle(String localizedBookingTitle)
   {
      onMutation();
      this.localizedBookingTitle = localizedBookingTitle;
      return this;
   }

   @Override
   public CarRecommendedItemModel localizedPackageName(String localizedPackageName)
   {
      onMutation();
      this.localizedPackageName = localizedPackageName;
      return this;
   }

   @Override
   public void unbind(ViewBindingPreloader object)
   {
      super.unbind(object);
   }

   /**
    * Returns this class instead of the base type, so a chain can go on to this model's own
    * setters.
    */
   @Override
   public CarRecommendedItemModel id(long id)
   {
      super.id(id);
      return this;
   }

   /**
    * The base model combines the first key and any further keys into this model's id.
    */
   @Override
   public CarRecommendedItemModel id(CharSequence key, CharSequence... otherKeys)
   {
      super.id(key, otherKeys);
      return this;
   }

   /**
    * Lets callers that only hold the builder interface set an id; it forwards to id(key,
    * otherKeys), so both paths give the same id.
    */
   @Override
   public CarItemModelBuilder idAsBuilder(CharSequence key, CharSequence... otherKeys)
   {
      return id(key, otherKeys);
   }

   /**
    * Epoxy's diffing treats equal models as unchanged and skips rebinding them, so a field left
    * out here would let a visible change go undrawn. The base comparison runs first, then each
    * field, and a null field matches only another null.
    */
   @Override
   public boolean equals(Object o)
   {
      if (o == this) {
         return true;
      }
      if (!(o instanceof CarRecommendedItemModel)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      CarRecommendedItemModel that = (CarRecommendedItemModel) o;
      if ((selectCarRecommendedItem != null) ? !selectCarRecommendedItem.equals(that.selectCarRecommendedItem) : (that.selectCarRecommendedItem != null)) {
         return false;
      }
      if ((brandName != null) ? !brandName.equals(that.brandName) : (that.brandName != null)) {
         return false;
      }
      if ((modelName != null) ? !modelName.equals(that.modelName) : (that.modelName != null)) {
         return false;
      }
      if ((color != null) ? !color.equals(that.color) : (that.color != null)) {
         return false;
      }
      if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : (that.imageUrl != null)) {
         return false;
      }
      if ((imageLightOnUrl != null) ? !imageLightOnUrl.equals(that.imageLightOnUrl) : (that.imageLightOnUrl != null)) {
         return false;
      }
      if ((price != null) ? !price.equals(that.price) : (that.price != null)) {
         return false;
      }
      if ((getPercentDiscount() != null) ? !getPercentDiscount().equals(that.getPercentDiscount()) : (that.getPercentDiscount() != null)) {
         return false;
      }
      if ((fullPrice != null) ? !fullPrice.equals(that.fullPrice) : (that.fullPrice != null)) {
         return false;
      }
      if ((localizedTagTitle != null) ? !localizedTagTitle.equals(that.localizedTagTitle) : (that.localizedTagTitle != null)) {
         return false;
      }
      if ((localizedPricePerDuration != null) ? !localizedPricePerDuration.equals(that.localizedPricePerDuration) : (that.localizedPricePerDuration != null)) {
         return false;
      }
      if ((getTag() != null) ? !getTag().equals(that.getTag()) : (that.getTag() != null)) {
         return false;
      }
      if (getTagResourceId() != that.getTagResourceId()) {
         return false;
      }
      if (getElementId() != that.getElementId()) {
         return false;
      }
      if (getItemIndex() != that.getItemIndex()) {
         return false;
      }
      if ((localizedBookingTitle != null) ? !localizedBookingTitle.equals(that.localizedBookingTitle) : (that.localizedBookingTitle != null)) {
         return false;
      }
      if ((localizedPackageName != null) ? !localizedPackageName.equals(that.localizedPackageName) : (that.localizedPackageName != null)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode()
   {
      // Starts from the base hash and multiplies it by 31 four times with nothing added. It then
      // folds in each field as 31 times the running value plus that field's hash, with null giving
      // 0. With a base hash of 1, the four steps give 923521 before the first field, and int
      // overflow wraps silently.
      int result = super.hashCode();
      result = 31 * result;
      result = 31 * (result);
      result = 31 * (result);
      result = 31 * (result);
      // Fields go in the same order as in equals. The result has to change whenever a setter
      // changes a value, because the bind checks compare it with the hash taken in addTo.
      result = 31 * (result) + ((selectCarRecommendedItem != null) ? selectCarRecommendedItem.hashCode() : 0);
      result = 31 * (result) + ((brandName != null) ? brandName.hashCode() : 0);
      result = 31 * (result) + ((modelName != null) ? modelName.hashCode() : 0);
      result = 31 * (result) + ((color != null) ? color.hashCode() : 0);
      result = 31 * (result) + ((imageUrl != null) ? imageUrl.hashCode() : 0);
      result = 31 * (result) + ((imageLightOnUrl != null) ? imageLightOnUrl.hashCode() : 0);
      result = 31 * (result) + ((price != null) ? price.hashCode() : 0);
      result = 31 * (result) + ((getPercentDiscount() != null) ? getPercentDiscount().hashCode() : 0);
      result = 31 * (result) + ((fullPrice != null) ? fullPrice.hashCode() : 0);
      result = 31 * (result) + ((localizedTagTitle != null) ? localizedTagTitle.hashCode() : 0);
      result = 31 * (result) + ((localizedPricePerDuration != null) ? localizedPricePerDuration.hashCode() : 0);
      result = 31 * (result) + ((getTag() != null) ? getTag().hashCode() : 0);
      result = 31 * (result) + (getTagResourceId());
      result = 31 * (result) + (getElementId());
      result = 31 * (result) + (getItemIndex());
      result = 31 * (result) + ((localizedBookingTitle != null) ? localizedBookingTitle.hashCode() : 0);
      result = 31 * (result) + ((localizedPackageName != null) ? localizedPackageName.hashCode() : 0);
      return result;
   }

   @Override
   public String toString()
   {
      // Prints every field, reading the superclass-held values through their getters, and appends
      // the base model's own text after the closing brace.
      return "CarRecommendedItemModel_{" +
               "selectCarRecommendedItem=" + selectCarRecommendedItem +
               ", " + "brandName=" + brandName +
               ", " + "modelName=" + modelName +
               ", " + "color=" + color +
               ", " + "imageUrl=" + imageUrl +
               ", " + "imageLightOnUrl=" + imageLightOnUrl +
               ", " + "price=" + price +
               ", " + "percentDiscount=" + getPercentDiscount() +
               ", " + "fullPrice=" + fullPrice +
               ", " + "localizedTagTitle=" + localizedTagTitle +
               ", " + "localizedPricePerDuration=" + localizedPricePerDuration +
               ", " + "tag=" + getTag() +
               ", " + "tagResourceId=" + getTagResourceId() +
               ", " + "elementId=" + getElementId() +
               ", " + "itemIndex=" + getItemIndex() +
               ", " + "localizedBookingTitle=" + localizedBookingTitle +
               ", " + "localizedPackageName=" + localizedPackageName +
               "}" + super.toString();
   }
}
