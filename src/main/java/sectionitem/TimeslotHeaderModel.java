/*
 * Epoxy list model for the timeslot header row, with one text field. headerText is written only
 * through a setter that calls onMutation first. The bind hooks check that the model's hash has not
 * changed since addTo registered it, so equals and hashCode both include headerText.
 */
package sectionitem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;

/**
 * Inflates list_item_timeslot_header by default. headerText is an inherited field assigned
 * directly here.
 */
public final class TimeslotHeaderModel extends HeaderItem implements GeneratedModel<ViewBindingPreloader>, TimeslotHeaderBuilder
    {
        /**
         * Passes the string id to the base model and returns this model for chaining.
         */
        public TimeslotHeaderModel  id(CharSequence id)    {
            super

                    . id ( id);
            return this ;
    }
    /**
     * Both bind hooks throw when the model's state moved after it was added. The first runs before
     * binding and the second after, which also catches a change made during bind.
     */
    @Override
    public int getDefaultLayout() {    return com.pttplc.EVme.R.layout.list_item_timeslot_header;    }    @Override
    public void handlePreBind(    final EpoxyViewHolder eModel ,    final ViewBindingPreloader view,    final int position    )
    {    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position );    }  @Override
    public void handlePostBind(  ViewBindingPreloader object,  int position)    {    validateStateHasNotChangedSinceAdded("The model was changed during the bind call." , position
            );
    }

    /**
     * Builder entry point that routes to id(CharSequence) and returns the builder interface type.
     */
    @Override
    public TimeslotHeaderBuilder idFromSequence (CharSequence id)
    {        return id
            (id);
    }    @Override
    public TimeslotHeaderModel   headerText (  String headerText)            {

        // onMutation comes before the assignment so a change to an already-added model is flagged
        // instead of silently changing what gets bound.
        onMutation(
                 );
        this .headerText =headerText;        return this;
    }

    /**
     * The model must go through addTo so debug validation records its starting state. unbind adds
     * nothing beyond the base item.
     */
    @Override
    public void       addTo(    EpoxyController            modelCollector    ){        super.          addTo( modelCollector  ) ;        addWithDebugValidation(modelCollector  );    }    @Override    public void         unbind(                ViewBindingPreloader holder      ){        super.    unbind(holder);    }

    /**
     * Equal only when the base model matches and headerText matches, with null equal to null.
     */
    @Override    public boolean equals(      Object o  ){        if (this== o )         return true  ;        if ( !(o instanceof TimeslotHeaderModel)) {            return false ;}        if (!super.equals(o))        return false  ;        TimeslotHeaderModel    that= (TimeslotHeaderModel    ) o  ;                if (                (headerText     != null ? !headerText .equals(that.headerText):that.headerText!=null) ){                                        return false  ;            }        return true;}    @Override    public int hashCode(          ){int result = super   .           hashCode();
        // four slots that always count as empty
        result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;
        // Each step multiplies by 31 and adds a value, wrapping on int overflow. For example, a
        // null headerText adds 0, so the result is the base hash times 29791 times 31, which is
        // 923521 times the base hash.
        result=  31*result  +(headerText!=null?headerText.hashCode():0);
            return result;
    }    @Override
    public String      toString(){        return        "TimeslotHeaderModel_{"   +    "headerText="+ headerText +        "}" + super.toString(               );    }
    /**
     * Numeric id overload that keeps the concrete return type for chaining.
     */
    @Override    public TimeslotHeaderModel  id(  long id){    super    .      id(    id);    return this  ;}
    }
