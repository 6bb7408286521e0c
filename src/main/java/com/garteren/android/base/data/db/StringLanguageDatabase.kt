package com.garteren.android.base.data.db

import androidx.room.RoomDatabase as m_2
import app.data.language.StringLanguageDao

/**
 * Abstract database exposing the DAO for stored language strings.
 */
abstract class StringLanguageDatabase : m_2() {

    abstract val stringLanguageDAO: StringLanguageDao

}
