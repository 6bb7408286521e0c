/*
 * Ties one event name to two checks. As a feature callback, it saves the name through
 * ErrorReportManager when the feature is enabled. As a filter, it decides whether a campaign is
 * triggered by that event.
 */
package thirdparty.glue;

import com.facebook.FacebookException;

import java.util.Iterator;

import campaigns.Campaign;
import errorreport.ErrorReportManager;
import fbinternal.FeatureManager;
import filters.Condition;
import inappmessaging.InAppLogger;
import inappmessaging.MessageStreamManager;
import triggers.TriggeringCondition;

public final class TriggerEventPredicate implements FeatureManager.Callback, Condition {

    public final String eventName;

    public TriggerEventPredicate(String str) {
        this.eventName = str;
    }

    @Override
    public final void onCompleted(boolean z) {
        String str = this.eventName;
        int exceptionFlag = FacebookException.a;
        if (z) {
            try {
                ErrorReportManager.save(str);
            } catch (Exception e) {
                // Failures while saving are ignored.
            }
        }
    }

    @Override
    public final boolean test(Object obj) {
        Campaign campaign = (Campaign) obj;
        String str = this.eventName;
        // An app-foreground event always matches a test campaign; every other pairing must find
        // the event among the campaign's triggering conditions.
        if (!MessageStreamManager.isAppForegroundEvent(str) || !campaign.getIsTestCampaign()) {
            Iterator<TriggeringCondition> it = campaign.getTriggeringConditionsList().iterator();
            while (true) {
                if (it.hasNext()) {
                    TriggeringCondition next = it.next();
                    // A condition matches when its FIAM trigger's string form or its event's name
                    // equals the event name; for example, a condition with event name purchase
                    // matches eventName purchase. An empty condition list returns false.
                    if (next.getFiamTrigger().toString().equals(str) || next.getEvent().getName().equals(str)) {
                        break;
                    }
                } else {
                    return false;
                }
            }
            InAppLogger.logd(String.format("The event %s is contained in the list of triggers", str));
            return true;
        }
        return true;
    }
}
