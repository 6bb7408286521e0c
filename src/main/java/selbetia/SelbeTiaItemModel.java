/*
 * Epoxy list model for an icon, label and value row in a details list. label and value are
 * assigned as fields, while the icon and the separator flag go through the base item's setters and
 * are read back through its getters. Every setter calls onMutation before writing. equals and
 * hashCode cover all four values, which lets the bind hooks spot any change after the model was
 * added.
 */
package selbetia;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Inflates list_item_car_feature_details_item by default.
 */
public final class SelbeTiaItemModel extends IconLabelValueItem implements GeneratedModel<ViewBindingPreloader>, SelbeTiaItemBuilder
    {
        /**
         * Passes the string id to the base model and returns this model. idFromSequence depends on
         * it.
         */
        public SelbeTiaItemModel  setIdFromSequence (CharSequence id)    {
            super

                    . id ( id);
            return this ;
    }
    /**
     * The pre-bind check catches a change made between adding and binding, and the post-bind check
     * catches one made during bind. Both throw on a hash mismatch.
     */
    @Override
    public int getDefaultLayout() {    return com.pttplc.EVme.R.layout.list_item_car_feature_details_item;    }    @Override
    public void handlePreBind(    final EpoxyViewHolder eModel ,    final ViewBindingPreloader view,    final int position    )
    {    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position );    }  @Override
    public void handlePostBind(  ViewBindingPreloader object,  int position)    {    validateStateHasNotChangedSinceAdded("The model was changed during the bind call." , position
            );
    }

    /**
     * Forwards to setIdFromSequence so the builder interface reaches the base id setter.
     */
    @Override
    public SelbeTiaItemBuilder idFromSequence (CharSequence id)
    {        return setIdFromSequence
            (id);
    }    @Override
    public SelbeTiaItemModel   icon (  int icon)            {

        // Every setter here runs onMutation before storing its value, so edits to an added model
        // are caught.
        onMutation(
                 );
// The icon is kept by the base item rather than a field here, and is read back with getIcon in
// equals, hashCode and toString.
super.        setIcon(icon);
   return  this;

    }@Override
    public SelbeTiaItemModel   label (  String label)            {

        // label is an inherited field assigned directly after the mutation guard.
        onMutation(
                 );
        this .label =label;        return this;
    }@Override
    public SelbeTiaItemModel   value (  String value)            {

        // value is an inherited field assigned directly, like label.
        onMutation(
                 );
        this .value =value;        return this;
    }@Override
    public SelbeTiaItemModel   showBottomLineSeparator (  boolean showBottomLineSeparator)            {

        // The same guard runs before the separator flag changes.
        onMutation(
                 );
// Stored through the base setter, and read back with getShowBottomLineSeparator.
super.        setShowBottomLineSeparator(showBottomLineSeparator);
   return  this;

    }

    /**
     * addTo must register the model for debug validation after adding it, so the bind hooks have
     * the recorded state to compare. unbind only calls the base item.
     */
    @Override
    public void       addTo(    EpoxyController            modelCollector    ){        super.          addTo( modelCollector  ) ;        addWithDebugValidation(modelCollector  );    }    @Override    public void         unbind(                ViewBindingPreloader holder      ){        super.    unbind(holder);    }

    /**
     * Equal only if the base model, icon, label, value and separator flag all match, with nulls in
     * label or value equal to each other.
     */
    @Override    public boolean equals(      Object o  ){        if (this== o )         return true  ;        if ( !(o instanceof SelbeTiaItemModel)) {            return false ;}        if (!super.equals(o))        return false  ;        SelbeTiaItemModel    that= (SelbeTiaItemModel    ) o  ;                if (                   getIcon() !=that.getIcon() ) {                                        return false  ;            }        if (                (label     != null ? !label .equals(that.label):that.label!=null) ){                                        return false  ;            }        if (                (value     != null ? !value .equals(that.value):that.value!=null) ){                                        return false  ;            }        if (                   getShowBottomLineSeparator() !=that.getShowBottomLineSeparator() ) {                                        return false  ;            }        return true;}    @Override    public int hashCode(          ){int result = super   .           hashCode();
        // four slots that always count as empty
        result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;
        // The icon int is added as is. For example, with the running value r, an icon of 5 gives
        // 31 times r plus 5. The label and value then add their hashes, or 0 if null, and the flag
        // adds 1 or 0, all with int wraparound.
        result=  31*result  +(      getIcon()     );      result=  31*result  +(label!=null?label.hashCode():0);      result=  31*result  +(value!=null?value.hashCode():0);      result=  31*result  +(getShowBottomLineSeparator()?1:0);
            return result;
    }    @Override
    public String      toString(){        return        "SelbeTiaItemModel_{"   +    "icon="+ getIcon() +    ", "+    "label="+ label +    ", "+    "value="+ value +    ", "+    "showBottomLineSeparator="+ getShowBottomLineSeparator() +        "}" + super.toString(               );    }
    /**
     * Numeric id overload returning the concrete model for chaining.
     */
    @Override    public SelbeTiaItemModel  id(  long id){    super    .      id(    id);    return this  ;}
    }
