// Stand-in for CalendarView 1.x (not served): ui.DayBinder, as the served 2.x MonthDayBinder that
// the layouts' CalendarView (com.kizitonwose.calendar.view) takes.
package com.kizitonwose.calendarview.ui

typealias DayBinder<T> = com.kizitonwose.calendar.view.MonthDayBinder<T>
