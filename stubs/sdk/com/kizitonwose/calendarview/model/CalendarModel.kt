// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack, not served): its
// model types, as the served CalendarView 2.x types that the layouts' CalendarView works with.
package com.kizitonwose.calendarview.model

typealias CalendarDay = com.kizitonwose.calendar.core.CalendarDay
typealias CalendarMonth = com.kizitonwose.calendar.core.CalendarMonth
