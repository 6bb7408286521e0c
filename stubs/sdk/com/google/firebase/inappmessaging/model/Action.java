// Stand-in for firebase-inappmessaging (not served): model.Action (a message's click action).
package com.google.firebase.inappmessaging.model;

import androidx.annotation.Nullable;

public class Action {
    private final String actionUrl;

    public Action(@Nullable String actionUrl) {
        this.actionUrl = actionUrl;
    }

    @Nullable
    public String getActionUrl() {
        return actionUrl;
    }
}
