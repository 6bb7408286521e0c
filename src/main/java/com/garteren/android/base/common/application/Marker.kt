package com.garteren.android.base.common.application

/**
 * Marker interface.
 */
interface Marker
