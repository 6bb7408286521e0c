// Stand-in for firebase-inappmessaging (not served): model.InAppMessage.
package com.google.firebase.inappmessaging.model;

import androidx.annotation.Nullable;

public abstract class InAppMessage {
    private final CampaignMetadata campaignMetadata;

    protected InAppMessage(CampaignMetadata campaignMetadata) {
        this.campaignMetadata = campaignMetadata;
    }

    @Nullable
    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }
}
