/*
 * Epoxy list model for the timeslot footer row that adds chained setters, bind-time checks and
 * value equality to the footer base item. Each setter calls onMutation before writing. Both bind
 * hooks compare the model's current hash with the hash recorded when addTo registered it. For that
 * reason, equals and hashCode must cover every field the setters write. The expected order is:
 * build with the setters, add to a controller, then bind.
 */
package sectionitem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;

import kotlin.Unit;

/**
 * Inflates list_item_timeslot_footer by default. footerText, customerSupportPhoneNumber and
 * callCustomerSupport are inherited fields that this class writes directly.
 */
public final class TimeslotFooterModel extends FooterCallItem implements GeneratedModel<ViewBindingPreloader>, TimeslotFooterBuilder
    {
        /**
         * Sets a string id on the base model and returns this model, which lets idFromSequence
         * meet the builder interface with one call.
         */
        public TimeslotFooterModel  id(CharSequence id)    {
            super

                    . id ( id);
            return this ;
    }
    /**
     * The pre-bind hook fails if the state changed between being added and being bound. The
     * post-bind hook runs the same check after binding, so a change made inside the bind call is
     * also caught.
     */
    @Override
    public int getDefaultLayout() {    return com.pttplc.EVme.R.layout.list_item_timeslot_footer;    }    @Override
    public void handlePreBind(    final EpoxyViewHolder eModel ,    final ViewBindingPreloader view,    final int position    )
    {    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound." , position );    }  @Override
    public void handlePostBind(  ViewBindingPreloader object,  int position)    {    validateStateHasNotChangedSinceAdded("The model was changed during the bind call." , position
            );
    }

    /**
     * Delegates to id(CharSequence). The return type is the builder interface, so chained calls
     * stay on that interface.
     */
    @Override
    public TimeslotFooterBuilder idFromSequence (CharSequence id)
    {        return id
            (id);
    }    @Override
    public TimeslotFooterModel   footerText (  String footerText)            {

        // onMutation runs before the write so Epoxy can reject a change to a model already added
        // to a controller. The other two setters follow the same order.
        onMutation(
                 );
        this .footerText =footerText;        return this;
    }@Override
    public TimeslotFooterModel   customerSupportPhoneNumber (  String customerSupportPhoneNumber)            {

        onMutation(
                 );
        this .customerSupportPhoneNumber =customerSupportPhoneNumber;        return this;
    }@Override
    public TimeslotFooterModel   callCustomerSupport (  com.jakewharton.rxrelay3.Relay<Unit> callCustomerSupport)            {

        onMutation(
                 );
        this .callCustomerSupport =callCustomerSupport;        return this;
    }

    /**
     * addTo adds the model first and then registers it for debug validation, which records the
     * state that the bind hooks later check. unbind only defers to the base item.
     */
    @Override
    public void       addTo(    EpoxyController            modelCollector    ){        super.          addTo( modelCollector  ) ;        addWithDebugValidation(modelCollector  );    }    @Override    public void         unbind(                ViewBindingPreloader holder      ){        super.    unbind(holder);    }

    /**
     * Two footers are equal only if the base model agrees and all three fields match, with two
     * nulls counting as equal. The relay is compared through its own equals.
     */
    @Override    public boolean equals(      Object o  ){        if (this== o )         return true  ;        if ( !(o instanceof TimeslotFooterModel)) {            return false ;}        if (!super.equals(o))        return false  ;        TimeslotFooterModel    that= (TimeslotFooterModel    ) o  ;                if (                (footerText     != null ? !footerText .equals(that.footerText):that.footerText!=null) ){                                        return false  ;            }        if (                (customerSupportPhoneNumber     != null ? !customerSupportPhoneNumber .equals(that.customerSupportPhoneNumber):that.customerSupportPhoneNumber!=null) ){                                        return false  ;            }        if (                (callCustomerSupport     != null ? !callCustomerSupport .equals(that.callCustomerSupport):that.callCustomerSupport!=null) ){                                        return false  ;            }        return true;}    @Override    public int hashCode(          ){int result = super   .           hashCode();
        // four slots that always count as empty
        result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;      result=  31*result  +0;
        // Each field folds in as 31 times the running value plus its hash, a null adding 0, and
        // int overflow wraps. For example, a base hash h becomes h times 923521 after the four
        // empty slots, before any field is added.
        result=  31*result  +(footerText!=null?footerText.hashCode():0);      result=  31*result  +(customerSupportPhoneNumber!=null?customerSupportPhoneNumber.hashCode():0);      result=  31*result  +(callCustomerSupport!=null?callCustomerSupport.hashCode():0);
            // The result uses exactly the fields equals compares, so equal models hash alike. The
            // toString below lists the same three fields before the base model's text.
            return result;
    }    @Override
    public String      toString(){        return        "TimeslotFooterModel_{"   +    "footerText="+ footerText +    ", "+    "customerSupportPhoneNumber="+ customerSupportPhoneNumber +    ", "+    "callCustomerSupport="+ callCustomerSupport +        "}" + super.toString(               );    }
    /**
     * Numeric id overload, returning this model so chaining keeps the concrete type.
     */
    @Override    public TimeslotFooterModel  id(  long id){    super    .      id(    id);    return this  ;}
    }
