/*
 * Epoxy list model for a description row in a details list. The description field changes only
 * after onMutation runs. The pre- and post-bind hooks check that the hash taken when addTo
 * registered the model is unchanged. Since equals and hashCode both include description, any edit
 * made after adding makes those checks fail.
 */
package selbetia;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Inflates list_item_car_feature_details_description by default. description is an inherited field
 * this class assigns directly.
 */
public final class SelbeTiaDetailsDescriptionModel extends DescriptionItem implements GeneratedModel<ViewBindingPreloader>, SelbeTiaDetailsDescriptionBuilder
    {
        /**
         * Sets a string id on the base model and returns this model. idFromSequence routes through
         * it.
         */
        public SelbeTiaDetailsDescriptionModel  setIdFromSequence (CharSequence id)    {
            super

                    . id ( id);
            return this ;
    }
    /**
     * Both hooks compare the current state with the state recorded at addTo, once before the bind
     * and once after, so a change made while binding is also caught.
     */
    @Override
    public int getDefaultLayout() {    return com.pttplc.EVme.R.layout.list_item_car_feature_details_description;    }    @Override
    public void handlePreBind(    final EpoxyViewHolder eModel ,    final ViewBindingPreloader view,    final int position    )
    {    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position );    }  @Override
    public void handlePostBind(  ViewBindingPreloader object,  int position)    {    validateStateHasNotChangedSinceAdded("The model was changed during the bind call." , position
            );
    }

    /**
     * Builder method that forwards to setIdFromSequence and returns the builder interface.
     */
    @Override
    public SelbeTiaDetailsDescriptionBuilder idFromSequence (CharSequence id)
    {        return setIdFromSequence
            (id);
    }    @Override
    public SelbeTiaDetailsDescriptionModel   description (  String description)            {

        // onMutation is called first so an edit to an already-added model is caught before the
        // field changes.
        onMutation(
                 );
        this .description =description;        return this;
    }

    /**
     * The order matters: the model is added first and then registered for validation, so the state
     * recorded is the state as added. unbind adds nothing beyond the base.
     */
    @Override
    public void       addTo(    EpoxyController            modelCollector    ){        super.          addTo( modelCollector  ) ;        addWithDebugValidation(modelCollector  );    }    @Override    public void         unbind(                ViewBindingPreloader holder      ){        super.    unbind(holder);    }

    /**
     * Requires the base model to match and the descriptions to be equal, treating two nulls as
     * equal.
     */
    @Override    public boolean equals(      Object o  ){        if (this== o )         return true  ;        if ( !(o instanceof SelbeTiaDetailsDescriptionModel)) {            return false ;}        if (!super.equals(o))        return false  ;        SelbeTiaDetailsDescriptionModel    that= (SelbeTiaDetailsDescriptionModel    ) o  ;                if (                   (description     != null ? !description .equals(that.description):that.description!=null) ){                                        return false  ;            }        return true;}    @Override    public int hashCode(          ){int result = super   .           hashCode();
        // four slots that always count as empty
        result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;
        // Adds the description hash, or 0 if it is null, to 31 times the running value, wrapping
        // on int overflow.
        result=  31*result  +(description!=null?description.hashCode():0);
            return result;
    }    @Override
    public String      toString(){        return        "SelbeTiaDetailsDescriptionModel_{"   +    "description="+ description +        "}" + super.toString(               );    }
    /**
     * Numeric id overload that keeps the concrete model type for chaining.
     */
    @Override    public SelbeTiaDetailsDescriptionModel  id(  long id){    super    .      id(    id);    return this  ;}
    }
