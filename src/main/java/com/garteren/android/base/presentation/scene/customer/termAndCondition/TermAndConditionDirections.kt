/*
 * Keeps the terms screen's navigation in one local class whose companion functions forward their
 * arguments unchanged to the global navigation directions.
 */
package com.garteren.android.base.presentation.scene.customer.termAndCondition

import app.util3.GlobalNavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState

class TermAndConditionDirections {

    companion object {

        /**
         * Both arguments default to null, so callers may omit either or both.
         */
        fun actionGlobalLoginPortalGraph(
            state: LoginState? = null,
            type: NavigationType? = null
        ) = GlobalNavDirections.actionGlobalLoginPortalGraph(state, type)

        fun actionGlobalNavLoginPdpa(navigationType: NavigationType?) =
            GlobalNavDirections.actionGlobalNavLoginPdpa(navigationType)
    }
}
