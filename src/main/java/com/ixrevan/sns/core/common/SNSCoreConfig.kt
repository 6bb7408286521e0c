package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.model.SNSInitConfig
import java.util.Locale

/**
 * The settings of the running SDK session, set at launch.
 */
object SNSCoreConfig {
    @Volatile
    var conf: SNSInitConfig? = null

    @Volatile
    var locale: Locale = Locale.getDefault()

    @Volatile
    var errorHandler: ErrorHandler? = null
}
