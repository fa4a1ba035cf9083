/*
 * Zeroes a stored counter once per calendar day and records when, so later calls that day return
 * early.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

suspend fun DailyResetCheck(settings: SessionManager) {
    val now = System.currentTimeMillis()

    val serverTime = runBlocking { settings.store.getResetTime() }
    val isTodayLogic = try {
        val fmt = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // Equal day/month/year strings mean the same local day; any exception forces a reset.
        fmt.format(Date(now)) == fmt.format(Date(serverTime))
    } catch (e: Exception) { false }

    if (isTodayLogic) return

    settings.store.setCount(0)
    withContext(Dispatchers.IO) {
        settings.store.setResetTime(now)
    }
}
