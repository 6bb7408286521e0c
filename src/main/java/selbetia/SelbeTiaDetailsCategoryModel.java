/*
 * Epoxy list model for a category label row in a details list. Its single label field is written
 * only after onMutation. The bind hooks verify that the hash recorded at addTo still holds.
 * Because equals and hashCode include the label, changing the label after the model was added
 * shows up as a hash mismatch.
 */
package selbetia;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Inflates list_item_car_feature_details_category by default. label is an inherited field written
 * directly here.
 */
public final class SelbeTiaDetailsCategoryModel extends LabelItem implements GeneratedModel<ViewBindingPreloader>, SelbeTiaDetailsCategoryBuilder
    {
        /**
         * Named setIdFromSequence rather than id, so idFromSequence reaches the base model's id
         * through this method and still returns this model.
         */
        public SelbeTiaDetailsCategoryModel  setIdFromSequence (CharSequence id)    {
            super

                    . id ( id);
            return this ;
    }
    /**
     * The first hook checks the state before binding and the second after. Each throws if the hash
     * differs from the one recorded at addTo.
     */
    @Override
    public int getDefaultLayout() {    return com.pttplc.EVme.R.layout.list_item_car_feature_details_category;    }    @Override
    public void handlePreBind(    final EpoxyViewHolder eModel ,    final ViewBindingPreloader view,    final int position    )
    {    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position );    }  @Override
    public void handlePostBind(  ViewBindingPreloader object,  int position)    {    validateStateHasNotChangedSinceAdded("The model was changed during the bind call." , position
            );
    }

    /**
     * Satisfies the builder interface by forwarding to setIdFromSequence.
     */
    @Override
    public SelbeTiaDetailsCategoryBuilder idFromSequence (CharSequence id)
    {        return setIdFromSequence
            (id);
    }    @Override
    public SelbeTiaDetailsCategoryModel   label (  String label)            {

        // Calling onMutation before the write lets Epoxy flag edits to a model that a controller
        // already holds.
        onMutation(
                 );
        this .label =label;        return this;
    }

    /**
     * After the base add, addWithDebugValidation records this model's state for the bind checks.
     * unbind only calls through to the base item.
     */
    @Override
    public void       addTo(    EpoxyController            modelCollector    ){        super.          addTo( modelCollector  ) ;        addWithDebugValidation(modelCollector  );    }    @Override    public void         unbind(                ViewBindingPreloader holder      ){        super.    unbind(holder);    }

    /**
     * Matches only when the base model is equal and the labels are equal, with two nulls counting
     * as a match.
     */
    @Override    public boolean equals(      Object o  ){        if (this== o )         return true  ;        if ( !(o instanceof SelbeTiaDetailsCategoryModel)) {            return false ;}        if (!super.equals(o))        return false  ;        SelbeTiaDetailsCategoryModel    that= (SelbeTiaDetailsCategoryModel    ) o  ;                if (                   (label     != null ? !label .equals(that.label):that.label!=null) ){                                        return false  ;            }        return true;}    @Override    public int hashCode(          ){int result = super   .           hashCode();
        // four slots that always count as empty
        result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;
        // A null label adds 0. Otherwise the label's hash is added to 31 times the running value,
        // wrapping on overflow.
        result=  31*result  +(label!=null?label.hashCode():0);
            return result;
    }    @Override
    public String      toString(){        return        "SelbeTiaDetailsCategoryModel_{"   +    "label="+ label +        "}" + super.toString(               );    }
    /**
     * Numeric id overload returning the concrete type.
     */
    @Override    public SelbeTiaDetailsCategoryModel  id(  long id){    super    .      id(    id);    return this  ;}
    }
