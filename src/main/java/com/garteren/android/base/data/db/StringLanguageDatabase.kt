/*
 * Room database base class that exposes the StringLanguageDao through one abstract property.
 */
package com.garteren.android.base.data.db

import androidx.room.RoomDatabase
import app.data.language.StringLanguageDao

abstract class StringLanguageDatabase : RoomDatabase() {

    abstract val stringLanguageDAO: StringLanguageDao

}
