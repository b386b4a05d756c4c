// A day of the daily training streak (DailyStrike) under the name the streak screen gives it.
package unnamed

typealias DailyStrikeItem = DailyStrike
