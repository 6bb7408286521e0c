package com.garteren.android.base.common.application

import androidx.annotation.LayoutRes
import app.util4.UserPreferences
import javax.inject.Inject

/**
 * Base of the screens that act on the signed-in user: BaseFragment with the user's preferences
 * ([identityUtil]: login state, language, phone number), injected through IdentityUtilInjector.
 */
abstract class LoginRequiredFragment : BaseFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var identityUtil: UserPreferences
}
