/*
 * Epoxy list model for one timeslot row. It stores the slot, a relay, and selected and enabled
 * flags, and adds guarded setters, bind-time checks and value equality. timeslot and
 * selectTimeslot are assigned as fields, while the two flags go through the base item's setters
 * and are read back through its getters. Every setter calls onMutation first, and equals and
 * hashCode cover all four values, so the hash checks at bind time notice any change after the
 * model was added.
 */
package sectionitem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.TimeSlotsItem;

import app.ui.adapter.ViewBindingPreloader;

import com.jakewharton.rxrelay3.Relay;

/**
 * Inflates list_item_timeslot_item by default.
 */
public final class TimeslotItemModel extends TimeslotItem implements GeneratedModel<ViewBindingPreloader>, TimeslotItemBuilder
    {
        /**
         * Builds the id from one sequence plus any number of others through the base model, then
         * returns this model. An empty others array leaves only the first sequence.
         */
        public TimeslotItemModel  id(CharSequence id, CharSequence... others)    {
            super

                    . id ( id,others );
            return this ;
    }
    /**
     * Both bind hooks fail if the state changed after addTo. One checks before binding and one
     * after, so a mutation inside bind is caught too.
     */
    @Override
    public int getDefaultLayout() {    return com.pttplc.EVme.R.layout.list_item_timeslot_item;    }    @Override
    public void handlePreBind(    final EpoxyViewHolder eModel ,    final ViewBindingPreloader view,    final int position    )
    {    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position );    }  @Override
    public void handlePostBind(  ViewBindingPreloader object,  int position)    {    validateStateHasNotChangedSinceAdded("The model was changed during the bind call." , position
            );
    }

    /**
     * Builder entry that forwards the id and the others array unchanged to id(CharSequence,
     * CharSequence...).
     */
    @Override
    public TimeslotItemBuilder idFromSequences (CharSequence id, CharSequence[] others)
    {        return id
            (id,others);
    }    @Override
    public TimeslotItemModel   timeslot (  TimeSlotsItem timeslot)            {

        // onMutation precedes every write in this class, so an added model rejects later edits.
        onMutation(
                 );
        this .timeslot =timeslot;        return this;
    }@Override
    public TimeslotItemModel   selected (  boolean selected)            {

        onMutation(
                 );
// The flag is stored through the base setter, not a field here, and equals, hashCode and toString
// read it back with getSelected.
super.        setSelected(selected);
   return  this;

    }@Override
    public TimeslotItemModel   enabled (  boolean enabled)            {

        onMutation(
                 );
// Stored through the base setter in the same way, and read back everywhere with getEnabled.
super.        setEnabled(enabled);
   return  this;

    }@Override
    public TimeslotItemModel   selectTimeslot (  Relay<TimeSlotsItem> selectTimeslot)            {

        // The relay reference is kept as given and later compared in equals with the relay's own
        // equals.
        onMutation(
                 );
        this .selectTimeslot =selectTimeslot;        return this;
    }

    /**
     * addTo registers the model for debug validation right after adding it, which records the
     * state the bind hooks compare against. unbind only defers to the base item.
     */
    @Override
    public void       addTo(    EpoxyController            modelCollector    ){        super.          addTo( modelCollector  ) ;        addWithDebugValidation(modelCollector  );    }    @Override    public void         unbind(                ViewBindingPreloader holder      ){        super.    unbind(holder);    }

    /**
     * Equal only if the base model matches, timeslot matches (with nulls equal), both flags match,
     * and the relay matches.
     */
    @Override    public boolean equals(      Object o  ){        if (this== o )         return true  ;        if ( !(o instanceof TimeslotItemModel)) {            return false ;}        if (!super.equals(o))        return false  ;        TimeslotItemModel    that= (TimeslotItemModel    ) o  ;                if (                (timeslot     != null ? !timeslot .equals(that.timeslot):that.timeslot!=null) ){                                        return false  ;            }        if (                   getSelected() !=that.getSelected() ) {                                        return false  ;            }        if (                   getEnabled() !=that.getEnabled() ) {                                        return false  ;            }        if (                (selectTimeslot     != null ? !selectTimeslot .equals(that.selectTimeslot):that.selectTimeslot!=null) ){                                        return false  ;            }        return true;}    @Override    public int hashCode(          ){int result = super   .           hashCode();
        // four slots that always count as empty
        result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;
        // Booleans add 1 for true and 0 for false. For example, with a slot hash t, a selected and
        // disabled row folds in t, then 1, then 0, each after multiplying the running value by 31
        // with int wraparound.
        result=  31*result  +(timeslot!=null?timeslot.hashCode():0);      result=  31*result  +(getSelected()?1:0);      result=  31*result  +(getEnabled()?1:0);      result=  31*result  +(selectTimeslot!=null?selectTimeslot.hashCode():0);
            // The result uses the same four values equals compares, so equal rows share a hash.
            // The toString below prints those values before the base model's text.
            return result;
    }    @Override
    public String      toString(){        return        "TimeslotItemModel_{"   +    "timeslot="+ timeslot +    ", "+    "selected="+ getSelected() +    ", "+    "enabled="+ getEnabled() +    ", "+    "selectTimeslot="+ selectTimeslot +        "}" + super.toString(               );    }
    /**
     * Numeric id overload that returns the concrete model for chaining.
     */
    @Override    public TimeslotItemModel  id(  long id){    super    .      id(    id);    return this  ;}
    }
